/*
 * Holds unit descriptions, each paired with either a numeric multiplier or, in arithmetic mode, an
 * expression in x. The entries are kept in the parallel arrays dscr, multS and arithExpr, which
 * share one index. Objects are built from text lines or from ready arrays. Both paths drop entries
 * whose multiplier is zero or unparsable, or whose expression has no 'x'. getLines and getText
 * write the survivors back as "description : value" lines, headed by a "#ref=" or "#arithmetic=1"
 * line, in the form the line constructor reads.
 */
package com.calbevel.mobile.android.wt.unit.db;

import com.calbevel.mobile.android.wt.unit.Inf;

import java.util.Vector;

public class DscrMult {
    /**
     * Only the first ':' on a line splits it, so a value may itself contain ':'.
     */
    private static char deli = ':';
    private static String markRef = "#ref=";
    private static String markArith = "#arithmetic=";
    /**
     * When true, arithExpr carries the value and multS is fixed at "1"; when false, multS carries
     * it and arithExpr is fixed at "x".
     */
    boolean isArith = false;
    String[] dscr = null;
    String[] multS = null;
    String[] symb = null;
    String[] arithExpr = null;
    /**
     * Integer text from a "#ref=" header. It stays null in arithmetic mode or when the header is
     * missing or not an integer, and getLines then writes "1".
     */
    String refId = null;

