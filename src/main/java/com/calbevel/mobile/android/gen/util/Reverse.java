package com.calbevel.mobile.android.gen.util;

import java.util.Vector;

public class Reverse {

	/**
	 * Returns a new reversed copy of a Vector or String[] and leaves the input unchanged. Any
	 * other type returns null.
	 */
	public static Object reverse(Object v) {
		Object newV = null;
		
		if (v instanceof Vector) {
			Vector vect = (Vector)v;
			int vLen = vect.size();
			Vector newVect = new Vector(vLen);
			for (int i = 0; i < vLen; i++) {
				newVect.addElement(vect.elementAt(vLen - 1 - i));
			}
			newV = newVect;
		} else if (v instanceof String[]) {
		  String[] vect = (String[])v;
		  int vLen = vect.length;
		  String[] newVect = new String[vLen];
		  for (int i = 0; i < vLen; i++) {
		    newVect[i] = vect[vLen - 1 - i];
		  }
		  newV = newVect;
		}
		
		return newV;
	}
}
