/*
 * Builds image byte collections for the currency entries. getImgByteHash and getImgByteVector read
 * the int column format from table x106 through dbc.db.getIntFields and hand those ids to BitMap,
 * one producing a map and the other a vector. The other two methods return null.
 */
package com.calbevel.mobile.android.wt.unit.xml;

import android.content.Context;

import com.calbevel.mobile.android.gen.awt.BitMap;
import com.calbevel.mobile.android.wt.unit.db.DBCtrl;

import java.util.HashMap;
import java.util.Vector;

public class FlagParser {


	public static HashMap<Integer, byte[]> getImgByteXml_(Context context,
			  											  DBCtrl dbc) {
		return null;
	}

	public static HashMap<Integer, byte[]> getImgByteHash(Context context, DBCtrl dbc) {
		final String table_currency = "x106";
		final String field_format = "format";
		int[] ids = dbc.db.getIntFields(table_currency, field_format, true, null);
		return BitMap.makeImgByteHash(context.getResources(), ids);
	}
	
	public static Vector<byte[]> getImgByteVector(Context context, DBCtrl dbc) {
		final String table_currency = "x106";
		final String field_format = "format";
		int[] ids = dbc.db.getIntFields(table_currency, field_format, true, null);
		return BitMap.makeImgByteVector(context.getResources(), ids);
	}


	
	private static HashMap<Integer, byte[]>  get(Context context, int xmlFile) {
		context.getResources();
		return null;
	}

}
