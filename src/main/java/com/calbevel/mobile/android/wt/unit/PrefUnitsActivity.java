/*
 * Hosts an editing screen for one unit, built around PrefUnitsP, and tells its caller whether the
 * edits were saved to the database. onCreate locks the orientation, reads a serialized ShareO from
 * the intent's "SO" extra to build SC, and opens the static DBC. It then passes the unit id and
 * description from the extras to the panel. The database is reopened in onResume and closed in
 * onPause, and onDestroy releases the orientation lock. Saving runs through an XTask with a
 * progress dialog before menuSave, and a back press with unsaved changes first asks through a
 * CancelSaveDialog.
 */
package com.calbevel.mobile.android.wt.unit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.XTask;
import com.calbevel.mobile.android.gen.lang.CustomExceptionHandler;
import com.calbevel.mobile.android.gen.util.MngrMemory;
import com.calbevel.mobile.android.wt.unit.db.DBCtrl;
import com.calbevel.mobile.android.wt.unit.dialogs.CancelSaveDialog;

public class PrefUnitsActivity extends Activity {
	
	//--------------------------------------------
	// Members Data
	//
	PrefUnitsP prefUnitsP;
	/**
	 * Static, so one DBCtrl is shared by every instance of this activity and outlives each of
	 * them; openDB replaces it when it is null or fails to open.
	 */
	public static DBCtrl DBC = null;
	private static ShareO SO;
	public static ShareCtrl SC;
	private int orientation;
	/**
	 * Extra key written into the result intent: true after a successful save, false on cancel or
	 * when saving throws.
	 */
	private static final String UNIT_ITEMS_CHANGED = "com.calbevel.mobile.android.wt.unit.UnitItemsActivity";
	private CancelSaveDialog cancelSaveD;
	
  

	
	//--------------------------------------------
	// Override Activity methods
	//
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Lock the current orientation while this activity is open
		setOrientationFix();
		
		Inf.setInitialization(this);
		Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
		
		// The launching intent must carry extras holding a serializable "SO" entry; the static SO
		// and SC are replaced each time onCreate runs.
		SO = (ShareO) getIntent().getExtras().getSerializable("SO");
		SC = new ShareCtrl(SO, this);
		
		openDB();
		
		Bundle bundle = getIntent().getExtras();
		String unitDsc = "";
		// When there are no extras, the panel gets unit id 0 and an empty description. A Bundle
		// missing either key yields 0 for the int and null for the string.
		int unitId = 0;
		if(bundle != null) {
			unitId = bundle.getInt("unitId");
			unitDsc = bundle.getString("unitDsc");
		}
	
