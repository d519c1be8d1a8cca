package com.calbevel.mobile.android.gen.util;

import java.util.Vector;

public class XParam {
  public static final char OPTION_INDICATOR = '-';

  /**
   * Keeps trimmed entries that do not start with startsWithout, in input order. Every entry must
   * be non-empty after trimming, or charAt(0) throws.
   */
  public static String[] _Arg(String[] str, char startsWithout) {
    Vector<String> v = new Vector<String>();
    for (int i = 0; i < str.length; i++) {
      String s = str[i].trim();
      if (s.charAt(0) != startsWithout) v.addElement(s);
    }
    String[] Str = new String[v.size()];
    v.copyInto(Str);
    return Str;
  }
  
  public static String[] _Arg(String[] str) {
    return _Arg(str, OPTION_INDICATOR);
  }

  public static String[] _Opt(String[] str) {
    return _Opt(str, OPTION_INDICATOR);
  }

  /**
   * The complement of _Arg: {"-v", "a"} gives {"-v"}. The same non-empty precondition applies.
   */
  public static String[] _Opt(String[] str, char startsWith) {
    Vector<String> v = new Vector<String>();
    for (int i = 0; i < str.length; i++) {
      String s = str[i].trim();
      if (s.charAt(0) == startsWith) v.addElement(s);
    }
    String[] Str = new String[v.size()];
    v.copyInto(Str);
    return Str;
  }

  //////////////////// TEST CODE /////////////////
  public static void main(String[] str) {
    String[] arg = _Arg(str, '=');
    String[] opt = _Opt(str, '=');

    int i;
    for (i = 0; i < arg.length; i++) {
      System.out.println(arg[i]);
    }
    for (i = 0; i < opt.length; i++) {
      System.out.println(opt[i]);
    }
  }
}
