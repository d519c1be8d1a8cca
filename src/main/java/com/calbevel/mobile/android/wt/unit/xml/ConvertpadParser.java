/*
 * Downloads a block of key = value settings from a fixed web address and turns it into a map, or
 * into a list of "key:value" strings. getAttrib_ builds the address and hands it to
 * getAttribTable, which reads only the marked section and returns null on any failure or when too
 * few pairs arrive. isUpdateNeeded and setUpdateTime pass this class's own fixed keys to the
 * timing helpers inherited from Parser.
 */
package com.calbevel.mobile.android.wt.unit.xml;

import android.content.Context;

import com.calbevel.mobile.android.gen.io.NFile;
import com.calbevel.mobile.android.gen.lang.XString;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ConvertpadParser extends Parser{

	public ConvertpadParser(Context context) {
		super(context);
	}
	/**
	 * Smallest number of pairs accepted from the server; getAttribTable returns null below it.
	 */
	static int MIN_SERVER_DATA = 10;

	
	public static String[] getAttrib_(){
		String site = "unit";
		String url = "https://www."+site+"data.example/android/unitdata/";
		HashMap<String, String> table = getAttribTable(url);
		String[] ret = null;
		if (table == null) return null;
		else {
			Set<String> keySet = table.keySet();
			ret = new String[keySet.size()];
			Iterator<String> it = keySet.iterator();
			int idx = 0;
			// Entries come out in HashMap key order, not in the order of the server lines, so a=1
			// and b=2 may give "b:2" before "a:1".
			while (it.hasNext()){
				String key = it.next();
				ret[idx++] = key + ":" + table.get(key);
			}
		}
		return ret;
	}	
	
	
	public static HashMap<String, String> getAttribTable(String url){
		HashMap<String, String> ret = null;
		String[] buf;
		try {
			URL u = new URL(url);
			// only the lines between <cvpdp> and </cvpdp> are read
			buf = NFile.readLines(u.openStream(), "<cvpdp>", "</cvpdp>");
			String key, val;
			ret = new HashMap<String, String>();
			for (int i = 0; i<buf.length; i++){
				String B = buf[i].trim();
				// Blank lines and lines starting with '#' are skipped as comments.
				if (B.length()<1) continue;
				if (B.charAt(0)=='#') continue;
				// key = val
				String[] tks = XString._Tokens(B, "=");   
				if (tks.length < 2) continue;
				// A later line with the same key overwrites the earlier value.
				if (tks.length==2) ret.put(tks[0].trim(), tks[1].trim());
				else {
					// the value itself contains '=', so split at the first one only
					int idx = B.indexOf('=');
					// For example "k = a=b" gives key "k" and value "a=b" after trimming.
					key = B.substring(0, idx);
					val = B.substring(idx+1);
					ret.put(key.trim(), val.trim());
				}
			}
			// Fewer than 10 pairs rejects the whole table; an exception while reading also yields
			// null, so callers see the same null for both.
			if (ret.size() < MIN_SERVER_DATA) ret = null;
		} catch (Exception e) {	ret = null; }
		return ret; 
	}


	public static boolean isUpdateNeeded() {
		final String _MILLI_SEC_OF_TIME_BOUNDARY = 	  "tmxm_fnxldhal_antm";
		final String _UPDATE_CYCLE_TIME_OF_ATTRIB =   "cjftn_dhk_qk_enrdl";
		return isUpdateNeeded(_MILLI_SEC_OF_TIME_BOUNDARY,
							  _UPDATE_CYCLE_TIME_OF_ATTRIB);
	}

	public static void setUpdateTime() {
		final String _MILLI_SEC_OF_TIME_BOUNDARY = 	"tmxm_fnxldhal_antm";
		setUpdateTime(_MILLI_SEC_OF_TIME_BOUNDARY);
	}
	

}
