package com.calbevel.mobile.android.gen.util;

/**
 * TextTimer calls these on each elapsed period and on each interrupt.
 */
public interface TextTimerListener {
  void timerPerformed();

  void interruptPerformed();
}
