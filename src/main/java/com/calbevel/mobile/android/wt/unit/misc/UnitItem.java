/*
 * Base row widget that pairs a single-line description label with a single-line value label.
 * Subclasses call createLabels, place valueTF themselves, and then set the text sizes.
 * setupTextColor gives both labels one of two colors chosen by the row index.
 */
package com.calbevel.mobile.android.wt.unit.misc;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.wt.unit.DIC;

class UnitItem extends LinearLayout {
	Context C;
	TextView dscLB,valueTF;

	public UnitItem(Context context) {
		super(context);
		C=context;
		mkComponents();
	}

	/**
	 * The value is right-aligned with 1px of left padding; the description is left-aligned with no
	 * padding until createLabels changes it.
	 */
	private void mkComponents() {
		valueTF=new TextView(C);
		valueTF.setTypeface(XFont.sans);
		valueTF.setSingleLine();
		valueTF.setGravity(Gravity.RIGHT);
		valueTF.setPadding(1, 0, 0, 0);

		dscLB=new TextView(C);
		dscLB.setTypeface(XFont.sans);
		dscLB.setSingleLine();
		dscLB.setGravity(Gravity.LEFT);
		dscLB.setPadding(0, 0, 0, 0);
	}

	public void setValues(String dsc, String value) {
		dscLB.setText(dsc);
		valueTF.setText(value);
	}

	/**
	 * Wraps only dscLB, and replaces its padding with symbolMarginLR on both sides. Call it once
	 * per item, because Android refuses to add a view that already has a parent.
	 */
	protected LinearLayout createLabels(){
		LinearLayout p=new LinearLayout(C);
		p.setOrientation(LinearLayout.HORIZONTAL);
		p.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		LayoutParams lp=new LayoutParams
				(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, 0, DIC.symbolMarginLR, 0);
		dscLB.setPadding(DIC.symbolMarginLR, 0, DIC.symbolMarginLR, 0);
		p.addView(dscLB,lp);
		return p;
	}

	/**
	 * Even indices use fgExtColors[0] and odd indices use [1], so consecutive rows alternate. idx
	 * must be non-negative, because Java's % keeps the sign and -1 would give index -1.
	 */
	void setupTextColor(int idx){
		int n=idx%2;
		valueTF.setTextColor(DIC.fgExtColors[n]);
		dscLB.setTextColor(DIC.fgExtColors[n]);
	}
}
