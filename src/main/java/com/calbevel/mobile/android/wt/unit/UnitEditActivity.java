/*
 * Hosts a unit-edit panel picked from the intent extras and locks the screen orientation while it
 * runs. It returns RESULT_OK after a successful save and RESULT_CANCELED otherwise. The static SO,
 * SC and DBC are shared state: DBC is opened in onCreate and onResume and closed in onPause. A
 * save runs inside an XTask with a progress dialog, then bumps a DB attribute and stores "t" under
 * a sync flag. Later, when openDB has to build a new DBCtrl, it syncs and resets that flag to "f".
 * A back press with unsaved edits asks the user to cancel or save.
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
import android.view.ViewGroup;

import com.calbevel.mobile.android.gen.awt.CommandListener;
import com.calbevel.mobile.android.gen.awt.XTask;
import com.calbevel.mobile.android.gen.lang.CustomExceptionHandler;
import com.calbevel.mobile.android.gen.util.MngrMemory;
import com.calbevel.mobile.android.wt.unit.db.DBCtrl;
import com.calbevel.mobile.android.wt.unit.dialogs.CancelSaveDialog;

public class UnitEditActivity extends android.app.Activity {
	/**
	 * Static, so if the intent has no extras, onCreate reuses whatever SO an earlier instance
	 * stored.
	 */
	private static ShareO SO;
    public static ShareCtrl SC;
    public static DBCtrl DBC = null;

    int unitId;
    boolean isMultiplier;
    /**
     * Defaults to true only when there are no extras; with extras it is true only when "isNewId"
     * is 1 (a missing key reads as 0, giving false).
     */
    boolean isNew = true;
    UserEditPanel userEditP;
    private int orientation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientationFix();

        Inf.setInitialization(this);
        Thread.setDefaultUncaughtExceptionHandler( new CustomExceptionHandler() );

        Bundle bd = getIntent().getExtras();
        // Set to true before the extras are read, so a missing bundle selects the multiplier path.
        isMultiplier = true;
        if (bd != null) {
            SO = (ShareO)bd.getSerializable("SO");
            unitId = bd.getInt("unitId");
            isMultiplier = bd.getBoolean("isMultiplier");
            isNew = bd.getInt("isNewId") == 1;
        }
        SC = new ShareCtrl(SO, this);
        openDB();

        // Ids of 1000 and up always use the four-argument Refx panel; below that, isMultiplier
        // chooses the panel type. For example, unitId 42 with isMultiplier false gives
        // UserEditRefxPanel(this, 42), and no extras gives UserEditRefoPanel(this, 0).
        if (unitId >= 1000)
            userEditP = new UserEditRefxPanel(this, unitId, isNew, isMultiplier);
        else {
        	if (isMultiplier)
        		userEditP = new UserEditRefoPanel(this, unitId);
        	else
        		userEditP = new UserEditRefxPanel(this, unitId);
        }
		setContentView(userEditP);
	}

    @Override
    protected void onResume() {
        super.onResume();
        openDB();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeDB();
    }

    @Override
    public void onDestroy() {
        setOrientationRelease();
		MngrMemory.recursiveRecycle(getWindow().getDecorView());
        super.onDestroy();
    }

	@Override
    public void onBackPressed() {
        // Unsaved changes get the cancel/save dialog; otherwise the activity ends at once as
        // cancelled.
        if (userEditP.isChanged()) {
            saveCancelDialog();
        } else {
            menuCancel();
        }
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean r = false;
		// The repeat-count check means holding BACK triggers the handling only once.
		if (keyCode == KeyEvent.KEYCODE_BACK  &&  event.getRepeatCount() == 0) {
			onBackPressed();
			r = true;
		} else {
			r = super.onKeyDown(keyCode, event);
		}
		return r;
	}


	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        	
       	menu.add(0, Inf.MENU_SAVE, 0, SC._L("fboglqxlaulssyi_tm")).setIcon(R.drawable.diskette_12);
       	menu.add(0, Inf.MENU_CANCEL, 1, SC._L("otobdkcfreamqnrjtm")).setIcon(R.drawable.diskette_cancel_12);
       	
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // MENU_SAVE is the save item added in onCreateOptionsMenu. Any other item cancels.
        if (item.getItemId() == Inf.MENU_SAVE) {
            menuSaving();
        } else {
            menuCancel();
        }
        return true;
    }
    

	/**
	 * Always returns true, so the menu is allowed to open.
	 */
	@Override
    public boolean onMenuOpened(int featureId, Menu menu) { return true; }

    private void menuSaving() {
    	// XTask needs an argument array; one empty string is passed because the work runs through
    	// the listener.
    	String[] taskArgs = { "" };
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
        xTask.execute(taskArgs);
    }

    /**
     * When the panel's save returns false, no result is set and the activity stays open for
     * further edits.
     */
    private void menuSave() {
        try {
            boolean r = userEditP.menuSave();
            if (r) {
            	// The attribute bump and the "t" sync flag are written only after the panel
            	// reports success.
            	DBC._AttrIncreased("apfhd_dir_dhfmwl_e");

            	DBC.S_("emeldj_ahvldhk_qn4", "t");                // ~ need sync

        		Intent resultIntent = new Intent();
                setResult(Activity.RESULT_OK, resultIntent);	// OK
        		finish();
            }
            
        } catch (Throwable e) {
        	// Any Throwable during saving ends the activity with RESULT_CANCELED instead of
        	// crashing.
        	menuCancel(); 
        }
    }
    
	void menuCancel() {
		Intent resultIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, resultIntent);	// Cancelled
		finish();
	}

    private void openDB() {
		// A new DBCtrl is built when none exists or reopening fails, and only then is the
		// pending-sync flag checked.
		if (DBC == null  ||  !DBC.open()) {
			DBC = new DBCtrl(this.getApplicationContext());
			DBC.open();
	        // A first character of 't' means a save happened since the last sync; clearing the
	        // flag to "f" makes the sync run once.
	        if (DBC._S("emeldj_ahvldhk_qn4").charAt(0) == 't') {
	            DBC.sync();
	            DBC.S_("emeldj_ahvldhk_qn4", "f");
 	        }
		}
    }
    
    private void closeDB() {
    	try {
    		// A close failure is ignored, and onResume's openDB rebuilds the connection if needed.
    		DBC.close();
    	} catch (Exception e) {}
    }

    /**
     * Saves the requested orientation in the field, while the local variable of the same name
     * holds the current configuration. Portrait and landscape lock to that orientation; any other
     * value locks to NOSENSOR.
     */
    private void setOrientationFix() {
        orientation = getRequestedOrientation();
        int orientation = getResources().getConfiguration().orientation;
        switch (orientation) {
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
        // Run from onDestroy to restore the orientation request that was saved in
        // setOrientationFix.
        setRequestedOrientation(orientation);
    }

    private CancelSaveDialog cancelSaveD;

    private void saveCancelDialog() {
        // The cancel label comes first and the save label second, and the listener below treats
        // command 1 as save and anything else as cancel.
        String[] dialogString = { SC._L("otobdkcfreamqnrjtm"), SC._L("fboglqxlaulssyi_tm") };

        int imageLength = SC._I("girokH");
        float textSize = SC._I("girokSz");
        // Sizes the dialog to the shorter screen side, so it fits in both orientations.
        int width = Math.min(Inf.screenSize.width, Inf.screenSize.height);
        cancelSaveD = new CancelSaveDialog(this, dialogString, imageLength, textSize, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelSaveD.setCommandListener(new CommandListener() {
            @Override
            public boolean commandPerformed(int commandId) {
                if (commandId == 1) {
                    menuSaving();

                } else {
                    menuCancel();
                }
                try {
                    // Dismissal comes after the chosen action has started; errors from dismissing
                    // are ignored.
                    cancelSaveD.dismiss();
                } catch (Exception e) {}

                return true;
            }
        });
        cancelSaveD.setCanceledOnTouchOutside(true);
        cancelSaveD.show();
    }

}
