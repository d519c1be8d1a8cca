/*
 * Stand-in for the Google Play licensing library (served by no registry here): only the members
 * the app calls. See README.
 */
package com.google.android.vending.licensing;

public interface Policy {
	int LICENSED = 1;
	int NOT_LICENSED = 2;
	int RETRY = 3;
}
