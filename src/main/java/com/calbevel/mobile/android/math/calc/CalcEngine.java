package com.calbevel.mobile.android.math.calc;

import com.calbevel.mobile.android.gen.math.ArithmeticF;

/**
 * Evaluates the calculator's input line, such as "2*(3+4)" or "sin(30)*ln(10)", with the
 * grammar of ArithmeticF and no variable.
 */
public class CalcEngine {

	/**
	 * sin and cos results below this are 0, so sin(180) gives "0.0".
	 */
	static final double EPSILON = 1e-14;

	public CalcEngine() {
	}

	/**
	 * The value of s as a text Double.parseDouble reads: "2*(3+4)" gives "14.0". Input that does
	 * not parse throws IllegalArgumentException, and a result that is not a finite number, as
	 * from 1/0, throws ArithmeticException.
	 */
	public String move(String s) {
		double v = new ArithmeticF(s, null, EPSILON).function(0.0);
		if (Double.isNaN(v) || Double.isInfinite(v))
			throw new ArithmeticException(s);
		return Double.toString(v);
	}
}
