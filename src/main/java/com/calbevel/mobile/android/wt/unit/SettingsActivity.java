package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.Inset;
import com.calbevel.mobile.android.gen.awt.TitleList;
import com.calbevel.mobile.android.gen.awt.ViewListener;
import com.calbevel.mobile.android.gen.awt.XButton;
import com.calbevel.mobile.android.gen.awt.XCheckBox;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTask;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.gen.lang.CustomExceptionHandler;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.gen.util.MngrMemory;
import com.calbevel.mobile.android.wt.unit.db.DBCtrl;
import com.calbevel.mobile.android.wt.unit.db.DataBase;
import com.calbevel.mobile.android.wt.unit.db.DscrSymbMult;
import com.calbevel.mobile.android.wt.unit.dialogs.CancelSaveDialog;
import com.calbevel.mobile.android.wt.unit.misc.AboutDialog;
import com.calbevel.mobile.android.wt.unit.misc.ErrReportView;
import com.calbevel.mobile.android.wt.unit.misc.FontSizeView;
import com.calbevel.mobile.android.wt.unit.misc.ImageTextView;
import com.calbevel.mobile.android.wt.unit.misc.LocalUnitView;
import com.calbevel.mobile.android.wt.unit.misc.ThemeColorView;
import com.calbevel.mobile.android.wt.unit.xml.LanguageParser;

import java.util.HashMap;

/**
 * Edits the settings the app reads: vibration, second language, text size, theme, title shown,
 * menu side, user units first or last, currency source and local units. It also sends the error
 * report and shows About. A save writes the settings to the database and returns RESULT_OK with
 * the ShareO under "SO". Every other exit returns RESULT_CANCELED.
 */
public class SettingsActivity extends Activity implements ViewListener {

	//--------------------------------------------
	// Members Data
	//
	public static DBCtrl DBC = null;
	private static ShareO SO;
	public static ShareCtrl SC;
	private int orientation;
	private CancelSaveDialog cancelSaveD;
	// the dialog of the view open now (text size, theme, languages, report, About)
	private Dialog viewD;

	// The address of AboutDialog's E-mail line
	private static final String REPORT_TO = "contact@mail.example";

	// Each currency source code of "fds_ojklgls_dunvwq" and the attribute holding its name
	private static final String[][] SOURCE_NAMES = {
		{"mm", "j_vdjc_wjdl_ld1_mm"}, {"mc", "dsvkld_xxkl_dw1_mc"},
		{"ca", "lc_kxd_djdk_ky1_ca"}, {"ec", "kw_cch_jfdsdvz1_ec"} };

	// The settings as loaded (ending in 0) and as edited
	private boolean vibOn0, vibOn, titleShown0, titleShown, menuLeft0, menuLeft, udFirst0, udFirst;
	private String langT20, langT2, source0, source;
	private int textSize0, textSize, theme;
	// Language index of the local units to download on save; 0 is none
	private int localUnit;
	private String[] sources;

	private XCheckBox vibCB, titleCB, menuCB, udCB;
	private XCheckBox[] sourceCBs;
	private Button langBT, sizeBT, localBT, reportBT;
	private XButton themeBT;
	private ImageTextView aboutV;

	private int ckHeight, ckImgW, ckGap, btnH, edgeR, mg;
	private float checkTextSize, btnTextSize;


	//--------------------------------------------
	// Override Activity methods
	//
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Inf.setInitialization(this);

