package com.calbevel.mobile.android.gen.awt;

import android.view.View;

/**
 * Called with the view that was tapped; the listener decides what the tap does to it.
 */
public interface ViewListener {
	public boolean viewPerformed(View v);
}
