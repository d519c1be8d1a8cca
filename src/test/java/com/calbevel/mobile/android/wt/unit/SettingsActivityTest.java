package com.calbevel.mobile.android.wt.unit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.XCheckBox;
import com.calbevel.mobile.android.gen.lang.CustomExceptionHandler;
import com.calbevel.mobile.android.wt.unit.db.DBCtrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	DBCtrl dbc;
	Activity act;

	@Before
	public void start() {
		dbc = new DBCtrl(RuntimeEnvironment.getApplication());
		dbc.open();
		Intent it = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
		it.putExtra("SO", new ShareO(dbc));
		act = Robolectric.buildActivity(SettingsActivity.class, it).setup().get();
	}

	@Test
	public void textSizeAndTitleAreSaved() throws Exception {
		assertEquals("2", dbc._S("ahvkdgiols_fjklgid"));
		assertEquals('f', dbc._S("qmfk_zldh_tkel_xnt").charAt(0));
		find(root(act), TextView.class, "stpb_nmzcltkdrvuym").performClick();
		View dlg = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		find(dlg, SeekBar.class, null).setProgress(6);
		find(dlg, TextView.class, "toyy_nry_tnwiczdvm").performClick();
		find(root(act), XCheckBox.class, "qmfk_zldh_tkel_xnt").performClick();

		shadowOf(act).clickMenuItem(Inf.MENU_SAVE);
		for (int i = 0; i < 100 && !act.isFinishing(); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(act.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
		assertNotNull(shadowOf(act).getResultIntent().getSerializableExtra("SO"));
		assertEquals("6", dbc._S("ahvkdgiols_fjklgid"));
		assertEquals('t', dbc._S("qmfk_zldh_tkel_xnt").charAt(0));
		assertEquals(6, DIC.textSize);
	}

	@Test
	public void errorReportIsMailedWithLastCrash() {
		CustomExceptionHandler.lastCrash = "trace-of-crash";
		find(root(act), TextView.class, "dfljcdlj_fkj_sdomv").performClick();
		View dlg = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		List<View> ets = all(dlg, EditText.class, null);
		((EditText) ets.get(2)).setText("no comment at all");
		find(dlg, TextView.class, "toyy_nry_tnwiczdvm").performClick();

		Intent mail = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("no comment at all"));
		assertTrue(text.endsWith("trace-of-crash"));
	}

	static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	static <T extends View> T find(View v, Class<T> c, String prefix) {
		List<View> l = all(v, c, prefix);
		assertFalse("no " + c.getSimpleName() + " " + prefix, l.isEmpty());
		return c.cast(l.get(0));
	}

	static List<View> all(View v, Class<?> c, String prefix) {
		List<View> l = new ArrayList<View>();
		String s = v instanceof TextView ? ((TextView) v).getText().toString()
				: v instanceof XCheckBox ? ((XCheckBox) v).getTextView().getText().toString() : "";
		if (c.isInstance(v) && (prefix == null || s.startsWith(prefix)))
			l.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				l.addAll(all(((ViewGroup) v).getChildAt(i), c, prefix));
		return l;
	}
}
