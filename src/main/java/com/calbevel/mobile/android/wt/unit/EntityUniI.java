/*
 * Holds the data behind one unit row: its two labels, either a conversion multiplier or an
 * arithmetic expression, two offsets zv1 and zv2, a host flag, and the current value with a
 * HasValue flag. init fills it from a database row, and getValue returns the stored value snapped
 * to two decimals when it is that close to them.
 */
package com.calbevel.mobile.android.wt.unit;

import com.calbevel.mobile.android.wt.unit.db.UnitRow;

public class EntityUniI {
	static double roundV  = 0.0000005;

	int seq;
	public String[] labels = {"",""};
	double multiplier        ;
	double zv1               ;
	double zv2               ;
	String arithmetic        ;
	boolean host             ;
	boolean isArith          ;
	private double value     ;
	boolean HasValue         ;
	int format               ;

	public EntityUniI(){
		seq        = 0;
		multiplier = 0.0d;
		HasValue   = false;
	}
	/**
	 * The source's arithmetic must not be null, or new String throws; init always sets it.
	 */
	public void beCloneOf(EntityUniI e){
		 for(int i=0; i<labels.length; i++){
			 labels[i] = e.labels[i];
		 }
		 multiplier        = e.multiplier;
		 zv1               = e.zv1;
		 zv2               = e.zv2;
		 arithmetic        = new String(e.arithmetic);
		 value             = e.value;
		 seq               = e.seq;
		 format            = e.format;
		 host              = e.host;
		 HasValue          = e.HasValue;
		 isArith           = e.isArith;
	}
	public void init(UnitRow unitRow,boolean _isArith){
		seq         = unitRow.uid;
		labels[0]   = unitRow.description;
		labels[1]   = unitRow.symbol;
		isArith     = _isArith;

		// Expression units keep rev2 with a neutral multiplier of 1.0; the other units use mult
		// and an empty expression.
		if(isArith){
			arithmetic = unitRow.rev2;
			multiplier = 1.0;
		}
		else{
			arithmetic = "";
			multiplier = unitRow.mult;
		}

		zv1= unitRow.zv1;
		zv2= unitRow.zv2;
	}
	public void setHost(boolean b){host=b;}

	public double getValue(){
		double v = 0.0;
			// This resets the shared static tolerance on every call. Below 0.002 in size, the
			// value is returned as is.
			roundV = 0.002;
			if (Math.abs(value) < roundV) {
				v = value;
			}
			else {
				// snap to two decimals when the value is already that close to them
				v = (value * 100);
				long s = Math.round(v);
				// 3.1400001 gives 314.00001, which is within 0.002 of 314, so it returns 3.14;
				// 3.14159 gives 314.159 and stays unchanged.
				if (Math.abs(v - s) < roundV) {
					v = ((double) s) / 100.0d;
				}
				else {
					v = value;
				}
			}
		return v;
	}
	public boolean hasValue(){
		return(HasValue);
	}
	public void setValue(double v){
		value=v;
		HasValue=true;
	}
	public void setValueEmpty(){
		value = 0.0d;
		HasValue=false;
	}
}
