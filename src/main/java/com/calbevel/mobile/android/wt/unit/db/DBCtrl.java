package com.calbevel.mobile.android.wt.unit.db;

import android.content.Context;

import com.calbevel.mobile.android.gen.io.XFile;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.wt.unit.Inf;

import java.util.HashMap;

/**
 * Owns the app's database (convertpad.db): opening and closing it, settings by attribute name,
 * and the calculator history.
 */
public class DBCtrl {

	public static final String DB_NAME = "convertpad.db";
	public static final int DB_VERSION = 1;

	public DataBase db;

	public DBCtrl(Context c) {
		db = new DataBase(c, DB_NAME, DB_VERSION);
	}

	/**
	 * Opens the database, building it on the first open; false when it can't be opened.
	 */
	public boolean open() {
		try {
			db.open();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public void close() {
		db.close();
	}

	/**
	 * Removes user categories and unit tables left without their partner.
	 */
	public int sync() {
		return db.sync();
	}

	public String _S(String name) {
		return db._AttrS(name);
	}

	public boolean S_(String name, String value) {
		return db.AttrS_(name, value);
	}

	public int _I(String name) {
		return db._AttrI(name);
	}

	public int _AttrIncreased(String name) {
		return db._AttrIncreased(name);
	}

	/**
	 * The latest entry of the history; the row at Inf.HISTORY_LAST_IDX holds its slot.
	 */
	public String _History() {
		return db._History(XString.parseInt(db._History(Inf.HISTORY_LAST_IDX), 0));
	}

	/**
	 * Writes V into the slot after the latest one, going round the Inf.HISTORY_MAX slots.
	 */
	public boolean History_(String V) {
		int idx = (XString.parseInt(db._History(Inf.HISTORY_LAST_IDX), 0) + 1) % Inf.HISTORY_MAX;
		return db.History_(idx, V) && db.History_(Inf.HISTORY_LAST_IDX, String.valueOf(idx));
	}

	/**
	 * Local units of a downloaded file: each block between "<xN>" and "</xN>" holds the
	 * "description,symbol : factor" lines of category N, keyed by "N".
	 */
	public static HashMap<String, DscrSymbMult> LU_text2table(String[] lines) {
		HashMap<String, DscrSymbMult> T = new HashMap<String, DscrSymbMult>();
		for (String line : lines) {
			String t = line.trim();
			if (t.startsWith("<" + DataBase.TBL_PREFIX) && t.endsWith(">")) {
				String cid = t.substring(2, t.length() - 1);
				DscrSymbMult dsm = new DscrSymbMult(XFile.readLines(lines, t, "</" + DataBase.TBL_PREFIX + cid + ">"));
				if (dsm.dscr.length > 0) T.put(cid, dsm);
			}
		}
		return T;
	}

	/**
	 * The smallest user category id, from DataBase.UDUnitStart on, that is not taken.
	 */
	public static int getNewCategoryId(int[] taken) {
		int id = DataBase.UDUnitStart;
		while (taken != null && XString.isContained(id, taken)) id++;
		return id;
	}
}
