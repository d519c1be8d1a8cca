package com.calbevel.mobile.android.gen.awt;

import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Runs its CommandListener off the UI thread, with the number of arguments given to execute as
 * the command number. A ProgressDialog set beforehand is shown from the start of execute until
 * the listener has returned.
 */
public class XTask extends AsyncTask<String, Void, Boolean> {

	private CommandListener listener	= null;
	private ProgressDialog pDialog	= null;

	public void setCommandListener(CommandListener l){
		listener	= l;
	}

	public void setProgressDialog(ProgressDialog d){
		pDialog	= d;
	}

	@Override
	protected void onPreExecute(){
		if(pDialog != null)
			pDialog.show();
	}

	@Override
	protected Boolean doInBackground(String... args){
		if(listener == null)
			return false;
		return listener.commandPerformed(args.length);
	}

	@Override
	protected void onPostExecute(Boolean done){
		if(pDialog != null && pDialog.isShowing())
			pDialog.dismiss();
	}
}
