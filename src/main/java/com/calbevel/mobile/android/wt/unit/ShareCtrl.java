package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.content.res.Configuration;

import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.wt.unit.xml.LanguageParser;
import com.calbevel.mobile.android.wt.unit.xml.LayoutParser;

import java.util.HashMap;

/**
 * What a screen shares with its parts: the options (SO), the screen's orientation and size, the
 * layout table for that orientation (_I, _F) and the language tables (_L, _L2).
 */
public class ShareCtrl {

	public ShareO SO;
	public boolean vertical;
	public int width, height;

	private final float density;
	private final HashMap<String, String> layout, lang1, lang2;

	public ShareCtrl(ShareO so, Activity activity) {
		SO = so;
		width = activity.getResources().getDisplayMetrics().widthPixels;
		height = activity.getResources().getDisplayMetrics().heightPixels;
		density = activity.getResources().getDisplayMetrics().density;
		vertical = height >= width;
		layout = LayoutParser.getTable(activity, vertical ? Configuration.ORIENTATION_PORTRAIT
				: Configuration.ORIENTATION_LANDSCAPE);
		lang1 = LanguageParser.getTable(activity, so.langT1);
		lang2 = LanguageParser.getTable(activity, so.langT2);
	}

	/**
	 * A size of the layout table, in pixels (the table holds dp).
	 */
	public int _I(String key) {
		return (int) (_F(key) * density + 0.5f);
	}

	/**
	 * A number of the layout table as it stands (text sizes are in sp already).
	 */
	public float _F(String key) {
		return XString.parseFloat(layout.get(key), 0f);
	}

	/**
	 * The first language's text for key; a key with no entry shows as itself.
	 */
	public String _L(String key) {
		return lookup(lang1, key);
	}

	public String[] _L(String[] keys) {
		String[] ss = new String[keys.length];
		for (int i = 0; i < ss.length; i++) ss[i] = _L(keys[i]);
		return ss;
	}

	/**
	 * The second language's text for key.
	 */
	public String _L2(String key) {
		return lookup(lang2, key);
	}

	private static String lookup(HashMap<String, String> table, String key) {
		String s = (table == null) ? null : table.get(key);
		return (s == null) ? key : s;
	}
}
