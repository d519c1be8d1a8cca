package com.calbevel.mobile.android.gen.util;

/**
 * XTimer's default listener; subclasses override only the callbacks they need.
 */
public class TimerAdapter implements TimerListener {

	public TimerAdapter() {}

	public void timerPerformed() {}
	public void interruptPerformed() {}
}
