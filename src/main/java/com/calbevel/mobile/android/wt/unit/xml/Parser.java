/*
 * Base class for the fetchers, holding a Context and the static helpers that decide when a fetch
 * is due: a stored last-update time in milliseconds is compared with a stored cycle length.
 */
package com.calbevel.mobile.android.wt.unit.xml;

import android.content.Context;

import com.calbevel.mobile.android.gen.util.XTimer;
import com.calbevel.mobile.android.wt.unit.UnitActivity;

public class Parser {
	Context 				context;

	public Parser(Context context){
		this.context = context;
	}
	
	/* Check the cycle time is valid or not. (dayOfCycle vs. MilliSecElapsed)
	 */
	public  static boolean isUpdateNeeded(	String lastUpdateID,
										    String dayOfCycleID  ){
		// The string that UnitActivity.DBC._S returns for lastUpdateID must be a decimal
		// millisecond count, or new Long throws. The cycle text becomes seconds and then
		// milliseconds, so a cycle of 86400 seconds makes a fetch due once more than 86,400,000 ms
		// have passed.
		final long    now = System.currentTimeMillis();
		final long oldUpdate = new Long(UnitActivity.DBC._S(lastUpdateID));
		final String validUpdateCycle = UnitActivity.DBC._S(dayOfCycleID);
		long sec = XTimer.getSeconds(validUpdateCycle);
		long milli = sec*1000L;
		return now - oldUpdate > milli;
	}
	
	protected static void setUpdateTime(String lastUpdate) {
		final long now = System.currentTimeMillis();
		// Written as a decimal string so that isUpdateNeeded can parse it back with new Long.
		String s = String.valueOf(now);
		UnitActivity.DBC.S_(lastUpdate, s);
	}
	protected static void setUpdateTime(String lastUpdate, long time) {
		String s = String.valueOf(time);
		UnitActivity.DBC.S_(lastUpdate, s);
	}
	
	/**
	 * True when more than 365 days have passed since version_key, read as milliseconds; for
	 * example 400 days gives true and 300 days gives false.
	 */
	public static boolean versionUpdateNeeded(long version_key){
		long now = System.currentTimeMillis();
		double diff_day = (now-version_key)/1000./86400.;
		return (diff_day > 365.)? true : false;
	}

}
