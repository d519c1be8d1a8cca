package com.calbevel.mobile.android.gen.awt;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * Vertical two-colour gradients for the rounded backgrounds XTools.getShapeDrawable makes, and the
 * shade edge (the gap kept around shaded shapes). Each call returns a new gradient.
 */
public class DrawableFactory {

	// Height in pixels over which a gradient runs; below it the last colour continues.
	private static final float GRAD_H	= 64f;

	private static int shadeEdge	= 3;

	/**
	 * Pairs of top and bottom colours, one per swatch of the theme chooser (4 x 5).
	 */
	public static final int[][] Themes	= {
		{0xFFF2F2F2, 0xFFBDBDBD},	{0xFFFFF3C4, 0xFFE0B84A},
		{0xFFFFE0B2, 0xFFF57C00},	{0xFFFFCDD2, 0xFFD32F2F},
		{0xFFF8BBD0, 0xFFC2185B},	{0xFFE1BEE7, 0xFF7B1FA2},
		{0xFFD1C4E9, 0xFF512DA8},	{0xFFC5CAE9, 0xFF303F9F},
		{0xFFBBDEFB, 0xFF1976D2},	{0xFFB3E5FC, 0xFF0288D1},
		{0xFFB2EBF2, 0xFF0097A7},	{0xFFB2DFDB, 0xFF00796B},
		{0xFFC8E6C9, 0xFF388E3C},	{0xFFDCEDC8, 0xFF689F38},
		{0xFFF0F4C3, 0xFFAFB42B},	{0xFFFFF9C4, 0xFFFBC02D},
		{0xFFD7CCC8, 0xFF5D4037},	{0xFFCFD8DC, 0xFF455A64},
		{0xFF9E9E9E, 0xFF424242},	{0xFF616161, 0xFF212121},
	};

	/**
	 * c1 at the top, c2 at the bottom.
	 */
	public static LinearGradient _shader(int c1, int c2){
		return new LinearGradient(0, 0, 0, GRAD_H, c1, c2, Shader.TileMode.CLAMP);
	}

	/** dark background of panels and their titles */
	public static LinearGradient _baseBack(){
		return _shader(Color.rgb(80, 80, 84), Color.rgb(36, 36, 40));
	}

	/** a list button while pressed */
	public static LinearGradient _normal_pressed(){
		return _shader(Color.rgb(255, 214, 120), Color.rgb(230, 140, 20));
	}

	/** the value field */
	public static LinearGradient _shader06(){
		return _shader(Color.rgb(255, 255, 255), Color.rgb(214, 218, 224));
	}

	/** the value field while pressed */
	public static LinearGradient _shader07(){
		return _shader(Color.rgb(255, 248, 200), Color.rgb(240, 210, 120));
	}

	/** a list button (category, unit) */
	public static LinearGradient _shader08(){
		return _shader(Color.rgb(244, 244, 240), Color.rgb(176, 180, 186));
	}

	public static int getShadeEdge(){
		return shadeEdge;
	}

	public static void setShadeEdge(int edge){
		shadeEdge	= edge;
	}
}
