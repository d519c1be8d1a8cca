package com.calbevel.mobile.android.wt.unit;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app: launches UnitActivity under Robolectric, prints the texts on screen and writes
 * target/app.png. Surefire's default includes don't match it; run `mvn -q test -Dtest=StartApp`.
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
			Screenshots.write(decor, new File(System.getProperty("app.screenshot", "target/app.png")));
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
