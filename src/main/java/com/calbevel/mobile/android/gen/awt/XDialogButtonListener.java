package com.calbevel.mobile.android.gen.awt;

/**
 * Called with the text of the XDialog button that was pressed.
 */
public interface XDialogButtonListener {
	public void onClick(String s);
}
