package com.calbevel.mobile.android.wt.unit;

import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calbevel.mobile.android.gen.awt.TitleList;
import com.calbevel.mobile.android.gen.awt.XFont;
import com.calbevel.mobile.android.gen.awt.XTools;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.wt.unit.db.DBCtrl;
import com.calbevel.mobile.android.wt.unit.db.DataBase;
import com.calbevel.mobile.android.wt.unit.db.UnitRow;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Edits the user-defined units of a category: a name and a multiplier per unit, or a name and a
 * formula in x when the category works by formulas (site "a"). In a built-in category (id below
 * 1000) the user units are the rows from uid 1000 on and carry the user prefix; in a user
 * category (id 1000 and up) every unit is the user's, and the category's name is edited too.
 * A multiplier says how many of the unit make one of the reference unit (the factor-1 unit here).
 */
public class UserEditRefxPanel extends UserEditPanel implements View.OnClickListener {

	boolean isUserCategory;
	boolean isNew;
	boolean isArith;
	/** the stored description of the category, "" for a new one */
	String catDsc = "";
	/** shows why the last save was refused */
	TextView errorTV;

	// Set by setupReference, which runs in the constructor; no initializers, so a subclass's
	// setupReference keeps what it sets.
	double refMult;
	String refDsc;

	public UserEditRefxPanel(UnitEditActivity c, int unitId) {
		this(c, unitId, false, true);
	}

	/**
	 * isNew and isMultiplier count only for a user category id: isNew makes a new category (with
	 * the first free id from 1000 on), of multipliers when isMultiplier and of formulas otherwise.
	 * An existing category keeps its own kind.
	 */
	public UserEditRefxPanel(UnitEditActivity c, int unitId, boolean isNew, boolean isMultiplier) {
		super(c);
		activity = c;
		UNITS_SIZE = 30;

		DataBase db = UnitEditActivity.DBC.db;
		isUserCategory = unitId >= DataBase.UDUnitStart;
		this.isNew = isNew && isUserCategory;
		if (this.isNew) {
			unitId = DBCtrl.getNewCategoryId(
					db.gId2cIds(DataBase.USER_DEFINED_CATEGORY, true, null));
			isArith = !isMultiplier;
		} else {
			try {
				isArith = "a".equals(db.cId2target(unitId, "site"));
				catDsc = db.cId2cDsc(unitId);
			} catch (Exception e) {
				catDsc = "";
			}
		}
		this.unitId = unitId;
		refMult = 1.0;
		refDsc = null;
		if (!isArith && !this.isNew) setupReference(db);

		mkComponents();
		loadUnits(db);
		checkPaidx();
	}

	/**
	 * Sets refMult and refDsc: the multiplier and name of the unit the multipliers are given
	 * against. Here the factor-1 unit, which needs no conversion.
	 */
	protected void setupReference(DataBase db) {
		UnitRow[] rows = db.cId2uRows(unitId, true, "last");
		if (rows == null) return;
		for (int i = 0; i < rows.length; i++) {
			if (rows[i].mult == 1.0 && rows[i].uid < DataBase.UDUnitStart) {
				refDsc = rows[i].description;
				return;
			}
		}
	}

	// LAYOUT =======

	private TextView mkText(String s, float size, int color) {
		TextView tv = new TextView(activity);
		tv.setTypeface(XFont.sans);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		tv.setTextColor(color);
		tv.setText(s);
		return tv;
	}

