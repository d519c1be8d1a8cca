package com.calbevel.mobile.android.gen.util;

public class XTimer extends Thread {
	private long sleepT = 1000;
	private long startT;
	private long elapseT;

	private int numExec = -1;
	
	private TimerListener listener;

	/**
	 * elapse is in seconds and stored as milliseconds. numExecutions is how many firings happen
	 * before run returns; a negative value means run forever.
	 */
	public XTimer(int elapse, int numExecutions) {
		// In second
		elapseT = elapse*1000L; 
		numExec = numExecutions;

		// Empty listener
		addTimerListener(new TimerAdapter());
	}

	public void run() {
		// -1: infinitely
		init();

		while (true) {
			try {
				sleep(sleepT);
			} catch (InterruptedException ex) {
				listener.interruptPerformed();
				continue;
			}

			long now = System.currentTimeMillis();
			if (now - startT > elapseT) {
				listener.timerPerformed();
				// Pre-decrement means a count of 3 fires three times and then ends. Negative
				// counts fall away from 0 and never stop.
				if (--numExec == 0) break;
				// Resets the counter every 9999 firings when it starts at -1, so it never wraps
				// around to positive and counts down to 0.
				if (numExec <= -10000) numExec = -1; 
				startT = now;
			}
		}
	}
	
	/**
	 * Takes an int, so run's sleep(sleepT) with a long still calls Thread.sleep(long) and sees
	 * interrupts.
	 */
	public static void sleep(int millisec) {
		try {
			Thread.sleep(millisec);
		} catch (InterruptedException ex) {}
	}

	public void setSleepMillis(long s) {
		sleepT = s;
	}
	public void addTimerListener(TimerListener l) {
		listener = l;
	}
	public void init() {
		startT = System.currentTimeMillis();
	}

	/**
	 * The suffix w, d, h, m or s scales a decimal prefix, so "1.5h" gives 5400. Without a suffix
	 * the text is parsed as whole seconds. An unparsable prefix gives 0, and the text must be
	 * non-empty.
	 */
	public static long getSeconds(String text) {
		String s = text.trim();
		char ch = s.charAt(s.length()-1);
		int mult;
		if (ch == 'w') {
			mult = 60*60*24*7;
		} else if (ch == 'd') {
			mult = 60*60*24;
		} else if (ch == 'h') {
			mult = 60*60;
		} else if (ch == 'm') {
			mult = 60;
		} else if (ch == 's') {
			mult = 1;
		} else {
			return (new Long(s)); // default in seconds
		}

		double x = 0;
		try {
			x = new Double(s.substring(0, s.length()-1));
		} catch (Exception ex) {}

		return ((long)(mult*x));
	}

	/**
	 * The result is truncated toward zero, so 90 minutes with 'h' gives 1. 'M' counts 30.5-day
	 * months, and an unknown key gives 0.
	 */
	public static long getTimeElapsed(char key, long oldT, long newT) {
		double x = 0;
		if (key == 's') {
			x = (newT - oldT)/1000.0;
		} else if (key == 'm') {
			x = (newT - oldT)/(60*1000.0);
		} else if (key == 'h') {
			x = (newT - oldT)/(60*60*1000.0);
		} else if (key == 'd') {
			x = (newT - oldT)/(60*60*24*1000.0);
		} else if (key == 'w') {
			x = (newT - oldT)/(60*60*24*7*1000.0);
		} else if (key == 'M') {
			x = (newT - oldT)/(60*60*24*30.5*1000.0);
		}
		return ((long)x);
	}

	/**
	 * currTime is in milliseconds and elapseTime uses the getSeconds format. True only once
	 * strictly more time has passed.
	 */
	public static boolean isTimesUp(long currTime, String elapseTime) {
		long elapseTimeL = 1000*getSeconds(elapseTime);
		return (System.currentTimeMillis()-currTime > elapseTimeL);
	}
}
