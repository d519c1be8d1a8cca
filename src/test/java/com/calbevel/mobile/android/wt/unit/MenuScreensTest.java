/*
 * Opens each menu screen from the main screen's menu, changes settings there, and checks the main
 * screen once the result comes back. The helpers share one static screen controller: menu taps a
 * menu row and captures the started intent, build sets up that activity and records it in screen,
 * and save or back finish it and pass its result to UnitActivity by hand. Setup delegates to
 * UnitActivityTest after clearing the DBC fields of the three edit screens.
 */
package com.calbevel.mobile.android.wt.unit;

import static com.calbevel.mobile.android.wt.unit.UnitActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.calbevel.mobile.android.wt.unit.dialogs.CancelSaveDialog;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XEditListView;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XListEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The menu screens, opened from the main screen's menu; their results go back to it. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

	UnitActivityTest u = new UnitActivityTest();

	@Before
	public void start() {
		// Nulls the static DBC fields of the three screens before the launch, so none carries one
		// over from an earlier test.
		PrefCategoriesActivity.DBC = PrefUnitsActivity.DBC = UnitEditActivity.DBC = null;
		u.start();
	}

	@After
	public void stop() {
		u.stop();
	}

	/** Taps the menu icon and menu row n: the intent of the screen the row starts. */
	static Intent menu(UnitActivity app, int n) {
		// Clearing first makes getNextStartedActivity return the activity started by this tap, not
		// an older one.
		shadowOf(app).clearNextStartedActivities();
		app.mainPanel.menuV.performClick();
		click(ShadowDialog.getLatestDialog(), n);
		return shadowOf(app).getNextStartedActivity();
	}

	static <T extends Activity> T open(UnitActivity app, int n, Class<T> c) {
		return build(c, menu(app, n));
	}

	/** The screen on top of the main screen, ended by back. */
	static ActivityController<? extends Activity> screen;

	static <T extends Activity> T build(Class<T> c, Intent i) {
		// setup runs create, start and resume. The controller is kept in screen so save and back
		// can reach it.
		ActivityController<T> s = Robolectric.buildActivity(c, i).setup();
		screen = s;
		return s.get();
	}

	/** Clicks child n of the dialog's content: a menu row, or cancel (0) / save (1). */
	static void click(Dialog d, int n) {
		((ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(n).performClick();
		// Idles so work posted by the click runs before the caller checks anything.
		ShadowLooper.idleMainLooper();
	}

	/** Saves through the options menu (11) and hands the result to the main screen. */
	static void save(UnitActivity app) {
		shadowOf(screen.get()).clickMenuItem(Inf.MENU_SAVE);
		back(app);
	}

	/** Checks the screen has finished and hands its result to the main screen. */
	static void back(UnitActivity app) {
		ShadowLooper.idleMainLooper();
		Activity a = screen.get();
		// The screen must have finished itself. Its own launching intent serves as the request
		// when its result is passed to the main screen.
		assertTrue(a.isFinishing());
		shadowOf(app).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
		screen.pause().stop().destroy();
		ShadowLooper.idleMainLooper();
	}

	static CheckBox check(Activity a, String text) {
		// Matches the exact checkbox text and throws an AssertionError naming it when none
		// matches.
		for (CheckBox c : find(a.getWindow().getDecorView(), CheckBox.class, new ArrayList<CheckBox>()))
			if (c.getText().toString().equals(text)) return c;
		throw new AssertionError(text);
	}

	List<String> units() {
		List<String> l = new ArrayList<String>();
		for (EntityUni e : u.app.mainPanel.destUniP.itemV) l.add(e.getEntityUniI().labels[0]);
		return l;
	}

	static List<String> categories(MainPanel main) {
		// Opens the category chooser and reads the first-language text of every row. The dialog is
		// left open.
		main.categoryBT.performClick();
		List<String> l = new ArrayList<String>();
		for (XListEntity e : findIn(ShadowDialog.getLatestDialog(), XEditListView.class).getAdapter().getEntityList())
			l.add(e.getLang1());
		return l;
	}

	@Test
	public void hideTwoCategoriesAndSaveFromTheBackDialog() {
		// The names are localized so they match the checkbox labels and the chooser rows.
		String[] hidden = UnitActivity.SC._L(new String[] {UnitActivity.DBC.db.cId2cDsc(102),
				UnitActivity.DBC.db.cId2cDsc(103)});
		assertTrue(categories(u.main).contains(hidden[0]));
		PrefCategoriesActivity a = open(u.app, 0, PrefCategoriesActivity.class);
		check(a, hidden[0]).performClick();
		check(a, hidden[1]).performClick();
		// Going back with unsaved changes opens a CancelSaveDialog, whose child 1 is save.
		a.onBackPressed();
		assertTrue(ShadowDialog.getLatestDialog() instanceof CancelSaveDialog);
		click(ShadowDialog.getLatestDialog(), 1);
		back(u.app);
		List<String> shown = categories(u.main);
		assertFalse(shown.contains(hidden[0]));
		assertFalse(shown.contains(hidden[1]));
		assertTrue(shown.contains(UnitActivity.SC._L(UnitActivity.DBC.db.cId2cDsc(101))));
	}

	@Test
	public void hideAUnitOfLengthAndSave() {
		PrefUnitsActivity a = open(u.app, 1, PrefUnitsActivity.class);
		check(a, "foot").performClick();
		save(u.app);
		assertFalse(units().contains("foot"));
		// Category 101 shows 46 units, so hiding foot leaves 45.
		assertEquals(45, units().size());
	}

	@Test
	public void userUnitConvertsWithTheOthersAndIsRemovedAgain() {
		UnitEditActivity a = open(u.app, 3, UnitEditActivity.class);
		UserEditRefxPanel p = (UserEditRefxPanel) a.userEditP;
		p.addBT.performClick();
		for (String mult : new String[] {"5", "0"}) { // no name, then a zero multiplier
			p.symbMults[0].multTF.setText(mult);
			shadowOf(a).clickMenuItem(Inf.MENU_SAVE);
			assertFalse(a.isFinishing());
			assertEquals(p.inputErr, p.errorTV.getText().toString());
			// The name is set only after the first attempt, so the second attempt fails on the
			// zero multiplier alone.
			p.symbMults[0].symbTF.setText("league");
		}
		p.symbMults[0].multTF.setText("0.000207123");
		save(u.app);
		u.chooseUnit("meter");
		u.enter("1000");
		// 1000 m × 0.000207123 = 0.207123 league, and user units are listed with a bullet prefix.
		// Foot gives 1000 / 0.3048 = 3280.83989501.
		assertEquals("0.207123", u.valueOf("\u2022 league"));
		assertEquals("3280.83989501", u.valueOf("foot"));

		a = open(u.app, 3, UnitEditActivity.class);
		p = (UserEditRefxPanel) a.userEditP;
		assertEquals("league", p.symbMults[0].symbTF.getText().toString());
		// clearV empties the saved row, and saving removes the unit, which brings the count back
		// to 46.
		p.symbMults[0].clearV.performClick();
		save(u.app);
		assertFalse(units().contains("\u2022 league"));
		assertEquals(46, units().size());
	}

	@Test
	public void formulaUnitAndUserCategoryOfTwoUnits() {
		u.chooseCategory("kgqpaucncbwwzie_wd", 0);
		UnitEditActivity a = open(u.app, 3, UnitEditActivity.class);
		UserEditRefxPanel p = (UserEditRefxPanel) a.userEditP;
		p.addBT.performClick();
		p.symbMults[0].symbTF.setText("twice K");
		p.symbMults[0].multTF.setText("2*x");
		save(u.app);
		u.chooseUnit("degree Celsius");
		u.enter("100");
		// 746.3 is 2 × 373.15, the value of 100 °C in kelvin.
		assertEquals("746.3", u.valueOf("\u2022 twice K"));

		// no menu entry starts a new category: the entry's intent gets the extras UnitEditActivity reads
		Intent i = menu(u.app, 3).putExtra("unitId", 1000).putExtra("isNewId", 1);
		a = build(UnitEditActivity.class, i);
		p = (UserEditRefxPanel) a.userEditP;
		p.categoryTF.setText("Scale");
		p.symbMults[0].symbTF.setText("base");
		p.symbMults[0].multTF.setText("x");
		p.symbMults[1].symbTF.setText("double");
		p.symbMults[1].multTF.setText("2*");
		shadowOf(a).clickMenuItem(Inf.MENU_SAVE);
		// "2*" does not parse, so the save is refused with inputErr and the screen stays open.
		// Changing it to "2*x" lets the save through.
		assertEquals(p.inputErr, p.errorTV.getText().toString());
		p.symbMults[1].multTF.setText("2*x");
		save(u.app);
		u.chooseCategory("Scale", 0);
		// A user category is stored with a bullet prefix.
		assertEquals("\u2022 Scale", UnitActivity.DBC.db.cId2cDsc(u.main.catId));
		u.chooseUnit("base");
		u.enter("3");
		// base is x and double is 2*x, so 3 base reads 6 double.
		assertEquals("6", u.valueOf("double"));
	}
}
