package com.calbevel.mobile.android.gen.awt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Vector;

/**
 * A dialog of one view above a row of buttons. A pressed button calls every listener with its
 * text; the dialog stays open until a listener dismisses it.
 */
public class XDialog extends Dialog {

	private Context C;
	private LinearLayout viewP, buttonP;
	private Vector<XDialogButtonListener> listeners	= new Vector<XDialogButtonListener>();

	public XDialog(Context c){
		super(c);
		C	= c;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout L	= new LinearLayout(c);
		L.setOrientation(LinearLayout.VERTICAL);
		L.setBackgroundColor(Color.BLACK);
		viewP	= new LinearLayout(c);
		L.addView(viewP, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		buttonP	= new LinearLayout(c);
		buttonP.setOrientation(LinearLayout.HORIZONTAL);
		L.addView(buttonP, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		setContentView(L, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Replaces the view shown above the buttons.
	 */
	public void setView(View v){
		viewP.removeAllViews();
		viewP.addView(v, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Replaces the buttons by one button per name, sharing the row equally.
	 */
	public void setButtons(String []names){
		buttonP.removeAllViews();
		for(int i=0; i<names.length; i++){
			final String name	= names[i];
			Button b	= new Button(C);
			b.setTypeface(XFont.sans);
			b.setText(name);
			b.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					for(int k=0; k<listeners.size(); k++)
						listeners.get(k).onClick(name);
				}
			});
			buttonP.addView(b, new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		}
	}

	public void addXDialogButtonListener(XDialogButtonListener l){
		listeners.addElement(l);
	}
}
