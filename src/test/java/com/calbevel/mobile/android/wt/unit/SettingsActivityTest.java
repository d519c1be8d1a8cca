/*
 * Drives the settings activity through the main screen's menu under Robolectric. Each test starts
 * the app through a UnitActivityTest instance and opens menu entry 2 as a SettingsActivity. It
 * then finds widgets by class and text prefix, changes them, and saves through MenuScreensTest.
 * Finally it checks the stored settings and the main panel. The helpers search the decor view of
 * the activity or of the newest dialog, so each lookup sees whatever dialog the previous click
 * opened.
 */
package com.calbevel.mobile.android.wt.unit;

import static com.calbevel.mobile.android.wt.unit.UnitActivityTest.find;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.XButton;
import com.calbevel.mobile.android.gen.awt.XCheckBox;
import com.calbevel.mobile.android.gen.lang.CustomExceptionHandler;
import com.calbevel.mobile.android.wt.unit.dialogs.CancelSaveDialog;
import com.calbevel.mobile.android.wt.unit.misc.AboutDialog;
import com.calbevel.mobile.android.wt.unit.misc.ImageTextView;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XEditListView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import com.calbevel.mobile.android.wt.unit.xml.LanguageParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen, opened from the main screen's menu; its result goes back to it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	UnitActivityTest u = new UnitActivityTest();
	SettingsActivity a;

	@Before
	public void start() {
		// Reset before each launch, as launch does for UnitActivity.DBC, so the static field does
		// not carry over from an earlier test.
		SettingsActivity.DBC = null;
		u.start();
		// open is given menu position 2 and the class it must start, and it hands back that
		// activity for the test to drive.
		a = MenuScreensTest.open(u.app, 2, SettingsActivity.class);
	}

	@After
	public void stop() {
		u.stop();
	}

	void save() {
		MenuScreensTest.save(u.app);
		// Re-read so that u.main, and u's helpers such as valueOf, act on the panel the app holds
		// after saving rather than the one captured at start.
		u.main = u.app.mainPanel;
	}

	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	static View dialog() {
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	static <T extends View> List<T> all(View v, Class<T> c) {
		return find(v, c, new ArrayList<T>());
	}

	/** The first view of class c in v whose text starts with prefix. */
	static <T extends View> T named(View v, Class<T> c, String prefix) {
		for (T t : all(v, c)) {
			// XCheckBox keeps its label in a separate TextView. Every other match is cast to
			// TextView, so c must be TextView or a subclass unless the view is an XCheckBox.
			TextView tv = t instanceof XCheckBox ? ((XCheckBox) t).getTextView() : (TextView) t;
			if (tv.getText().toString().startsWith(prefix)) return t;
		}
		throw new AssertionError(prefix);
	}

	/** Picks entry n of the language list the button opens and presses OK. */
	void language(String button, int n) {
		named(root(a), Button.class, button).performClick();
		// Entry n counts the dialog's XCheckBox rows in view-tree order, the order find produces.
		all(dialog(), XCheckBox.class).get(n).performClick();
		named(dialog(), Button.class, "toyy_nry_tnwiczdvm").performClick();
	}

	boolean shown(String text) {
		// Searches the main activity's window, not the settings screen, so it reports what the
		// main screen shows after returning.
		for (TextView t : all(root(u.app), TextView.class))
			if (t.getText().toString().equals(text)) return true;
		return false;
	}

	@Test
	public void textSizeAndThemeAreUsedByTheMainScreen() {
		named(root(a), Button.class, "stpb_nmzcltkdrvuym").performClick();
		// Progress 6 is what must come back as the string "6" from the setting read after saving.
		all(dialog(), SeekBar.class).get(0).setProgress(6);
		named(dialog(), TextView.class, "toyy_nry_tnwiczdvm").performClick();
		// The first XButton opens a picker, and its fourth XButton (index 3) must make DIC.themeNo
		// equal 3.
		all(root(a), XButton.class).get(0).performClick();
		all(dialog(), XButton.class).get(3).performClick();
		// Kept so the test can prove that saving installs a different selected-background
		// drawable.
		Object before = DIC.selectedBack;
		save();
		assertEquals("6", UnitActivity.DBC._S("ahvkdgiols_fjklgid"));
		EntityUni e = u.main.destUniP.itemV.get(0);
		// Divides the pixel text size by scaledDensity to get sp. That value is compared with the
		// configured input size times 1.4 times Inf.textRatio, within 0.01.
		float sp = e.valueTF.getTextSize() / u.app.getResources().getDisplayMetrics().scaledDensity;
		assertEquals(UnitActivity.SC._F("inpTxSz") * 1.4 * Inf.textRatio, sp, 0.01);
		assertEquals(3, DIC.themeNo);
		assertNotSame(before, DIC.selectedBack);
		e.valueTF.performClick(); // the touched row takes the theme's drawable
		View v = e.valueTF;
		while (v != e && v.getBackground() != DIC.selectedBack) v = (View) v.getParent();
		assertNotSame(e, v);
	}

	@Test
	public void secondLanguageShowsASecondLabelLine() {
		// The button is found by the label of the default language. Entry 3 of its list must then
		// appear in ShareO as langT2, under LanguageParser's name for index 3.
		language(UnitActivity.SC._L(Inf.DEFAULT_LANGUAGE), 3);
		save();
		assertEquals(LanguageParser.idx2name(3), new ShareO(UnitActivity.DBC).langT2);
		TextView line2 = all(u.main.categoryBT, TextView.class).get(1);
		assertEquals(View.VISIBLE, line2.getVisibility());
		assertFalse(line2.getText().toString().isEmpty());
		u.main.categoryBT.performClick();
		assertNotNull(UnitActivityTest.findIn(ShadowDialog.getLatestDialog(), XEditListView.class)
				.getAdapter().getEntityList().get(0).getLang2());
	}

	@Test
	public void titleOnAndOffAndLeavingWithChangesOffersSaveOrCancel() {
		String title = UnitActivity.SC._L("mzor__z_ywkfmstlim");
		assertFalse(shown(title)); // hidden at first
		// Math.min(n, 1) clicks dialog button 0 on the first pass and button 1 on the later two. A
		// title shown only after pass 1 shows that button 0 discards the toggle.
		for (int n = 0; n < 3; n++) { // cancel; save (on); save (off)
			// The first pass uses the activity opened in start. Each later pass opens a new one,
			// because the previous pass left it through the dialog and back.
			if (n > 0) a = MenuScreensTest.open(u.app, 2, SettingsActivity.class);
			named(root(a), XCheckBox.class, "qmfk_zldh_tkel_xnt").performClick();
			a.onBackPressed();
			assertTrue(ShadowDialog.getLatestDialog() instanceof CancelSaveDialog);
			MenuScreensTest.click(ShadowDialog.getLatestDialog(), Math.min(n, 1));
			MenuScreensTest.back(u.app);
			assertEquals(n == 1, shown(title));
		}
		// The last saved toggle switched the title off again, so the stored value ends as "false".
		assertEquals("false", UnitActivity.DBC._S("qmfk_zldh_tkel_xnt"));
	}

	@Test
	public void localUnitsComeFromTheStandInServer() throws Exception {
		// A one-block unit file for category 101 with a single unit and its factor; the server
		// below answers the request for it with status 200.
		byte[] file = "<x101>\nverst, vst : 0.000937383\n</x101>\n".getBytes("UTF-8");
		// Port 0 lets the system choose a free port, which is read back through getAddress when
		// the settings are written.
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The path is the stored value under that key with commas turned into slashes, followed by
		// m07.xml. Entry 7 picked below must request exactly this path.
		s.createContext(UnitActivity.DBC._S("loc_uni_gfls_djkfd").replace(',', '/') + "m07.xml", x -> {
			x.sendResponseHeaders(200, file.length);
			x.getResponseBody().write(file);
			x.close();
		});
		s.start();
		for (int i = 0; i < 4; i++)
			UnitActivity.DBC.S_("mo_hj_tgdhfk_gdcf" + i, "http://127.0.0.1:" + s.getAddress().getPort());
		try {
			language("loc_uni_gfls_djkfd", 7);
			save();
		} finally {
			// Stopped in finally so the port is released even when picking or saving throws.
			s.stop(0);
		}
		u.chooseUnit("meter");
		u.enter("1000");
		// 1000 m times the file's factor 0.000937383 gives 0.937383 verst, showing the downloaded
		// unit joined the length rows.
		assertEquals("0.937383", u.valueOf("verst"));
	}

	@Test
	public void errorReportIsMailedAndAboutOpens() {
		// Set before the report so the mailed text can be checked to end with this trace.
		CustomExceptionHandler.lastCrash = "trace-of-crash";
		named(root(a), Button.class, "dfljcdlj_fkj_sdomv").performClick();
		// The third EditText of the report dialog (index 2) takes the user's comment.
		all(dialog(), EditText.class).get(2).setText("no comment at all");
		named(dialog(), TextView.class, "toyy_nry_tnwiczdvm").performClick();
		// Robolectric records the started mail intent instead of launching an app, so its action,
		// scheme and text can be read back.
		Intent mail = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("no comment at all"));
		assertTrue(text.endsWith("trace-of-crash"));

		// The first ImageTextView on the settings screen opens a dialog that must contain exactly
		// one AboutDialog view.
		all(root(a), ImageTextView.class).get(0).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, all(dialog(), AboutDialog.class).size());
	}
}
