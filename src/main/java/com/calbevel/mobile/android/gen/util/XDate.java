package com.calbevel.mobile.android.gen.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Six fields: year, month 1-12, day, hour, minute, second. The long form is whole seconds since
 * the epoch in the default time zone.
 */
public class XDate {
	public static final int LONG = -1;
	public static final int ARRAY = 1;
	
	private short[] date = new short[6];

	public XDate(int year, int month, int day, 
							  int hour, int minute, int second) {
		// Each field is narrowed to short, so values above 32767 wrap.
		date[0] = (short)year;
		date[1] = (short)month;
		date[2] = (short)day;
		date[3] = (short)hour;
		date[4] = (short)minute;
		date[5] = (short)second;
	}

	public XDate(int[] date) {
		this(date[0], date[1], date[2], date[3], date[4], date[5]);
	}

	public XDate(short[] date) {
		this(date[0], date[1], date[2], date[3], date[4], date[5]);
	}

	public XDate() {
		this(0, 0, 0, 0, 0, 0);
	}

	public XDate(XDate newDate) {
		this(newDate.getArray());
	}

	/**
	 * dateL is in seconds, not milliseconds.
	 */
	public XDate(long dateL) {
		this(getTime(dateL));
	}

	public long getLong() {
		return (getTime(date));
	}
	
	public int[] getArray() {
		int[] result = new int[6];
		for (int i = 0; i < 6; i++)
			result[i] = (int)date[i];
		return (result);
	}

	/**
	 * ARRAY gives "y,m,d,h,m,s"; any other type gives epoch seconds.
	 */
	public String toString(int type) {
		if (type == ARRAY) {
			return (toString());
		} else {
		  return "" + getTime(date);
		}
	}


	public String toString() {
		String s = "";
		for (int i = 0; i < 5; i++) {
			s += (int)date[i] + ",";
		}
		s += (int)date[5];

		return (s);
	}

	/**
	 * The result is the difference in seconds; its sign gives the order.
	 */
	public long compareTo(XDate newDate) {
		return (getLong() - newDate.getLong());
	}

	/**
	 * This overloads equals rather than overriding equals(Object), so hash collections still
	 * compare by identity.
	 */
	public boolean equals(XDate newDate) {
		return (0 == compareTo(newDate));
	}

	/**
	 * [in] &delta;secs: delta from 'newDate' (may be negative)
	 */
	public boolean before(XDate newDate, int deltaSecs) {
		long lhs = getLong();
		long rhs = newDate.getLong()-deltaSecs;
		return lhs < rhs;

	}

	/**
	 * [in] &delta;secs: delta from 'newDate' (may be negative)
	 */
	public boolean after(XDate newDate, int deltaSecs) {
		long lhs = getLong();
		long rhs = newDate.getLong()+deltaSecs;
		return lhs > rhs;
	}

	/**
	 * [in] &delta;secs: unit secs (may be negative)
	 */
	public void add(long deltaSecs) {
		// Going through seconds and back normalises every field. Adding 3600 to 23:30 gives 00:30
		// on the next day.
		long newLong = getLong()+deltaSecs;
		int[] intArray = getTime(newLong);
	    for (int i = 0; i < date.length; i++) {
	      date[i] = (short)intArray[i];
	    }
	}

	/////////////////////////////////////////////////
	// Fundamental functions
	/////////////////////////////////////////////////
	public static int[] getCurrentTime() {
		Calendar c = Calendar.getInstance();
		// Dividing by 1000.0 and truncating drops the milliseconds.
		double k = c.getTime().getTime()/1000.0;
		long m = (long)k;
		return (getTime(m));
	}

	public static int[] getTime(long t) {
		// t is in seconds, and Date expects milliseconds.
		t = t*1000; // convert into msecs
		Date date = new Date(t);
		Calendar c = Calendar.getInstance();
		c.setTime(date);

		// Calendar.MONTH is zero-based, so +1 gives 1-12; the six-field getTime subtracts it back.
		int[] tt = {
			c.get(Calendar.YEAR),
			c.get(Calendar.MONTH)+1,
			c.get(Calendar.DATE),
			c.get(Calendar.HOUR_OF_DAY),
			c.get(Calendar.MINUTE),
			c.get(Calendar.SECOND)
		};
		return (tt);
	}

	public static long getTime(int year, int month, int day, 
						   int hour, int minute, int second) {
		// getInstance starts at the current time and set() leaves its milliseconds in place. The
		// truncation below discards them.
		Calendar c = Calendar.getInstance();
		c.set(year, month-1, day, hour, minute, second);
		double k = c.getTime().getTime()/1000.0;
		return ((long)k);
	}

	/**
	 * In the order: [0:YEAR] [1:MONTH] [2:DATE] [3:HOUR] 
	 * 								 [4:MINUTE] [5:SECOND]
	 */
	public static long getTime(int[] t) {
		return (getTime(t[0], t[1], t[2], 
						   t[3], t[4], t[5]));
	}
	public static long getTime(short[] t) {
		return (getTime((int)t[0], (int)t[1], (int)t[2], 
										(int)t[3], (int)t[4], (int)t[5]));
	}

	//////////// TEST CODE /////////////
	public static void main(String args[]) {
		int[] d = {2000, 10, 10, 23, 59, 53};
		XDate date = new XDate(d);
		System.out.println("-->" + date.toString(ARRAY));
		System.out.println("-->" + date.toString(LONG));

		XDate date2 = new XDate(date);
		date2.add(-2*3600);
		System.out.println("-->" + date2.toString(ARRAY));
		System.out.println("-->" + date2.toString(LONG));
	}
	
}