    /**
     * Headers are read in a first pass so that isArith is known before any entry is filtered,
     * wherever the header line sits. For example, "#ref=3", "Meter : 1", "Foot : 0.3048" and "Bad
     * : 0" give refId "3", dscr [Meter, Foot] and multS ["1", "0.3048"].
     */
    DscrMult(String[] lines) {
        int i,k,n;
        String s0,s1,s2;

        for (i=0; i<lines.length; i++) {
            s1 = lines[i].trim();
            n = s1.indexOf('=');
            if (n >= 0) {
                // If there are several "#ref=" lines, the last one wins, and a non-integer one
                // resets refId to null.
                if (s1.startsWith(markRef)) {
                    s0 = s1.substring(n+1).trim();
                    try {
                        k = Integer.parseInt(s0);
                        refId = s0;
                    } catch (Exception e) { refId = null; }
                } else if (s1.startsWith(markArith)) {
                    s0 = s1.substring(n+1).trim();
                    try {
                        k = Integer.parseInt(s0);
                        // Only the exact value 1 turns on arithmetic mode; any other integer or
                        // text turns it off.
                        isArith = (k == 1);
                    } catch (Exception e) { isArith = false; }
                }
            }
        }
        Vector<String> dscrV = new Vector<String>();
        Vector<String> multiV = new Vector<String>();
        Vector<String> arithV = new Vector<String>();
        for (i=0; i<lines.length; i++) {
            s1 = lines[i].trim();
            n = s1.indexOf(deli);
            if (n >= 0) {
                try {
                    // Throws exceptions
                    s1 = s1.substring(0,n).trim();
                    s2 = lines[i].trim();
                    s2 = s2.substring(n+1).trim();
                    // A line with an empty description or an empty value is skipped.
                    if (s1.length() >= 1 && s2.length() >= 1) {
                        if (isArith) {
                            // Only a lowercase 'x' counts, so "Celsius : (x-32)/1.8" is kept and a
                            // plain number is dropped in this mode.
                            k = s2.indexOf('x');
                            if (k >= 0) {
                                dscrV.add(s1);
                                arithV.add(s2);
                                multiV.add("1");
                            }
                        } else {
                            // A non-numeric value throws and is caught below, dropping the line; a
                            // value equal to zero is also dropped.
                            double x = Double.parseDouble(s2);
                            if (x != 0.0) {
                                dscrV.add(s1);
                                arithV.add("x");
                                multiV.add(s2);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        // With no usable lines, all three arrays have length zero; they are never null.
        dscr = new String[dscrV.size()];
        dscrV.copyInto(dscr);
        arithExpr = new String[arithV.size()];
        arithV.copyInto(arithExpr);
        multS = new String[multiV.size()];
        multiV.copyInto(multS);
    }

    /**
     * refId is left null here, so in numeric mode getLines writes "#ref=1".
     */
    DscrMult(String[] d, String[] m, String[] arithExpr, boolean isArith) {
        this.dscr = d;
        this.multS = m;
        this.refId = null;
        this.arithExpr = arithExpr;
        this.isArith = isArith;
        // verifyUnits swaps in new filtered arrays, so the arrays passed in are not shortened.
        this.verifyUnits();
    }
    DscrMult(String[] d, String[] m, String[] arithExpr, boolean isArith, String ref) {
        int k;

        this.isArith = isArith;
        if (isArith) {
            this.refId = null;
        } else {
            // A null or non-integer ref falls back to "1". The trimmed ref is stored when it
            // parses.
            try {
                // Throws NumberFormatException
                k = Integer.parseInt(ref.trim());
                this.refId = ref.trim();
            } catch (Exception e) {
                this.refId = "1";
            }
        }
        this.dscr = d;
        this.multS = m;
        this.arithExpr = arithExpr;
        this.verifyUnits();
    }
    /**
     * Every line is followed by "\n", the last one included.
     */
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
        String s2;

        Vector<String> v = new Vector<String>();
        if (isArith) {
            s1 = markArith + "1";
            v.addElement(s1);
            for (int i=0; i<dscr.length; i++) {
                // When Inf reports a prefix, the first character is dropped and the rest trimmed,
                // so "• Meter" becomes "Meter".
                if (Inf.hasUserPrefix(dscr[i])) {
                    s1 = dscr[i].substring(1).trim();
                } else {
                    s1 = dscr[i];
                }
                s2 = s1 + " " + deli +" " + arithExpr[i];
                v.addElement(s2);
            }
        } else {
            // Any refId that does not parse as an Integer, null included, is written as "1".
            s1 = this.refId;
            try {
                Integer.valueOf(s1);
            } catch (Exception e) { s1 = "1"; }
            s2 = markRef + s1;
            v.addElement(s2);
            for (int i = 0; i < dscr.length; i++) {
                if (Inf.hasUserPrefix(dscr[i])) {
                    s1 = dscr[i].substring(1).trim();
                } else {
                    s1 = dscr[i];
                }
                s2 = s1 + " " + deli + " " + multS[i];
                v.addElement(s2);
            }
        }
        String[] s2xx = new String[v.size()]; v.copyInto(s2xx); return s2xx;
    }

    /**
     * Changes dscr in place. A second call adds a second mark, while getLines removes only one
     * character.
     */
    public void setUserPrefixMark() {
        for (int i = 0; i < dscr.length; i++) {
            this.dscr[i] = "•" + " " + dscr[i];
        }
    }

    /**
     * Applies the same filters as the line constructor. An exception on one entry (a null element,
     * or value arrays shorter than dscr) drops just that entry. A null dscr throws out of the
     * constructor, since dscr.length sits outside the try.
     */
    private void verifyUnits() {
        Vector<String> dscrV = new Vector<String>();
        Vector<String> multiV = new Vector<String>();
        Vector<String> arithV = new Vector<String>();

        for (int i=0; i<dscr.length; i++) {
            try {
                // Throws Exceptions
                if (isArith) {
                    int n = arithExpr[i].indexOf('x');
                    if (n >= 0) {
                        dscrV.add(dscr[i]);
                        arithV.add(arithExpr[i]);
                        multiV.add("1");
                    }
                } else {
                    double x = Double.parseDouble(multS[i]);
                    if (x != 0.0) {
                        dscrV.add(dscr[i]);
                        arithV.add("x");
                        multiV.add(multS[i]);
                    }
                }
            } catch (Exception e) {
            }
        }
        dscr = new String[dscrV.size()];
        dscrV.copyInto(dscr);
        arithExpr = new String[arithV.size()];
        arithV.copyInto(arithExpr);
        multS = new String[multiV.size()];
        multiV.copyInto(multS);
    }
}
