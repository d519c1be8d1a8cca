package com.calbevel.mobile.android.wt.unit.calc;

/**
 * The two-part unit "pound / ounce": 16 ounces to a pound, the value held in pounds.
 */
public class CalcMethod_PoundOunce extends CalcMethod {
	static final int RATIO = 16;
	/** Names of the two parts. */
	public static final String[] S0 = {"pound", "ounce"};
	/** Symbols of the two parts. */
	public static final String[] S1 = {"lb", "oz"};

	public CalcMethod_PoundOunce() {
		super(RATIO);
	}

	public static String toString(double v) {
		return toString(v, RATIO, S1);
	}
}
