package com.calbevel.mobile.android.wt.unit;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;

import com.calbevel.mobile.android.gen.awt.BitMap;
import com.calbevel.mobile.android.gen.awt.DrawableFactory;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.wt.unit.db.DBCtrl;
import com.calbevel.mobile.android.wt.unit.db.wiki.WikiTable;
import com.calbevel.mobile.android.wt.unit.xml.LanguageParser;

import java.util.HashMap;

/**
 * The app's static sizes, colours, counters and tables, set up by initStatic when the main screen
 * is built (again when the orientation changes).
 */
public class DIC {

	public static int BaseH, TopMgH, LandSrcW, tagListEdge, tagListMg, edge, markW, shadeH;
	public static int symbolMarginLR, symbolMarginTB;
	/** the text size step the user chose; 2 is the default */
	public static int textSize;
	/** percent the text grows per textSize step */
	public static int txRatio = 10;
	public static float textH0, textH1, textH2;
	/** digits shown: at most formAll significant, at most formSub after the point */
	public static int formAll = 12, formSub = 10;
	public static int[] fgColors, fgExtColors, fgSymColors;
	public static ShapeDrawable normalBack, selectedBack;
	/** the colour theme chosen in settings (DrawableFactory.Themes); no attribute holds it */
	public static int themeNo = 0;
	/** the text the copy toast of a long-pressed value shows */
	public static String copyS;

	/** starts of the app, and uses */
	public static long nJubSok, nSaYong;
	public static int[] maxTrials;
	public static String accountType;
	public static String[] permittedEmailDomains;

	public static int wikiImg = -1;
	public static WikiTable wikiT;
	public static HashMap<Integer, byte[]> flagHash;

	private static ShareCtrl sc;
	private static boolean loaded;

	public static void initStatic(ShareCtrl shareCtrl, DBCtrl dbc) {
		initStatic(false, shareCtrl, dbc);
	}

	/**
	 * Reads the sizes of the screen's layout table, and once a process (or when forced) the
	 * settings and counters of the database.
	 */
	public static void initStatic(boolean force, ShareCtrl shareCtrl, DBCtrl dbc) {
		sc = shareCtrl;
		copyS = sc._L("_src_dmzl_rqsvptqt");
		BaseH = sc._I("baseH");
		TopMgH = sc._I("topMgH");
		LandSrcW = sc._I("landSrcW");
		tagListEdge = edge = sc._I("edgeG");
		tagListMg = tagListEdge / 2;
		markW = sc._I("statusMgW");
		shadeH = DrawableFactory.getShadeEdge();
		symbolMarginLR = symbolMarginTB = sc._I("scrollMgW");
		if (loaded && !force) return;
		loaded = true;

		textSize = dbc._I("ahvkdgiols_fjklgid");
		maxTrials = dbc.db._AttrI4("mxtria_dskfds_gxde");
		accountType = dbc._S("acc_typ_gfjlc_lkdf");
		permittedEmailDomains = XString._Tokens(dbc._S("acc_typ_fdsvk_sdfj"), ",");
		nJubSok = dbc._AttrIncreased("gla_dmf_sopt1_eker") + 1;
		nSaYong = dbc._AttrIncreased("glqtlf_fhvh_ehs_sp") + 1;

		int[] theme = DrawableFactory.Themes[themeNo];
		fgColors = new int[] { Color.BLACK, Color.rgb(20, 20, 90) };
		fgExtColors = new int[] { Color.rgb(40, 40, 40), Color.rgb(30, 30, 110) };
		fgSymColors = new int[] { Color.rgb(110, 110, 110), Color.rgb(90, 90, 140) };
		normalBack = XTools.getShapeDrawable(edge, DrawableFactory._shader(theme[0], theme[0]));
		selectedBack = XTools.getShapeDrawable(edge, DrawableFactory._shader(theme[0], theme[1]));
		initSize();
	}

	/**
	 * The three text heights of a row at the chosen text size step.
	 */
	public static void initSize() {
		float ratio = (float) (1.0 + txRatio / 100.0 * (textSize - 2));
		textH0 = sc._F("inpTxSz") * ratio;
		textH1 = sc._F("diaTxSz1") * ratio;
		textH2 = sc._F("diaTxSz0") * ratio;
	}

	/**
	 * The language table indexes of the first and second language (-1 for none).
	 */
	public static int[] getLangIndexes(ShareCtrl s) {
		return new int[] { LanguageParser.name2idx(s.SO.langT1),
				s.SO.langT2 == null ? -1 : LanguageParser.name2idx(s.SO.langT2) };
	}

	/**
	 * The flag image bytes of each currency row, by its format id.
	 */
	public static void setFlagHash(Resources res) {
		if (flagHash == null)
			flagHash = BitMap.makeImgByteHash(res,
					UnitActivity.DBC.db.getIntFields("x106", "format", true, null));
	}
}
