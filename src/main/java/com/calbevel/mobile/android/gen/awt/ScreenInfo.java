package com.calbevel.mobile.android.gen.awt;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.calbevel.mobile.android.wt.unit.R;

/**
 * The screen's size and density, its type and group, and the layout table for an orientation.
 */
public class ScreenInfo {

	private static DisplayMetrics metrics(Activity a) {
		return a.getResources().getDisplayMetrics();
	}

	public static Dimension getSize(Activity a) {
		DisplayMetrics m = metrics(a);
		return new Dimension(m.widthPixels, m.heightPixels);
	}

	public static float getScaledDensity(Activity a) {
		return metrics(a).scaledDensity;
	}

	public static int getDensityDpi(Activity a) {
		return metrics(a).densityDpi;
	}

	/**
	 * The shorter side in dp: 0 below 360 (small), 1 below 600 (phone), 2 from 600 (tablet).
	 */
	public static int getScreenType(int width, int height, int dpi) {
		int dp = Math.min(width, height) * 160 / Math.max(dpi, 1);
		return (dp < 360) ? 0 : (dp < 600) ? 1 : 2;
	}

	/**
	 * 51 to 56 by the shorter side in pixels: below 480, 720, 1080, 1440, 2160, and above.
	 */
	public static int getScreenGroup(Dimension d) {
		int s = Math.min(d.width, d.height);
		int[] bounds = {480, 720, 1080, 1440, 2160};
		int g = 51;
		for (int b : bounds)
			if (s >= b) g++;
		return g;
	}

	public static int getScreenXml(Activity a, int orientation) {
		return (orientation == Configuration.ORIENTATION_LANDSCAPE) ? R.xml.layout_land : R.xml.layout_port;
	}
}
