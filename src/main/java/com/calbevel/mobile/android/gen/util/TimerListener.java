package com.calbevel.mobile.android.gen.util;

/**
 * XTimer calls these on each elapsed period and on each interrupt.
 */
public interface TimerListener {
	public void timerPerformed();
	public void interruptPerformed();
}
