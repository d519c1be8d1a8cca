package com.calbevel.mobile.android.wt.unit;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.TitleList;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.wt.unit.db.DataBase;

/**
 * The unit preferences of one category: a check per unit, on when the unit is shown on the main
 * screen, in the order of the category's unit table.
 */
public class PrefUnitsP extends ScrollView implements CompoundButton.OnCheckedChangeListener {

	private ShareCtrl SC	= PrefUnitsActivity.SC;

	private int unitId;
	private CheckBox []unitCKs;
	// the states read from the database
	private int []onOff0;

	public PrefUnitsP(PrefUnitsActivity c, int unitId, String unitDsc){
		super(c);
		this.unitId	= unitId;

		DataBase db		= PrefUnitsActivity.DBC.db;
		String []dscs	= db.cId2uDscs(unitId, true);
		int []onOff		= db.getUnitsOnOff(unitId);
		if(dscs == null || onOff == null || dscs.length != onOff.length){
			dscs	= new String[0];
			onOff	= new int[0];
		}
		onOff0	= onOff;

		unitCKs	= new CheckBox[dscs.length];
		for(int i=0; i<dscs.length; i++){
			CheckBox ck	= new CheckBox(c);
			ck.setTypeface(XFont.sans);
			ck.setTextSize(TypedValue.COMPLEX_UNIT_SP, SC._F("checkTxSz"));
			ck.setText(dscs[i]);
			ck.setChecked(onOff[i] == 1);
			ck.setMinHeight(SC._I("ckH"));
			ck.setTextColor(onOff[i] == 1? Inf.ckTextColorOn: Inf.ckTextColorOff);
			ck.setOnCheckedChangeListener(this);
			unitCKs[i]	= ck;
		}

		TextView titleTV	= new TextView(c);
		titleTV.setTypeface(XFont.sans);
		titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, SC._F("diaTxSz0"));
		titleTV.setTextColor(Color.WHITE);
		titleTV.setText(unitDsc == null? "": SC._L(unitDsc));

		int edge	= SC._I("edgeG");
		int cols	= Math.max(1, (int) SC._F("nColPrfU"));
		TitleList list	= new TitleList(c, titleTV, unitCKs, cols,
				LinearLayout.LayoutParams.MATCH_PARENT, edge/2, edge, true,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		list.setPadding(edge, SC._I("topMgH"), edge, edge);
		addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void onCheckedChanged(CompoundButton ck, boolean on){
		ck.setTextColor(on? Inf.ckTextColorOn: Inf.ckTextColorOff);
	}

	private int []getOnOff(){
		int []onOff	= new int[unitCKs.length];
		for(int i=0; i<onOff.length; i++)
			onOff[i]	= unitCKs[i].isChecked()? 1: 0;
		return onOff;
	}

	/**
	 * True when a unit check differs from the database.
	 */
	public boolean isChanged(){
		int []onOff	= getOnOff();
		for(int i=0; i<onOff.length; i++)
			if(onOff[i] != onOff0[i])
				return true;
		return false;
	}

	/**
	 * Writes the checks to the category's unit table. With every unit off, the first unit is
	 * turned back on, so the category always shows one.
	 */
	public void save2db(){
		DataBase db	= PrefUnitsActivity.DBC.db;
		int []onOff	= getOnOff();
		if(onOff.length < 1)
			return;
		db.setUnitsOnOff(unitId, onOff);

		boolean anyOn	= false;
		for(int i=0; i<onOff.length; i++)
			anyOn	|= (onOff[i] == 1);
		if(!anyOn)
			db.setUnitOnMin(unitId);
		onOff0	= db.getUnitsOnOff(unitId);
	}
}
