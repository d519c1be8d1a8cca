package com.calbevel.mobile.android.wt.unit;

import com.calbevel.mobile.android.wt.unit.db.DBCtrl;
import com.calbevel.mobile.android.wt.unit.db.DataBase;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * The user's options, loaded from the database settings and handed to each screen as extra "SO".
 */
public class ShareO implements Serializable {
	private static final long serialVersionUID = 1L;

	public boolean vibOn;
	/** the first language's name (LanguageParser.langString), Inf.DEFAULT_LANGUAGE by default */
	public String langT1 = Inf.DEFAULT_LANGUAGE;
	/** the second language's name (kept in the BLOB_LANG2 row), or null when only one is shown */
	public String langT2;

	public ShareO(DBCtrl dbc) {
		vibOn = dbc._S("dhflqnfl_rhdfyd_dm").equals("on");
		byte[] b = dbc.db.getBlob(DataBase.BLOB_LANG2);
		if (b != null && b.length > 0) langT2 = new String(b, StandardCharsets.UTF_8);
	}
}
