/*
 * XDialog gives its buttons this typeface; a new value affects only buttons made afterwards.
 */
package com.calbevel.mobile.android.gen.awt;

import android.graphics.Typeface;

public class XFont {
	public static Typeface sans	= Typeface.SANS_SERIF;
}
