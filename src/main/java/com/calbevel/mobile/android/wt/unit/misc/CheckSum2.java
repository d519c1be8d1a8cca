/*
 * Reads a whole file in 8 KB blocks and returns its MD5, SHA-1 or CRC-32 as lower-case hex. The
 * two digests share the streaming helper digest, while getCRC2 repeats the same loop with a CRC32.
 */
package com.calbevel.mobile.android.wt.unit.misc;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.zip.CRC32;

/**
 * Check sums of a file (the installed package), as lower-case hex.
 */
public class CheckSum2 {

	public static String getMD5(String path) throws Exception {
		return digest("MD5", path);
	}

	public static String getSHA1(String path) throws Exception {
		return digest("SHA-1", path);
	}

	public static String getCRC2(String path) throws Exception {
		CRC32 crc = new CRC32();
		try (InputStream in = new FileInputStream(path)) {
			byte[] buf = new byte[8192];
			// read returns -1 at end of file, which ends the loop.
			for (int n; (n = in.read(buf)) > 0;) crc.update(buf, 0, n);
		}
		// The hex is not padded, so a CRC of 0x00ab12cd comes back as "ab12cd", six digits rather
		// than eight.
		return Long.toHexString(crc.getValue());
	}

	private static String digest(String algorithm, String path) throws Exception {
		MessageDigest md = MessageDigest.getInstance(algorithm);
		try (InputStream in = new FileInputStream(path)) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) md.update(buf, 0, n);
		}
		StringBuilder sb = new StringBuilder();
		// %02x writes each byte as two digits, even a negative one: (byte)-1 gives "ff". MD5
		// therefore gives 32 characters and SHA-1 gives 40.
		for (byte b : md.digest()) sb.append(String.format("%02x", b));
		return sb.toString();
	}
}
