/*
 * Wraps an AutoCompleteTextView, whose suggestions come from a caller-supplied ArrayAdapter, in a
 * centered container. The container's width comes from ShareCtrl sizes that depend on the screen
 * orientation. Choosing a suggestion shows a long Toast. The constructor creates the text view in
 * mkComponents before arrangeComponents, init and setListener use it.
 */
package com.calbevel.mobile.android.wt.unit.misc;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.wt.unit.DIC;
import com.calbevel.mobile.android.wt.unit.ShareCtrl;

public class AutoCompleteView extends LinearLayout implements View.OnClickListener{

	ArrayAdapter<String> adapter;
	private ShareCtrl SC;
	AutoCompleteTextView autoTV;
	Context C;

	
	public AutoCompleteView(Context _C, ShareCtrl _SC, ArrayAdapter<String> _adapter) {
        super(_C);
		C= _C;
		SC = _SC;
		adapter = _adapter;
		setupLayoutInfo();
		mkComponents();
		View P = arrangeComponents();		
		addView(P);
		init();
		setListener();
	}
	
	private void init() {	
	    // The suggestion drop-down is fixed at 500 pixels tall and shifted 50 pixels to the right,
	    // whatever the container width.
	    autoTV.setDropDownHeight(500);
	    autoTV.setDropDownHorizontalOffset(50);
	    
	}
	
	private void setupLayoutInfo() {
	
		
	}
	
    private void mkComponents() {
    	autoTV = new AutoCompleteTextView(C);
    	autoTV.setAdapter(adapter);
    }

	private View arrangeComponents() {
		int W, H;
		int  tagListEdge = DIC.tagListEdge;
		// Vertical mode uses 103% of the IPad4x5W size, e.g. 400 becomes 412 after truncation.
		// Horizontal mode uses CalcBasicW unchanged. Height fills the parent in both modes.
		if ( SC.vertical ) {
			W = (int)(SC._I("IPad4x5W")*1.03) ;
			H = LayoutParams.FILL_PARENT ;
		}
		else {			
			W = SC._I("CalcBasicW");
			H = LayoutParams.FILL_PARENT;
		}
		
		RelativeLayout RL = new RelativeLayout(C);
	    RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
	    		  LayoutParams.WRAP_CONTENT);
	    // The text field is pinned to the top of the relative layout with a 1 pixel margin on
	    // every side.
	    rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    rl.setMargins(1, 1, 1, 1);
	    RL.addView(autoTV, rl);				
		
		LayoutParams l = new LayoutParams(W, H);
		LinearLayout P = new LinearLayout(C);
		P.addView(RL, l);
		P.setGravity(Gravity.CENTER);
		return P;
		
	}
	public void setCommandListener(CommandListener l) {
	}
	
	private void setListener() {
		// Every selected suggestion shows the same long Toast, whatever its position or id.
		autoTV.setOnItemClickListener(new AdapterView.OnItemClickListener () {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			    Toast.makeText(C, "Dismiss will be completed: ", Toast.LENGTH_LONG).show();
			}
		});	
	}
	
	@Override
	public void onClick(View v) {  

	}
}
