package com.calbevel.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;

/**
 * A button whose background is one of two drawables: one while pressed, the other at rest.
 */
public class XButton extends Button {

	public XButton(Context c){
		super(c);
	}

	/**
	 * pressed is shown while the button is pressed, normal otherwise.
	 */
	public void setDrawables(Drawable pressed, Drawable normal){
		StateListDrawable d	= new StateListDrawable();
		d.addState(new int[]{android.R.attr.state_pressed}, pressed);
		d.addState(new int[]{}, normal);
		setBackgroundDrawable(d);
	}
}
