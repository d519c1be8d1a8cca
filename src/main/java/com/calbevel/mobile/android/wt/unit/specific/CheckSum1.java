package com.calbevel.mobile.android.wt.unit.specific;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CheckSum1 {

	/**
	 * The SHA-1 digest of the file at path, as 40 lower-case hex digits.
	 */
	public static String getSHA1(String path) throws IOException, NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance("SHA-1");
		InputStream in = new FileInputStream(path);
		try {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				md.update(buf, 0, n);
		} finally {
			in.close();
		}
		StringBuilder sb = new StringBuilder();
		byte[] d = md.digest();
		for (int i = 0; i < d.length; i++)
			sb.append(String.format("%02x", d[i] & 0xff));
		return sb.toString();
	}
}
