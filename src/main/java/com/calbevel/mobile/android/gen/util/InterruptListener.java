package com.calbevel.mobile.android.gen.util;

/**
 * Single callback, fired when an interrupt is reported.
 */
public interface InterruptListener {
	public void interruptPerformed();
}
