package com.calbevel.mobile.android.gen.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Frees what a screen's views hold when the screen goes away.
 */
public class MngrMemory {

	/**
	 * Drops the background and image drawables of v and all its children.
	 */
	public static void recursiveRecycle(View v) {
		if (v == null) return;
		v.setBackground(null);
		if (v instanceof ImageView) ((ImageView) v).setImageDrawable(null);
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) recursiveRecycle(g.getChildAt(i));
		}
	}
}
