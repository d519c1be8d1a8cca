/*
 * Two-line variant of UnitItem. It stacks the description (left-aligned) above the value
 * (right-aligned) in a vertical LinearLayout, each inset by DIC.edge from its edge.
 */
package com.calbevel.mobile.android.wt.unit.misc;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.calbevel.mobile.android.wt.unit.DIC;

public class UnitItem2 extends UnitItem {
	public UnitItem2(Context context) {
		super(context);
		LayoutParams lp=new LayoutParams
				(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(arrangeComponents(),lp);
	}

	private LinearLayout arrangeComponents() {
		LinearLayout p1=new LinearLayout(C);
		p1.setGravity(Gravity.LEFT);
		LayoutParams lp=new LayoutParams
				(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(DIC.edge, 0, 0, 0);
		p1.addView(createLabels(),lp);

		// p2 and the value label span the full width with RIGHT gravity, so the value sits against
		// the right inset.
		LinearLayout p2=new LinearLayout(C);
		p2.setGravity(Gravity.RIGHT);
		LayoutParams lp1=new LayoutParams
				(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp1.setMargins(0, 0, DIC.edge, 0);
		valueTF.setGravity(Gravity.RIGHT);
		p2.addView(valueTF,lp1);

		LinearLayout p=new LinearLayout(C);
		p.setOrientation(LinearLayout.VERTICAL);
		LayoutParams lp2=new LayoutParams
				(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		p.addView(p1,lp2);
		p.addView(p2,lp2);

		return p;
	}

	/**
	 * Scales both sizes by 1.42 compared with UnitItem1, for example 14 becomes 19.88, and sets
	 * the same shared background.
	 */
	public void setSize(float valueSize,float dscSize){
		valueTF.setTextSize((float)(valueSize*1.42));
		dscLB.setTextSize((float)(dscSize*1.42));
		setBackgroundDrawable(DIC.normalBack);
	}
}
