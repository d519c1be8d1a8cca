/*
 * Exercises the network features of UnitActivity against a local HttpServer that serves files from
 * a temp folder: currency updates, the attribute file fetched through the wiki icon, and local
 * units chosen in SettingsActivity. serve points the four numbered domain attributes at the
 * server, and write places files under root at the paths the app asks for. Results posted from
 * background threads reach the views only once the test idles the main looper.
 */
package com.calbevel.mobile.android.wt.unit;

import static com.calbevel.mobile.android.wt.unit.UnitActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.XCheckBox;
import com.calbevel.mobile.android.gen.util.Network;
import com.calbevel.mobile.android.wt.unit.db.UnitRow;
import com.calbevel.mobile.android.wt.unit.widget.spinner.XEditListView;
import com.calbevel.mobile.android.wt.unit.xml.ConvertpadParser;
import com.calbevel.mobile.android.wt.unit.xml.LanguageParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Downloads from UnitActivity, against a stand-in server on loopback serving a temp folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

	ActivityController<UnitActivity> ctl;
	UnitActivity app;
	File root;
	HttpServer server;

	@Before
	public void start() throws Exception {
		root = Files.createTempDirectory("served").toFile();
		ctl = launch();
		app = ctl.get();
	}

	@After
	public void stop() {
		ctl.pause().stop().destroy();
		// server is set only in tests that called serve.
		if (server != null) server.stop(0);
	}

	/** Starts the stand-in on a free port and points the four domain attributes at it. */
	void serve() throws Exception {
		// Port 0 picks a free port, and a backlog of 0 uses the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			// The request path is joined to root, so /ad/cv/cr/mm.txt maps to
			// root/ad/cv/cr/mm.txt.
			File f = new File(root, x.getRequestURI().getPath());
			byte[] b = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
			// A missing file gets a 404 with no body, because a length of -1 tells HttpServer
			// there is no body.
			x.sendResponseHeaders(f.isFile() ? 200 : 404, b.length > 0 ? b.length : -1);
			x.getResponseBody().write(b);
			x.close();
		});
		server.start();
		// Attributes with suffixes 0 to 3 all get the same base URL, so any of them reaches this
		// server.
		for (int i = 0; i < 4; i++)
			UnitActivity.DBC.S_("mo_hj_tgdhfk_gdcf" + i, "http://127.0.0.1:" + server.getAddress().getPort());
	}

	void write(String path, String text) throws Exception {
		File f = new File(root, path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	static <T extends View> T withText(View v, Class<T> c, String prefix) {
		// && binds tighter than ||. TextViews, including Buttons, match on a text prefix;
		// XCheckBoxes match on the exact text of their inner TextView. The first match wins.
		for (T t : find(v, c, new ArrayList<T>()))
			if (t instanceof TextView && ((TextView) t).getText().toString().startsWith(prefix)
					|| t instanceof XCheckBox && ((XCheckBox) t).getTextView().getText().toString().equals(prefix))
				return t;
		throw new AssertionError(prefix);
	}

	String eurOf100Usd(DestCurP cur) {
		// Opens the value dialog, types 100 and confirms with the localized button. It then idles
		// so the new value reaches the rows before EUR is read.
		cur.valueTF.performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		findIn(d, EditText.class).setText("100");
		withText(d.getWindow().getDecorView(), Button.class, UnitActivity.SC._L("toyy_nry_tnwiczdvm")).performClick();
		ShadowLooper.idleMainLooper();
		for (EntityCur e : cur.itemV)
			if (e.getEntityCurI().labels[1].equals("EUR")) return e.valueTF.getText().toString();
		throw new AssertionError("EUR");
	}

	static double eurMult() {
		for (UnitRow r : UnitActivity.DBC.db.cId2uRows4Currency(false, "last"))
			if (r.symbol.equals("EUR")) return r.mult;
		throw new AssertionError("EUR");
	}

	/** Taps the update button and waits for CurrencyUpdateThread to hand its result to the UI. */
	void tapAndWait(Button b) throws Exception {
		b.performClick();
		// Polls up to 500 times at 10 ms, about five seconds, idling the main looper each round so
		// the thread's result can re-enable the button.
		for (int i = 0; i < 500 && !b.isEnabled(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(b.isEnabled());
	}

	@Test
	public void currencyUpdateShowsServedRatesOrKeepsOldOnes() throws Exception {
		assertTrue(Network.isOnline(app));
		// With USD at 1.25 and EUR at 1, a successful update stores 1 / 1.25 = 0.8 EUR per dollar.
		StringBuilder rates = new StringBuilder("USD: 1.25\nEUR: 1\n");
		// Adds 28 more three-letter lines, starting at QAX, each with the rate 2.
		for (char c = 'A'; c < 'A' + 28; c++) rates.append("Q").append(c).append("X: 2\n");
		write("ad/cv/cr/mm.txt", rates.toString());
		UnitActivity.DBC.db.setVis4uDsc(106, "European Euro", true);
		// Stores a time seven hours before now. The button found below is looked up by the text
		// "Updated 7 hrs ago."
		UnitActivity.DBC.S_("anflrk_qncocjfja_t", "" + (System.currentTimeMillis() - 7 * 3600000L));
		app.mainPanel.categoryBT.performClick();
		findIn(ShadowDialog.getLatestDialog(), XEditListView.class).setSearchingKey("lvyr_o_crcvs_pbaud");
		pickRow(0, null);
		DestCurP cur = app.mainPanel.destCurP;
		// Before any download the EUR rate is 1, so 100 USD reads 100 EUR.
		assertEquals("100", eurOf100Usd(cur));
		Button update = withText(app.getWindow().getDecorView(), Button.class, "Updated 7 hrs ago.");

		serve();
		// Stopping the server right after pointing the attributes at it makes the request fail.
		server.stop(0);
		tapAndWait(update);
		assertEquals(UnitActivity.SC._L("nmqjjtfxydroehhphu") + "\n Try it again?", update.getText().toString());
		// a database update that throws (a menu screen closed the database) fails the same way
		UnitActivity.DBC.close();
		tapAndWait(update);
		// Reopens the database so the checks below can read it.
		UnitActivity.DBC.open();
		assertEquals(UnitActivity.SC._L("nmqjjtfxydroehhphu") + "\n Try it again?", update.getText().toString());
		assertEquals("100", eurOf100Usd(cur));
		// After both failures the stored EUR rate is still 1.0.
		assertEquals(1.0, eurMult(), 0);

		serve();
		tapAndWait(update);
		// A successful update hides the button.
		assertEquals(View.GONE, update.getVisibility());
		assertEquals(0.8, eurMult(), 1e-12);
		// 100 USD × 0.8 = 80 EUR.
		assertEquals("80", eurOf100Usd(cur));
	}

	@Test
	public void wikiIconWritesServedAttributesWhenDue() throws Exception {
		serve();
		String[] names = {"j_vdjc_wjdl_ld1_mm", "dsvkld_xxkl_dw1_mc", "lc_kxd_djdk_ky1_ca", "kw_cch_jfdsdvz1_ec",
				"j_vdjc_wjdl_ld2_mm", "dsvkld_xxkl_dw2_mc", "lc_kxd_djdk_ky2_ca", "kw_cch_jfdsdvz2_ec",
				"ma_ac_se_soo_orkdl", "cjftn_dhk_qk_enrdl"};
		StringBuilder s = new StringBuilder("<cvpdp>\n# stand-in data\n");
		for (int i = 0; i < names.length; i++) s.append(names[i]).append(" = served").append(i).append('\n');
		// Every attribute is served as servedN, except the last one, whose value is replaced by
		// 6h.
		write("ad/cv/vs/2.9/cvpx2921.txt", s.append("</cvpdp>\n").toString().replace("served9", "6h"));
		// The update is due before the click and no longer due once the served values are written.
		assertTrue(ConvertpadParser.isUpdateNeeded());
		app.mainPanel.wikiV.performClick();
		assertEquals("served0", UnitActivity.DBC._S(names[0]));
		assertEquals("served8", UnitActivity.DBC._S(names[8]));
		assertEquals("6h", UnitActivity.DBC._S(names[9]));
		assertFalse(ConvertpadParser.isUpdateNeeded());
	}

	@Test
	public void localUnitsFromSettingsShowInTheirCategory() throws Exception {
		serve();
		// A local units file for category 101, holding two units.
		write("ad/cv/lu/m01.xml", "<x101>\n# stand-in local units\nken,ken : 0.55\nshaku,shaku : 3.3\n</x101>\n");
		app.mainPanel.menuV.performClick();
		((View) withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class,
				UnitActivity.SC._L(Inf.menuS[2])).getParent()).performClick();
		Intent it = shadowOf(app).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), it.getComponent().getClassName());
		Activity set = Robolectric.buildActivity(SettingsActivity.class, it).setup().get();
		withText(set.getWindow().getDecorView(), Button.class, "loc_uni_gfls_djkfd").performClick();
		View dlg = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		// Ticks the checkbox for language index 1, then confirms the dialog.
		withText(dlg, XCheckBox.class, SettingsActivity.SC._L(LanguageParser.langString[1])).performClick();
		withText(dlg, Button.class, SettingsActivity.SC._L("toyy_nry_tnwiczdvm")).performClick();
		shadowOf(set).clickMenuItem(Inf.MENU_SAVE);
		ShadowLooper.idleMainLooper();
		assertTrue(set.isFinishing());
		// Robolectric does not route the result itself, so the test hands it to the main screen.
		shadowOf(app).receiveResult(it, Activity.RESULT_OK, shadowOf(set).getResultIntent());
		ShadowLooper.idleMainLooper();
		ArrayList<String> shown = new ArrayList<>();
		for (EntityUni e : app.mainPanel.destUniP.itemV) shown.add(e.getEntityUniI().labels[0]);
		// On failure the message lists the units shown. Meter must still be there next to the two
		// new units.
		assertTrue(shown.toString(), shown.contains("ken") && shown.contains("shaku") && shown.contains("meter"));
	}
}
