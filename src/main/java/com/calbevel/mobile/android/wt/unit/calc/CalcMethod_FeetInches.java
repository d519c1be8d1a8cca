package com.calbevel.mobile.android.wt.unit.calc;

/**
 * The two-part unit "foot / inch": 12 inches to a foot, the value held in feet.
 */
public class CalcMethod_FeetInches extends CalcMethod {
	static final int RATIO = 12;
	/** Names of the two parts. */
	public static final String[] S0 = {"foot", "inch"};
	/** Symbols of the two parts. */
	public static final String[] S1 = {"ft", "in"};

	public CalcMethod_FeetInches() {
		super(RATIO);
	}

	public static String toString(double v) {
		return toString(v, RATIO, S1);
	}
}
