/*
 * Width and height as doubles, for sizes not limited to whole pixels.
 */
package com.calbevel.mobile.android.gen.awt;

public class XSize {
	public double width, height;

	public XSize(double width, double height) {
		this.width = width;
		this.height = height;
	}
}
