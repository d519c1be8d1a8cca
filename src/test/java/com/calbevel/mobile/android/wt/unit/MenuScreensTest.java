package com.calbevel.mobile.android.wt.unit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.calbevel.mobile.android.wt.unit.db.DBCtrl;
import com.calbevel.mobile.android.wt.unit.db.DataBase;
import com.calbevel.mobile.android.wt.unit.db.UnitRow;
import com.calbevel.mobile.android.wt.unit.dialogs.CancelSaveDialog;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts the menu screens of issue 7 directly; the saving task runs at once. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

	DBCtrl dbc;
	DataBase db;

	@Before
	public void open() {
		dbc = new DBCtrl(RuntimeEnvironment.getApplication());
		dbc.open();
		db = dbc.db;
		PrefCategoriesActivity.DBC = PrefUnitsActivity.DBC = UnitEditActivity.DBC = dbc;
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void close() {
		dbc.close();
	}

	<T extends Activity> T start(Class<T> c, int unitId, String dsc) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
		i.putExtra("SO", new ShareO(dbc));
		i.putExtra("unitId", unitId);
		i.putExtra("unitDsc", dsc);
		return Robolectric.buildActivity(c, i).setup().get();
	}

	static CheckBox check(View v, String text) {
		if (v instanceof CheckBox && text.equals(((CheckBox) v).getText().toString())) return (CheckBox) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				CheckBox c = check(((ViewGroup) v).getChildAt(i), text);
				if (c != null) return c;
			}
		return null;
	}

	@Test
	public void hideTwoCategoriesAndSaveFromTheBackDialog() {
		PrefCategoriesActivity a = start(PrefCategoriesActivity.class, 0, null);
		View root = a.getWindow().getDecorView();
		String d2 = db.cId2cDsc(102), d3 = db.cId2cDsc(103);
		check(root, PrefCategoriesActivity.SC._L(d2)).performClick();
		check(root, PrefCategoriesActivity.SC._L(d3)).performClick();
		a.onBackPressed();
		CancelSaveDialog d = (CancelSaveDialog) ShadowDialog.getLatestDialog();
		ViewGroup buttons = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
		buttons.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		String[] shown = db.gIds2cDscs(false);
		assertFalse(Arrays.asList(shown).contains(d2));
		assertFalse(Arrays.asList(shown).contains(d3));
		assertTrue(Arrays.asList(shown).contains(db.cId2cDsc(101)));
	}

	@Test
	public void hideAUnitOfLengthAndSave() {
		PrefUnitsActivity a = start(PrefUnitsActivity.class, 101, db.cId2cDsc(101));
		check(a.getWindow().getDecorView(), "foot").performClick();
		a.onOptionsItemSelected(new RoboMenuItem(11));
		assertTrue(a.isFinishing());
		assertFalse(Arrays.asList(db.cId2uDscs(101, false)).contains("foot"));
		assertTrue(Arrays.asList(db.cId2uDscs(101, false)).contains("meter"));
	}

	static double mult(UnitRow[] rows, String dsc) {
		for (UnitRow r : rows) if (r.description.equals(dsc)) return r.mult;
		return Double.NaN;
	}

	@Test
	public void addUserUnitToLengthAndRefuseWrongInput() {
		UnitEditActivity a = start(UnitEditActivity.class, 101, null);
		UserEditRefxPanel p = (UserEditRefxPanel) a.userEditP;
		p.addBT.performClick();
		p.symbMults[0].symbTF.setText("league");
		p.symbMults[0].multTF.setText("0.000207123");
		a.onOptionsItemSelected(new RoboMenuItem(11));
		assertTrue(a.isFinishing());
		assertEquals(0.000207123, mult(db.cId2uRows(101, true, "last"), "\u2022 league"), 1e-15);

		a = start(UnitEditActivity.class, 101, null);
		p = (UserEditRefxPanel) a.userEditP;
		assertEquals("league", p.symbMults[0].symbTF.getText().toString());
		p.addBT.performClick();
		p.symbMults[1].multTF.setText("5");
		assertFalse(p.menuSave());
		assertEquals(View.VISIBLE, p.errorTV.getVisibility());
		p.symbMults[1].symbTF.setText("rood");
		p.symbMults[1].multTF.setText("0");
		assertFalse(p.menuSave());
		assertTrue(Double.isNaN(mult(db.cId2uRows(101, true, "last"), "\u2022 rood")));

		// the row's clear button removes the unit again
		p.symbMults[0].clearV.performClick();
		p.symbMults[0].multTF.setText("2");
		assertTrue(p.menuSave());
		UnitRow[] rows = db.cId2uRows(101, true, "last");
		assertTrue(Double.isNaN(mult(rows, "\u2022 league")));
		assertEquals(2.0, mult(rows, "\u2022 rood"), 0);
	}

	@Test
	public void newFormulaCategoryNeedsTwoUnits() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), UnitEditActivity.class);
		i.putExtra("SO", new ShareO(dbc));
		i.putExtra("unitId", 1000);
		i.putExtra("isNewId", 1);
		i.putExtra("isMultiplier", false);
		UnitEditActivity a = Robolectric.buildActivity(UnitEditActivity.class, i).setup().get();
		UserEditRefxPanel p = (UserEditRefxPanel) a.userEditP;
		p.categoryTF.setText("Scale");
		p.symbMults[0].symbTF.setText("base");
		p.symbMults[0].multTF.setText("x");
		p.symbMults[1].symbTF.setText("double");
		p.symbMults[1].multTF.setText("2*");
		assertFalse(p.menuSave());
		p.symbMults[1].multTF.setText("2*x");
		assertTrue(p.menuSave());
		int cid = db.cDsc2cId("\u2022 Scale");
		assertEquals(1003, cid);
		assertEquals("a", db.cId2target(cid, "site"));
		assertEquals(Arrays.asList("x", "2*x"), Arrays.asList(db.cId2gArith(cid, true)));
	}
}