	private void mkComponents() {
		setOrientation(VERTICAL);
		main = new LinearLayout(activity);
		main.setOrientation(VERTICAL);
		main.setPadding(edgeR, topMg, edgeR, botMg);
		LinearLayout.LayoutParams lp;

		if (!isUserCategory && catDsc.length() > 0) {
			TextView catTV = mkText(SC._L(catDsc), symMultTxSize, Color.WHITE);
			catTV.setPadding(0, shadeHeight, 0, shadeHeight);
			main.addView(catTV);
		}

		errorTV = mkText("", SrcTitleTxSize0, Color.rgb(255, 96, 96));
		errorTV.setVisibility(View.GONE);
		main.addView(errorTV);

		titleTV = new TextView[titles.length];
		for (int i = 0; i < titles.length; i++)
			titleTV[i] = mkText(titles[i], SrcTitleTxSize0, Color.LTGRAY);

		if (isUserCategory) {
			main.addView(titleTV[0]);
			categoryTF = new EditText(activity);
			categoryTF.setId(idSeq++);
			categoryTF.setTypeface(XFont.sans);
			categoryTF.setSingleLine();
			categoryTF.setTextSize(TypedValue.COMPLEX_UNIT_SP, symMultTxSize);
			categoryTF.setHint(catName);
			categoryTF.setText(catDsc.length() > 0 ? removePrefix(catDsc) : "");
			lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, UDSymbMultH);
			main.addView(categoryTF, lp);
		}

		// column heads over the rows: name, multiplier (against the reference unit) or formula
		TextView valueTV = titleTV[isArith ? 3 : 2];
		if (!isArith && refDsc != null)
			valueTV.setText(titles[2] + "  (1 " + refDsc + " =)");
		View[] heads = new View[] {titleTV[1], valueTV, new View(activity)};
		main.addView(XTools.arrange2Views(HORIZONTAL, heads,
				new float[] {0.5F, 0.5F, SC.vertical ? 0.11F : 0.072F},
				userRowMargin, 0));

		symbMults = new SymbMult[UNITS_SIZE];
		for (int i = 0; i < UNITS_SIZE; i++) {
			symbMults[i] = new SymbMult(activity, !isUserCategory, isArith);
			symbMults[i].setSibling(symbMults);
			symbMults[i].symbTF.setId(idSeq++);
			symbMults[i].multTF.setId(idSeq++);
		}
		unitsList = new TitleList(activity, null, symbMults, 1,
				LayoutParams.MATCH_PARENT, 0, edgeR, true, LayoutParams.WRAP_CONTENT);
		main.addView(unitsList);

