package com.calbevel.mobile.android.gen.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads text lines from a stream (a download), as UTF-8; the stream is closed.
 */
public class NFile {

	public static String[] readLines(InputStream in) throws IOException {
		List<String> list = new ArrayList<String>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
			String line;
			while ((line = r.readLine()) != null) list.add(line);
		}
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Only the lines between the startTag and endTag lines.
	 */
	public static String[] readLines(InputStream in, String startTag, String endTag) throws IOException {
		return XFile.readLines(readLines(in), startTag, endTag);
	}
}
