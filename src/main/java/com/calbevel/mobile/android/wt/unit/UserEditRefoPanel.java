package com.calbevel.mobile.android.wt.unit;

import com.calbevel.mobile.android.wt.unit.db.DataBase;
import com.calbevel.mobile.android.wt.unit.db.UnitRow;

/**
 * Edits the user-defined multiplier units of a built-in category against the category's
 * reference unit (its uid kept in the category row, DataBase.cId2ref): the user gives how many
 * of the new unit make one reference unit, and the panel stores it as a multiplier of the
 * category's factor-1 unit.
 */
public class UserEditRefoPanel extends UserEditRefxPanel {

	public UserEditRefoPanel(UnitEditActivity c, int unitId) {
		super(c, unitId, false, true);
	}

	@Override
	protected void setupReference(DataBase db) {
		int refId = db.cId2ref(unitId);
		UnitRow[] rows = db.cId2uRows(unitId, true, "last");
		if (rows == null) return;
		for (int i = 0; i < rows.length; i++) {
			if (rows[i].uid == refId && rows[i].mult != 0.0) {
				refMult = rows[i].mult;
				refDsc = rows[i].description;
				return;
			}
		}
		super.setupReference(db);
	}
}
