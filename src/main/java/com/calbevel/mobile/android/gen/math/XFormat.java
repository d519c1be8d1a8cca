package com.calbevel.mobile.android.gen.math;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Number texts with limited digits, always with '.' as the decimal point.
 */
public class XFormat {

	/**
	 * v with at most all significant digits and at most sub digits after the point, without
	 * trailing zeros: form(12, 10, 1/3.0) gives "0.3333333333", form(12, 10, 212) gives "212".
	 * A value whose integer part needs more than all digits, or whose first digit lies beyond
	 * sub decimals, is written as mantissa and exponent: form(6, 4, 1234567) gives "1.23457E6",
	 * form(6, 4, 0.00001) gives "1E-5". NaN and infinities give Double.toString.
	 */
	public static String form(int all, int sub, double v) {
		if (Double.isNaN(v) || Double.isInfinite(v))
			return Double.toString(v);
		if (v == 0.0)
			return "0";
		BigDecimal b = BigDecimal.valueOf(v).round(new MathContext(all, RoundingMode.HALF_UP));
		// exponent of the first significant digit: 212 gives 2, 0.05 gives -2
		int e = b.precision() - b.scale() - 1;
		if (e >= all || e < -sub) {
			BigDecimal m = b.movePointLeft(e).stripTrailingZeros();
			return m.toPlainString() + "E" + e;
		}
		int scale = Math.min(sub, Math.max(0, all - 1 - e));
		return b.setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	/**
	 * A copy of v with each value rounded to digits decimals, which clears the noise of an
	 * iterative solution (211.99999999999997 becomes 212.0). The decimal digits of a value that
	 * has no more than that many are kept exactly, so a marker value such as -1.43893227523423e8
	 * stays equal to itself. NaN and infinities are copied unchanged.
	 */
	public static double[] truncate(double[] v, int digits) {
		double[] r = new double[v.length];
		for (int i = 0; i < v.length; i++) {
			if (Double.isNaN(v[i]) || Double.isInfinite(v[i]))
				r[i] = v[i];
			else
				r[i] = BigDecimal.valueOf(v[i]).setScale(digits, RoundingMode.HALF_UP).doubleValue();
		}
		return r;
	}
}
