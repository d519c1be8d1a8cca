package com.calbevel.mobile.android.wt.unit;

import com.calbevel.mobile.android.wt.unit.db.UnitRow;

/**
 * The data of one currency row: the counterpart of EntityUniI for DestCurP. multiplier is the
 * rate, how many of this currency make one of the factor-1 currency.
 */
public class EntityCurI {

	int seq;
	public String[] labels = {"",""};
	double multiplier        ;
	/**
	 * The flag image id, from the format column of the currency table.
	 */
	int format               ;
	boolean host             ;
	private double value     ;
	boolean HasValue         ;

	public EntityCurI(){
		seq        = 0;
		multiplier = 0.0d;
		HasValue   = false;
	}
	public void beCloneOf(EntityCurI e){
		for(int i=0; i<labels.length; i++){
			labels[i] = e.labels[i];
		}
		multiplier        = e.multiplier;
		format            = e.format;
		value             = e.value;
		seq               = e.seq;
		host              = e.host;
		HasValue          = e.HasValue;
	}
	public void init(UnitRow unitRow){
		seq         = unitRow.uid;
		labels[0]   = unitRow.description;
		labels[1]   = unitRow.symbol;
		format      = unitRow.format;
		multiplier  = unitRow.mult;
	}
	/**
	 * Takes a new rate for the same row, as after a rate download.
	 */
	public void setMultiplier(UnitRow unitRow){
		multiplier = unitRow.mult;
	}
	public void setHost(boolean b){host=b;}

	public double getValue(){
		return value;
	}
	public boolean hasValue(){
		return(HasValue);
	}
	public void setValue(double v){
		value=v;
		HasValue=true;
	}
	/**
	 * Callers must use hasValue to tell empty from a real zero.
	 */
	public void setValueEmpty(){
		value = 0.0d;
		HasValue=false;
	}
}
