package com.calbevel.mobile.android.gen.io;

/**
 * A text built line by line: a subclass passes each line to Q inside read(), and getText returns
 * the lines as one text, each ended by a newline.
 */
public abstract class XText {

	private StringBuilder sb;

	public abstract void read();

	protected void Q(String line) {
		sb.append(line).append('\n');
	}

	public String getText() {
		sb = new StringBuilder();
		read();
		return sb.toString();
	}
}
