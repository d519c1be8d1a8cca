package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbevel.mobile.android.wt.unit.db.DBCtrl;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app: launches UnitActivity under Robolectric, prints the texts on screen and writes
 * target/app.png; then starts the activity the app asked for (the unlicensed screen), prints its
 * dialog and writes target/unlicensed.png. Surefire's default includes don't match it; run
 * `mvn -q test -Dtest=StartApp`.
 * Downloads go to -Dapp.server (the stand-in of stubs/, e.g. http://127.0.0.1:8000), by default
 * to a closed port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		DBCtrl dbc = new DBCtrl(RuntimeEnvironment.getApplication());
		dbc.open();
		for (int i = 0; i < 4; i++)
			dbc.S_("mo_hj_tgdhfk_gdcf" + i, System.getProperty("app.server", "http://127.0.0.1:9"));
		dbc.close();
		try (ActivityController<UnitActivity> ctl = Robolectric.buildActivity(UnitActivity.class).setup()) {
			ShadowLooper.idleMainLooper();
			View decor = ctl.get().getWindow().getDecorView();
			dump(decor, "");
			File png = new File(System.getProperty("app.screenshot", "target/app.png"));
			Screenshots.write(decor, png);
			showNextActivity(Shadows.shadowOf(ctl.get()).getNextStartedActivity(), new File(png.getParentFile(), "unlicensed.png"));
		}
	}

	/** Starts the activity the app asked for, as the host would, and prints and draws its dialog. */
	@SuppressWarnings("unchecked")
	private static void showNextActivity(Intent intent, File png) throws Exception {
		if (intent == null) return;
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		try (ActivityController<? extends Activity> next = Robolectric.buildActivity(c, intent).setup()) {
			ShadowLooper.idleMainLooper();
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			System.out.println(c.getSimpleName() + " dialog: \"" + Shadows.shadowOf(d).getTitle() + "\" \""
					+ Shadows.shadowOf(d).getMessage() + "\" [" + d.getButton(AlertDialog.BUTTON_POSITIVE).getText()
					+ "] [" + d.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
			Screenshots.write(d.getWindow().getDecorView(), png);
		}
	}

	private static void dump(View v, String indent) {
		String extra = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
		System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + extra);
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
		}
	}
}
