package com.calbevel.mobile.android.gen.awt;

/**
 * Called with the whole text of a field each time it changes.
 */
public interface TextListener {
	public boolean textChanged(String s);
}
