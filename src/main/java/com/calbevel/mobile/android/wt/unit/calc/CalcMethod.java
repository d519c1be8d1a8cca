package com.calbevel.mobile.android.wt.unit.calc;

import com.calbevel.mobile.android.gen.math.XFormat;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * How a unit's value is entered and shown. A two-part unit such as "foot / inch" holds its value
 * in the major unit (5.5 ft) and shows it as whole major units and the rest in minor units
 * (5 ft 6 in); the calculator takes the two parts and gives back the one value.
 */
public abstract class CalcMethod {
	/**
	 * Significant digits and decimals of a plain value as shown in a unit row.
	 */
	static final int ALL = 12, SUB = 10;
	/**
	 * Decimals of the minor part of a two-part value.
	 */
	static final int MINOR_SUB = 4;

	/**
	 * Minor units in one major unit (12 inches to a foot).
	 */
	final int ratio;

	CalcMethod(int ratio) {
		this.ratio = ratio;
	}

	/**
	 * The one value, in the major unit, of major and minor parts: 5 ft and 6 in give 5.5.
	 */
	public double getValue(double major, double minor) {
		return major + minor / ratio;
	}

	/**
	 * The two parts of v, whole major units and the rest in minor units: 5.5 ft gives {5, 6}.
	 * Both parts carry the sign of v.
	 */
	public double[] split(double v) {
		return split(v, ratio);
	}

	/**
	 * Splits |v| into whole major units and the rest in minor units, ratio minor units making
	 * one major unit, after rounding the minor units to MINOR_SUB decimals so that 5.99999999
	 * ft gives {6, 0} and not {5, 11.99999999}.
	 */
	static double[] split(double v, int ratio) {
		BigDecimal minors = BigDecimal.valueOf(Math.abs(v) * ratio).setScale(MINOR_SUB, RoundingMode.HALF_UP);
		BigDecimal[] qr = minors.divideAndRemainder(BigDecimal.valueOf(ratio));
		double sign = (v < 0) ? -1.0 : 1.0;
		return new double[] {sign * qr[0].doubleValue(), sign * qr[1].doubleValue()};
	}

	/**
	 * v as its two parts with their symbols, "5 ft 6 in", a minus sign in front of a negative
	 * value.
	 */
	static String toString(double v, int ratio, String[] symbols) {
		double[] p = split(v, ratio);
		String sign = (v < 0 && (p[0] != 0 || p[1] != 0)) ? "-" : "";
		return sign + XFormat.form(ALL, 0, Math.abs(p[0])) + " " + symbols[0] + " "
				+ XFormat.form(ALL, MINOR_SUB, Math.abs(p[1])) + " " + symbols[1];
	}
}
