package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.ClipboardManager;

import com.calbevel.mobile.android.gen.lang.CustomExceptionHandler;
import com.calbevel.mobile.android.wt.unit.db.DBCtrl;

import java.util.ArrayList;

/**
 * The app's start: the main screen (MainPanel) with the category chooser and the destination
 * panels. The menu screens report back through onActivityResult.
 */
public class UnitActivity extends Activity {

	public static DBCtrl DBC = null;
	public static ShareCtrl SC;
	public static ClipboardManager clipboard;
	private static ShareO SO;

	MainPanel mainPanel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Inf.setInitialization(this);
		Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
		openDB();

		clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		SO = new ShareO(DBC);
		showMainPanel();
		// MainPanel's init has built the licence checker by now.
		mainPanel.doLicenseCheck();
	}

	private void showMainPanel() {
		SC = new ShareCtrl(SO, this);
		mainPanel = new MainPanel(this);
		setContentView(mainPanel);
		mainPanel.setSelection();
	}

	@Override
	protected void onResume() {
		super.onResume();
		openDB();
	}

	@Override
	protected void onPause() {
		mainPanel.pause();
		mainPanel.saveInfo();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mainPanel.destroy();
		mainPanel.mCheckerDestroy();
		super.onDestroy();
	}

	/**
	 * 1 categories, 2 units, 3 settings, 4 user units: rebuild what the screen changed. 7: the
	 * speech result searches the categories. 9 (unlicensed or purchase screen) and 21 (store link
	 * once the uses ran out) end the app.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		openDB();
		switch (requestCode) {
		case Inf.ACTIVITY_CATEGORY_PREF:
			mainPanel.updateSymbols();
			mainPanel.setSelection();
			break;
		case Inf.ACTIVITY_ITEM_PREF:
		case Inf.ACTIVITY_USER_DEFINED:
			mainPanel.destroy(0x1E);
			mainPanel.updateSymbols();
			mainPanel.setSelection();
			break;
		case Inf.ACTIVITY_SETTINGS:
			if (data != null && data.getSerializableExtra("SO") != null)
				SO = (ShareO) data.getSerializableExtra("SO");
			mainPanel.destroy();
			showMainPanel();
			break;
		case Inf.ACTIVITY_SPEECH_SEARCHING:
			if (resultCode == RESULT_OK && data != null) {
				ArrayList<String> texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				if (texts != null && texts.size() > 0)
					mainPanel.doSpeechSearching(texts.get(0));
			}
			break;
		case 9:
		case Inf.ACTIVITY_ADFREE_MARKET:
			finish();
			break;
		}
	}

	private void openDB() {
		if (DBC == null || !DBC.open()) {
			DBC = new DBCtrl(getApplicationContext());
			DBC.open();
			if (DBC._S("emeldj_ahvldhk_qn4").charAt(0) == 't') {
				DBC.sync();
				DBC.S_("emeldj_ahvldhk_qn4", "f");//do it once
			}
		}
	}
}
