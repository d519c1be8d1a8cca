package com.calbevel.mobile.android.gen.awt;

/**
 * Four gaps in pixels, as in the padding of a view.
 */
public class Inset {
	public int left, top, right, bottom;

	/**
	 * h is used on the left and right, v on the top and bottom.
	 */
	public Inset(int h, int v){
		this(h, v, h, v);
	}

	public Inset(int left, int top, int right, int bottom){
		this.left	= left;
		this.top	= top;
		this.right	= right;
		this.bottom	= bottom;
	}
}
