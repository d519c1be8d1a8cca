package com.calbevel.mobile.android.wt.unit.specific;

import com.calbevel.mobile.android.wt.unit.misc.CheckSum2;

public class CheckSum1 {

	/**
	 * The SHA-1 digest of the file at path, as 40 lower-case hex digits.
	 */
	public static String getSHA1(String path) throws Exception {
		return CheckSum2.getSHA1(path);
	}
}