		addBT = new Button(activity);
		addBT.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cat_plus, 0, 0, 0);
		addBT.setText("Add");
		addBT.setOnClickListener(this);
		lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, UDSymbMultH);
		lp.setMargins(0, shadeHeight, 0, 0);
		main.addView(addBT, lp);

		ScrollView sv = new ScrollView(activity);
		sv.addView(main, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		addView(sv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	// CONTENTS =======

	private void loadUnits(DataBase db) {
		lastIndex = 0;
		UnitRow[] rows = isNew ? null : db.cId2uRows(unitId, true, "first");
		for (int i = 0; rows != null && i < rows.length && lastIndex < UNITS_SIZE; i++) {
			UnitRow r = rows[i];
			if (isUserCategory || r.uid >= DataBase.UDUnitStart) {
				if (isArith)
					symbMults[lastIndex].setValue(r.description, r.rev2);
				else
					symbMults[lastIndex].setValue(r.description, r.mult / refMult);
				lastIndex++;
			}
		}
		// a new category starts with the two rows it needs at least
		if (isNew) lastIndex = 2;

		for (int i = 0; i < UNITS_SIZE; i++) {
			symbMults[i].setVisibility(i < lastIndex ? View.VISIBLE : View.GONE);
			symbMults[i].symbTF.addTextChangedListener(textMonitor);
			symbMults[i].multTF.addTextChangedListener(textMonitor);
		}
		if (categoryTF != null) categoryTF.addTextChangedListener(textMonitor);
		addBT.setEnabled(lastIndex < UNITS_SIZE);
		unitsList.notifyVisibility();
		changed = false;
	}

	/**
	 * The add button shows one more (empty) row.
	 */
	@Override
	public void onClick(View v) {
		if (v != addBT || lastIndex >= UNITS_SIZE) return;
		changed = true;
		SymbMult row = symbMults[lastIndex++];
		row.copyFrom(null);
		row.setVisibility(View.VISIBLE);
		unitsList.notifyVisibility();
		row.symbTF.requestFocus();
		addBT.setEnabled(lastIndex < UNITS_SIZE);
	}

	// SAVE =======

	private String nameOf(int i) {
		return symbMults[i].symbTF.getText().toString().trim();
	}

	/**
	 * The error text for the input, null when it can be stored. Must run on the UI thread: a
	 * wrong field takes the focus.
	 */
	String checkInput() {
		if (isUserCategory) {
			String name = categoryTF.getText().toString().trim();
			if (name.length() < 1 && (isNew || lastIndex > 0)) {
				categoryTF.requestFocus();
				return insuffData;
			}
			if (name.indexOf(':') >= 0) {
				categoryTF.requestFocus();
				return invalid2;
			}
			DataBase db = UnitEditActivity.DBC.db;
			String[] dscs = db.gId2cDscs(DataBase.USER_DEFINED_CATEGORY, true, "cid");
			int[] cids = db.gId2cIds(DataBase.USER_DEFINED_CATEGORY, true, "cid");
			String dsc = addPrefix(name);
			for (int i = 0; dscs != null && cids != null && i < dscs.length && i < cids.length; i++) {
				if (cids[i] != unitId && dsc.equals(dscs[i])) {
					categoryTF.requestFocus();
					return alreadyExist;
				}
			}
		}

		for (int i = 0; i < lastIndex; i++) {
			if (!symbMults[i].isCorrect()) return inputErr;
			if (nameOf(i).indexOf(':') >= 0) {
				symbMults[i].symbTF.requestFocus();
				return invalid1;
			}
		}

		if (isUserCategory && lastIndex == 1 || isNew && lastIndex < 2) return reqUnits2;

		for (int i = 0; i < lastIndex; i++) {
			String s = nameOf(i);
			for (int j = 0; j < i; j++) {
				if (s.equals(nameOf(j))) {
					symbMults[i].symbTF.requestFocus();
					return dupliErr;
				}
			}
		}
		return null;
	}

	private void showError(final String err) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				errorTV.setText(err == null ? "" : err);
				errorTV.setVisibility(err == null ? View.GONE : View.VISIBLE);
			}
		});
	}

	/**
	 * Checks the input (on the UI thread, where the save may not run) and stores it: false, with
	 * the reason shown, when it is wrong or could not be stored.
	 */
	@Override
	public boolean menuSave() {
		String err;
		try {
			if (Looper.myLooper() == Looper.getMainLooper()) {
				err = checkInput();
			} else {
				FutureTask<String> check = new FutureTask<String>(new Callable<String>() {
					public String call() {
						return checkInput();
					}
				});
				activity.runOnUiThread(check);
				err = check.get();
			}
		} catch (Exception e) {
			err = unknownErr;
		}
		if (err == null) {
			try {
				store();
			} catch (Exception e) {
				err = unknownErr;
			}
		}
		showError(err);
		if (err != null) return false;
		changed = false;
		return true;
	}

	private void store() {
		DataBase db = UnitEditActivity.DBC.db;
		String[] dscs = new String[lastIndex];
		String[] values = new String[lastIndex];
		for (int i = 0; i < lastIndex; i++) {
			dscs[i] = isUserCategory ? nameOf(i) : addPrefix(nameOf(i));
			if (isArith) {
				String e = symbMults[i].multTF.getText().toString().trim();
				values[i] = Inf.commaNotation ? XString.comma2period(e) : e;
			} else {
				double v = Double.parseDouble(symbMults[i].multTF.getValueText(false));
				values[i] = String.valueOf(v * refMult);
			}
		}

		if (!isUserCategory) {
			if (isArith)
				db.setArithUDUnits(unitId, dscs, values);
			else
				db.setMultiUDUnits(unitId, dscs, values);
		} else if (lastIndex == 0) {
			db.deleteUDCategory(unitId);
		} else {
			String cDsc = addPrefix(categoryTF.getText().toString());
			if (isArith) {
				db.insertUDCategory(unitId, cDsc, dscs, values);
			} else {
				double[] mults = new double[values.length];
				for (int i = 0; i < mults.length; i++) mults[i] = Double.parseDouble(values[i]);
				db.insertUDCategory(unitId, cDsc, dscs, mults);
			}
			catDsc = cDsc;
			isNew = false;
		}
	}
}
