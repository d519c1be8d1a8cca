/*
 * Single-line variant of UnitItem. It pins the description to the left edge and the value to the
 * right edge of one RelativeLayout, each inset by DIC.edge.
 */
package com.calbevel.mobile.android.wt.unit.misc;

import android.content.Context;
import android.widget.RelativeLayout;

import com.calbevel.mobile.android.wt.unit.DIC;

public class UnitItem1 extends UnitItem {
	public UnitItem1(Context context) {
		super(context);
		LayoutParams lp=new LayoutParams
				(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(arrangeComponents(),lp);
	}

	/**
	 * Both children wrap their content, so a long description and a long value can overlap, since
	 * neither rule references the other.
	 */
	private RelativeLayout arrangeComponents() {
		RelativeLayout RL=new RelativeLayout(C);

		RelativeLayout.LayoutParams rl=new RelativeLayout.LayoutParams
				(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rl.setMargins(DIC.edge, 0, 0, 0);
		rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		RL.addView(createLabels(),rl);
		rl=new RelativeLayout.LayoutParams
				(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rl.setMargins(0, 0, DIC.edge, 0);
		rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		RL.addView(valueTF,rl);

		return RL;
	}

	/**
	 * Applies the sizes unscaled. The shared background is set here, so an item gets it only once
	 * setSize is called.
	 */
	public void setSize(float valueSize,float dscSize){
		valueTF.setTextSize(valueSize);
		dscLB.setTextSize(dscSize);
		setBackgroundDrawable(DIC.normalBack);
	}
}
