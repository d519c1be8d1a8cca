/*
 * Checks that CalcEngine.move honours operator precedence, degree-based trig and exponent notation
 * when its output is formatted the way the header shows it. A second test checks that malformed or
 * undefined input throws a RuntimeException.
 */
package com.calbevel.mobile.android.math.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.calbevel.mobile.android.gen.math.XFormat;

import org.junit.Test;

public class CalcEngineTest {
	private final CalcEngine engine = new CalcEngine();

	/** What CalcBasicHeader.move shows: the engine's text, parsed, then formed. */
	private String shown(String input) {
		// The engine returns text. Parsing and reformatting it compares numbers, not the engine's
		// own spelling.
		return XFormat.form(12, 10, Double.parseDouble(engine.move(input)));
	}

	@Test
	public void evaluatesInputWithPrecedence() {
		assertEquals("14", shown("2*(3+4)"));
		// -2^2 gives -4 and 2^3^2 gives 512. Unary minus binds looser than ^, and ^ groups from
		// the right: 2^9, not 8^2 = 64.
		assertEquals("-4", shown("-2^2"));
		assertEquals("512", shown("2^3^2"));
		assertEquals("0.5", shown("2^-1"));
		assertEquals("3", shown(" 1.5e-3 * 2E3 "));
		assertEquals("2", shown("ln(1)+log(100)"));
		// Trig arguments are in degrees: sin(180) is 0 and cos(60) is 0.5.
		assertEquals("0", shown("sin(180)"));
		assertEquals("0.5", shown("cos(60)"));
		assertEquals("0.3333333333", shown("1/3"));
		assertEquals("1.23457E6", XFormat.form(6, 4, 1234567));
		assertEquals("1E-5", XFormat.form(6, 4, 0.00001));
	}

	@Test
	public void malformedInputThrows() {
		String[] bad = {"2*(3+", "2**3", "3 4", "2x", "1e", "sin 3", "foo(2)", "1/0", "tan(90)", ""};
		for (String s : bad) {
			try {
				engine.move(s);
				// fail throws an AssertionError, which is not a RuntimeException, so it escapes
				// the catch and fails the test.
				fail(s);
			} catch (RuntimeException expected) {
			}
		}
	}
}
