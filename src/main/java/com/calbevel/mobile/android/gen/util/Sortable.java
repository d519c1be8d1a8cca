package com.calbevel.mobile.android.gen.util;

/**
 * Only the sign of the double result is used by XSort.
 */
public interface Sortable {
  /**
   * <pre>
   * [ex] (this - other):Number
   * &lt;0, &gt;0, =0
   * </pre>
   * @param other
   */
  double compareTo(Sortable other);
}
