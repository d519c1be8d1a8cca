package com.calbevel.mobile.android.gen.util;

/**
 * TextTimer installs this by default, so run has a listener before any is added.
 */
public class TextTimerAdapter implements TextTimerListener {

  public TextTimerAdapter() {
  }

  public void timerPerformed() {
  }

  public void interruptPerformed() {
  }
}
