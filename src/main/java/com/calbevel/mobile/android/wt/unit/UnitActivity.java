package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;

import com.calbevel.mobile.android.wt.unit.db.DBCtrl;

/**
 * The app's start: the main screen.
 */
public class UnitActivity extends Activity {

	public static DBCtrl DBC = null;
}
