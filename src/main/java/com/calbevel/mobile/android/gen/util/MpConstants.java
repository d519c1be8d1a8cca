package com.calbevel.mobile.android.gen.util;

import java.util.HashMap;

public class MpConstants {
  /**
   * Shared by the whole process through static access; entries persist until overwritten.
   */
  public static HashMap<String,Object> table = new HashMap<String,Object>(5);

  public static void put(String key, Object val) {
    table.put(key, val);
  }
  
  public static Object get(String key) {
    return table.get(key);
  }
}
