package com.calbevel.mobile.android.wt.steam;

import android.app.Activity;

import com.calbevel.mobile.android.wt.unit.DestCmpP;
import com.calbevel.mobile.android.wt.unit.db.UnitTexts;

/**
 * The destination panel of the steam category (UnitTexts.SteamId): the compare panel showing
 * what the database holds for it, the one row naming the steam tables.
 */
public class DestSteamP extends DestCmpP {

    public DestSteamP(Activity context) {
        super(context);
        setCatSelection(UnitTexts.SteamId);
    }

    /**
     * The panel opens no dialog, so there is nothing to close.
     */
    public void pause() {
    }
}
