package com.calbevel.mobile.android.gen.awt;

/**
 * Called with a command number: a row position, a button index or a task argument.
 */
public interface CommandListener {
	public boolean commandPerformed(int n);
}
