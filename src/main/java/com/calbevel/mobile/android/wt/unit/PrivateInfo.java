package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.XFont;

/**
 * What a long-pressed value stands for. keyNo is the number of the private key the value equals,
 * and then DestCurP shows this view in a dialog; it is -1 for any other value, which is copied
 * to the clipboard instead. No private key is defined, so every value gives -1.
 */
public class PrivateInfo extends LinearLayout {

	int keyNo;

	public PrivateInfo(Activity activity, String text){
		super(activity);
		keyNo	= -1;

		setOrientation(VERTICAL);
		setBackgroundColor(Color.BLACK);
		TextView tv	= new TextView(activity);
		tv.setTypeface(XFont.sans);
		tv.setTextColor(Inf.LnF_WHITE1);
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(DIC.edge, DIC.edge, DIC.edge, DIC.edge);
		tv.setText(text);
		addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}
}
