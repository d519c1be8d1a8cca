/*
 * Reports whether the device's active network is connected, and gives false when there is no
 * active network.
 */
package com.calbevel.mobile.android.gen.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network {

	/**
	 * True when the device has a connected network.
	 */
	public static boolean isOnline(Context c) {
		try {
			ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getActiveNetworkInfo();
			return ni != null && ni.isConnected();
		} catch (Exception e) {
			// A lookup that throws, such as one lacking the network-state permission, also gives
			// false.
			return false;
		}
	}
}