		// The panel is built only after openDB, and it receives the id and description before
		// being placed in the full-size layout.
		prefUnitsP = new PrefUnitsP(this, unitId, unitDsc);
        LinearLayout mainLO = new LinearLayout(this);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		mainLO.addView(prefUnitsP, param);
		setContentView(mainLO);	

	}//end onCreate( )
	
	@Override
	protected void onResume() {
		super.onResume();
		openDB();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Paired with openDB in onResume, so the database is held open only while the activity is
		// in the foreground.
		closeDB();
	}//end onPause( )
	
	
	@Override
	public void onDestroy() {
		// Views under the decor view are recycled before the superclass tears the activity down.
		MngrMemory.recursiveRecycle(getWindow().getDecorView());
		
		// Restore the orientation requested before
		setOrientationRelease();
		
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// Unsaved edits bring up the save-or-cancel dialog; with none, the activity finishes
		// straight away as cancelled.
		if(prefUnitsP.isChanged()) {
			saveCancelDialog();
		} else {
			menuCancel();
		}
	}
	
	/* detect back key click */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal = false;
		
		// event.repeatCount: we dont want to process action on long key pressing
		if( (keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0 ) {
			onBackPressed();
			retVal = true;
		} else { 
			retVal = super.onKeyDown(keyCode, event);
		}						
		return retVal;
	}
 
	
	
	// MENU //////////////////////////////////
	private static final int MENU_SAVE=11;
	private static final int MENU_CANCEL=12;
  
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
  
  	menu.add(0, MENU_SAVE, 0, SC._L("fboglqxlaulssyi_tm"))
  	.setIcon(R.drawable.diskette_12);
  	menu.add(0, MENU_CANCEL, 1, SC._L("otobdkcfreamqnrjtm"))
  	.setIcon(R.drawable.diskette_cancel_12);
  	
  	return true;
	}
  
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
  	// Any item other than MENU_SAVE, which here can only be MENU_CANCEL, discards the changes.
  	if(item.getItemId() == MENU_SAVE) {
  		menuSaving();
    } else {
    	menuCancel();
    }
  	return true;
	}
  
	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
  	// Returning true lets the options menu open every time it is requested.
  	return true;
	}
  
  
	private void menuSaving() {
		String[] taskParams = {""};
		// The progress dialog and listener are attached before execute; when XTask invokes the
		// listener, menuSave runs whatever commandId it is given.
		XTask xTask = new XTask();
		ProgressDialog pDialog = new ProgressDialog(this);
		pDialog.setMessage(SC._L("qgtzdco_i_tpku_dbs"));
		xTask.setProgressDialog(pDialog);
		xTask.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int commandId) {
				menuSave();
				return true;
			}
		});
		xTask.execute(taskParams);
	}
	
	private void menuSave() {
		try {
			// If save2db throws, the catch falls back to menuCancel, so the caller gets
			// RESULT_CANCELED with false rather than RESULT_OK.
			prefUnitsP.save2db();
			
			Intent resultIntent = new Intent();
			resultIntent.putExtra(UNIT_ITEMS_CHANGED, true);
			setResult(Activity.RESULT_OK, resultIntent);
			finish();
		} catch(Exception e) {
			menuCancel();
		}
		
	}
	
	private void menuCancel() {
			Intent resultIntent = new Intent();
			resultIntent.putExtra(UNIT_ITEMS_CHANGED, false);
			setResult(Activity.RESULT_CANCELED, resultIntent);
			finish();
	}
	
  
  
  
	// Methods	//////////////////////////////

	@SuppressWarnings("deprecation")
	private void setOrientationFix() {
		// Lock the current orientation, remembering the requested one
		orientation = getRequestedOrientation();
		// The previously requested orientation is saved first so setOrientationRelease can restore
		// it. The current configuration is then pinned: portrait stays portrait, landscape stays
		// landscape, and anything else gets a fixed orientation that ignores the sensor.
		switch (getResources().getConfiguration().orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		case Configuration.ORIENTATION_LANDSCAPE:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			break;
		default:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			break;
		}
	}
	
	private void setOrientationRelease() {
		setRequestedOrientation(orientation);
	}

	private void openDB() {
		// open() is called inside the condition, so an existing DBC is reopened here; a new DBCtrl
		// is made from the application context only when DBC is null or open() returns false.
		if (DBC == null || !DBC.open()) {
		
				DBC = new DBCtrl(getApplicationContext());
				DBC.open();
				// When the stored flag's first character is 't', sync runs and the flag is
				// overwritten with "f", so later openDB calls skip this branch.
				if(DBC._S("emeldj_ahvldhk_qn4").charAt(0) == 't'){
					DBC.sync();
			     		DBC.S_("emeldj_ahvldhk_qn4", "f");//do it once
				}
		}
	}//end openDB( )
	
	private void closeDB() {
	
		// Any exception from close is swallowed.
		try {
			DBC.close();
		} catch (Exception e) {}
	}//end closeDB( )
	
	
  private void saveCancelDialog() {
  	// Button order matters: index 0 carries the cancel label and index 1 the save label, matching
  	// commandId 1 meaning save in the listener below.
  	String[] buttonNames = { SC._L("otobdkcfreamqnrjtm"), SC._L("fboglqxlaulssyi_tm") };

  	final int images_xxh = SC._I("girokH");
  	final float textSize = SC._I("girokSz");
  	// Uses the shorter screen side, e.g. 720 for a 720 x 1280 screen, so the same width fits in
  	// either orientation.
  	final int dlgWidth = Math.min(Inf.screenSize.width, Inf.screenSize.height);
  	cancelSaveD = new CancelSaveDialog(this, buttonNames, images_xxh, textSize, dlgWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
  	cancelSaveD.setCommandListener(new CommandListener() {
  		@Override
  		public boolean commandPerformed(int commandId) {
  			if(commandId == 1) {//save
  				menuSaving();		
  			} else {
  				//Cancel changes and dismiss dialog
  				menuCancel();		
  			}
  			// Dismissal comes after save or cancel has already started finishing the activity; any
  			// exception it raises is ignored.
  			try {
  				cancelSaveD.dismiss();
  			} catch (Exception e) {}
  			return true;
  		}

  	});
  	// Touching outside the dialog cancels it.
  	cancelSaveD.setCanceledOnTouchOutside(true);
  	cancelSaveD.show();
  }
	
	
	

}//end class PrefUnitsActivity
