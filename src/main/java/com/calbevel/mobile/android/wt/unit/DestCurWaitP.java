package com.calbevel.mobile.android.wt.unit;

/**
 * A destination panel MainPanel only declares a field of ("not YET used"); nothing creates one.
 */
public class DestCurWaitP {
}
