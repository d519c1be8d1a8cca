/*
 * Plain data holder for one unit row: public fields only, no methods or checks, each zero or null
 * until assigned.
 */
package com.calbevel.mobile.android.wt.unit.db;

public class UnitRow {
    public int uid;
    public String description;
    public String rev2;
    public String symbol;
    public double mult;
    public int format;
    public int formatB;
    public int visible;
    public int invId;

    public double zv1;
    public double zv2;

    public int seq_u;
    public int seq_n;
}
