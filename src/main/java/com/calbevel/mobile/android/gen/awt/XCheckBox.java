package com.calbevel.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A check image followed by a text, in a row. A tap goes to the ViewListener when one is set (it
 * decides the new state, as for radio groups); without one the box toggles itself.
 */
public class XCheckBox extends LinearLayout implements View.OnClickListener {

	private ImageView imgV;
	private TextView textV;
	private int offImg, onImg;
	private int offColor	= Color.GRAY, onColor	= Color.BLACK;
	private boolean checked	= false;
	private ViewListener listener	= null;

	/**
	 * height is the least height of the row, imgW the side of the check image and gap the space
	 * between the image and the text, in pixels.
	 */
	public XCheckBox(Context c, int height, int imgW, int gap){
		super(c);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		setMinimumHeight(height);

		imgV	= new ImageView(c);
		imgV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		LayoutParams l	= new LayoutParams(imgW, imgW);
		l.setMargins(0, 0, gap, 0);
		addView(imgV, l);

		textV	= new TextView(c);
		textV.setBackgroundColor(Color.TRANSPARENT);
		addView(textV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		setOnClickListener(this);
		showState();
	}

	public void setText(String s){
		textV.setText(s);
	}

	public TextView getTextView(){
		return textV;
	}

	/**
	 * Image resources of the unchecked and the checked state.
	 */
	public void setImages(int off, int on){
		offImg	= off;
		onImg	= on;
		showState();
	}

	/**
	 * Text colours of the unchecked and the checked state.
	 */
	public void setColors(int off, int on){
		offColor	= off;
		onColor	= on;
		showState();
	}

	public void setViewListener(ViewListener l){
		listener	= l;
	}

	public boolean isChecked(){
		return checked;
	}

	/**
	 * Sets the state and shows it. The ViewListener is not called.
	 */
	public void setChecked(boolean b){
		setCheckedOnly(b);
	}

	/**
	 * Sets the state and shows it, without anything else; for use inside a ViewListener.
	 */
	public void setCheckedOnly(boolean b){
		checked	= b;
		showState();
	}

	private void showState(){
		int img	= checked? onImg: offImg;
		if(img != 0)
			imgV.setImageResource(img);
		textV.setTextColor(checked? onColor: offColor);
	}

	@Override
	public void onClick(View v){
		if(listener != null)
			listener.viewPerformed(this);
		else
			setChecked(!checked);
	}
}
