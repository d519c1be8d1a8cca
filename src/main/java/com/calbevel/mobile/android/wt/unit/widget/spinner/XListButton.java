package com.calbevel.mobile.android.wt.unit.widget.spinner;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.Inset;
import com.calbevel.mobile.android.gen.awt.XFont;

/**
 * A button showing the chosen entry of a list: the first-language text and, with two lines, the
 * second-language text below it. Clicks go to the listener set by setOnClickListener.
 */
public class XListButton extends LinearLayout {

	private TextView []texts;

	/**
	 * nLines is 1 or 2. The inset pads the texts; a positive height is the least height.
	 */
	public XListButton(Context c, int nLines, Inset inset, int height){
		super(c);
		setOrientation(VERTICAL);
		setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		setPadding(inset.left, inset.top, inset.right, inset.bottom);
		if(height > 0)
			setMinimumHeight(height);

		texts	= new TextView[nLines];
		for(int i=0; i<texts.length; i++){
			texts[i]	= new TextView(c);
			texts[i].setTypeface(XFont.sans);
			texts[i].setSingleLine();
			texts[i].setTextColor(i == 0? Color.BLACK: Color.DKGRAY);
			addView(texts[i], new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * A null second text hides the second line.
	 */
	public void setTexts(String s1, String s2){
		texts[0].setText(s1);
		if(texts.length > 1){
			texts[1].setText(s2);
			texts[1].setVisibility(s2 == null? GONE: VISIBLE);
		}
	}

	public void setTextSizes(float s1, float s2){
		texts[0].setTextSize(TypedValue.COMPLEX_UNIT_SP, s1);
		if(texts.length > 1)
			texts[1].setTextSize(TypedValue.COMPLEX_UNIT_SP, s2);
	}
}
