package com.calbevel.mobile.android.wt.unit;

import com.calbevel.mobile.android.gen.math.ArithmeticF;

import java.util.Vector;

/**
 * The arithmetic of the conversion screens. A factor category converts through the multipliers
 * of its rows, a formula category through each row's expression in the base value x.
 */
public class UnitDestCalc {

	/**
	 * In category 805 the rows with seq 1 to 18 are frequencies and 19 to 34 wavelengths.
	 */
	static final int WAVE_FIRST = 19, WAVE_LAST = 34;

	/**
	 * value, entered in row xCol (1-based), gives every one of the first nUnits rows its value:
	 * value / multiplier(xCol) factor-1 units, times the row's multiplier. A result that is not
	 * a finite number leaves its row empty. False when row xCol has no usable multiplier.
	 */
	public static boolean doMultiCalc(int nUnits, int xCol, Vector<EntityUniI> infos, double value) {
		double m = infos.get(xCol - 1).multiplier;
		if (m == 0.0 || Double.isNaN(m))
			return false;
		double base = value / m;
		for (int i = 0; i < nUnits; i++) {
			EntityUniI info = infos.get(i);
			if (i == xCol - 1)
				info.setValue(value);
			else
				setValue(info, base * info.multiplier);
		}
		return true;
	}

	/**
	 * Category 805: value is entered in row xCol (1-based) whose seq is xSeq. A frequency row's
	 * multiplier counts its units in one hertz (gigahertz 1e-9); a wavelength row's multiplier is
	 * the speed of light in its units (metres 299792458), so its value is multiplier / hertz.
	 * Every one of the first nUnits rows is set from the frequency in hertz; a row whose result
	 * is not finite, such as a wavelength of 0 Hz, is left empty. False when row xCol has no
	 * usable multiplier.
	 */
	public static boolean doFreq_Wavelength(int nUnits, int xSeq, int xCol, Vector<EntityUniI> infos, double value) {
		double m = infos.get(xCol - 1).multiplier;
		if (m == 0.0 || Double.isNaN(m))
			return false;
		double hertz = isWavelength(xSeq) ? m / value : value / m;
		for (int i = 0; i < nUnits; i++) {
			EntityUniI info = infos.get(i);
			if (i == xCol - 1)
				info.setValue(value);
			else if (isWavelength(info.seq))
				setValue(info, info.multiplier / hertz);
			else
				setValue(info, hertz * info.multiplier);
		}
		return true;
	}

	static boolean isWavelength(int seq) {
		return seq >= WAVE_FIRST && seq <= WAVE_LAST;
	}

	/**
	 * The same as doMultiCalc for currency rows, whose multipliers are the rates.
	 */
	public static boolean doCurrencyCalc(int nUnits, int xCol, Vector<EntityCurI> infos, double value) {
		double m = infos.get(xCol - 1).multiplier;
		if (m == 0.0 || Double.isNaN(m))
			return false;
		double base = value / m;
		for (int i = 0; i < nUnits; i++) {
			EntityCurI info = infos.get(i);
			double v = (i == xCol - 1) ? value : base * info.multiplier;
			if (Double.isNaN(v) || Double.isInfinite(v))
				info.setValueEmpty();
			else
				info.setValue(v);
		}
		return true;
	}

	private static void setValue(EntityUniI info, double v) {
		if (Double.isNaN(v) || Double.isInfinite(v))
			info.setValueEmpty();
		else
			info.setValue(v);
	}

	/**
	 * Formula categories. Every row i has formulas[i], an expression in the base value x. The x
	 * for which row iRef's formula gives y is searched first within [xMin, xMax] (Newton steps,
	 * from y, or the nearer end, with halving of the interval where a step would leave it) and,
	 * when the formula does not change sign over that interval, by Newton steps from x = y; with
	 * boundaryCheck such a solution must still lie within [xMin, xMax]. The search ends when a
	 * step moves x by no more than deviation relative to x (absolute deviation² near 0).
	 *
	 * outputs[i] then gets row i's value at that x, y itself for iRef, and Inf.ERROR_DOUBLE for a
	 * row whose formula does not parse or gives no finite number there.
	 *
	 * Returns the number of steps taken, 1 to maxIteration; Inf.UNKNOWN_ERROR when row iRef's
	 * formula does not parse, and maxIteration + 1 when no solution was found. On failure every
	 * output is Inf.ERROR_DOUBLE.
	 */
	public static int doArithCalc(double[] outputs, String[] formulas, int iRef, double y,
			boolean boundaryCheck, double xMin, double xMax, double deviation, int maxIteration) {
		ArithmeticF[] f = new ArithmeticF[formulas.length];
		for (int i = 0; i < f.length; i++) {
			try {
				f[i] = new ArithmeticF(formulas[i], "x", deviation);
			} catch (RuntimeException e) {
				f[i] = null;
			}
		}

		double[] x = new double[1];
		int status = (f[iRef] == null) ? Inf.UNKNOWN_ERROR
				: solve(f[iRef], y, boundaryCheck, xMin, xMax, deviation, maxIteration, x);

		for (int i = 0; i < outputs.length; i++) {
			if (status < 0 || status > maxIteration)
				outputs[i] = Inf.ERROR_DOUBLE;
			else if (i == iRef)
				outputs[i] = y;
			else
				outputs[i] = evaluate(f[i], x[0]);
		}
		return status;
	}

