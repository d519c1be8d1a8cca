/*
 * Starts UnitActivity under Robolectric and drives it as a user would. launch writes the download
 * settings, runs async tasks inline and idles the main looper, so the screen is complete when a
 * test begins. Static helpers walk the view tree, open list and calculator dialogs, and click rows
 * or OK; SettingsActivityTest reuses them. A test chooses a category or unit, enters an
 * expression, and reads the converted values from the destination panel's rows by their first
 * label.
 */
package com.calbevel.mobile.android.wt.unit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calbevel.mobile.android.wt.unit.db.DBCtrl;
import com.calbevel.mobile.android.wt.unit.dialogs.MenuDialog;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XEditListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The main screen and the unit screen, driven from UnitActivity as a user does. */
@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {

	/**
	 * start assigns all three before every test. main is the panel present at launch, and a caller
	 * that makes the app replace it must re-read app.mainPanel.
	 */
	ActivityController<UnitActivity> ctl;
	UnitActivity app;
	MainPanel main;

	/** Points the download domains at a closed port of this machine and starts the app. */
	static ActivityController<UnitActivity> launch() {
		DBCtrl dbc = new DBCtrl(RuntimeEnvironment.getApplication());
		dbc.open();
		for (int i = 0; i < 4; i++) dbc.S_("mo_hj_tgdhfk_gdcf" + i, "http://127.0.0.1:9");
		dbc.close();
		// Cleared before setup so the static handle does not carry over between tests.
		UnitActivity.DBC = null;
		MainPanel.exOneGr_(0, false);
		// Async tasks then run on the calling thread, so their results are in place when setup
		// returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ActivityController<UnitActivity> c = Robolectric.buildActivity(UnitActivity.class).setup();
		// Runs work posted to the main looper, such as the refusal that LicenseChecker posts,
		// before the test inspects the screen.
		ShadowLooper.idleMainLooper();
		return c;
	}

	@Before
	public void start() {
		ctl = launch();
		app = ctl.get();
		main = app.mainPanel;
	}

	@After
	public void stop() {
		// Takes the activity through pause, stop and destroy so nothing of it stays running into
		// the next test.
		ctl.pause().stop().destroy();
	}

	static <T extends View> List<T> find(View v, Class<T> c, List<T> out) {
		// Depth-first with the parent before its children, so the list comes out in view-tree
		// order. The tests' indices such as get(3) depend on that order.
		if (c.isInstance(v)) out.add(c.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), c, out);
		return out;
	}

	static <T extends View> T findIn(Dialog d, Class<T> c) {
		// Takes the first match in the dialog's tree; when there is none, get(0) throws
		// IndexOutOfBoundsException.
		return find(d.getWindow().getDecorView(), c, new ArrayList<T>()).get(0);
	}

	/** Clicks row n of the list in the newest dialog, or the row showing text when n < 0. */
	static void pickRow(int n, String text) {
		XEditListView v = findIn(ShadowDialog.getLatestDialog(), XEditListView.class);
		// With n < 0 the loop scans the entity labels until one equals text and sets n, which ends
		// the loop. A text that is not listed runs past the end of the list and throws.
		for (int i = 0; n < 0; i++)
			if (v.getAdapter().getEntityList().get(i).getLang1().equals(text)) n = i;
		ListView list = v.getListView();
		// populateItems makes the ListView create its row views, which getChildAt needs before the
		// click can be performed.
		shadowOf(list).populateItems();
		// The row index serves as view position, list position and id alike.
		list.performItemClick(list.getChildAt(n), n, n);
		ShadowLooper.idleMainLooper();
	}

	String valueOf(String unit) {
		for (EntityUni e : main.destUniP.itemV)
			if (e.getEntityUniI().labels[0].equals(unit)) return e.valueTF.getText().toString();
		throw new AssertionError(unit);
	}

	void chooseUnit(String unit) {
		// The first XListButton in the destination header opens the unit list dialog.
		find(main.destUniP.header, com.calbevel.mobile.android.wt.unit.widget.spinner.XListButton.class,
				new ArrayList<>()).get(0).performClick();
		// Filtering by the unit name narrows the list before pickRow looks for the exact label.
		findIn(ShadowDialog.getLatestDialog(), XEditListView.class).setSearchingKey(unit);
		pickRow(-1, unit);
	}

	void enter(String input) {
		enter(main.destUniP.valueTF, input);
	}

	/** Types input into the calculator dialog that field opens and presses its OK button. */
	static void enter(View field, String input) {
		field.performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		findIn(d, EditText.class).setText(input);
		for (Button b : find(d.getWindow().getDecorView(), Button.class, new ArrayList<Button>()))
			if (b.getText().toString().equals(UnitActivity.SC._L("toyy_nry_tnwiczdvm"))) b.performClick();
		ShadowLooper.idleMainLooper();
	}

	void chooseCategory(String search, int row) {
		chooseCategory(main, search, row);
	}

	static void chooseCategory(MainPanel main, String search, int row) {
		main.categoryBT.performClick();
		findIn(ShadowDialog.getLatestDialog(), XEditListView.class).setSearchingKey(search);
		pickRow(row, null);
	}

	@Test
	public void startShowsStoredCategoryAndLicenceCheckRefuses() {
		// A fresh database opens on category 101 with its 46 rows.
		assertEquals(101, main.catId);
		assertEquals(46, main.destUniP.itemV.size());
		assertEquals(View.VISIBLE, main.wikiV.getVisibility());
		assertTrue(main.menuV.isShown());
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(UnlicensedActivity.class.getName(), next.getComponent().getClassName());
		// Returning RESULT_CANCELED from the unlicensed screen makes the main activity finish.
		shadowOf(app).receiveResult(next, android.app.Activity.RESULT_CANCELED, null);
		assertTrue(app.isFinishing());
	}

	@Test
	public void chooseCategoryBySearchAndFromList() {
		chooseCategory("kgqpaucncbwwzie_wd", 0);
		assertEquals(108, main.catId);
		// An empty search lists every category, and picking row 2 sets catIdx to 2.
		chooseCategory("", 2);
		assertEquals(2, main.catIdx);
	}

	@Test
	public void chooseUnitAndEnterValue() {
		chooseUnit("meter");
		enter("2*(3+4)");
		assertEquals("14", valueOf("meter"));
		// 14 / 0.3048 = 45.93175853018..., shown as 45.9317585302; 14 m is 0.014 km.
		assertEquals("45.9317585302", valueOf("foot"));
		assertEquals("0.014", valueOf("kilometer"));
	}

	@Test
	public void formulaCategoryAndBadInput() {
		chooseCategory("kgqpaucncbwwzie_wd", 0);
		chooseUnit("degree Celsius");
		enter("100");
		assertEquals("212", valueOf("degree Fahrenheit"));
		assertEquals("373.15", valueOf("Kelvin"));
		// An unbalanced expression leaves the rows empty instead of showing a number, and empty
		// input does the same.
		enter("2*(");
		assertEquals("", valueOf("Kelvin"));
		enter("");
		assertEquals("", valueOf("degree Fahrenheit"));
	}

	@Test
	public void longPressCopiesValue() {
		chooseUnit("meter");
		enter("3");
		main.destUniP.valueTF.performLongClick();
		assertEquals("3", UnitActivity.clipboard.getText().toString());
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeConverts() {
		// The land qualifier starts the app in landscape, where SC.vertical is false.
		assertFalse(UnitActivity.SC.vertical);
		chooseUnit("meter");
		enter("1");
		assertEquals("3.280839895", valueOf("foot"));
	}

	@Test
	public void menuIconOpensMenu() {
		main.menuV.performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof MenuDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void wikiIconOpensTemperaturePage() {
		chooseCategory("kgqpaucncbwwzie_wd", 0);
		shadowOf(app).clearNextStartedActivities();
		main.wikiV.performClick();
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("http://" + DIC.wikiT.getAddr(0, 108), i.getDataString());
		assertTrue(i.getDataString().endsWith("Temperature"));
	}
}
