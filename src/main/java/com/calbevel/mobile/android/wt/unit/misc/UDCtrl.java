/*
 * Declares an empty class with no fields or methods.
 */
package com.calbevel.mobile.android.wt.unit.misc;

public class UDCtrl {
}
