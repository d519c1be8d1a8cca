/*
 * Opens the app's database through DBCtrl in Robolectric's application context and shares the
 * handle as UnitActivity.DBC; each test closes it afterwards. It checks what the first open builds
 * from the bundled texts. It also checks that settings and history survive a close and reopen, and
 * how downloaded unit text is parsed.
 */
package com.calbevel.mobile.android.wt.unit.db;

import static org.junit.Assert.*;

import com.calbevel.mobile.android.wt.unit.UnitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class DBCtrlTest {

	DBCtrl dbc;

	@Before
	public void open() {
		dbc = new DBCtrl(RuntimeEnvironment.getApplication());
		assertTrue(dbc.open());
		UnitActivity.DBC = dbc;
	}

	@After
	public void close() {
		dbc.close();
	}

	@Test
	public void firstOpenBuildsTablesFromTexts() {
		assertTrue(dbc.db.dbWorkStatus);
		String[] cats = dbc.db.gIds2cDscs(false);
		assertEquals("wmsmdgl_zwf_fiq_cd", cats[0]);
		assertEquals(101, dbc.db.cDsc2cId(cats[0]));
		// 1002 is stored invisible, 1000 and 1001 visible
		assertTrue(Arrays.asList(cats).contains("\u2022 My Length"));
		assertFalse(Arrays.asList(cats).contains("\u2022 My Functional form"));

		UnitRow[] m = dbc.db.cId2uRows(101, true, "last");
		assertEquals(46, m.length);
		UnitRow meter = null, foot = null;
		for (UnitRow r : m) {
			if (r.description.equals("meter")) meter = r;
			if (r.description.equals("foot")) foot = r;
		}
		assertEquals(1.0, meter.mult, 0);
		assertEquals(3.2808398950131, foot.mult, 1e-13);
		// rev1 of category 101 is "46", the same as its row count.
		assertEquals("46", dbc.db.cId2target(101, "rev1"));
		// formula block keeps its expressions
		assertTrue(dbc.db.cId2gArith(108, true).length >= 5);
		assertEquals("0", dbc._S("rmflrh_sktj_ektl_e"));
	}

	@Test
	public void settingsAndHistorySurviveReopen() {
		dbc.S_("rmflrh_sktj_ektl_e", "7");
		// After reopening, the counter reads 4, one more than the 3 returned here.
		assertEquals(3, dbc._AttrIncreased("cudlv_slelcdk_jhvs"));
		dbc.History_("2*3");
		dbc.History_("4+5");
		dbc.close();
		assertTrue(dbc.open());
		assertEquals(7, dbc._I("rmflrh_sktj_ektl_e"));
		assertEquals(4, dbc._I("cudlv_slelcdk_jhvs"));
		// _History gives the newest entry, and db._History(1) the one before it.
		assertEquals("4+5", dbc._History());
		assertEquals("2*3", dbc.db._History(1));
	}

	@Test
	public void localUnitTextAndNewCategoryId() {
		HashMap<String, DscrSymbMult> t = DBCtrl.LU_text2table(new String[] {
				"<x101>", "league,lg : 0.000207123", "bad : 0", "</x101>", "<x999>", "</x999>" });
		// Only the x101 block yields an entry: "bad : 0" adds no name, and the empty x999 block
		// adds no key.
		assertEquals(1, t.size());
		assertArrayEquals(new String[] { "league" }, t.get("101").dscr);
		// With 1000 and 1002 taken, the free id 1001 between them is returned.
		assertEquals(1001, DBCtrl.getNewCategoryId(new int[] { 1000, 1002 }));
	}
}
