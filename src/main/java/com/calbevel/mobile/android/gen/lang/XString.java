package com.calbevel.mobile.android.gen.lang;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * String helpers: tokens, reversing, containment, decimal comma/period, parsing with a default.
 */
public class XString {

	/**
	 * Splits at each occurrence of the delimiter text and trims every token. Empty fields are
	 * kept, so "a||b" gives {"a","","b"}.
	 */
	public static String[] _Tokens(String s, String deli) {
		List<String> list = new ArrayList<String>();
		int from = 0, k;
		while ((k = s.indexOf(deli, from)) >= 0) {
			list.add(s.substring(from, k).trim());
			from = k + deli.length();
		}
		list.add(s.substring(from).trim());
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Splits at the delimiter and drops empty pieces; lines keep their own spaces.
	 */
	public static String[] getTokenizedStrings(String s, String deli) {
		List<String> list = new ArrayList<String>();
		for (String t : s.split(java.util.regex.Pattern.quote(deli)))
			if (t.length() > 0) list.add(t);
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Adds to v the pieces of s between occurrences of deli, without empty ones.
	 */
	public static void getTokens(Vector<String> v, String s, String deli) {
		for (String t : getTokenizedStrings(s, deli)) v.addElement(t);
	}

	/**
	 * Adds the trimmed, non-empty tokens of s to L.
	 */
	public static void putTokens(String s, String deli, LinkedList<String> L) {
		for (String t : _Tokens(s, deli))
			if (t.length() > 0) L.add(t);
	}

	public static String getReverse(String s) {
		return new StringBuilder(s).reverse().toString();
	}

	public static boolean isContained(String s, String[] ss) {
		return getContainedIndex(s, ss) >= 0;
	}

	public static boolean isContained(int n, int[] ns) {
		for (int i = 0; i < ns.length; i++)
			if (ns[i] == n) return true;
		return false;
	}

	/**
	 * Index of the first element equal to s, or -1.
	 */
	public static int getContainedIndex(String s, String[] ss) {
		for (int i = 0; i < ss.length; i++)
			if (ss[i] != null && ss[i].equals(s)) return i;
		return -1;
	}

	/**
	 * Indexes of the texts that contain target, ignoring case; an empty target matches all.
	 */
	public static int[] getMatchStringIndex(String[] texts, String target) {
		String t = target.trim().toLowerCase();
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < texts.length; i++)
			if (texts[i] != null && texts[i].toLowerCase().contains(t)) list.add(i);
		int[] idx = new int[list.size()];
		for (int i = 0; i < idx.length; i++) idx[i] = list.get(i);
		return idx;
	}

	public static String comma2period(String s) {
		return s.replace(',', '.');
	}

	public static String period2comma(String s) {
		return s.replace('.', ',');
	}

	public static String replace(String s, char from, char to) {
		return s.replace(from, to);
	}

	/**
	 * Replaces only the first occurrence.
	 */
	public static String replaceOne(String s, char from, char to) {
		int k = s.indexOf(from);
		return (k < 0) ? s : s.substring(0, k) + to + s.substring(k + 1);
	}

	public static int parseInt(String s, int dflt) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return dflt;
		}
	}

	public static float parseFloat(String s, float dflt) {
		try {
			return Float.parseFloat(s.trim());
		} catch (Exception e) {
			return dflt;
		}
	}

	public static double parseDouble(String s, double dflt) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return dflt;
		}
	}
}
