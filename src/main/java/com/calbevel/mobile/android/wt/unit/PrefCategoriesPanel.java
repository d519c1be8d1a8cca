package com.calbevel.mobile.android.wt.unit;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calbevel.mobile.android.gen.awt.TitleList;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.wt.unit.db.DataBase;

/**
 * The category preferences: for each group a check (all its categories) over a check per
 * category, on when the category is listed on the main screen. The checks read and write the
 * database of PrefCategoriesActivity, group by group in cid order.
 */
public class PrefCategoriesPanel extends ScrollView
		implements CompoundButton.OnCheckedChangeListener {

	private PrefCategoriesActivity activity;
	private ShareCtrl SC	= PrefCategoriesActivity.SC;

	private String []gIds;
	private CheckBox []groupCKs;
	private CheckBox [][]cateCKs;
	// the states read from the database, [group][category in cid order]
	private int [][]onOff0;
	// true while a group check sets its categories, so they don't set it back
	private boolean settingGroup	= false;

	public PrefCategoriesPanel(PrefCategoriesActivity c){
		super(c);
		activity	= c;
		loadFromDB();
		mkComponents();
	}

	private void loadFromDB(){
		DataBase db	= PrefCategoriesActivity.DBC.db;
		gIds		= db.getFields(DataBase.TBL_GROUPS, "gid", true);
		if(gIds == null)
			gIds	= new String[0];

		onOff0		= new int[gIds.length][];
		cateCKs		= new CheckBox[gIds.length][];
		groupCKs	= new CheckBox[gIds.length];
		for(int g=0; g<gIds.length; g++){
			String []dscs	= db.gId2cDscs(gIds[g], true, "cid");
			int []onOff		= db.getCatesOnOff(gIds[g]);
			if(dscs == null || onOff == null || dscs.length != onOff.length){
				dscs	= new String[0];
				onOff	= new int[0];
			}
			onOff0[g]	= onOff;

			cateCKs[g]	= new CheckBox[dscs.length];
			for(int i=0; i<dscs.length; i++)
				cateCKs[g][i]	= mkCheckBox(SC._L(dscs[i]), onOff[i] == 1, false);

			String gDsc	= db.gid2gDsc(gIds[g]);
			groupCKs[g]	= mkCheckBox(SC._L(gDsc == null? gIds[g]: gDsc), allOn(g), true);
		}
	}

	private CheckBox mkCheckBox(String text, boolean on, boolean isGroup){
		CheckBox ck	= new CheckBox(activity);
		ck.setTypeface(XFont.sans);
		ck.setTextSize(TypedValue.COMPLEX_UNIT_SP, SC._F("checkTxSz"));
		ck.setText(text);
		ck.setChecked(on);
		ck.setMinHeight(SC._I("ckH"));
		if(isGroup)
			ck.setTextColor(Color.WHITE);
		else
			ck.setTextColor(on? Inf.ckTextColorOn: Inf.ckTextColorOff);
		ck.setOnCheckedChangeListener(this);
		return ck;
	}

	private void mkComponents(){
		LinearLayout main	= new LinearLayout(activity);
		main.setOrientation(LinearLayout.VERTICAL);
		int edge	= SC._I("edgeG");
		main.setPadding(edge, SC._I("topMgH"), edge, edge);

		int cols	= SC.vertical? 2: 3;
		for(int g=0; g<gIds.length; g++){
			if(cateCKs[g].length < 1)
				continue;
			TitleList list	= new TitleList(activity, groupCKs[g], cateCKs[g], cols,
					LinearLayout.LayoutParams.MATCH_PARENT, edge/2, edge, true,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams l	= new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			l.setMargins(0, 0, 0, edge);
			main.addView(list, l);
		}
		addView(main, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	private boolean allOn(int g){
		for(int i=0; i<cateCKs[g].length; i++)
			if(!cateCKs[g][i].isChecked())
				return false;
		return cateCKs[g].length > 0;
	}

	@Override
	public void onCheckedChanged(CompoundButton ck, boolean on){
		for(int g=0; g<gIds.length; g++){
			if(ck == groupCKs[g]){
				// the group check turns all its categories on or off
				settingGroup	= true;
				for(int i=0; i<cateCKs[g].length; i++)
					cateCKs[g][i].setChecked(on);
				settingGroup	= false;
				return;
			}
			for(int i=0; i<cateCKs[g].length; i++){
				if(ck == cateCKs[g][i]){
					ck.setTextColor(on? Inf.ckTextColorOn: Inf.ckTextColorOff);
					if(!settingGroup && groupCKs[g] != null){
						groupCKs[g].setOnCheckedChangeListener(null);
						groupCKs[g].setChecked(allOn(g));
						groupCKs[g].setOnCheckedChangeListener(this);
					}
					return;
				}
			}
		}
	}

	private int []getOnOff(int g){
		int []onOff	= new int[cateCKs[g].length];
		for(int i=0; i<onOff.length; i++)
			onOff[i]	= cateCKs[g][i].isChecked()? 1: 0;
		return onOff;
	}

	/**
	 * True when a category check differs from the database.
	 */
	public boolean isChanged(){
		for(int g=0; g<gIds.length; g++){
			int []onOff	= getOnOff(g);
			for(int i=0; i<onOff.length; i++)
				if(onOff[i] != onOff0[g][i])
					return true;
		}
		return false;
	}

	/**
	 * Writes the checks of every group to the database. When no category is left on, the
	 * database's own lookup turns on the default one.
	 */
	public void saveUnitsShow(){
		DataBase db	= PrefCategoriesActivity.DBC.db;
		for(int g=0; g<gIds.length; g++){
			int []onOff	= getOnOff(g);
			if(onOff.length > 0)
				db.setCatesOnOff(gIds[g], onOff);
			onOff0[g]	= onOff;
		}
		db.gIds2cDscs(false);
	}
}
