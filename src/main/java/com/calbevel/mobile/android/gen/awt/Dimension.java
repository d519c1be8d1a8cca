/*
 * Width and height in pixels; ScreenInfo.getSize fills it from the display metrics.
 */
package com.calbevel.mobile.android.gen.awt;

public class Dimension {
	public int width, height;

	public Dimension(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