		// Lock the current orientation while this activity is open
		setOrientationFix();

		Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());

		// The starting intent must carry extras with a ShareO under "SO".
		SO = (ShareO) getIntent().getExtras().getSerializable("SO");
		SC = new ShareCtrl(SO, this);

		openDB();
		// The views read DIC's sizes and colours; the main screen has set them up already, unless
		// this activity was restored on its own.
		DIC.initStatic(SC, DBC);
		if (Inf.vibrator == null)
			Inf.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		loadSettings();
		setupLayoutInfo();
		setContentView(mkComponents());
	}//end onCreate( )

	@Override
	protected void onDestroy() {
		dismissView();

		MngrMemory.recursiveRecycle(getWindow().getDecorView());

		// Restore the orientation requested before
		setOrientationRelease();

		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		openDB();
	}

	@Override
	protected void onPause() {
		super.onPause();
		closeDB();
	}//end onPause( )

	@Override
	public void onBackPressed() {
		// Unsaved changes bring up the save/cancel dialog. Otherwise the activity finishes with a
		// cancelled result.
		if (isChanged()) {
			saveCancelDialog();
		} else {
			menuCancel();
		}
	}

	/* detect back key click */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal = false;

		// event.repeatCount: we dont want to process action on long key pressing
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			onBackPressed();
			retVal = true;
		} else {
			retVal = super.onKeyDown(keyCode, event);
		}
		return retVal;
	}

	// MENU //////////////////////////////////
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, Inf.MENU_SAVE, 0, SC._L(Inf.S_SAVE))
		.setIcon(R.drawable.diskette_12);

		menu.add(0, Inf.MENU_CANCEL, 1, SC._L(Inf.S_CANCEL))
		.setIcon(R.drawable.diskette_cancel_12);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item other than MENU_SAVE, including MENU_CANCEL, cancels.
		if (item.getItemId() == Inf.MENU_SAVE) {
			menuSaving();
		} else {
			menuCancel();
		}
		return true;
	}


	private void menuSaving() {
		String[] taskParams = {""};
		XTask xTask = new XTask();
		ProgressDialog pDialog = new ProgressDialog(this);
		pDialog.setMessage(SC._L("qgtzdco_i_tpku_dbs"));
		xTask.setProgressDialog(pDialog);
		xTask.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int commandId) {
				menuSave();
				return true;
			}
		});
		xTask.execute(taskParams);
	}

	/**
	 * Writes every setting, downloads the chosen local units and applies text size and theme to
	 * DIC for the main screen. If saving fails with any exception, the caller gets
	 * RESULT_CANCELED instead of OK.
	 */
	private void menuSave() {
		try {
			DBC.S_("dhflqnfl_rhdfyd_dm", vibOn ? "on" : "off");
			DBC.S_("ahvkdgiols_fjklgid", String.valueOf(textSize));
			DBC.S_("qmfk_zldh_tkel_xnt", titleShown ? "true" : "false");
			DBC.S_("xmffla_djqtdl_dlfj", menuLeft ? "left" : "right");
			DBC.S_("uegk_dvdlx_eldf_2d", udFirst ? "first" : "last");
			DBC.S_(Inf.CURRENCY_SERVER, source);
			SO.vibOn = vibOn;
			SO.langT2 = langT2;
			DBC.db.updateBlob(DataBase.BLOB_LANG2, langT2 == null ? null : langT2.getBytes("UTF-8"));

			if (localUnit > 0) {
				HashMap<String, DscrSymbMult> T = DBC.db.downXmlLocalUnits(localUnit);
				if (T != null) {
					String[] cIds = DBC.db.getHashMapKeys(T);
					for (int i = 0; i < cIds.length; i++)
						DBC.db.LU_table2db(T, cIds[i]);
				}
			}

			// DIC reads the text size once a process, so the new one is set here.
			DIC.textSize = textSize;
			DIC.initSize();
			if (theme != DIC.themeNo) {
				DIC.themeNo = theme;
				int[] t = DrawableFactory.Themes[theme];
				DIC.normalBack = XTools.getShapeDrawable(DIC.edge, DrawableFactory._shader(t[0], t[0]));
				DIC.selectedBack = XTools.getShapeDrawable(DIC.edge, DrawableFactory._shader(t[0], t[1]));
			}

			Intent resultIntent = new Intent();
			resultIntent.putExtra("SO", SO);
			setResult(Activity.RESULT_OK, resultIntent);
			finish();
		} catch (Exception e) {
			menuCancel();
		}
	}

	private void menuCancel() {
		setResult(Activity.RESULT_CANCELED, new Intent());
		finish();
	}


	// Methods	////////////////////////////////////////////////////////////////

	private void loadSettings() {
		vibOn = vibOn0 = SO.vibOn;
		langT2 = langT20 = SO.langT2;
		textSize = textSize0 = DBC._I("ahvkdgiols_fjklgid");
		// As MainPanel reads them: 'f' hides the title, 'l' puts the menu on the left
		titleShown = titleShown0 = DBC._S("qmfk_zldh_tkel_xnt").charAt(0) != 'f';
		menuLeft = menuLeft0 = DBC._S("xmffla_djqtdl_dlfj").charAt(0) == 'l';
		udFirst = udFirst0 = DBC._S("uegk_dvdlx_eldf_2d").trim().equals("first");
		source = source0 = DBC._S(Inf.CURRENCY_SERVER).trim();
		sources = XString._Tokens(DBC._S("fds_ojklgls_dunvwq"), ",");
		theme = DIC.themeNo;
		localUnit = 0;
	}

	/**
	 * True when a setting differs from the one loaded, or local units wait for the download.
	 */
	private boolean isChanged() {
		return vibOn != vibOn0 || titleShown != titleShown0 || menuLeft != menuLeft0
				|| udFirst != udFirst0 || textSize != textSize0 || theme != DIC.themeNo
				|| localUnit > 0 || !source.equals(source0)
				|| (langT2 == null ? langT20 != null : !langT2.equals(langT20));
	}

	private void setupLayoutInfo() {
		ckHeight = SC._I("ckH");
		ckImgW = SC._I("ckImgW");
		ckGap = SC._I("ckGap");
		checkTextSize = SC._F("checkTxSz");
		btnH = SC._I("baseH");
		btnTextSize = SC._F("okBtSz");
		edgeR = DIC.tagListEdge;
		mg = DIC.tagListMg;
	}

	private View mkComponents() {
		TextView titleTV = mkTitle(SC._L(Inf.menuS[2]));

		// on/off settings; each label is the setting's own key
		vibCB = mkCheckBox(SC._L("dhflqnfl_rhdfyd_dm"), vibOn);
		titleCB = mkCheckBox(SC._L("qmfk_zldh_tkel_xnt"), titleShown);
		menuCB = mkCheckBox(SC._L("xmffla_djqtdl_dlfj"), menuLeft);
		udCB = mkCheckBox(SC._L("uegk_dvdlx_eldf_2d"), udFirst);
		TitleList optionsL = mkList(null, new View[]{vibCB, titleCB, menuCB, udCB});

		// one of the currency sources
		sourceCBs = new XCheckBox[sources.length];
		for (int i = 0; i < sources.length; i++)
			sourceCBs[i] = mkCheckBox(getSourceName(sources[i]), sources[i].equals(source));
		TitleList sourceL = mkList(mkTitle(SC._L(Inf.CURRENCY_SERVER)), sourceCBs);

		langBT = mkButton();
		sizeBT = mkButton();
		localBT = mkButton();
		reportBT = mkButton();
		reportBT.setText(getReportTitle());
		themeBT = new XButton(this);
		themeBT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vibrate();
				showThemes();
			}
		});
		aboutV = new ImageTextView(this, false, Inf.PAID_VERSION, btnTextSize, 0,
				R.drawable.icon, ckImgW, ckImgW, new Inset(ckGap, 0));
		aboutV.getTextView().setTextColor(Color.WHITE);
		aboutV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vibrate();
				showAbout();
			}
		});
		showValues();
		TitleList buttonsL = new TitleList(this, null,
				new View[]{langBT, sizeBT, themeBT, localBT, reportBT, aboutV}, 1,
				LinearLayout.LayoutParams.MATCH_PARENT, mg, edgeR, true, btnH);
		buttonsL.setMemberShader(null);

		LinearLayout L = new LinearLayout(this);
		L.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setMargins(mg, mg, mg, mg);
		L.addView(titleTV, l);
		L.addView(optionsL, l);
		L.addView(sourceL, l);
		L.addView(buttonsL, l);

		ScrollView SV = new ScrollView(this);
		SV.addView(L);
		return SV;
	}

	private TextView mkTitle(String s) {
		TextView tv = new TextView(this);
		tv.setTypeface(XFont.sans);
		tv.setTextSize(checkTextSize);
		tv.setTextColor(Color.WHITE);
		tv.setGravity(Gravity.CENTER);
		tv.setSingleLine();
		tv.setText(s);
		return tv;
	}

	private TitleList mkList(TextView title, View[] members) {
		TitleList tl = new TitleList(this, title, members, 1, LinearLayout.LayoutParams.MATCH_PARENT,
				mg, edgeR, true, LinearLayout.LayoutParams.WRAP_CONTENT);
		tl.setBackgroundDrawable(XTools.getShapeDrawable(edgeR, DrawableFactory._baseBack()));
		return tl;
	}

	private XCheckBox mkCheckBox(String text, boolean checked) {
		XCheckBox cb = new XCheckBox(this, ckHeight, ckImgW, ckGap);
		cb.setPadding(ckGap, 0, 0, 0);
		cb.setText(text);
		cb.setImages(R.drawable.radio_off, R.drawable.radio_on);
		cb.setColors(Inf.ckTextColorOff, Inf.ckTextColorOn);
		TextView tv = cb.getTextView();
		tv.setTypeface(XFont.sans);
		tv.setTextSize(checkTextSize);
		tv.setSingleLine();
		cb.setChecked(checked);
		cb.setViewListener(this);
		return cb;
	}

	private Button mkButton() {
		Button bt = new Button(this);
		bt.setTypeface(XFont.sans);
		bt.setTextSize(btnTextSize);
		bt.setSingleLine();
		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vibrate();
				if (v == langBT)
					showLanguages();
				else if (v == sizeBT)
					showFontSize();
				else if (v == localBT)
					showLocalUnits();
				else
					showErrReport();
			}
		});
		return bt;
	}

	/**
	 * The texts of the buttons and the colours of the theme button, after the edited settings.
	 */
	private void showValues() {
		String lang1 = SC._L(Inf.DEFAULT_LANGUAGE);
		langBT.setText(lang1 + " / " + (langT2 == null ? Inf.NO_LANGUAGE : SC._L(langT2)));
		// FontSizeView shows the step 1-based
		sizeBT.setText(SC._L("stpb_nmzcltkdrvuym") + " : " + (textSize + 1));
		localBT.setText(SC._L("loc_uni_gfls_djkfd") + " : "
				+ (localUnit > 0 ? SC._L(LanguageParser.langString[localUnit]) : Inf.NO_LANGUAGE));
		int[] t = DrawableFactory.Themes[theme];
		themeBT.setDrawables(XTools.getShapeDrawable(edgeR, DrawableFactory._shader(t[1], t[0])),
				XTools.getShapeDrawable(edgeR, DrawableFactory._shader(t[0], t[1])));
	}

	private String getSourceName(String code) {
		for (int i = 0; i < SOURCE_NAMES.length; i++)
			if (SOURCE_NAMES[i][0].equals(code))
				return DBC._S(SOURCE_NAMES[i][1]);
		return code;
	}

	private String getReportTitle() {
		return SC._L("dfljcdlj_fkj_sdomv") + " / " + SC._L("sd_iofjkl_jdlkv_lk");
	}

	/**
	 * A tap on a check box: the on/off settings toggle, the currency sources keep exactly one
	 * checked.
	 */
	@Override
	public boolean viewPerformed(View v) {
		vibrate();
		XCheckBox cb = (XCheckBox) v;
		int n = -1;
		for (int i = 0; i < sourceCBs.length; i++)
			if (sourceCBs[i] == cb)
				n = i;
		if (n >= 0) {
			for (int i = 0; i < sourceCBs.length; i++)
				sourceCBs[i].setCheckedOnly(i == n);
			source = sources[n];
			return true;
		}
		cb.setChecked(!cb.isChecked());
		vibOn = vibCB.isChecked();
		titleShown = titleCB.isChecked();
		menuLeft = menuCB.isChecked();
		udFirst = udCB.isChecked();
		return true;
	}

	private void vibrate() {
		if (SC.SO.vibOn)
			Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);
	}

	// Views in dialogs //////////////////////////////////////////////////////

	private void showView(View v) {
		dismissView();
		viewD = new Dialog(this);
		viewD.requestWindowFeature(Window.FEATURE_NO_TITLE);
		viewD.setContentView(v);
		viewD.setCanceledOnTouchOutside(true);
		viewD.show();
	}

	private void dismissView() {
		try {
			if (viewD != null && viewD.isShowing())
				viewD.dismiss();
		} catch (Exception e) {}
		viewD = null;
	}

	private void showFontSize() {
		FontSizeView V = new FontSizeView(this, SC, textSize);
		V.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int n) {
				// cancel reports the size it was given
				textSize = n;
				showValues();
				dismissView();
				return true;
			}
		});
		showView(V);
	}

	private void showThemes() {
		ThemeColorView V = new ThemeColorView(this, SC);
		V.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int n) {
				theme = n;
				showValues();
				dismissView();
				return true;
			}
		});
		showView(V);
	}

	/**
	 * The second language: the first entry ("-") is none.
	 */
	private void showLanguages() {
		LocalUnitView V = new LocalUnitView(this, SC, SC._L(Inf.DEFAULT_LANGUAGE), 1);
		V.setCheckedOn(langT2 == null ? 0 : LanguageParser.name2idx(langT2));
		V.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int n) {
				if (n >= 0) {
					langT2 = (n == 0) ? null : LanguageParser.idx2name(n);
					showValues();
				}
				dismissView();
				return true;
			}
		});
		showView(V);
	}

	/**
	 * The language whose local units are downloaded on save: the first entry ("-") is none.
	 */
	private void showLocalUnits() {
		LocalUnitView V = new LocalUnitView(this, SC, SC._L("loc_uni_gfls_djkfd"),
				Inf.paidVersion ? 1 : 0);
		V.setCheckedOn(localUnit);
		V.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int n) {
				if (n >= 0) {
					localUnit = n;
					showValues();
				}
				dismissView();
				return true;
			}
		});
		showView(V);
	}

	private void showErrReport() {
		ErrReportView V = new ErrReportView(this, SC, getReportTitle());
		V.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int n) {
				dismissView();
				// OK comes only with a report built from the inputs
				if (n == 0) {
					sendErrReport(ErrReportView.getErrReport());
					ErrReportView.clearInputs();
				}
				return true;
			}
		});
		showView(V);
	}

	/**
	 * Mails the report, with the last crash kept by CustomExceptionHandler after it. Without a
	 * mail app nothing happens.
	 */
	private void sendErrReport(String report) {
		String text = report;
		if (CustomExceptionHandler.lastCrash != null)
			text += "\n\n" + CustomExceptionHandler.lastCrash;
		Intent it = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + REPORT_TO));
		it.putExtra(Intent.EXTRA_EMAIL, new String[]{REPORT_TO});
		it.putExtra(Intent.EXTRA_SUBJECT, Inf.PAID_VERSION + " : " + getReportTitle());
		it.putExtra(Intent.EXTRA_TEXT, text);
		try {
			startActivityForResult(it, Inf.ACTIVITY_SEND_FEEDBACK);
		} catch (Exception e) {}
	}

	private void showAbout() {
		showView(new AboutDialog(this));
	}

	@SuppressWarnings("deprecation")
	private void setOrientationFix() {
		// Lock the current orientation, remembering the requested one
		orientation = getRequestedOrientation();
		switch (getResources().getConfiguration().orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		case Configuration.ORIENTATION_LANDSCAPE:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			break;
		default:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			break;
		}
	}

	private void setOrientationRelease() {
		setRequestedOrientation(orientation);
	}

	private void openDB() {
		// onResume calls this again right after onCreate; an open instance is reused.
		if (DBC == null || !DBC.open()) {
			DBC = new DBCtrl(getApplicationContext());
			DBC.open();
			if (DBC._S("emeldj_ahvldhk_qn4").charAt(0) == 't') {
				DBC.sync();
				DBC.S_("emeldj_ahvldhk_qn4", "f");//do it once
			}
		}
	}//end openDB( )

	private void closeDB() {
		try {
			DBC.close();
		} catch (Exception e) {}
	}//end closeDB( )

	private void saveCancelDialog() {
		String[] buttonNames = { SC._L(Inf.S_CANCEL), SC._L(Inf.S_SAVE) };

		final int images_xxh = SC._I("girokH");
		final float txSz = SC._I("girokSz");
		final int dlgWidth = Math.min(Inf.screenSize.width, Inf.screenSize.height);
		cancelSaveD = new CancelSaveDialog(this, buttonNames, images_xxh, txSz, dlgWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		cancelSaveD.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int commandId) {
				// Command id 1 saves; every other id cancels.
				if (commandId == 1) {//save
					menuSaving();
				} else {
					menuCancel();
				}
				try {
					cancelSaveD.dismiss();
				} catch (Exception e) {}
				return true;
			}
		});
		cancelSaveD.setCanceledOnTouchOutside(true);
		cancelSaveD.show();
	}

}//end class SettingsActivity