	private static double evaluate(ArithmeticF f, double x) {
		if (f == null)
			return Inf.ERROR_DOUBLE;
		try {
			double v = f.function(x);
			return (Double.isNaN(v) || Double.isInfinite(v)) ? Inf.ERROR_DOUBLE : v;
		} catch (RuntimeException e) {
			return Inf.ERROR_DOUBLE;
		}
	}

	/**
	 * f(x) - y, NaN where f cannot be evaluated.
	 */
	private static double g(ArithmeticF f, double x, double y) {
		try {
			return f.function(x) - y;
		} catch (RuntimeException e) {
			return Double.NaN;
		}
	}

	private static double slope(ArithmeticF f, double x, double y) {
		double h = (x != 0.0) ? 1e-7 * Math.abs(x) : 1e-7;
		return (g(f, x + h, y) - g(f, x - h, y)) / (2 * h);
	}

	/**
	 * The middle of [a, b]: geometric when both ends have one sign and differ by more than a
	 * factor of 4, so that an interval such as [1e-12, 1e12] is halved in orders of magnitude.
	 */
	private static double middle(double a, double b) {
		if (a > 0.0 && b > 4.0 * a) return Math.sqrt(a * b);
		if (b < 0.0 && a < 4.0 * b) return -Math.sqrt(a * b);
		return 0.5 * (a + b);
	}

	/**
	 * Puts into root[0] an x with f(x) = y; returns the steps taken, or maxIt + 1 on failure.
	 */
	private static int solve(ArithmeticF f, double y, boolean boundaryCheck, double a, double b,
			double dev, int maxIt, double[] root) {
		double lo = Math.min(a, b), hi = Math.max(a, b);
		double gLo = g(f, lo, y), gHi = g(f, hi, y);
		int n = 0;
		double x;

		if (gLo == 0.0 || gHi == 0.0) {
			root[0] = (gLo == 0.0) ? lo : hi;
			return 1;
		}
		if (!Double.isNaN(gLo) && !Double.isNaN(gHi) && (gLo < 0.0) != (gHi < 0.0)) {
			// xl keeps g < 0 and xh g > 0, so the root stays between them
			double xl = (gLo < 0.0) ? lo : hi, xh = (gLo < 0.0) ? hi : lo;
			x = Math.min(Math.max(y, lo), hi);
			while (n < maxIt) {
				n++;
				double gx = g(f, x, y);
				if (gx == 0.0) {
					root[0] = x;
					return n;
				}
				if (Double.isNaN(gx))
					break;
				if (gx < 0.0) xl = x;
				else xh = x;
				double xn = x - gx / slope(f, x, y);
				if (!(xn >= Math.min(xl, xh) && xn <= Math.max(xl, xh)))
					xn = middle(Math.min(xl, xh), Math.max(xl, xh));
				double dx = xn - x;
				x = xn;
				if (Math.abs(dx) <= dev * Math.max(Math.abs(x), dev)) {
					root[0] = x;
					return n;
				}
			}
		}

		x = y;
		while (n < maxIt) {
			n++;
			double gx = g(f, x, y);
			if (Double.isNaN(gx) || Double.isInfinite(gx))
				break;
			double xn = (gx == 0.0) ? x : x - gx / slope(f, x, y);
			if (Double.isNaN(xn) || Double.isInfinite(xn))
				break;
			double dx = xn - x;
			x = xn;
			if (Math.abs(dx) <= dev * Math.max(Math.abs(x), dev)) {
				if (boundaryCheck && (x < lo || x > hi))
					break;
				root[0] = x;
				return n;
			}
		}
		return maxIt + 1;
	}
}
