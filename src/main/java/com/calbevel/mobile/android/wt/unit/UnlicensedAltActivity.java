/*
 * Shows a white full-screen page with an alert offering two market listings, and lets the user
 * leave through its button only after the alert is gone. onCreate builds the layout with a hidden
 * back button in the bottom-right corner, then calls mkAlertDialog. Each alert button opens a
 * market details page whose package id is built from an Inf value. Once the alert is dismissed,
 * the back button becomes visible and finishes the activity when tapped.
 */
package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calbevel.mobile.android.gen.util.MngrMemory;

public class UnlicensedAltActivity 
extends Activity {
	//--------------------------------------------
	// Members Data
	//
	private ImageButton backImgBT;

	
	//--------------------------------------------
	// Override Activity methods
	//
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        LinearLayout.LayoutParams p;
        
        LinearLayout ll = new LinearLayout(this);
        
        // Back Icon Button
        backImgBT = new ImageButton(this);
		backImgBT.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		backImgBT.setImageResource(R.drawable.ic_menu_erase);
		backImgBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		// INVISIBLE rather than GONE keeps the button's space in the layout, so revealing it later
		// does not move anything.
		backImgBT.setVisibility(View.INVISIBLE);
        p = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
        // Gravity puts the only child, the back button, in the bottom-right corner of the
        // full-screen layout.
        ll.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        ll.addView(backImgBT, p);
        
        p = new LinearLayout.LayoutParams(
    			LinearLayout.LayoutParams.FILL_PARENT,
    			LinearLayout.LayoutParams.FILL_PARENT); 
        ll.setBackgroundColor(Color.WHITE);
        setContentView(ll, p);
        
        // The alert opens as soon as the content view is set.
        mkAlertDialog();

	}//end onCreate( )
	
    
	@Override
	protected void onResume() {
		super.onResume();
	}
    
	
	@Override
    protected void onPause() {
		super.onPause();
		
	}//end onPause( )
	
	
	@Override
	public void onDestroy() {
		
		// Views under the decor view are recycled before the superclass tears the activity down.
		MngrMemory.recursiveRecycle(getWindow().getDecorView());
		
		super.onDestroy();
	}
	
	
	private void mkAlertDialog() {
		// Title and message come from Inf; the message joins Inf.getMove() and Inf.getMarket()
		// around fixed text.
		AlertDialog alertDialog = new AlertDialog.Builder(this)
	        .setTitle(Inf.getUnlicensed())
	        .setIcon(R.drawable.ic_menu_warning)
	        .setMessage(Inf.getMove() + " to Android " + Inf.getMarket())
	        .setPositiveButton("ConvertPad Plus", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
		            // The package id is Inf.getConvert() placed between a fixed prefix and suffix.
		            // Request code 7 is passed, but this class does not override onActivityResult.
		            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com." + Inf.getConvert() + "pad.mobile.android.wt.unit"));
					try {
						startActivityForResult(intent, 7);
					} catch (Exception e) {}	// Cant find Market, rest of app should run fine
	            }
	        })
	        .setNegativeButton("ConvertPad", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	// Same as the positive button, but Inf.getMath() supplies the varying part of
	            	// the package id.
	            	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com." + Inf.getMath() + "pad.mobile.android.wt.unit"));
					try {
						startActivityForResult(intent, 7);
					} catch (Exception e) {}	// Cant find Market, rest of app should run fine
	            }
	        })
	        .create();

    	// Attached before show, so every dismissal, whether from a button press or a cancel,
    	// reveals the back button.
    	alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
        		// Dialog gone, so show the back button
            	backImgBT.setVisibility(View.VISIBLE);
            }
        });
		alertDialog.show();
	}
	
	
}//end class UnlicensedAltActivity
