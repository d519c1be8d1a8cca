package com.calbevel.mobile.android.wt.unit.calc;

import com.calbevel.mobile.android.gen.math.XFormat;

/**
 * A unit with a single part: the value is shown as one number.
 */
public class CalcMethod_None extends CalcMethod {

	public CalcMethod_None() {
		super(1);
	}

	public static String toString(double v) {
		return XFormat.form(ALL, SUB, v);
	}

	@Override
	public double getValue(double major, double minor) {
		return major;
	}

	@Override
	public double[] split(double v) {
		return new double[] {v, 0.0};
	}
}
