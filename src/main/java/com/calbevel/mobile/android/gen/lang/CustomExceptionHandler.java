package com.calbevel.mobile.android.gen.lang;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Keeps the stack trace of the last uncaught exception, then hands it to the handler that was
 * installed before.
 */
public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {

	public static String lastCrash;
	private final Thread.UncaughtExceptionHandler previous;

	public CustomExceptionHandler() {
		Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
		previous = (h instanceof CustomExceptionHandler) ? ((CustomExceptionHandler) h).previous : h;
	}

	public void uncaughtException(Thread t, Throwable e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		lastCrash = sw.toString();
		if (previous != null) previous.uncaughtException(t, e);
	}
}
