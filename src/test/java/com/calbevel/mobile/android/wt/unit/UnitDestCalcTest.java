/*
 * Checks UnitDestCalc's conversion routines against the app's unit database without any screen.
 * rows builds EntityUniI rows for a category from its stored unit rows. A routine then fills every
 * row's value from one value entered in one chosen row, and the assertions compare those values
 * with known conversions. Factor categories go through doMultiCalc, frequency and wavelength
 * through doFreq_Wavelength. Formula categories use doArithCalc, which solves for the base x and
 * then evaluates and truncates each row's formula.
 */
package com.calbevel.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calbevel.mobile.android.gen.math.XFormat;
import com.calbevel.mobile.android.wt.unit.calc.CalcMethod;
import com.calbevel.mobile.android.wt.unit.calc.CalcMethod_FeetInches;
import com.calbevel.mobile.android.wt.unit.db.DBCtrl;
import com.calbevel.mobile.android.wt.unit.db.UnitRow;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnitDestCalcTest {

	/**
	 * Opened by the first rows call and reused for every later category within the same test.
	 */
	private DBCtrl dbc;

	/** The rows of category cid as DestUniP makes them, from the app's database. */
	private Vector<EntityUniI> rows(int cid) {
		if (dbc == null) {
			dbc = new DBCtrl(RuntimeEnvironment.getApplication());
			dbc.open();
		}
		// A category whose site target is "a" holds formulas, and init is told so through arith.
		boolean arith = "a".equals(dbc.db.cId2target(cid, "site"));
		Vector<EntityUniI> v = new Vector<EntityUniI>();
		for (UnitRow r : dbc.db.cId2uRows(cid, false, "x")) {
			EntityUniI e = new EntityUniI();
			e.init(r, arith);
			v.add(e);
		}
		return v;
	}

	/** 1-based column of the row named description. */
	private static int col(Vector<EntityUniI> v, String description) {
		// Returns a 1-based column because doMultiCalc and doFreq_Wavelength take the reference
		// that way. val and solve subtract 1 for array access and for doArithCalc.
		for (int i = 0; i < v.size(); i++)
			if (v.get(i).labels[0].equals(description)) return i + 1;
		throw new AssertionError(description);
	}

	private static double val(Vector<EntityUniI> v, String description) {
		return v.get(col(v, description) - 1).getValue();
	}

	private static String[] formulas(Vector<EntityUniI> v) {
		String[] f = new String[v.size()];
		for (int i = 0; i < f.length; i++) f[i] = v.get(i).arithmetic;
		return f;
	}

	private static void near(double expected, double actual) {
		// Relative tolerance above magnitude 1 and absolute below it: 1e10 angstrom may differ by
		// 10, and 0.001 km by only 1e-9.
		assertEquals(expected, actual, 1e-9 * Math.max(1.0, Math.abs(expected)));
	}

	@Test
	public void lengthByFactors() {
		Vector<EntityUniI> v = rows(101);
		assertEquals(46, v.size());
		// The reference is meter with factor 1 and value 1, so each row receives its own factor,
		// for example foot 1 / 0.3048.
		assertTrue(UnitDestCalc.doMultiCalc(v.size(), col(v, "meter"), v, 1.0));
		for (EntityUniI e : v)
			assertTrue(e.labels[0], e.hasValue() && e.getValue() > 0);
		near(0.001, val(v, "kilometer"));
		near(1 / 0.3048, val(v, "foot"));
		near(1 / 0.0254, val(v, "inch"));
		near(1 / 1609.344, val(v, "mile International"));
		near(1 / 1852.0, val(v, "nautical mile\u2039IT\u203a"));
		near(1 / 0.9144, val(v, "yard"));
		near(1e10, val(v, "angstrom"));

		// from a row other than the factor-1 one: 1 mile
		assertTrue(UnitDestCalc.doMultiCalc(v.size(), col(v, "mile International"), v, 1.0));
		// 1 mile gives 1609.344 m, and 1609.344 / 0.0254 = 63360 inches.
		near(1609.344, val(v, "meter"));
		near(63360, val(v, "inch"));

		// 5 ft 6 in entered in the two-part row
		CalcMethod method = new CalcMethod_FeetInches();
		// getValue(5, 6) turns 5 ft 6 in into the row's single number. 66 in × 0.0254 = 1.6764 m,
		// and formatting it back gives "5 ft 6 in".
		assertTrue(UnitDestCalc.doMultiCalc(v.size(), col(v, "foot / inch"), v, method.getValue(5, 6)));
		near(1.6764, val(v, "meter"));
		assertEquals("5 ft 6 in", CalcMethod_FeetInches.toString(val(v, "foot / inch")));
		// -5.999999999 rounds to -6 ft 0 in rather than showing 12 inches.
		assertEquals("-6 ft 0 in", CalcMethod_FeetInches.toString(-5.999999999));
	}

	/** Rows of other factor tables, each from its named row. */
	@Test
	public void factorsAgreeWithTheirDefinitions() {
		Vector<EntityUniI> t = rows(403);
		// A 9 °F difference is a 5 K difference, which is 5 × 4/5 = 4 °Reaumur.
		assertTrue(UnitDestCalc.doMultiCalc(t.size(), col(t, "\u00b0F diff."), t, 9));
		near(4, val(t, "\u00b0Reaumur diff."));
		Vector<EntityUniI> h = rows(404);
		assertTrue(UnitDestCalc.doMultiCalc(h.size(), col(h, "btu/lbm"), h, 1));
		near(778.1693, val(h, "ft lbf/lbm"));
		Vector<EntityUniI> r = rows(510);
		assertTrue(UnitDestCalc.doMultiCalc(r.size(), col(r, "Quantized Hall resistance"), r, 1));
		// Only 1e-3 ohm tolerance here, so the stored factor need only match 25812.8056 to that
		// precision.
		assertEquals(25812.8056, val(r, "ohm"), 1e-3);
		Vector<EntityUniI> b = rows(604);
		assertTrue(UnitDestCalc.doMultiCalc(b.size(), col(b, "tesla"), b, 1));
		// 1 T is 1 Wb/m², and 1 Wb is 1e8 Mx, giving 1e8 Mx/m².
		near(1e8, val(b, "Mx/m\u00b2"));
	}

	@Test
	public void frequencyToWavelengthAndBack() {
		Vector<EntityUniI> v = rows(805);
		int ghz = col(v, "gigahertz");
		// Besides the column, doFreq_Wavelength takes the reference row's seq. 1 GHz gives
		// 299792458 / 1e9 = 0.299792458 m.
		assertTrue(UnitDestCalc.doFreq_Wavelength(v.size(), v.get(ghz - 1).seq, ghz, v, 1.0));
		near(1e9, val(v, "hertz"));
		near(0.299792458, val(v, "waveL. in metres"));
		near(29.9792458, val(v, "waveL. in centimetres"));

		int m = col(v, "waveL. in metres");
		// 0.5 m gives 299792458 / 0.5 = 599584916 Hz, which is 599.584916 MHz, and 50 cm.
		assertTrue(UnitDestCalc.doFreq_Wavelength(v.size(), v.get(m - 1).seq, m, v, 0.5));
		near(599.584916, val(v, "megahertz"));
		near(50, val(v, "waveL. in centimetres"));
	}

	/** doArithCalc as DestUniP calls it for a formula category, reference row named ref. */
	private static double[] solve(Vector<EntityUniI> v, String ref, double y, double xMin, double xMax, int digits) {
		double[] out = new double[v.size()];
		// The search uses tolerance 1e-11 and a limit of 200. A status from 0 to 200 counts as
		// solved, while unsolvableOrBrokenFormulasFail expects 201 when no root is found.
		int status = UnitDestCalc.doArithCalc(out, formulas(v), col(v, ref) - 1, y, false, xMin, xMax, 1e-11, 200);
		assertTrue("status " + status, status >= 0 && status <= 200);
		// Values are truncated to digits places before being set on the rows that val reads.
		out = XFormat.truncate(out, digits);
		for (int i = 0; i < out.length; i++) v.get(i).setValue(out[i]);
		return out;
	}

	@Test
	public void formulaCategoriesFindTheBaseValue() {
		// 108, from degree Celsius, its lower limit as xMin
		Vector<EntityUniI> t = rows(108);
		EntityUniI c = t.get(col(t, "degree Celsius") - 1);
		// The Celsius row's limits zv1 and zv2 bound the search. 100 °C gives 212 °F, 373.15 K,
		// 671.67 °R and 80 °Reaumur.
		solve(t, "degree Celsius", 100, c.zv1, c.zv2, 6);
		assertEquals(212, val(t, "degree Fahrenheit"), 1e-9);
		assertEquals(671.67, val(t, "degree Rankine"), 1e-9);
		assertEquals(373.15, val(t, "Kelvin"), 1e-9);
		assertEquals(80, val(t, "degree Reaumur"), 1e-9);

		// 111: 5 L/100 km; a reciprocal reference searches x from 1e-9
		Vector<EntityUniI> f = rows(111);
		// 5 L per 100 km is 20 km per liter, or 20000 m per liter.
		solve(f, "liter/100 km", 5, 1e-9, 1e9, 8);
		assertEquals(20000, val(f, "meter/liter"), 1e-6);
		assertEquals(20, val(f, "km/liter"), 1e-8);
		assertEquals(47.04291666, val(f, "mile/gal\u2039us\u203a"), 1e-8);

		// 201: 5 minute/kilometer
		Vector<EntityUniI> s = rows(201);
		solve(s, "minute/kilometer", 5, 1e-9, 1e9, 8);
		// 5 minutes per km is 60 / 5 = 12 km per hour.
		assertEquals(12, val(s, "kilometer/hour"), 1e-8);

		// 970: radius 2, and back from the circle area
		Vector<EntityUniI> r = rows(970);
		solve(r, "Radius", 2, 1e-12, 1e12, 12);
		assertEquals(12.5663706144, val(r, "Area of Circle"), 1e-10);
		solve(r, "Area of Circle", 12.5663706144, 1e-12, 1e12, 12);
		assertEquals(2, val(r, "Radius"), 1e-10);
		// Sphere volume 4/3·π·r³ with r = 2, so r³ = 8.
		assertEquals(4.0 / 3 * 3.1415926536 * 8, val(r, "Volume of Sphere"), 1e-9);
	}

	@Test
	public void userFormulasWithinTheirLimits() {
		// x1002, from the ln(x)+log(x) row, boundary checked; its left limit gives no real value
		Vector<EntityUniI> v = rows(1002);
		double[] out = new double[v.size()];
		// y = ln 10 + 1 equals ln x + log10 x only at x = 10, which the known row must then show.
		int status = UnitDestCalc.doArithCalc(out, formulas(v), col(v, "(Log(x)+Log10(x))") - 1,
				Math.log(10) + 1, true, -1e9, 1e9, 1e-11, 200);
		assertTrue(status >= 0 && status <= 200);
		out = XFormat.truncate(out, 8);
		for (int i = 0; i < out.length; i++) v.get(i).setValue(out[i]);
		assertEquals(10, val(v, "x <known>"), 1e-8);
		// 9/5 × 10 + 32 = 50, (10 + 1)³ = 1331, 10⁴ − 10³ + 10² − 10 + 1 = 9091, and sin of 10 rad
		// ≈ −0.54402111.
		assertEquals(50, val(v, "(9/5*x+32)"), 1e-8);
		assertEquals(1331, val(v, "(x+1)^3"), 1e-8);
		assertEquals(9091, val(v, "(x^4-x^3+x^2-x+1)"), 1e-8);
		assertEquals(-0.54402111, val(v, "(sin(x*180/pi))"), 1e-8);
		assertEquals(0.23847412, val(v, "(Cp of Air [\u00b0F])"), 1e-8);
	}

	@Test
	public void unsolvableOrBrokenFormulasFail() {
		double[] out = new double[2];
		// A reference formula that does not parse gives Inf.UNKNOWN_ERROR. x² = −4 has no real
		// root, so the search returns 201 and marks out[0] with Inf.ERROR_DOUBLE.
		assertEquals(Inf.UNKNOWN_ERROR, UnitDestCalc.doArithCalc(out, new String[] {"x", "2*(x"}, 1, 3, true, -1e9, 1e9, 1e-11, 200));
		assertEquals(201, UnitDestCalc.doArithCalc(out, new String[] {"x", "x^2"}, 1, -4, true, -1e9, 1e9, 1e-11, 200));
		assertEquals(Inf.ERROR_DOUBLE, out[0], 0);

		// a row that does not parse or divides by zero is marked, the others are filled
		out = new double[3];
		// With x = 3 the third formula divides by zero. Truncation keeps the ERROR_DOUBLE marker
		// as it is.
		int status = UnitDestCalc.doArithCalc(out, new String[] {"x", "2*(x", "1/(x-3)"}, 0, 3, true, -1e9, 1e9, 1e-11, 200);
		assertTrue(status >= 0 && status <= 200);
		assertEquals(Inf.ERROR_DOUBLE, out[1], 0);
		assertEquals(Inf.ERROR_DOUBLE, out[2], 0);
		assertEquals(Inf.ERROR_DOUBLE, XFormat.truncate(out, 8)[2], 0);
	}
}
