package com.calbevel.mobile.android.gen.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.calbevel.mobile.android.gen.awt.CommandListener;

/**
 * Defaults are an empty title, "Please wait..." as the message, and determinate progress.
 */
public class XProgress extends Thread {
  Context context;
  ProgressDialog pDialog;
  boolean indeterminate;
  String message;
  String title;

  CommandListener listener = null;
  int sleepTime = 50;
  int commandArg = -1;

  public XProgress(Context context) {
    this(context, "", "Please wait...", false);
  }

  public XProgress(Context context, String title, String message,
                   boolean indeterminate) {
    this.context = context;
    this.title = title;
    this.message = message;
    this.indeterminate = indeterminate;
  }

  public void setCommandListener(CommandListener l) {
    listener = l;
  }

  public void setInitSleepTime(int s) {
    sleepTime = s;
  }

  public void setCommandArg(int n) {
    commandArg = n;
  }

  public void clear() {
    // instanceof is false for null, so clear() does nothing before a dialog is assigned.
    if (!(pDialog instanceof ProgressDialog)) return;
    if (pDialog.isShowing()) pDialog.dismiss();
  }
}
