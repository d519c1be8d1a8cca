package com.calbevel.mobile.android.gen.math;

import java.util.Random;

public class XMath {

	private static final Random R = new Random();
	private static final String[] ARITH = {"2*x+1", "x^2", "1/x", "(x-32)/1.8", "3.5*x"};

	/**
	 * Uniform in [a, b).
	 */
	public static double random(double a, double b) {
		return a + (b - a) * R.nextDouble();
	}

	/**
	 * Uniform in [a, b], both ends included.
	 */
	public static int random(int a, int b) {
		return a + R.nextInt(b - a + 1);
	}

	/**
	 * An example formula in x.
	 */
	public static String randomArith() {
		return ARITH[R.nextInt(ARITH.length)];
	}
}
