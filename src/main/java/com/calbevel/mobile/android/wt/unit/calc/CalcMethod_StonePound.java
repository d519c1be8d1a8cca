package com.calbevel.mobile.android.wt.unit.calc;

/**
 * The two-part unit "stone / pound": 14 pounds to a stone, the value held in stones.
 */
public class CalcMethod_StonePound extends CalcMethod {
	static final int RATIO = 14;
	/** Names of the two parts. */
	public static final String[] S0 = {"stone", "pound"};
	/** Symbols of the two parts. */
	public static final String[] S1 = {"st", "lb"};

	public CalcMethod_StonePound() {
		super(RATIO);
	}

	public static String toString(double v) {
		return toString(v, RATIO, S1);
	}
}
