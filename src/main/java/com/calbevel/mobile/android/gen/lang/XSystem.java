package com.calbevel.mobile.android.gen.lang;

/**
 * System-level helpers.
 */
public class XSystem {

	/**
	 * Stops the app where a licence, trial or integrity check has failed: it throws, so the thread
	 * that calls it ends with an uncaught exception.
	 */
	public static void trip() {
		throw new IllegalStateException("trip");
	}
}
