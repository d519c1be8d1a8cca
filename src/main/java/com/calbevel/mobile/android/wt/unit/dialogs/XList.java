/*
 * Builds a titled list widget from an array of strings, where each string becomes one clickable
 * row. When a second array of the same length is given, each row stacks the first-array text over
 * the matching second-array text in a smaller size; otherwise a row holds only the first-array
 * text. The rows and the title label are handed to a TitleList, which is the only child added to
 * this view. The constructor must run mkComponents first, because arrangeComponents needs tList
 * and setListener needs itemsL.
 */
package com.calbevel.mobile.android.wt.unit.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.TitleList;
import com.calbevel.mobile.android.gen.awt.XFont;

public class XList extends LinearLayout implements View.OnClickListener{

	private Context C;
	private String title, unitType;
	private String[] visS, symS, dscS;
	private String [] contexts1, contexts2;
	private boolean isSorted, hasSecondLang;
	private int index, col;
	private TitleList tList;
	private TextView titleLB;
	private LinearLayout[] itemsL;
	static final int titleOn = Color.GREEN; 
	static final int titleOff = Color.rgb(175, 175, 168);
	static final int titleOnOff = Color.YELLOW;  
	static final int textOn = Color.rgb(32, 32, 31);
	static final int textOff = Color.rgb(170, 170, 170);
	int cid;	
	boolean sigFromChecker, sigFromTitleTog;
	int  nCheck = 0;
	
	
	public XList(Context C, String title,  String[] contexts1, String[] contexts2, int index, int col, boolean isSorted) {
        super(C);
        
		this.C = C;
		this.title = title;
		this.contexts1 = contexts1;
		this.contexts2 = contexts2;
		this.index = index;
		this.col= col;
		this.isSorted = isSorted;
		// The two-line layout is used only when contexts2 is non-null and has exactly as many
		// entries as contexts1. For example, lengths 5 and 4 fall back to single-line rows and
		// ignore contexts2. The && short-circuits, so a null contexts2 is not dereferenced, but
		// contexts1 must never be null.
		this.hasSecondLang = (contexts2 != null)
		  && (contexts1.length == contexts2.length);
		
		mkComponents();
		addView(arrangeComponents());
		setListener();
		init();
	}
	
	private void init() {
	}
	


	private void mkComponents() {
		titleLB = new TextView(C);
		
		titleLB.setTypeface(XFont.sans);
		titleLB.setSingleLine();		
		titleLB.setText(title);
		// There is one row slot per contexts1 entry, so an empty array gives a list with a title
		// and no rows.
		itemsL = new LinearLayout[contexts1.length];
		if ( !hasSecondLang )
		    for (int i=0; i < contexts1.length; i++)
		    	itemsL[i] = mkItemLayout1(i);	
		else
		    for (int i=0; i < contexts1.length; i++)
		    	itemsL[i] = mkItemLayout2(i);	
		// The title label, the rows and the col value are passed through unchanged; this TitleList
		// is the view that arrangeComponents places.
		tList = new TitleList(C, titleLB, itemsL, col, 600, 5, 5, true, LayoutParams.WRAP_CONTENT);		
	}
	
	private LinearLayout mkItemLayout1(int idx){
		
		TextView  tv = new TextView(C);
        tv.setTypeface(XFont.sans);
        tv.setTextSize(14);
        tv.setSingleLine();
        tv.setBackgroundColor(Color.TRANSPARENT);
        tv.setTextColor(Color.BLACK);
  		tv.setText(contexts1[idx]);
		
  		LinearLayout L = new LinearLayout(C);
  		L.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
  		LayoutParams l = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
 		l.setMargins(0, 0, 0, 0);
 		L.addView(tv, l);
 		return L;
	}
	
	/**
	 * Both arrays are read at the same idx, which the equal-length check in the constructor keeps
	 * in range. The row is vertical, so the 14sp primary text sits above the 12sp secondary text.
	 */
	private LinearLayout mkItemLayout2(int idx){
		
		TextView  tv1 = new TextView(C);
        tv1.setTypeface(XFont.sans);
        tv1.setTextSize(14);
        tv1.setSingleLine();
        tv1.setBackgroundColor(Color.TRANSPARENT);
        tv1.setTextColor(Color.BLACK);
  		tv1.setText(contexts1[idx]);

		TextView  tv2 = new TextView(C);
        tv2.setTypeface(XFont.sans);
        tv2.setTextSize(12);
        tv2.setSingleLine();
        tv2.setBackgroundColor(Color.TRANSPARENT);
        tv2.setTextColor(Color.BLACK);
  		tv2.setText(contexts2[idx]);

  		LinearLayout L = new LinearLayout(C);
  		L.setOrientation(LinearLayout.VERTICAL);
  		L.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
  		LayoutParams l = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
 		l.setMargins(0, 0, 0, 0);
 		L.addView(tv1, l);
 		// The same LayoutParams object serves both children, so they share wrap-content size and
 		// zero margins.
 		L.addView(tv2, l);
 		return L;		
	}
	
	
	private LinearLayout arrangeComponents() {
 		LinearLayout L = new LinearLayout(C);
	  	LayoutParams l = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	  	L.addView(tList, l);
	  	return L;
		 
	}
	
	private void setListener() {
		// Every row, in either layout, reports its clicks to this object's onClick.
		for (int i = 0; i < itemsL.length; i++)
		    	itemsL[i].setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
  
	}

}
