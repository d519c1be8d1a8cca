/*
 * Drives the currency, compare and steam panels of UnitActivity through its real views. start
 * makes three more currencies visible in table x106 and writes fixed rates into them, then picks
 * the currency category, so each test begins with four rows whose values follow from those rates.
 * stop tears the activity down. The row and valueOf helpers find a currency row by the symbol in
 * its second label.
 */
package com.calbevel.mobile.android.wt.unit;

import static com.calbevel.mobile.android.wt.unit.UnitActivityTest.*;
import static org.junit.Assert.*;

import android.content.ContentValues;
import android.view.View;
import android.widget.ImageView;

import com.calbevel.mobile.android.wt.unit.db.DataBase;
import com.calbevel.mobile.android.wt.unit.db.UnitTexts;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XEditListView;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XListButton;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The currency, compare and steam panels, driven from UnitActivity as a user does. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyAndTablesTest {

	ActivityController<UnitActivity> ctl;
	MainPanel main;

	/** Shows EUR, JPY and GBP besides USD, with the rates 0.9, 150 and 0.8 per dollar. */
	@Before
	public void start() {
		ctl = launch();
		main = ctl.get().mainPanel;
		DataBase db = UnitActivity.DBC.db;
		String[] dsc = { "European Euro", "Japanese Yen", "U.K. Pound" };
		String[] mult = { "0.9", "150", "0.8" };
		for (int i = 0; i < dsc.length; i++) {
			// setVis4uDsc must report success for each description, or the setup stops here.
			assertTrue(db.setVis4uDsc(106, dsc[i], true));
			ContentValues cv = new ContentValues();
			cv.put("mult", mult[i]);
			// Exactly one row must match each description, so each rate lands on that currency
			// alone.
			assertEquals(1, db.getWritableDatabase().update("x106", cv, "description=?", new String[] { dsc[i] }));
		}
		chooseCategory(main, UnitTexts.CurrencyS, 0);
	}

	@After
	public void stop() {
		ctl.pause().stop().destroy();
	}

	EntityCur row(String symbol) {
		// Searches the rows now shown and throws an AssertionError naming the symbol when it is
		// absent.
		for (EntityCur e : main.destCurP.itemV)
			if (e.getEntityCurI().labels[1].equals(symbol)) return e;
		throw new AssertionError(symbol);
	}

	String valueOf(String symbol) {
		return row(symbol).valueTF.getText().toString();
	}

	@Test
	public void currencyRowsShowWithFlags() {
		assertEquals(106, main.catId);
		assertTrue(main.destCurP.body.isShown());
		// Four rows: USD plus the three currencies made visible in start.
		assertEquals(4, main.destCurP.itemV.size());
		for (EntityCur e : main.destCurP.itemV) {
			ImageView flag = find(e, ImageView.class, new ArrayList<ImageView>()).get(0);
			assertTrue(flag.isShown());
			assertNotNull(flag.getDrawable());
		}
	}

	@Test
	public void enterDollarsReadsOtherCurrencies() {
		enter(main.destCurP.valueTF, "100");
		assertEquals("100", valueOf("USD"));
		// 100 USD times each rate: 100 × 0.9 = 90, 100 × 150 = 15000, 100 × 0.8 = 80.
		assertEquals("90", valueOf("EUR"));
		assertEquals("15000", valueOf("JPY"));
		assertEquals("80", valueOf("GBP"));
	}

	@Test
	public void chooseAnotherSourceCurrency() {
		enter(main.destCurP.valueTF, "100");
		// The first XListButton in the header opens the chooser dialog. The search key narrows it
		// to GBP, and pickRow(0, null) takes the first remaining row.
		find(main.destCurP.header, XListButton.class, new ArrayList<XListButton>()).get(0).performClick();
		findIn(ShadowDialog.getLatestDialog(), XEditListView.class).setSearchingKey("GBP");
		pickRow(0, null);
		assertEquals("GBP", main.destCurP.itemInfV.get(main.destCurP.iCol).labels[1]);
		assertTrue(row("GBP").markV.isShown() && !row("USD").markV.isShown());
		// With GBP as the source, 100 GBP is 100 / 0.8 = 125 USD. That gives 125 × 0.9 = 112.5 EUR
		// and 125 × 150 = 18750 JPY.
		assertEquals("125", valueOf("USD"));
		assertEquals("112.5", valueOf("EUR"));
		assertEquals("18750", valueOf("JPY"));
	}

	@Test
	public void longPressCopiesValues() {
		// The expression 2*50 is evaluated, so the field and the copy both read 100.
		enter(main.destCurP.valueTF, "2*50");
		main.destCurP.valueTF.performLongClick();
		assertEquals("100", UnitActivity.clipboard.getText().toString());
		row("JPY").valueTF.performLongClick();
		assertEquals("15000", UnitActivity.clipboard.getText().toString());
		// The toast shows the copied value, then the localized label in brackets.
		assertEquals("15000   [ " + UnitActivity.SC._L("_src_dmzl_rqsvptqt") + " ] ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void compareAndSteamPanelsThenLength() {
		chooseCategory(main, "dxdv_fdjslkvg_asdf", 0);
		// The category passed by its key must switch catId to 140 and show the compare body.
		assertEquals(140, main.catId);
		assertTrue(main.destCmpP.body.isShown());
		assertEquals("ASCII Table", main.destCmpP.itemV.get(0).getText().toString());
		chooseCategory(main, "sljvlk_eislkg_rejc", 0);
		assertEquals(400, main.catId);
		// Moving to category 400 hides the compare body, while the steam panel shows a single row.
		assertFalse(main.destCmpP.body.isShown());
		assertEquals(1, ((DestCmpP) main.destSteamP).itemV.size());
		assertEquals("Steam Tables", ((DestCmpP) main.destSteamP).itemV.get(0).getText().toString());
		assertTrue(((DestCmpP) main.destSteamP).itemV.get(0).isShown());
		chooseCategory(main, "wmsmdgl_zwf_fiq_cd", 0);
		assertEquals(101, main.catId);
		assertTrue(main.destUniP.header.isShown() && main.destUniP.body.isShown());
		// Back in category 101, all 46 units show and the steam body is hidden.
		assertEquals(46, main.destUniP.itemV.size());
		assertTrue(main.destUniP.itemV.get(0).isShown());
		assertFalse(((DestCmpP) main.destSteamP).body.isShown());
	}
}
