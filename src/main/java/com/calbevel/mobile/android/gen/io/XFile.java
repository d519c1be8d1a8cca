package com.calbevel.mobile.android.gen.io;

import java.util.ArrayList;
import java.util.List;

public class XFile {

	/**
	 * The lines strictly between the first line that is startTag and the next line that is
	 * endTag (compared trimmed); empty when the start tag is missing.
	 */
	public static String[] readLines(String[] lines, String startTag, String endTag) {
		List<String> list = new ArrayList<String>();
		boolean in = false;
		for (String line : lines) {
			String t = line.trim();
			if (!in) {
				in = t.equals(startTag);
			} else if (t.equals(endTag)) {
				break;
			} else {
				list.add(line);
			}
		}
		return list.toArray(new String[list.size()]);
	}
}
