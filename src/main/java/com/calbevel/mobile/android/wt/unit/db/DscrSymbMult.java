/*
 * Parses unit entries of the form "description[,symbol] : value" into the parallel arrays dscr,
 * symb and multS. Each value is either a number or, in arithmetic mode, an expression containing
 * 'x'. Both constructors drop entries whose number is zero or unparsable, or whose expression has
 * no 'x'. getLines writes the survivors back in the same form, so its output can be parsed again.
 */
package com.calbevel.mobile.android.wt.unit.db;

import java.util.Vector;

public class DscrSymbMult {
    private static char deli = ':';
    private static char deli2 = ',';

    String[] dscr = null;
    String[] multS = null;
    String[] symb = null;
    /**
     * Null means the mode is not yet decided; the line constructor sets it from the first line
     * that has a value.
     */
    Boolean isArith = null;

    DscrSymbMult(boolean _isArith, String[] d, String[] s, String[] m) {
        this.isArith = _isArith;
        this.dscr = d;
        this.symb = s;
        this.multS = m;

        this.verifyUnits();
    }

    /**
     * Lines that are empty or start with '#' are skipped. For example, "Kilogram,kg : 1" gives
     * dscr "Kilogram", symb "kg" and multS "1".
     */
    DscrSymbMult(String[] lines) {
        int i,k,n;
        String s1,s2,s3;

        Vector<String> dscrV = new Vector<String>();
        Vector<String> symbV = new Vector<String>();
        Vector<String> multiV = new Vector<String>();
        for (i=0; i<lines.length; i++) {
            s1 = lines[i].trim();
            if (s1.length() >= 1 && s1.charAt(0) != '#') {
                n = s1.indexOf(deli);
                if (n >= 0) {
                    try {
                        // Throws exceptions

                        s1 = s1.substring(0,n).trim();
                        // The symbol is split off at the first comma; without a comma it is "".
                        k = s1.indexOf(deli2);
                        if (k >= 0) {
                            s2 = s1.substring(0,k).trim();
                            s3 = s1.substring(k+1).trim();
                        } else {
                            s2 = s1.trim();
                            s3 = "";
                        }


                        s1 = lines[i].trim();
                        s1 = s1.substring(n+1).trim();
                        if (s1.length() >= 1) {
                            k = s1.indexOf('x');
                            // The mode is fixed by the first line with a non-empty value, even if
                            // that line is then dropped: "Bad : abc" sets numeric mode and is
                            // itself discarded. If no line has a value, isArith stays null.
                            if (this.isArith == null) {
                                this.isArith = (k >= 0);
                            }
                            // In numeric mode, a non-numeric value throws and is caught, dropping
                            // the line. In both modes the value is stored as written.
                            if (this.isArith ? (k >= 0) : (Double.parseDouble(s1) != 0.0)) {
                                dscrV.add(s2);
                                symbV.add(s3);
                                multiV.add(s1);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        dscr = new String[dscrV.size()];
        dscrV.copyInto(dscr);
        symb = new String[symbV.size()];
        symbV.copyInto(symb);
        multS = new String[multiV.size()];
        multiV.copyInto(multS);
    }

    public String getText() {
        int k;
        StringBuffer str = new StringBuffer();
        String[] s = getLines();
        for (k=0; k<s.length; k++) {
            str.append(s[k] +"\n");
        }
        return str.toString();
    }

    public String[] getLines() {
        String s1;

        Vector<String> v = new Vector<String>();
        for (int i=0; i<dscr.length; i++) {
            // The comma and symbol appear only when the symbol is non-empty, giving "Kilogram,kg :
            // 1" but "Pound : 0.4536".
            s1 = (symb[i].length() > 0) ? deli2 + symb[i] : "";
            s1 = dscr[i] + s1 + " " + deli +" " + multS[i];
            v.addElement(s1);
        }
        String[] s2xx = new String[v.size()]; v.copyInto(s2xx); return s2xx;
    }

    /**
     * Trims each value and turns a null symbol into "". Any exception on an entry drops only that
     * entry.
     */
    private void verifyUnits() {
        int i,n;

        Vector<String> dscrV = new Vector<String>();
        Vector<String> symbV = new Vector<String>();
        Vector<String> multiV = new Vector<String>();
        for (i=0; i<dscr.length; i++) {
            try {
                String s = multS[i].trim();
                // Throws Exceptions
                if (this.isArith) {
                    n = s.indexOf('x');
                    // continue skips the three adds, so the entry is left out.
                    if (n < 0) continue;
                } else {
                    if (Double.parseDouble(s) == 0.0) continue;
                }
                dscrV.add(dscr[i]);
                symbV.add((symb[i] == null) ? "" : symb[i]);
                multiV.add(s);
            } catch (Exception e) {
            }
        }
        dscr = new String[dscrV.size()];
        dscrV.copyInto(dscr);
        symb = new String[symbV.size()];
        symbV.copyInto(symb);
        multS = new String[multiV.size()];
        multiV.copyInto(multS);
    }
}
