/*
 * Stores a unit converter's groups, categories, per-category unit tables, settings, history,
 * accounts and blobs in SQLite on top of DBHelper, and carries user and downloaded units across a
 * full schema rebuild. createDB and upgradeDB both build the schema from tagged text blocks held
 * in the static linesAll field, so linesAll must be set before any create* helper runs. Each
 * category cid owns a unit table named 'x' plus the cid; cids below 1000 live in CATEGORIES and
 * the rest in uCATEGORIES, and rev1 of a unit row marks user-defined ("u") and downloaded ("l")
 * units. Read helpers sort by a column name taken from ATTRIBUTES, and writes go through update,
 * so most failures end as null, false or a skipped row rather than an exception.
 */
package com.calbevel.mobile.android.wt.unit.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.calbevel.mobile.android.gen.io.NFile;
import com.calbevel.mobile.android.gen.io.XExternalStorage;
import com.calbevel.mobile.android.gen.io.XFile;
import com.calbevel.mobile.android.gen.lang.XString;
import com.calbevel.mobile.android.gen.math.XMath;
import com.calbevel.mobile.android.gen.sql.DBHelper;
import com.calbevel.mobile.android.gen.util.Accounts;
import com.calbevel.mobile.android.wt.unit.Inf;
import com.calbevel.mobile.android.wt.unit.UnitActivity;
import com.calbevel.mobile.android.wt.unit.xml.ConvertpadParser;
import com.calbevel.mobile.android.wt.unit.xml.CurrencyParser;
import com.calbevel.mobile.android.wt.unit.xml.LanguageParser;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

public class DataBase extends DBHelper {
   /**
    * BLOB_* values are the id column of the rows createBlobTable inserts; BLOB_TOTAL is that row
    * count, so the other constants must stay within 0 to 4.
    */
   public static final int BLOB_FLAG = 4;
   public static final int BLOB_LAND = 1;
   public static final int BLOB_LANG1 = 2;
   public static final int BLOB_LANG2 = 3;
   public static final int BLOB_PORT = 0;
   public static final int BLOB_TOTAL = 5;
   /**
    * Fills the NOT NULL text columns rev2, zs1 and zs2 of inserted user and downloaded units that
    * carry a numeric multiplier instead of an expression.
    */
   public static final String DEFAULT_UNIT = "x";
   /**
    * rev1 marker of rows written by insertDLUnit; LU_db2tableBin, sortDLUnits and deleteDLUnits
    * select downloaded units by it.
    */
   public static final String DOWNLOADED_LOCAL_UNIT = "l";
   public static final String N_SIDO_MAX = "3";
   /**
    * Column lists appended to "create table <name>"; the insert helpers put values by these column
    * names, so renaming a column here means changing every matching ContentValues key.
    */
   private static final String SQL_CREATE_CATEGORY = "(cid INTEGER,gid TEXT NOT NULL,visible INTEGER,site TEXT NOT NULL,img TEXT NOT NULL,rev1 TEXT NOT NULL,rev2 TEXT NOT NULL,rev3 TEXT NOT NULL,rev4 TEXT NOT NULL,rev5 TEXT NOT NULL,seq_n INTEGER,seq_u INTEGER,description TEXT NOT NULL);";
   private static final String SQL_CREATE_GROUP = "(gid TEXT,visible INTEGER,f1 INTEGER,f2 INTEGER,seq_n INTEGER,description TEXT NOT NULL);";
   private static final String SQL_CREATE_UNIT = "(uid INTEGER,invId INTEGER,visible INTEGER,format INTEGER,formatB INTEGER,seq_n INTEGER,seq_u INTEGER,rev1 TEXT NOT NULL,rev2 TEXT NOT NULL,zs1 TEXT NOT NULL,zs2 TEXT NOT NULL,zv1 REAL,zv2 REAL,zv3 REAL,zv4 REAL,mult REAL,symbol TEXT NOT NULL,description TEXT NOT NULL);";
   public static final String TBL_ACCOUNTS = "ACCOUNTS";
   public static final String TBL_ATTRIBUTES = "ATTRIBUTES";
   public static final String TBL_BLOB = "BLOB";
   public static final String TBL_CATEGORIES = "CATEGORIES";
   public static final String TBL_GROUPS = "GROUPS";
   public static final String TBL_HISTORY = "HISTO";
   public static final String TBL_LANDSCAPE = "LANDSCAPE";
   public static final String TBL_PORTRAIT = "PORTRAIT";
   /**
    * Unit tables are named with this character followed by the decimal cid, so cid 105 uses table
    * x105; cId4tableName reverses this by dropping the first character.
    */
   public static final char TBL_PREFIX = 'x';
   public static final String TBL_uCATEGORIES = "uCATEGORIES";
   /**
    * Marks user-defined names: an '@' in imported descriptions is replaced by it, and cDsc2cId,
    * iCol2cDsc and iCol4cDsc use its presence to choose uCATEGORIES.
    */
   public static final char UDU_PREFIX = '\u2022';
   /**
    * uid threshold: adjustSeqUDUnits treats uid >= 1000 as user-defined, and setMultiUDUnits,
    * setArithUDUnits and sortUDUnits number user units from here.
    */
   public static final int UDUnitStart = 1000;
   /**
    * gid of user categories; gId2cTable routes this gid to uCATEGORIES.
    */
   public static final String USER_DEFINED_CATEGORY = "z";
   /**
    * rev1 marker of user-defined unit rows, written by insertUDUnit and selected by deleteUDUnits,
    * sortUDUnits and UD_db2tableBin.
    */
   public static final String USER_DEFINED_UNIT = "u";
   public static int dbStatus;
   /**
    * Lines of the text block being loaded; the static create* methods cut their tagged sections
    * out of it, so makeDBTables sets it before each phase and nulls it afterwards.
    */
   private static String[] linesAll;
   /**
    * Field separator of the tagged text lines and of the "description|visible" strings that
    * getMultiFields builds during backups.
    */
   private static String DELIMITER = "|";
   /**
    * Set true at the start of createDB and upgradeDB and false when the build throws.
    */
   public boolean dbWorkStatus;

   /**
    * Only checks that the database file exists at its fixed path in the app's data directory; it
    * does not open it.
    */
   public static boolean dbExist() {
      String dbFile = "/data/data/com.calbevel.mobile.android.wt.unit/databases/convertpad.db";
      File file = new File(dbFile);
      return file.exists();
   }

   /**
    * An exception or a failed delete yields false.
    */
   private static boolean deleteDB() {
      String dbFile = "/data/data/com.calbevel.mobile.android.wt.unit/databases/convertpad.db";

      boolean b = false;
      try {
         File f = new File(dbFile);
         b = f.delete();
      } catch (Exception e) {
      }

      return b;
   }

   /**
    * The platform deletes the database first; the result returned is that of the direct file
    * delete afterwards, which is false when the file is already gone.
    */
   public static boolean deleteDB(Context c) {
      c.deleteDatabase("convertpad.db");
      return deleteDB();
   }

   public DataBase(Context c, String DBNAME, int VERSION) {
      super(c, DBNAME, VERSION);
   } 

   /**
    * Returns this so the opened helper can be used in a chained call as a DataBase.
    */
   @Override
   public DataBase open() {
      super.open();
      return this;
   }

   @Override
   public void close() {
      super.close();
   }

   /**
    * Fills CATEGORIES.rev2 with an English description: each stored description is reversed with
    * XString.getReverse and looked up in the table for the first entry of
    * LanguageParser.langString. Descriptions without an entry keep the rev2 from the text data,
    * and a failing row is skipped. UD_db2tableBin and UD_table2dbBin later use rev2 as the key
    * that ties saved user units back to their category.
    */
   private void assignEngDsc4Cate() {
      String langS = LanguageParser.langString[0];
      HashMap<String, String> engT = LanguageParser.getTable(C, langS);

      String[] keys = getFields(TBL_CATEGORIES, "description", true, null);
      for (int i = 0; i < keys.length; i++) {
         try {
            String invKey = XString.getReverse(keys[i]);
            String engDsc = engT.get(invKey);
            if (engDsc != null) {
               ContentValues args = new ContentValues();
               args.put("rev2", engDsc);
               update(TBL_CATEGORIES, args, "description=" + q_(keys[i]));
            }
         } catch (Exception e) {
         }
      }
   }

   /**
    * Order matters: GROUPS and CATEGORIES come first because createTables reads the cids just
    * inserted to build each x<cid> unit table, and assignEngDsc4Cate needs the CATEGORIES rows.
    * linesAll is then switched to the second text block for ATTRIBUTES, HISTO and ACCOUNTS.
    * Exceptions not handled inside the helpers propagate so the caller can clear dbWorkStatus.
    */
   private void makeDBTables() throws Exception {
      linesAll = XString.getTokenizedStrings(new UnitTexts().getText(), "\n");
      createGroupTable(db);
      createTables(db, TBL_CATEGORIES);
      assignEngDsc4Cate();
      createTables(db, TBL_uCATEGORIES);
      createBlobTable(db);

      linesAll = XString.getTokenizedStrings(new UnitInfoTexts().getText(), "\n");
      createInfoTables(db);
      // Drops the reference so the text array is not kept once the tables exist.
      linesAll = null;
   }

   /**
    * DBHelper hook for a new database: builds every table from the bundled texts and reports
    * failure through dbWorkStatus instead of throwing.
    */
   @Override
   protected void createDB() {
      dbWorkStatus = true;

      try {
         makeDBTables();
      } catch (Exception e) {
         dbWorkStatus = false;
      }
   }

   /**
    * Rebuild path: user units (T1 from built-in category tables, T2 from user categories),
    * visibility preferences and settings are read out before dropTablesAll, since they exist only
    * in the old tables. After makeDBTables the settings are restored first, then visibility and
    * downloaded units, then user units, and sync removes user categories and unit tables left
    * without a partner. Any Throwable clears dbWorkStatus.
    */
   @Override
   protected void upgradeDB() {
      dbWorkStatus = true;

      try {
         HashMap<String, DscrMult> T1 = UD_db2tableBin();
         HashMap<String, DscrMult> T2 = UD_db2tableNew();

         boolean okPref = backupPref(db);
         boolean okSetting = backupSetting(db);

         dropTablesAll(db);
         makeDBTables();

         // Each restore runs only when its backup collected something; an empty backup leaves the
         // new defaults in place.
         if (okSetting) restoreSetting(db);
         if (okPref) restorePref(db);

         // false defers synchronisation to the single sync call below, after both maps are
         // written.
         if (T1.size() > 0) UD_table2db(T1, false);
         if (T2.size() > 0) UD_table2db(T2, false);

         sync();
      } catch (Throwable e) {
         dbWorkStatus = false;
      }
   }

   /**
    * Copies every ATTRIBUTES name and value into settingT; a name whose lookup throws is skipped.
    * Returns true only if at least one pair was saved.
    */
   private boolean backupSetting(SQLiteDatabase db) {
      settingT = new HashMap<String, String>();
      try {
         String[] names = getFields(TBL_ATTRIBUTES, "name", true, null);
         if (names != null) {
            for (int i = 0; i < names.length; i++) {
               try {
                  String V = getTarget(TBL_ATTRIBUTES, "value", "name=" + q_(names[i]));
                  if (V != null) {
                     settingT.put(names[i], V);
                  }
               } catch (Exception e) {
               }
            }
         }
      } catch (Exception e) {
      }

      return (settingT.size() > 0);
   }

   private void restoreSetting(SQLiteDatabase db) {
   // restore old values, except for rows marked "x" or "z"
      try {
         Set<String> keySet = settingT.keySet();
         Iterator<String> it = keySet.iterator();
         while (it.hasNext()) {
            String k = it.next();
            try {
               String mark = getTarget(TBL_ATTRIBUTES, "mark", "name=" + q_(k));
               // The mark is read from the freshly built table, so a name that no longer exists
               // there yields null and is skipped; the new data decides which old values may come
               // back.
               if (mark != null && !"x".equals(mark) && !"z".equals(mark)) {
                  String v = settingT.get(k);

                  ContentValues args = new ContentValues();
                  args.put("value", v.trim());
                  update(TBL_ATTRIBUTES, args, "name=" + q_(k));
               }
            } catch (Throwable e) {
            }
         }
      } catch (Exception e) {
      }
   }

   /**
    * Saves GROUPS.visible by gid, CATEGORIES.visible by cid, each unit table's
    * "description|visible" strings by table name, and the downloaded units by cid into the four
    * instance maps. Single rows that fail are skipped; the result is true unless an exception
    * escapes those per-row handlers.
    */
   private boolean backupPref(SQLiteDatabase db) {
      boolean b = false;
      try {
      // GROUPS, CATEGORIES, x<cid> units
         gTable = new HashMap<String, String>();
         String[] keys = getFields(TBL_GROUPS, "gid", true, null);
         if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
               try {
                  String V = getTarget(TBL_GROUPS, "visible", "gid=" + q_(keys[i]));
                  if (V != null) {
                     gTable.put(keys[i], V);
                  }
               } catch (Exception e) {
               }
            }
         }

         cTable = new HashMap<String, String>();
         keys = getFields(TBL_CATEGORIES, "cid", true, null);
         if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
               try {
                  // The cid is concatenated as a number, without q_.
                  String V = getTarget(TBL_CATEGORIES, "visible", "cid=" + keys[i]);
                  if (V != null) {
                     cTable.put(keys[i], V);
                  }
               } catch (Exception e) {
               }
            }
         }

         uTable = new HashMap<String, String[]>();
         if (keys != null) {
            String[] targets = {"description", "visible"};
            for (int i = 0; i < keys.length; i++) {
               try {
                  // keys still holds the category cids read just above, so every built-in
                  // category's unit table is visited.
                  String tableName = TBL_PREFIX + keys[i];
                  String[] dscVisibles = getMultiFields(tableName, targets, true, null, DELIMITER);
                  if (dscVisibles != null) {
                     uTable.put(tableName, dscVisibles);
                  }
               } catch (Exception e) {
               }
            }
         }

         // Taken before the drop so downloaded ("l") units can be inserted again into the rebuilt
         // tables.
         dTable = LU_db2tableBin(keys);
         b = true;
      } catch (Exception e) {
      }

      return b;
   }

   /**
    * Writes the saved flags back by key into the rebuilt tables; keys that no longer exist update
    * zero rows. It then reinserts downloaded units and releases the four maps; a failure outside
    * the per-row handlers ends the restore silently.
    */
   private void restorePref(SQLiteDatabase db) {
      try {
         Set<String> keySet = gTable.keySet();
         Iterator<String> it = keySet.iterator();
         while (it.hasNext()) {
            try {
               String k = it.next();
               String v = gTable.get(k);

               ContentValues args = new ContentValues();
               args.put("visible", Integer.valueOf(v.trim()));
               update(TBL_GROUPS, args, "gid=" + q_(k));
            }
             catch (Exception e) {
            }
         }

         keySet = cTable.keySet();
         it = keySet.iterator();
         while (it.hasNext()) {
            try {
               String k = it.next();
               String v = cTable.get(k);

               ContentValues args = new ContentValues();
               args.put("visible", Integer.valueOf(v.trim()));
               update(TBL_CATEGORIES, args, "cid=" + k);
            }
            catch (Exception e) {
            }
         }

         keySet = uTable.keySet();
         it = keySet.iterator();
         while (it.hasNext()) {
         // unit tables
             try {
                String tableName = it.next();
                String[] dscVisibles = uTable.get(tableName);
                for (int i = 0; i < dscVisibles.length; i++) {
                   try {
                      // Splits "description|visible" at the first '|': for "Meter|1" idxDel is 5,
                      // so dscKey is "Meter" and visible is 1.
                      int idxDel = dscVisibles[i].indexOf(DELIMITER);
                      if (idxDel >= 0) {
                         String target = dscVisibles[i].trim();
                         String dscKey = target.substring(0, idxDel);
                         Integer visible = Integer.valueOf(target.substring(idxDel + 1));

                         ContentValues args = new ContentValues();
                         args.put("visible", visible);
                         update(tableName, args, "description=" + q_(dscKey));
                      }
                   } catch (Throwable t) {
                   }
                }
            } catch (Exception e) {
            }
         }

         // Downloaded units go back in before the maps are cleared, because LU_table2db reads
         // dTable.
         LU_table2db(dTable);
         dTable.clear();
         dTable = null;
         gTable.clear();
         gTable = null;
         cTable.clear();
         cTable = null;
         uTable.clear();
         uTable = null;
      } catch (Throwable e) {
      }
   }

   /**
    * Filled by backupPref and consumed by restorePref within one upgradeDB call; restorePref sets
    * cTable, uTable, gTable and dTable to null when it finishes.
    */
   private HashMap<String, String> cTable;
   private HashMap<String, String[]> uTable;
   private HashMap<String, String> gTable;
   private HashMap<String, String> settingT;
// Downloaded local units
   private HashMap<String, DscrSymbMult> dTable;

   /**
    * Inserts the downloaded units of one category into x<cid>, as expressions or numeric
    * multipliers according to dsm.isArith. Rows get temporary uids from 800; when at least one
    * insert succeeds the category is flagged in rev5, its unit count in rev1 is refreshed and
    * sortDLUnits renumbers the downloaded rows after the others. A null cid or empty description
    * array returns early, and a non-numeric cid throws NumberFormatException to the caller.
    */
   public void LU_table2dbBin(String cid, DscrSymbMult dsm) {
		if (cid == null || (dsm.dscr.length < 1)) return;

      int cId = Integer.valueOf(cid);
      String tableName = TBL_PREFIX + cid;

   // insert
      int unitSeqStart = 800;
      int seq = unitSeqStart;
      int count = 0;
      if (dsm.isArith) {
          for (int i = 0; i < dsm.dscr.length; i++) {
             try {
                String arith = dsm.multS[i];
                boolean b = insertDLUnit(db, tableName, seq++
                   , dsm.dscr[i], dsm.symb[i], arith);
                if (b) count += 1;
             } catch (Exception e) {
             }
          }
      }
      else {
          for (int i = 0; i < dsm.dscr.length; i++) {
             try {
                // A multiplier that does not parse skips that unit only; seq is not advanced for
                // it because the throw happens before the call.
                double multD = Double.parseDouble(dsm.multS[i]);

                boolean b = insertDLUnit(db, tableName, seq++
                   , dsm.dscr[i], dsm.symb[i], multD);
                if (b) count += 1;
             } catch (Exception e) {
             }
          }
      }

   // update unit count and order
      if (count > 0) {
         setLUnitsEnabled(cId, true);
         // The count covers every row of the table, the new downloaded units included, and
         // sortDLUnits places the downloaded rows from that count plus 10.
         int nUnits = setNoUnits4cId(cId);
         sortDLUnits(tableName, nUnits);
      }
   }

   /**
    * For each cid reads description, symbol and either mult or, when the category's site is "a",
    * the rev2 expression of the rows marked "l". Only categories with at least one such row enter
    * the map, keyed by the cid string; a null cids array gives an empty map.
    */
   private HashMap<String, DscrSymbMult> LU_db2tableBin(String[] cids) {
      HashMap<String, DscrSymbMult> T = new HashMap<String, DscrSymbMult>();
      if (cids == null) return T;

      String where = "rev1=" + q_(DOWNLOADED_LOCAL_UNIT);
      String[] fxMults = new String[] {"description", "symbol", "mult"};
      String[] fxArith = new String[] {"description", "symbol", "rev2"};
      for (int i = 0; i < cids.length; i++) {
         try {
            // cId2target picks CATEGORIES or uCATEGORIES from the cid value, so this covers both
            // kinds.
            boolean isArith = "a".equals(cId2target(cids[i], "site"));
            String[] Fx = isArith ? fxArith : fxMults;
            String tableName = TBL_PREFIX + cids[i];
            String[][] dsm = getTargets(tableName, Fx, where, null);
            if( (dsm != null) && (dsm[0].length > 0) ) {
               T.put(cids[i], new DscrSymbMult(isArith, dsm[0], dsm[1], dsm[2]));
            }
         } catch (Throwable t) {
         }
      }

      return T;
   }

   /**
    * Merges saved user units into the built-in category whose rev2 equals key; an unknown key
    * makes the cid lookup throw, which the outer catch turns into no change. Non-arithmetic sets
    * also copy refId into CATEGORIES.img when it parses as an integer. Units whose description
    * already exists are updated in place, new ones are inserted from uid 1500 under a cap of 30
    * user units, and sortUDUnits then renumbers all user units from 1000 in description order.
    */
   public void UD_table2dbBin(String key, DscrMult dscrMult) {
      try {
          String cid = getTarget(TBL_CATEGORIES, "cid", "rev2=" + q_(key));
          if ( !((cid == null) || (dscrMult.dscr.length < 1)) ) {

         // update ref
             if (!dscrMult.isArith) {
                if (dscrMult.refId != null) {
                   try {
                      ContentValues args = new ContentValues();
                      // Parsed only as a check; the original string is what gets stored.
                      Integer.parseInt(dscrMult.refId.trim());
                      args.put("img", dscrMult.refId);
                      update(TBL_CATEGORIES, args, "cid=" + cid);
                   } catch (Exception e) {
                   }
                }
             }

          // insert
             String tableName = TBL_PREFIX + cid;
             String where = "rev1=" + q_(USER_DEFINED_UNIT);
             String[] dscrAll = getTargets(tableName, "description", where, "uid");

             int unitSeqStart = 1500;
             // Existing user units count toward the cap of 30: with 28 already present, two new
             // descriptions are inserted and a third is dropped, while updates to existing units
             // still apply.
             int nUnits = dscrAll.length;

             if (dscrMult.isArith) {
                for (int i = 0; i < dscrMult.dscr.length; i++) {
                   try {
                      // Imported descriptions carry '@' where stored ones carry UDU_PREFIX, so the
                      // replacement has to happen before the isContained check.
                      String dscr = XString.replaceOne(dscrMult.dscr[i], '@', UDU_PREFIX);
                      String arithExpr = dscrMult.arithExpr[i].trim();

                   // update existing unit
                      if (XString.isContained(dscr, dscrAll)) {
                         ContentValues args = new ContentValues();
                         args.put("rev2", arithExpr);
                         update(tableName, args, "description=" + q_(dscr));
                      }
                      else {
                         if (nUnits >= 30) { }
                         else {
                             insertUDUnit(db, tableName, unitSeqStart++, dscr, arithExpr);
                             nUnits += 1;
                         }
                      }
                   } catch (Throwable t) {
                   }
                }
             }
             else {
                for (int i = 0; i < dscrMult.dscr.length; i++) {
                   try {
                      String dscr = XString.replaceOne(dscrMult.dscr[i], '@', UDU_PREFIX);
                      Double multD = Double.valueOf( dscrMult.multS[i].trim() );

                   // update existing unit
                      if (XString.isContained(dscr, dscrAll)) {
                         ContentValues args = new ContentValues();
                         args.put("mult", multD);
                         update(tableName, args, "description=" + q_(dscr));
                      }
                      else {
                         if (nUnits >= 30) { }
                         else {
                             insertUDUnit(db, tableName, unitSeqStart++, dscr, multD.doubleValue());
                             nUnits += 1;
                         }
                      }
                   } catch (Throwable t) {
                   }
                }
             }

             sortUDUnits(tableName);
          }
      } catch (Exception e) {
      }
   }

   /**
    * Handles a saved user category keyed by its description. If the description, after the '@'
    * replacement, is already in uCATEGORIES, its site flag becomes "a" or "x" and its units are
    * replaced wholesale; otherwise a new cid is chosen and the category is created with its units.
    * dscAll is the snapshot the caller took before its loop.
    */
   private void UD_table2dbNew(String Key, DscrMult dscrMult, String[] dscAll) {
      try {
         String key = XString.replaceOne(Key, '@', UDU_PREFIX);
         if (XString.isContained(key, dscAll)) {
            String cidS = getTarget(TBL_uCATEGORIES, "cid", "description=" + q_(key));
            if ((cidS == null) || (dscrMult.dscr.length < 1)) { }
            else {
               int cid = Integer.valueOf(cidS.trim());

            // update cid
               ContentValues args = new ContentValues();
               if (dscrMult.isArith) {
                  args.put("site", "a");
                  setArithUDUnits(cid, dscrMult.dscr, dscrMult.arithExpr);
               }
               else {
                  args.put("site", "x");
                  setMultiUDUnits(cid, dscrMult.dscr, dscrMult.multS);
               }

               update(TBL_uCATEGORIES, args, "cid=" + cid);
            }
         }
         else {
            // gid "z" with visibleAll true gathers every existing user cid, hidden ones included,
            // as the input to DBCtrl.getNewCategoryId.
            int[] categoriesIds = gId2cIds(USER_DEFINED_CATEGORY, true, null);
            int newCategoryId = DBCtrl.getNewCategoryId(categoriesIds);

            insertUDCat(newCategoryId, key, dscrMult);
         }
      } catch (Exception e) {
      }
   }

   /**
    * Routes each entry of T: keys that Inf.hasUserPrefix accepts go to UD_table2dbNew as user
    * categories, the rest to UD_table2dbBin as built-in categories. Entries without descriptions
    * are skipped. Returns true if any non-empty entry was seen, whether or not its writes
    * succeeded; Sync runs sync once at the end.
    */
   public boolean UD_table2db(HashMap<String, DscrMult> T, boolean Sync) {
      boolean b = false;

      // Read once before the loop, so a category created for one key is not in the snapshot seen
      // by later keys of the same call.
      String[] dscAll = getFields(TBL_uCATEGORIES, "description", true, "cid");

      Set<String> keySet = T.keySet();
      Iterator<String> it = keySet.iterator();
      while (it.hasNext()) {
         try {
            String k = it.next().trim();

            DscrMult dscrMult = T.get(k);
            if ( (dscrMult.dscr == null) || (dscrMult.dscr.length < 1) ) { }
            else {
               b = true;

               // The same prefix test that decides user units elsewhere picks between a user
               // category and a built-in one here.
               if (Inf.hasUserPrefix(k))
                  UD_table2dbNew(k, dscrMult, dscAll);
               else
                  UD_table2dbBin(k, dscrMult);
            }
         } catch (Exception e) {
         }
      }

      if (Sync) sync();
      return b;
   }

   /**
    * Collects the user units ("u" rows, in uid order) of every built-in category into a map that
    * UD_table2dbBin can read back. The key is rev2 when the cid 101 row holds an rev2 longer than
    * one character, as assignEngDsc4Cate writes it, and the description otherwise. Each value also
    * carries img as refId and whether site is "a".
    */
   HashMap<String, DscrMult> UD_db2tableBin() {
      HashMap<String, DscrMult> T = new HashMap<String, DscrMult>();

      try {
         String[] cids = getFields(TBL_CATEGORIES, "cid", true, null);
         if (cids == null) return T;

         String engKey = getTarget(TBL_CATEGORIES, "rev2", "cid=101");
         // One row, cid 101, decides the key column for all categories; a one-character rev2 there
         // selects descriptions as keys.
         boolean newVersion = (engKey.length() > 1);

         String where = "rev1=" + q_(USER_DEFINED_UNIT);
         String[] F0 = new String[] {"img", "site", "rev2", "description"};
         String[] F1 = new String[] {"description", "mult", "rev2"};
         for (int i = 0; i < cids.length; i++) {
            try {
               String tableName = TBL_PREFIX + cids[i];
               String[][] dm = getTargets(tableName, F1, where, "uid");
               if ((dm != null) && (dm[0].length > 0)) {
                  String[] keys = getTarget(TBL_CATEGORIES, F0, "cid=" + cids[i]);
                  String refId = keys[0];
                  boolean isArith = "a".equals(keys[1]);
                  if (newVersion)
                     engKey = keys[2];
                  else
                     engKey = keys[3];
                  // img travels with the units so UD_table2dbBin can restore the reference unit of
                  // the rebuilt category.
                  T.put(engKey, new DscrMult(dm[0], dm[1], dm[2], isArith, refId));
               }
            } catch (Throwable t) {
            }
         }
      } catch (Exception e) {
      }

      return T;
   }

   /**
    * Collects every user category, keyed by its description, with all rows of its unit table in
    * uid order and whether its site is "a". where is null, so every row of the unit table is
    * taken, not only rows marked "u".
    */
   HashMap<String, DscrMult> UD_db2tableNew() {
      HashMap<String, DscrMult> T = new HashMap<String, DscrMult>();

      try {
         String[] dscKeys = getFields(TBL_uCATEGORIES, "description", true, "cid");
         if (dscKeys == null) { }
         else {
            String where = null;
            String[] F0 = new String[] {"cid", "site"};
            String[] F1 = new String[] {"description", "mult", "rev2"};
            for (int i = 0; i < dscKeys.length; i++) {
               try {
                  String[] keys = getTarget(TBL_uCATEGORIES, F0, "description=" + q_(dscKeys[i]));
                  String tableName = TBL_PREFIX + keys[0];
                  String[][] dm = getTargets(tableName, F1, where, "uid");
                  if ((dm != null) && (dm[0].length > 0)) {
                     boolean equals = "a".equals(keys[1]);
                     T.put(dscKeys[i], new DscrMult(dm[0], dm[1], dm[2], equals));
                  }
               } catch (Exception e) {
               }
            }
         }
      } catch (Exception e) {
      }

      return T;
   }
   
   /**
    * Reinserts each saved category's downloaded units; entries without descriptions are skipped
    * and a failing cid does not stop the rest.
    */
   private void LU_table2db(HashMap<String, DscrSymbMult> T) {
      Set<String> keySet = T.keySet();
      Iterator<String> it = keySet.iterator();
      while (it.hasNext()) {
         try {
            String cid = it.next().trim();
            DscrSymbMult dsm = T.get(cid);
            if ((dsm.dscr != null) && (dsm.dscr.length >= 1)) {
                LU_table2dbBin(cid, dsm);
            }
         } catch (Exception e) {
         }
      }
   }

   /**
    * Reinserts downloaded units for one cid only, and does nothing when the map holds no usable
    * entry for it.
    */
   public void LU_table2db(HashMap<String, DscrSymbMult> T, String cid) {
      DscrSymbMult dsm = T.get(cid);

      if ( !((dsm == null) || (dsm.dscr == null) || (dsm.dscr.length < 1)) ) {
          LU_table2dbBin(cid, dsm);
      }
   }

   /**
    * Returns the map keys trimmed, in HashMap iteration order, which is unspecified.
    */
   public String[] getHashMapKeys(HashMap<String, DscrSymbMult> T) {
      Set<String> keySet = T.keySet();
      Iterator<String> it = keySet.iterator();

      Vector<String> V = new Vector<String>();
      while (it.hasNext()) {
         String cid = it.next().trim();
         V.addElement(cid);
      }

      String[] cIds = new String[V.size()];
      V.copyInto(cIds);
      return cIds;
   }

   /**
    * Creates the category table named by category from its tagged block, then one x<cid> unit
    * table per cid, hidden ones included, in cid order. For CATEGORIES rev1 receives the number of
    * unit rows actually inserted; for uCATEGORIES it is set to 0. A failing cid is skipped without
    * stopping the others.
    */
   private void createTables(SQLiteDatabase db, String category) {
      createCategoryTable(db, category);

   // categories registered
      boolean visibleAll = true;
      String seqRule = "cid";
      int[] cIds = getIntFields(category, "cid", visibleAll, seqRule);

      // getIntFields returns null when the query fails, for example when the category table could
      // not be created.
      if (cIds == null) return;

      if (TBL_CATEGORIES.equals(category)) {
         for (int j = 0; j < cIds.length; j++) {
            try {
               String tableName = TBL_PREFIX + String.valueOf(cIds[j]);
               int count = createUnitTable(db, tableName);

            // update unit count
               ContentValues args = new ContentValues();
               // The count is stored as text; noUnits4cId reads it back as an int.
               args.put("rev1", String.valueOf(count));
               update(TBL_CATEGORIES, args, "cid=" + cIds[j]);
            } catch (Exception e) {
            }
         }
      }
      else {
         for (int j = 0; j < cIds.length; j++) {
            try {
               String tableName = TBL_PREFIX + String.valueOf(cIds[j]);
               createUnitTable(db, tableName);

            // update unit count
               ContentValues args = new ContentValues();
               args.put("rev1", String.valueOf(0));
               update(TBL_uCATEGORIES, args, "cid=" + cIds[j]);
            } catch (Exception e) {
            }
         }
      }
   }

   private void createInfoTables(SQLiteDatabase db) {
      createAttributes(db);
      createHistory(db);
      createAccounts(db);
   }

   /**
    * Builds GROUPS from the lines between <GROUPS> and </GROUPS> in linesAll; a line that fails to
    * split or parse is skipped.
    */
   private static void createGroupTable(SQLiteDatabase db) {
      String tableName = TBL_GROUPS;

      db.execSQL( "create table " + tableName + SQL_CREATE_GROUP);

      String[] tags = getHtmlTag(TBL_GROUPS);
      String[] lines = XFile.readLines(linesAll, tags[0], tags[1]);
      for (int i = 0; i < lines.length; i++) {
         try {
            String[] tk = XString._Tokens(lines[i], DELIMITER);
            insertGroup(db, tableName, tk);
         } catch (Exception e) {
         }
      }
   }
   /**
    * tk holds gid, visible, f1, f2, seq_n and description in that order; visible and seq_n must be
    * integers, and fewer than six fields throws ArrayIndexOutOfBoundsException into the caller's
    * catch.
    */
   private static void insertGroup(SQLiteDatabase db, String tableName, String[] tk) {
   // db values
      ContentValues cv = new ContentValues();
      int n = 0;
      cv.put("gid", tk[n++]);
      cv.put("visible", Integer.valueOf(Integer.parseInt(tk[n++])));
      cv.put("f1", tk[n++]);
      cv.put("f2", tk[n++]);
      cv.put("seq_n", Integer.valueOf(Integer.parseInt(tk[n++])));
      cv.put("description", tk[n++]);

   // insert
      long tmp = db.insert(tableName, null, cv);
      // insert returns -1 on failure, which is only logged; the row is lost.
      if (tmp < 0) {
         Log.w("Error : insert into " + tableName, cv.getAsString("gid"));
      }
   }

   /**
    * Reads the section tagged with the table's own name, so CATEGORIES and uCATEGORIES each need
    * their own block in linesAll.
    */
   private static void createCategoryTable(SQLiteDatabase db, String tableName) {
      db.execSQL( "create table " + tableName + SQL_CREATE_CATEGORY);

      String[] tags = getHtmlTag(tableName);
      String[] lines = XFile.readLines(linesAll, tags[0], tags[1]);
      for (int i = 0; i < lines.length; i++) {
         try {
            String[] tk = XString._Tokens(lines[i], DELIMITER);
            insertCategory(db, tableName, tk);
         } catch (Exception e) {
         }
      }
   }
   /**
    * Expects 13 fields in schema order; cid, visible, seq_n and seq_u must parse as integers.
    */
   private static void insertCategory(SQLiteDatabase db, String tableName, String[] tk) {
   // db values
      ContentValues cv = new ContentValues();
      int n = 0;
      cv.put("cid", Integer.valueOf(Integer.parseInt(tk[n++])));
      cv.put("gid", tk[n++]);
      cv.put("visible", Integer.valueOf(Integer.parseInt(tk[n++])));
      cv.put("site", tk[n++]);
      cv.put("img", tk[n++]);
      cv.put("rev1", tk[n++]);
      cv.put("rev2", tk[n++]);
      cv.put("rev3", tk[n++]);
      cv.put("rev4", tk[n++]);
      cv.put("rev5", tk[n++]);
      cv.put("seq_n", Integer.valueOf(Integer.parseInt(tk[n++])));
      cv.put("seq_u", Integer.valueOf(Integer.parseInt(tk[n++])));
      cv.put("description", tk[n++]);

   // insert
      long tmp = db.insert(tableName, null, cv);
      if (tmp < 0) {
         Log.w("Error : insert into " + tableName, cv.getAsString("cid"));
      }
   }

   /**
    * Returns how many lines were inserted, which createTables stores as the category's unit count;
    * lines that fail are not counted.
    */
   private static int createUnitTable(SQLiteDatabase db, String tableName) {
   // create
      db.execSQL( "create table " + tableName + SQL_CREATE_UNIT);

   // insert
      String[] tags = getHtmlTag(tableName);
      String[] lines = XFile.readLines(linesAll, tags[0], tags[1]);
      int count = 0;
      for (int i = 0; i < lines.length; i++) {
         try {
            String[] tk = XString._Tokens(lines[i], DELIMITER);
            boolean b = insertUnit(db, tableName, tk);
            if (b)	count++;
         } catch (Exception e) {
         }
      }

      return count;
   }

   /**
    * Expects 18 fields in schema order. format is read as hexadecimal, so "1F" becomes 31, while
    * the other integer fields are decimal; any parse, index or insert failure returns false.
    */
   private static boolean insertUnit(SQLiteDatabase db, String tableName, String[] tk) {
      boolean ok = false;
      try {
         ContentValues cv = new ContentValues();

      // DBString
         int n = 0;
         cv.put("uid", Integer.valueOf(Integer.parseInt(tk[n++])));
         cv.put("invId", Integer.valueOf(Integer.parseInt(tk[n++])));
         cv.put("visible", Integer.valueOf(Integer.parseInt(tk[n++])));
         cv.put("format", Integer.valueOf(Integer.parseInt(tk[n++], 16)));
         cv.put("formatB", Integer.valueOf(Integer.parseInt(tk[n++])));
         cv.put("seq_n", Integer.valueOf(Integer.parseInt(tk[n++])));
         cv.put("seq_u", Integer.valueOf(Integer.parseInt(tk[n++])));
         cv.put("rev1", tk[n++]);
         cv.put("rev2", tk[n++]);
         cv.put("zs1", tk[n++]);
         cv.put("zs2", tk[n++]);

      // DBDouble
         cv.put("zv1", Double.valueOf(Double.parseDouble(tk[n++])));
         cv.put("zv2", Double.valueOf(Double.parseDouble(tk[n++])));
         cv.put("zv3", Double.valueOf(Double.parseDouble(tk[n++])));
         cv.put("zv4", Double.valueOf(Double.parseDouble(tk[n++])));
         cv.put("mult", Double.valueOf(Double.parseDouble(tk[n++])));

         cv.put("symbol", tk[n++]);
         cv.put("description", tk[n++]);

      // insert
         long tmp = db.insert(tableName, null, cv);
         if (tmp >= 0) ok = true;
      } catch (Exception e) {
      }

      return ok;
   }

   /**
    * Builds a visible downloaded unit with a numeric multiplier: uid, invId, seq_n and seq_u all
    * take uId, rev1 is "l", the text fields get DEFAULT_UNIT and zv1 to zv4 are 0. A null symbol
    * is stored as an empty string because the column is NOT NULL.
    */
   private static boolean insertDLUnit(SQLiteDatabase db, String tableName
   , int uId, String uDsc, String symb, double uMult) {
      boolean ok = false;
      int invId = uId;
      try {
         ContentValues cv = new ContentValues();

      // DBString Int
         cv.put("uid", Integer.valueOf(uId));
         cv.put("invId", Integer.valueOf(invId));
         cv.put("visible", Integer.valueOf(1));
         cv.put("format", Integer.valueOf(20));
         cv.put("formatB", Integer.valueOf(6));
         cv.put("seq_n", Integer.valueOf(uId));
         cv.put("seq_u", Integer.valueOf(uId));
         cv.put("rev1", DOWNLOADED_LOCAL_UNIT);
         cv.put("rev2", DEFAULT_UNIT);
         cv.put("zs1", DEFAULT_UNIT);
         cv.put("zs2", DEFAULT_UNIT);

      // DBDouble
         cv.put("zv1", Integer.valueOf(0));
         cv.put("zv2", Integer.valueOf(0));
         cv.put("zv3", Integer.valueOf(0));
         cv.put("zv4", Integer.valueOf(0));
         cv.put("mult", Double.valueOf(uMult));

         cv.put("symbol", (symb == null)? "" : symb);
         cv.put("description", uDsc);

      // insert
         long tmp = db.insert(tableName, null, cv);
         if (tmp >= 0) ok = true;
      } catch (Exception e) {
      }

      return ok;
   }

   /**
    * Arithmetic variant: the expression goes into rev2, mult is fixed at 1.0, and zv1 and zv2 hold
    * -1e9 and 1e9, values cId2uRows returns with each row.
    */
   private static boolean insertDLUnit(SQLiteDatabase db, String tableName
   , int uId, String uDsc, String symb, String uArith) {
      boolean ok = false;
      int invId = uId;
      try {
         ContentValues cv = new ContentValues();

      // DBString Int
         cv.put("uid", Integer.valueOf(uId));
         cv.put("invId", Integer.valueOf(invId));
         cv.put("visible", Integer.valueOf(1));
         cv.put("format", Integer.valueOf(20));
         cv.put("formatB", Integer.valueOf(6));
         cv.put("seq_n", Integer.valueOf(uId));
         cv.put("seq_u", Integer.valueOf(uId));
         cv.put("rev1", DOWNLOADED_LOCAL_UNIT);
         cv.put("rev2", uArith);
         cv.put("zs1", DEFAULT_UNIT);
         cv.put("zs2", DEFAULT_UNIT);

      // DBDouble
         cv.put("zv1", Double.valueOf(-1.0e9));
         cv.put("zv2", Double.valueOf(1.0e9));
         cv.put("zv3", Integer.valueOf(0));
         cv.put("zv4", Integer.valueOf(0));
         cv.put("mult", Double.valueOf(1.0));

         cv.put("symbol", (symb == null)? "" : symb);
         cv.put("description", uDsc);

      // insert
         long tmp = db.insert(tableName, null, cv);
         if (tmp >= 0) ok = true;
      } catch (Exception e) {
      }

      return ok;
   }

   /**
    * User-defined counterpart of the multiplier insertDLUnit: rev1 is "u" and the symbol is empty.
    */
   private static boolean insertUDUnit(SQLiteDatabase db, String tableName
   , int uId, String uDsc, double uMult) {
      boolean ok = false;
      int invId = uId;
      try {
         ContentValues cv = new ContentValues();

      // DBString Int
         cv.put("uid", Integer.valueOf(uId));
         cv.put("invId", Integer.valueOf(invId));
         cv.put("visible", Integer.valueOf(1));
         cv.put("format", Integer.valueOf(20));
         cv.put("formatB", Integer.valueOf(6));
         cv.put("seq_n", Integer.valueOf(uId));
         cv.put("seq_u", Integer.valueOf(uId));
         cv.put("rev1", USER_DEFINED_UNIT);
         cv.put("rev2", DEFAULT_UNIT);
         cv.put("zs1", DEFAULT_UNIT);
         cv.put("zs2", DEFAULT_UNIT);

      // DBDouble
         cv.put("zv1", Integer.valueOf(0));
         cv.put("zv2", Integer.valueOf(0));
         cv.put("zv3", Integer.valueOf(0));
         cv.put("zv4", Integer.valueOf(0));
         cv.put("mult", Double.valueOf(uMult));

         cv.put("symbol", "");
         cv.put("description", uDsc);

      // insert
         long tmp = db.insert(tableName, null, cv);
         if (tmp >= 0) ok = true;
      } catch (Exception e) {
      }

      return ok;
   }

   /**
    * Arithmetic user unit, laid out like the arithmetic downloaded unit but marked "u" and without
    * a symbol.
    */
   private static boolean insertUDUnit(SQLiteDatabase db, String tableName
   , int uId, String uDsc, String uArith) {
      boolean ok = false;
      int invId = uId;
      try {
         ContentValues cv = new ContentValues();

      // DBString Int
         cv.put("uid", Integer.valueOf(uId));
         cv.put("invId", Integer.valueOf(invId));
         cv.put("visible", Integer.valueOf(1));
         cv.put("format", Integer.valueOf(20));
         cv.put("formatB", Integer.valueOf(6));
         cv.put("seq_n", Integer.valueOf(uId));
         cv.put("seq_u", Integer.valueOf(uId));
         cv.put("rev1", USER_DEFINED_UNIT);
         cv.put("rev2", uArith);
         cv.put("zs1", DEFAULT_UNIT);
         cv.put("zs2", DEFAULT_UNIT);

      // DBDouble
         cv.put("zv1", Double.valueOf(-1.0e9));
         cv.put("zv2", Double.valueOf(1.0e9));
         cv.put("zv3", Integer.valueOf(0));
         cv.put("zv4", Integer.valueOf(0));
         cv.put("mult", Double.valueOf(1.0));

         cv.put("symbol", "");
         cv.put("description", uDsc);

      // insert
         long tmp = db.insert(tableName, null, cv);
         if (tmp >= 0) ok = true;
      } catch (Exception e) {
      }

      return ok;
   }

   /**
    * Creates ATTRIBUTES (name, mark, value) from its tagged block; each line needs at least three
    * fields. The mark column later decides which values restoreSetting carries over and which rows
    * getXmlData lists.
    */
   private void createAttributes(SQLiteDatabase db) {
      try {
         String tableName = TBL_ATTRIBUTES;
         db.execSQL( "create table " + tableName + " (name TEXT,mark TEXT NOT NULL,value TEXT NOT NULL);");

         String[] tags = getHtmlTag(tableName);
         String[] lines = XFile.readLines(linesAll, tags[0], tags[1]);
         for (int i = 0; i < lines.length; i++) {
            try {
               String[] tk = XString._Tokens(lines[i], DELIMITER);

               ContentValues cv = new ContentValues();
               cv.put("name", tk[0]);
               cv.put("mark", tk[1]);
               cv.put("value", tk[2]);

               long tmp = db.insert(tableName, null, cv);
               if (tmp < 0) {
                  Log.w("Error : insert into " + tableName, cv.getAsString("name"));
               }
            } catch (Exception e) {
            }
         }
      } catch (Exception e) {
      }
   }

   private void createHistory(SQLiteDatabase db) {
   // rows idx 0-99, plus one row idx 10000
      try {
         String tableName = TBL_HISTORY;
         db.execSQL( "create table " + tableName + " (idx INTEGER, value TEXT NOT NULL);");

         for (int i = 0; i < 100; i++) {
            try {
               ContentValues cv = new ContentValues();
               cv.put("idx", Integer.valueOf(i));
               cv.put("value", (i == 0)? "1" : " ");

               long tmp = db.insert(tableName, null, cv);
               if (tmp < 0) {
                  Log.w("Error : insert into " + tableName, cv.getAsString("value"));
               }
            } catch (Exception e) {
            }
         }
         ContentValues args = new ContentValues();
         // The extra row sits at idx 10000, outside the 0 to 99 list rows, and starts at "0".
         args.put("idx", 10000);
         args.put("value", "0");
         db.insert(tableName, null, args);
      } catch (Exception e) {
      }
   }

   private void createAccounts(SQLiteDatabase db) {
      try {
         String tableName = TBL_ACCOUNTS;
         db.execSQL( "create table " + tableName + " (account TEXT NOT NULL);");
      } catch (Exception e) {
      }
   }

   /**
    * For "GROUPS" returns {"<GROUPS>", "</GROUPS>"}, the markers XFile.readLines uses to cut one
    * section out of linesAll.
    */
   private static String[] getHtmlTag(String table) {
     return new String[] {"<" + table + ">", "</" + table + ">"};
   }

// intF
   public int[] getIntFields(String tableName, String target, boolean visibleAll) {
       // The sort column is the value of the attribute that table2seqRule names for this table.
       String seqRule = _AttrS( table2seqRule(tableName) );
       return getIntFields(tableName, target, visibleAll, seqRule);
   }

   /**
    * Returns target as an int for each row, ordered by seqRule (an ORDER BY clause, null for table
    * order) and limited to visible=1 unless visibleAll. No rows give an empty array; a failed
    * query gives null.
    */
   public int[] getIntFields(String tableName, String target, boolean visibleAll, String seqRule) {
       Cursor c = null;
       int[] intA = null;
       try {
          c = db.query(false, tableName, new String[] { target }
          , visibleAll? null : "visible=1", null, null, null, seqRule, null);

          List<Integer> list = new ArrayList<Integer>();
          if (c.moveToFirst()) {
             do { list.add( Integer.valueOf(c.getInt(0)) ); } while (c.moveToNext());
          }

          Integer[] IntA = new Integer[ list.size() ];
          list.toArray(IntA);

          intA = new int[IntA.length];
          for (int i = 0; i < intA.length; i++) {
            try {
               intA[i] = IntA[i];
            } catch (Exception e) {
               intA[i] = 0;
            }
         }
      } catch (Exception e) {
      } finally {
         if (c != null) c.close();
      }
      return intA;
   }

// doubleF
   public double[] getDoubleFields(String tableName, String target, boolean visibleAll) {
       String seqRule = _AttrS( table2seqRule(tableName) );
       return getDoubleFields(tableName, target, visibleAll, seqRule);
   }

   /**
    * Double counterpart of getIntFields, with the same empty and null results.
    */
   public double[] getDoubleFields(String tableName, String target, boolean visibleAll, String seqRule) {
       Cursor c = null;
       double[] vals = null;
       try {
          c = db.query(false, tableName, new String[] { target }
          , visibleAll? null : "visible=1", null, null, null, seqRule, null);

          List<Double> list = new ArrayList<Double>();
          if (c.moveToFirst()) {
             do { list.add( new Double(c.getDouble(0)) ); } while (c.moveToNext());
          }

          vals = new double[list.size()];
          for (int i = 0; i < vals.length; i++) {
             try {
               vals[i] = list.get(i).doubleValue();
             } catch (Exception e) {
               vals[i] = 0.0;
             }
          }
      } catch (Exception e) {
      } finally {
         if (c != null) c.close();
      }
      return vals;
   }

// singleS
   public String[] getFields(String tableName, String target, boolean visibleAll) {
       // Like the int and double forms, sorts by the column held in the table's configured
       // attribute.
       String seqRule = _AttrS( table2seqRule(tableName) );
       return getFields(tableName, target, visibleAll, seqRule);
   }

   /**
    * Values are trimmed; no rows give an empty array and a failed query gives null, which several
    * callers test before looping.
    */
   public String[] getFields(String tableName, String target, boolean visibleAll, String seqRule) {
       Cursor c = null;
       String[] ss = null;
       try {
          c = db.query(false, tableName, new String[] { target }
          , visibleAll? null : "visible=1", null, null, null, seqRule, null);

          List<String> list = new ArrayList<String>();
          if (c.moveToFirst()) {
             do { list.add(c.getString(0).trim()); } while (c.moveToNext());
          }

          ss = new String[list.size()];
          list.toArray(ss);
      } catch (Exception e) {
      } finally {
         if (c != null) c.close();
      }

      return ss;
   }

// multiS
   public String[] getMultiFields(String tableName, String[] targets, boolean visibleAll, String seqRule, String deli) {
       // Joins the trimmed columns of each row with deli: targets {"description", "visible"} with
       // "|" give strings such as "Meter|1", which restorePref splits again.
       Cursor c = null;
       String[] ss = null;

       try {
           c = db.query(false, tableName, targets
              , visibleAll? null : "visible=1", null, null, null, seqRule, null);

           List<String> list = new ArrayList<String>();
           if (c.moveToFirst()) {
              do {
                 StringBuffer sb = new StringBuffer();
                 for (int i = 0; i < targets.length; i++) {
                    sb.append( c.getString(i).trim() );
                    if (i < targets.length-1) {
                       sb.append(deli);
                    }
                 }
                 list.add(sb.toString());
              } while (c.moveToNext());
           }

           ss = new String[list.size()];
           list.toArray(ss);
       } catch (Exception e) {
       } finally {
          if (c != null) c.close();
       }
       return ss;
   }

   /**
    * Column-major result: ss[i] holds column targets[i] for every row, so all inner arrays have
    * the same length. A failed query yields null.
    */
   public String[][] getMultiFields(String tableName, String[] targets, boolean visibleAll, String seqRule) {
      Cursor c = null;
      String[][] ss = null;

      try {
         c = db.query(false, tableName, targets
            , visibleAll? null : "visible=1", null, null, null, seqRule, null);

       // storage
          List<String>[] lists = new ArrayList[ targets.length ];
          for (int i = 0; i < targets.length; i++)
             lists[i] = new ArrayList<String>();

          int i;
          if (c.moveToFirst()) {
             do {
                for (i = 0; i < targets.length; i++) {
                   lists[i].add(c.getString(i).trim());
                }
             } while (c.moveToNext());
          }

       // storage
          ss = new String[targets.length][];
          for (i = 0; i < targets.length; i++) {
             ss[i] = new String[ lists[i].size() ];
             lists[i].toArray( ss[i] );
          }
      } catch (Exception e) {
         ss = null;
      } finally {
         if (c != null) c.close();
      }

      return ss;
   }

   /**
    * Same column-major layout with a free where clause; callers test ss[0].length to see whether
    * any row matched.
    */
   public String[][] getTargets(String tableName, String[] targF, String where, String seqRule) {
       Cursor c = null;
       String[][] ss = null;
       try {
          c = db.query(false, tableName, targF
          , where, null, null, null, seqRule, null);

       // storage
          List<String>[] lists = new ArrayList[ targF.length ];
          for (int i = 0; i < targF.length; i++)
                   lists[i] = new ArrayList<String>();

          int i;
          if (c.moveToFirst()) {
             do {
                for (i = 0; i < targF.length; i++) {
                   lists[i].add(c.getString(i).trim());
                }
             } while (c.moveToNext());
          }

       // storage
          ss = new String[targF.length][];
          for (i = 0; i < targF.length; i++) {
                   ss[i] = new String[ lists[i].size() ];
                   lists[i].toArray( ss[i] );
          }
       } catch (Exception e) {
          ss = null;
       } finally {
          if (c != null) c.close();
       }

       return ss;
   }

   /**
    * Orders by the attribute-configured column for tableName.
    */
   public String[][] getTargets(String tableName, String[] targF, String where) {
      String seqRule = _AttrS( table2seqRule(tableName) );
      return getTargets(tableName, targF, where, seqRule);
   }

   /**
    * Single-column form that returns that column's values directly.
    */
   public String[] getTargets(String tableName, String targF, String where, String seqRule) {
      String[] ss = null;
      String[][] targets = getTargets(tableName, new String[] {targF}, where, seqRule);
      if (targets != null)
         ss = targets[0];
      return ss;
   }

   public String[] getTargets(String tableName, String targF, String where) {
      String seqRule = _AttrS( table2seqRule(tableName) );
      return getTargets(tableName, targF, where, seqRule);
   }

   /**
    * Takes the first matching row in table order. With no match, targets[i][0] throws
    * ArrayIndexOutOfBoundsException to the caller; only a failed query returns null.
    */
   public String[] getTarget(String tableName, String[] targF, String where) {
       String[] fields = null;
       String[][] targets = getTargets(tableName, targF, where, null);

       if (targets != null) {
          fields = new String[ targF.length ];
          for (int i = 0; i < targF.length; i++) {
             fields[i] = targets[i][0];
          }
       }
       return fields;
   }

   /**
    * Single-field form of the above, with the same behaviour when no row matches.
    */
   public String getTarget(String tableName, String targF, String where) {
       String target = null;
       String[] targets = getTarget(tableName, new String[] {targF}, where);
       if (targets != null)
          target = targets[0];
       return target;
   }

   /**
    * Integer counterpart of getTargets, with the same column-major layout and null on failure.
    */
   public int[][] getIntTargets(String tableName, String[] targF, String where, String seqRule) {
      Cursor c = null;
      int[][] intA = null;

      try {
          c = db.query(false, tableName, targF
             , where, null, null, null, seqRule, null);

       // storage
          List<Integer>[] lists = new ArrayList[ targF.length ];
          for (int i = 0; i < targF.length; i++) {
             lists[i] = new ArrayList<Integer>();
          }

          int i;
          if (c.moveToFirst()) {
             do {
                for (i = 0; i < targF.length; i++) {
                   lists[i].add( Integer.valueOf( c.getInt(i) ) );
                }
             } while (c.moveToNext());
          }

       // storage
          intA = new int[targF.length][];
          for (i = 0; i < targF.length; i++) {
             intA[i] = new int[ lists[i].size() ];
             for (int j = 0; j < intA[i].length; j++) {
                intA[i][j] = lists[i].get(j).intValue();
             }
          }
      } catch (Exception e) {
          intA = null;
      } finally {
          if (c != null) c.close();
      }

      return intA;
   }

   public  int[][] getIntTargets(String tableName, String[] targF, String where) {
       String seqRule = _AttrS( table2seqRule(tableName) );
       return getIntTargets(tableName, targF, where, seqRule);
   }

   public int[] getIntTargets(String tableName, String targF, String where, String seqRule) {
      int[] fields = null;
      int[][] targets = getIntTargets(tableName, new String[] {targF}, where, seqRule);
      if (targets != null)
         fields = targets[0];
      return fields;
   }

   public int[] getIntTargets(String tableName, String targF, String where) {
       String seqRule = _AttrS( table2seqRule(tableName) );
       return getIntTargets(tableName, targF, where, seqRule);
   }

   /**
    * First row of each column, throwing like getTarget when nothing matches.
    */
   public int[] getIntTarget(String tableName, String[] targF, String where) {
      int[] fields = null;
      int[][] targets = getIntTargets(tableName, targF, where, null);

      if (targets != null) {
         fields = new int[ targF.length ];
         for (int i = 0; i < targF.length; i++) {
            fields[i] = targets[i][0];
         }
      }
      return fields;
   }

   /**
    * 0 when the query fails; an exception when no row matches.
    */
   public int getIntTarget(String tableName, String targF, String where) {
      int target = 0;
      int[] targets = getIntTarget(tableName, new String[] {targF}, where);
      if (targets != null)
         target = targets[0];
      return target;
   }

   /**
    * Returns the description, symbol and visible columns of unit rows whose rev1 equals whichType,
    * or null when none match or anything fails.
    */
   public String[][] cId2uDscsSyms(int cid, String whichType) {
      String where = "rev1=" + q_(whichType);
      String[] Fx = {"description", "symbol", "visible"};
      String tableName = TBL_PREFIX + String.valueOf(cid);

      try {
         String[][] ds = getTargets(tableName, Fx, where);
         return ((ds != null) && (ds[0].length > 0))? ds : null;
      } catch (Throwable t) {
         return null;
      }
   }

   /**
    * cids below 1000 are read from CATEGORIES, others from uCATEGORIES.
    */
   public String cId2cDsc(int cid) {
      String table = (cid < 1000)? TBL_CATEGORIES : TBL_uCATEGORIES;
      return getTarget(table, "description", "cid=" + cid);
   }

   public String cId2target(String cid, String target) {
      String s = null;
      try {
         int id = Integer.valueOf(cid.trim());
         s = cId2target(id, target);
      } catch (Exception e) {
      }
      return s;
   }

   public String cId2target(int cid, String target) {
      String table = (cid < 1000)? TBL_CATEGORIES : TBL_uCATEGORIES;
      return getTarget(table, target, "cid=" + cid);
   }

   /**
    * Built-in categories store the uid of their reference unit as text in img; user categories and
    * unparsable values give 1.
    */
   public int cId2ref(int cid) {
      int refId = 1;
      boolean hasUserPrefix = (cid >= 1000);
      if (!hasUserPrefix) {
         try {
            String s = getTarget(TBL_CATEGORIES, "img", "cid=" + cid);
            refId = Integer.parseInt(s);
          } catch (Exception e) {
          }
      }

      return refId;
   }

   public void setRef4cId(int cid, int refId) {
      ContentValues args = new ContentValues();
      args.put("img", String.valueOf(refId));
      update(TBL_CATEGORIES, args, "cid=" + cid);
   }

   /**
    * A description containing UDU_PREFIX is looked up in uCATEGORIES.
    */
   public int cDsc2cId(String dscr) {
      boolean hasUserPrefix = (dscr.indexOf(UDU_PREFIX) >= 0);
      String table = (hasUserPrefix)? TBL_uCATEGORIES : TBL_CATEGORIES;

      return getIntTarget(table, "cid", "description=" + q_(dscr));
   }

   public String gid2gDsc(String gid) {
      return getTarget(TBL_GROUPS, "description", "gid=" + q_(gid));
   }

   public String dscr2gid(String dscr) {
      return getTarget(TBL_GROUPS, "gid", "description=" + q_(dscr));
   }

   /**
    * With visibleAll false the clause reads "visible=1 AND gid=" followed by q_(gid); the category
    * table follows from the gid.
    */
   public String[] gId2cDscs(String gid, boolean visibleAll, String seqRule) {
      String where = ( (visibleAll?"":"visible=1 AND ") +
          "gid=" + q_(gid) );
      return getTargets(gId2cTable(gid), "description", where, seqRule);
   }

   public int[] gId2cIds(String gid, boolean visibleAll, String seqRule) {
      String where = ( (visibleAll?"":"visible=1 AND ") +
          "gid=" + q_(gid) );
      return getIntTargets(gId2cTable(gid), "cid", where, seqRule);
   }

   /**
    * Unit tables fall through to the first name, so every x<cid> table shares one sort attribute.
    */
   private static String table2seqRule(String tableName) {
   // attribute name holding the sort order for the table
      String key = "akssus_wjswldml_ak";

      if (tableName.equals(DataBase.TBL_GROUPS))
         key = "dkfdptj_rodjsksms3";
      else if (tableName.equals(DataBase.TBL_CATEGORIES))
         key = "alxj_wjdeh_ehlsek2";
      else if (tableName.equals(DataBase.TBL_uCATEGORIES))
         key = "alxj_wjdeh_ehlsek2";

      return key;
   }

   private static String gId2cTable(String gId) {
      return gId.equals(USER_DEFINED_CATEGORY)?
        TBL_uCATEGORIES : TBL_CATEGORIES;
   }

   /**
    * Visibility flags in cid order, the same order setCatesOnOff(String, int[]) writes them.
    */
   public int[] getCatesOnOff(String gid) {
      return getIntTargets(gId2cTable(gid), "visible"
         , "gid=" + q_(gid), "cid");
   }

   /**
    * 50 entries, so a group with more categories than that makes the transaction roll back.
    */
   public void setCatesOnOff(String gId, boolean b) {
      int n = b? 1 : 0;
      int[] onOff = new int[50];
      for (int i = 0; i < onOff.length; i++)
         onOff[i] = n;

      setCatesOnOff(gId, onOff);
   }

   /**
    * Each of 30 entries becomes 0 or 1 from a random draw between 1850 and 1948: 0 when the draw
    * is below 1899.
    */
   public void setCatesOnOff(String gId) {
      int[] onOff = new int[30];

      for (int i = 0; i < onOff.length; i++) {
         int r = XMath.random(1850, 1948);
         onOff[i] = (r < 1899)? 0 : 1;
      }

      setCatesOnOff(gId, onOff);
   }

   /**
    * Each entry becomes B or 1-B; with x 0.3, a draw between 23.0 and 24.0 that falls below 23.3
    * gives B.
    */
   public void setCatesOnOff_(String gId, boolean b, double x) {
      int B = b? 1 : 0;
      int[] onOff = new int[30];
      for (int i = 0; i < onOff.length; i++) {
         double r = XMath.random(23.0, 24.0);
         onOff[i] = (r < 23+x)? B : (1 - B);
      }

      setCatesOnOff(gId, onOff);
   }

   /**
    * Writes catesOnOff[n] to the n-th category of the group in cid order inside one transaction.
    * If the group has more categories than entries, the index exception skips
    * setTransactionSuccessful, so endTransaction rolls back every change made in the loop.
    */
   public void setCatesOnOff(String gId, int[] catesOnOff) {
      Cursor c = null;
      db.beginTransaction();
      try {
         String tableName = gId2cTable(gId);

         c = db.query(false, tableName, new String[] {"cid"}
            , "gid=" + q_(gId), null, null, null, "cid", null);

         if (c.moveToFirst()) {
            int n = 0;
            String str = "cid=";
            do {
               ContentValues args = new ContentValues();
               args.put("visible", Integer.valueOf(catesOnOff[n++]));
               update(tableName, args, str + c.getInt(0));
            } while ( c.moveToNext() );
         }

         db.setTransactionSuccessful();
      } catch (Exception e) {
      } finally {
         db.endTransaction();
         if (c != null) c.close();
      }
   }

   /**
    * Same ordering as setUnitsOnOff, so positions in the returned array line up with what that
    * method writes.
    */
   public int[] getUnitsOnOff(int cid) {
      String tableName = TBL_PREFIX + String.valueOf(cid);
      String seqRule = _AttrS( table2seqRule(tableName) );
       return getIntFields(tableName, "visible", true, seqRule);
   }

   /**
    * 100 entries; units beyond the 100th are left as they are because setUnitsOnOff stops at the
    * array end.
    */
   public void setUnitsOnOff(int cId, boolean b) {
      int n = b? 1 : 0;
      int[] onOff = new int[100];
      for (int i = 0; i < onOff.length; i++)
         onOff[i] = n;

      setUnitsOnOff(cId, onOff);
   }

   /**
    * Same random scheme as setCatesOnOff_, over 90 entries with draws between 75.0 and 76.0.
    */
   public void setUnitsOnOff(int cId, boolean b, double x) {
      int B = b? 1 : 0;
      int[] onOff = new int[90];
      for (int i = 0; i < onOff.length; i++) {
         double r = XMath.random(75.0, 76.0);
         onOff[i] = (r < 75+x)? B : (1 - B);
      }
      setUnitsOnOff(cId, onOff);
   }

   /**
    * Unlike setCatesOnOff, stops when the array runs out, so a shorter array leaves the remaining
    * units unchanged and still commits.
    */
   public void setUnitsOnOff(int cId, int[] unitsOnOff) {
      Cursor c = null;
      db.beginTransaction();
      try {
         String tableName = TBL_PREFIX + String.valueOf(cId);
         String seqRule = _AttrS( table2seqRule(tableName) );
         c = db.query(false, tableName, new String[] {"uid"}
            , null, null, null, null, seqRule, null);

         if (c.moveToFirst()) {
            int n = 0;
            String str = "uid=";
            do {
               ContentValues args = new ContentValues();
               args.put("visible", Integer.valueOf(unitsOnOff[n++]));
               update(tableName, args, str + c.getInt(0));
               if (n >= unitsOnOff.length) break;
            } while (c.moveToNext());
         }

         db.setTransactionSuccessful();
      } catch (Exception e) {
      } finally {
         db.endTransaction();
         if (c != null) c.close();
      }
   }

   /**
    * index4On is matched against the uid column, not a position.
    */
   public void setUnitOn_(int cId, int index4On) {
      try {
         ContentValues args = new ContentValues();
         args.put("visible", Integer.valueOf(1));

         String tableName = TBL_PREFIX + String.valueOf(cId);
         String where = "uid" + "=" + String.valueOf(index4On);
         update(tableName, args, where);
      } catch (Exception e) {
      }
   }

   /**
    * Makes the first unit in sort order visible; an empty table makes uids[0] throw, which is
    * ignored.
    */
   public void setUnitOnMin(int cId) {
      int[] uids = cId2uIds(cId, true);

      try {
         ContentValues args = new ContentValues();
         args.put("visible", Integer.valueOf(1));

         String tableName = TBL_PREFIX + String.valueOf(cId);
         String where = "uid" + "=" + String.valueOf(uids[0]);
         update(tableName, args, where);
      } catch (Exception e) {
      }
   }

   /**
    * Lists ATTRIBUTES rows marked "z" as "name : value" strings; null on a failed query.
    */
   public String[] getXmlData() {
      Cursor c = null;
      String[] ss = null;

      try {
         c = db.query(false, TBL_ATTRIBUTES, new String[] {"name", "value"}
         , "mark=" + q_("z"), null, null, null, null, null);

         List<String> list = new ArrayList<String>();
         if (c.moveToFirst()) {
            do {
               list.add( c.getString(0).trim() + " : " + c.getString(1).trim() );
            } while (c.moveToNext());
         }

         ss = new String[list.size()];
         list.toArray(ss);
      } catch(Exception e) {
      } finally {
         if (c != null) c.close();
      }

      return ss;
   }

   /**
    * 'W' gives "KRW" and 'R' gives "IDR"; any other char gives an empty symbol.
    */
   public double getCurrencyRate(char c) {
      String sym = (c == 'W')? "KR"+c : ( (c == 'R')? "ID"+c : "");
      return getCurrencyRate(sym);
   }

   /**
    * Returns the mult of the currency row whose symbol matches, the last one if several do; no
    * match or a failure gives 0.
    */
   private double getCurrencyRate(String symbol) {
   // a single letter is expanded to the full currency symbol
      if (symbol.length() == 1) {
         if (symbol.charAt(0) == 'W') {
            symbol = "KR" + symbol.charAt(0);
         }
         else if (symbol.charAt(0) == 'R') {
            symbol = "ID" + symbol.charAt(0);
         }
      }

      double x = 0;
      Cursor c = null;
      try {
         String tableName = TBL_PREFIX + String.valueOf(UnitTexts.CurrencyId);
         c = db.query(false, tableName, new String[] {"mult"}
            , "symbol=" + q_(symbol), null, null, null, null, null);

         if (c.moveToFirst()) {
            do {
               x = c.getDouble(0);
            } while (c.moveToNext());
         }
      } catch (Exception e) {
         return 0;
      } finally {
         if (c != null) c.close();
      }
      return x;
   }

   /**
    * Concatenates built-in and user category descriptions, user ones first when the attribute that
    * table2seqRule names for GROUPS holds "seq_n". If both lists are empty, category 101 is made
    * visible and the lookup runs again.
    */
   public String[] gIds2cDscs(boolean visibleAll) {
      String[] cTables = new String[2];
      if (_AttrS("dkfdptj_rodjsksms3").equals("seq_n")) {
         cTables[0] = TBL_uCATEGORIES;
         cTables[1] = TBL_CATEGORIES;
      }
      else {
         cTables[0] = TBL_CATEGORIES;
         cTables[1] = TBL_uCATEGORIES;
      }

      String[][] dscs = new String[2][];
      for (int i = 0; i < cTables.length; i++) {
         dscs[i] = getFields(cTables[i], "description", visibleAll);
      }

      String[] Dscs = new String[ dscs[0].length + dscs[1].length ];

      int n = 0;
      for (int i = 0; i < dscs[0].length; i++) Dscs[n++] = dscs[0][i];
      for (int i = 0; i < dscs[1].length; i++) Dscs[n++] = dscs[1][i];

      if (Dscs.length < 1) {
         if (n < 1) setDefaultMinCategory();
         Dscs = gIds2cDscs(visibleAll);
      }

      return Dscs;
   }

   /**
    * Category 101 is the fallback that keeps at least one category visible.
    */
   public void setDefaultMinCategory() {
      ContentValues args = new ContentValues();
      args.put("visible", Integer.valueOf(1));
      update(TBL_CATEGORIES, args, "cid=" + 101);
   }

   public int[] cId2uIds(int cId, boolean visibleAll) {
      String tableName = TBL_PREFIX + String.valueOf(cId);
      return getIntFields(tableName, "uid", visibleAll);
   }

   public String[] cId2uSyms(int cId, boolean visibleAll) {
      String tableName = TBL_PREFIX + String.valueOf(cId);
      return getFields(tableName, "symbol", visibleAll);
   }

   public String[] cId2uDscs(int cId, boolean visibleAll) {
      String tableName = TBL_PREFIX + String.valueOf(cId);
      return getFields(tableName, "description", visibleAll);
   }

   /**
    * Returns whether any row with that description was changed.
    */
   public boolean setVis4uDsc(int cId, String uDsc, boolean visible) {
      String tableName = TBL_PREFIX + String.valueOf(cId);

      ContentValues args = new ContentValues();
      args.put("visible", Integer.valueOf(visible? 1 : 0));

      return update(tableName, args, "description=" + q_(uDsc));
   }

   /**
    * Rows marked "n" in rev1, whatever their visibility.
    */
   public String[] cId2DscsInvisible(int cId) {
      String tableName = TBL_PREFIX + String.valueOf(cId);
      String where = ("rev1=") + q_("n");
      return getTargets(tableName, "description", where);
   }

   public double[] cId2gMults(int cId, boolean visibleAll) {
      String tableName = TBL_PREFIX + String.valueOf(cId);
      return getDoubleFields(tableName, "mult", visibleAll);
   }

   /**
    * Arithmetic units keep their expression in rev2, as the arithmetic insert helpers write it.
    */
   public String[] cId2gArith(int cId, boolean visibleAll) {
      String tableName = TBL_PREFIX + String.valueOf(cId);
      return getFields(tableName, "rev2", visibleAll);
   }

   /**
    * True only when at least one row matched; any Throwable, a missing table included, gives
    * false. Every write in this class that goes through update inherits this.
    */
   public boolean update(String table, ContentValues target, String where) {
      try {
         return (db.update(table, target, where, null) > 0);
       } catch (Throwable t) {
          return false;
       }
   }

   /**
    * Reads the display fields of a category's units in the configured order, then places user
    * units (uid >= 1000) before or after the built-in ones as firstOrLast says. A failure returns
    * null.
    */
   public UnitRow[] cId2uRows(int cId, boolean visibleAll, String firstOrLast) {
      String tableName = TBL_PREFIX + String.valueOf(cId);
      String seqRule = _AttrS( table2seqRule(tableName) );

      Cursor c = null;
      UnitRow[] unitRows = null;
      try {
         c = db.query(false, tableName
            , new String[] {"uid", "symbol", "description", "mult", "rev2"
               , "zv1", "zv2"}
            , visibleAll? null : "visible=1", null, null, null, seqRule, null);

         List<UnitRow> list = new ArrayList<UnitRow>();
         if (c.moveToFirst()) {
            do {
               UnitRow r = new UnitRow();
               r.uid = c.getInt(0);
               r.symbol = c.getString(1).trim();
               r.description = c.getString(2).trim();
               r.mult = c.getDouble(3);
               r.rev2 = c.getString(4).trim();
               r.zv1 = c.getDouble(5);
               r.zv2 = c.getDouble(6);
               list.add(r);
            } while (c.moveToNext());
         }

         unitRows = adjustSeqUDUnits(list, firstOrLast);
      } catch (Exception e) {
      } finally {
         if (c != null) c.close();
      }

      return unitRows;
   }

   /**
    * Counts visible rows of the currency table; 0 when the query fails.
    */
   public int getNoOfCurrency() {
      String tableName = TBL_PREFIX + String.valueOf(UnitTexts.CurrencyId);
      int[] I = getIntFields(tableName, "visible", false, null);
      return (I != null)? I.length : 0;
   }

   /**
    * Only rows with invId > 0 are returned; updateXmlCurrency sets invId to 1 for currencies found
    * in the latest rate table.
    */
   public UnitRow[] cId2uRows4Currency(boolean visibleAll, String firstOrLast) {
      String tableName = TBL_PREFIX + String.valueOf(UnitTexts.CurrencyId);
      String seqRule = _AttrS( table2seqRule(tableName) );

      Cursor c = null;
      UnitRow[] unitRows = null;
      try {
         c = db.query(false, tableName
            , new String[] {"uid", "symbol", "description", "mult", "format"}
            , visibleAll? "invId>0" : "invId>0 and visible=1"
            , null, null, null, seqRule, null);

         List<UnitRow> list = new ArrayList<UnitRow>();
         if (c.moveToFirst()) {
            do {
               UnitRow r = new UnitRow();
               r.uid = c.getInt(0);
               r.symbol = c.getString(1).trim();
               r.description = c.getString(2).trim();
               r.mult = c.getDouble(3);
               r.format = c.getInt(4);
               list.add(r);
            } while (c.moveToNext());
         }

         unitRows = adjustSeqUDUnits(list, firstOrLast);
      } catch (Exception e) {
      } finally {
         if (c != null) c.close();
      }

      return unitRows;
   }

   /**
    * Returns every row with invId > 0 whose description Inf.hasUserPrefix accepts, in the
    * configured order.
    */
   public UnitRow[] cId2udfRows4Currency() {
      String tableName = TBL_PREFIX + String.valueOf(UnitTexts.CurrencyId);
      String seqRule = _AttrS( table2seqRule(tableName) );

      Cursor c = null;
      UnitRow[] unitRows = null;
      try {
          c = db.query(false, tableName
             , new String[] {"uid", "description", "mult"}
             , "invId>0", null, null, null, seqRule, null);

          List<UnitRow> list = new ArrayList<UnitRow>();
          if (c.moveToFirst()) {
             do {
                String dscr = c.getString(1).trim();
                if (Inf.hasUserPrefix(dscr)) {
                    UnitRow r = new UnitRow();

                    r.uid = c.getInt(0);
                    r.description = dscr;
                    r.mult = c.getDouble(2);

                    list.add(r);
                }
             } while (c.moveToNext());
          }

          unitRows = new UnitRow[ list.size() ];
          list.toArray(unitRows);
      } catch (Exception e) {
      } finally {
         if (c != null) c.close();
      }

      return unitRows;
   }

   /**
    * Stable split: each group keeps its input order. Any firstOrLast other than "first" puts
    * built-in units first, and a null one throws.
    */
   private UnitRow[] adjustSeqUDUnits(List<UnitRow> L, String firstOrLast) {
      List<UnitRow> listBin = new ArrayList<UnitRow>();
      List<UnitRow> listUdf = new ArrayList<UnitRow>();

      for (int i = 0; i < L.size(); i++) {
         UnitRow r = L.get(i);
         if ( !(r.uid >= UDUnitStart) )  // built-in
             listBin.add(r);
          else
             listUdf.add(r);
      }

   // put user-defined units first or last
      UnitRow[] unitRows = new UnitRow[ listBin.size() + listUdf.size() ];
      int idx = 0;

      if (firstOrLast.equals("first")) {
      // user-defined units
         for (int i = 0; i < listUdf.size(); i++) {
            unitRows[idx++] = listUdf.get(i);
         }
      // built-in units
         for (int i = 0; i < listBin.size(); i++) {
            unitRows[idx++] = listBin.get(i);
         }
      }
      else {
      // built-in units
         for (int i = 0; i < listBin.size(); i++) {
            unitRows[idx++] = listBin.get(i);
         }
      // user-defined units
         for (int i = 0; i < listUdf.size(); i++) {
            unitRows[idx++] = listUdf.get(i);
         }
      }

      return unitRows;
   }

   /**
    * Replaces all "u" units of a category with at most 30 new ones, uids from 1000 in input order,
    * then renumbers them by description. An unparsable multiplier skips that unit, and the first
    * failed insert returns at once without sortUDUnits.
    */
   public void setMultiUDUnits(int cId, String[] uDscs, String[] multS) {
      String cTab = TBL_PREFIX + String.valueOf(cId);
      deleteUDUnits(cTab);

   // insert
      int unitSeqStart = UDUnitStart;
      int maxRow = Math.min(30, uDscs.length);

      for (int i = 0; i < maxRow; i++) {
         try {
            double x = Double.parseDouble(multS[i].trim());
            boolean b = insertUDUnit(db, cTab, i+unitSeqStart, uDscs[i], x);
            if (!b) return;
         } catch (Exception e) {
         }
      }

      sortUDUnits(cTab);
   }

   /**
    * Arithmetic counterpart, with the same 30-unit cap and the same early return.
    */
   public void setArithUDUnits(int cId, String[] uDscs, String[] arith) {
      String cTab = TBL_PREFIX + String.valueOf(cId);
      deleteUDUnits(cTab);

   // insert
      int unitSeqStart = UDUnitStart;
      int maxRow = Math.min(30, uDscs.length);

      for (int i = 0; i < maxRow; i++) {
         try {
            boolean b = insertUDUnit(db, cTab, i+unitSeqStart, uDscs[i], arith[i]);
            if (!b) return;
         } catch (Exception e) {
         }
      }

      sortUDUnits(cTab);
   }

   public void deleteDLUnits() {
      deleteDLUnits(false);
   }

   /**
    * Removes downloaded units from every built-in category flagged "o" in rev5, resets the flag to
    * "x" and refreshes the unit count. With settingMinUnit, a category left with no visible unit
    * gets its first unit switched on. An attribute whose name is a reversed literal is set to "0"
    * at the end.
    */
   public void deleteDLUnits(boolean settingMinUnit) {
      String where = "rev5=" + q_("o");
      int[] cIds = getIntTargets(TBL_CATEGORIES, "cid", where, null);

      if (cIds == null || (cIds.length < 1)) return;

      where = " where rev1=" + q_(DOWNLOADED_LOCAL_UNIT);

      for (int i = 0; i < cIds.length; i++) {
         try {
            String tableName = TBL_PREFIX + String.valueOf(cIds[i]);
            // where starts with " where " because it is appended to a raw delete statement rather
            // than passed to update.
            db.execSQL("delete from " + tableName + where);

            setLUnitsEnabled(cIds[i], false);
            setNoUnits4cId(cIds[i]);
            if (settingMinUnit) {
               int[] uids = cId2uIds(cIds[i], false);
               if (uids == null || (uids.length < 1)) setUnitOnMin(cIds[i]);
            }
         } catch (Exception e) {
         }
      }

      AttrS_(XString.getReverse("lkjfjs_dijfkd_jdvl"), "0");
   }

   /**
    * Deletes user units one uid at a time; a null list from a failed query does nothing.
    */
   private void deleteUDUnits(String cTab) {
      String where = "rev1=" + q_(DataBase.USER_DEFINED_UNIT);
      int[] uIds = getIntTargets(cTab, "uid", where, null);

      if (uIds == null) return;

      for (int i = 0; i < uIds.length; i++) {
         try {
            db.execSQL("delete from " + cTab + " where uid=" + uIds[i]);
         } catch (Exception e) {
         }
      }
   }

   /**
    * Multipliers that fail to parse become 1.0 so the unit is still created.
    */
   private void insertUDCat(int cId, String cDsc, DscrMult dscrMult) {
   // insert
      if (dscrMult.isArith) {
         insertUDCategory(cId, cDsc, dscrMult.dscr, dscrMult.arithExpr);
      }
      else {
          double[] mults= new double[ dscrMult.multS.length ];
          for (int i = 0; i < mults.length; i++) {
             try {
                mults[i] = Double.parseDouble(dscrMult.multS[i].trim());
             } catch (Exception e) {
                mults[i] = 1.0;
             }
          }
          insertUDCategory(cId, cDsc, dscrMult.dscr, mults);
      }
   }
   /**
    * Recreates a user category from scratch: deleteUDCategory removes any old row and unit table
    * for this cid, a new uCATEGORIES row with placeholder text fields is inserted, categories are
    * renumbered, and a new x<cid> table gets up to 30 units. Units start at uid 0 here;
    * sortUDUnits then moves them to 1000 and up in description order, so three units become 1000,
    * 1001 and 1002.
    */
   public void insertUDCategory(int cId, String cDsc, String[] uDscs, double[] uMults) {
   // not arith
   // add category
       deleteUDCategory(cId);
       ContentValues cv = new ContentValues();
       String x = "x";
       cv.put("cid", Integer.valueOf(cId));
       cv.put("gid", USER_DEFINED_CATEGORY);
       cv.put("visible", Integer.valueOf(1));
       cv.put("site", x);
       cv.put("img", x);
       cv.put("rev1", x);
       cv.put("rev2", x);
       cv.put("rev3", "0");
       cv.put("rev4", x);
       cv.put("rev5", x);
       cv.put("seq_n", Integer.valueOf(cId));
       cv.put("seq_u", Integer.valueOf(cId));
       cv.put("description", cDsc);

       long tmp = db.insert("uCATEGORIES", null, cv);
       if (tmp < 0) {
          Log.w("Error : insert into uCATEGORIES", cv.getAsString("cid"));
       }

   // update
       sortUDCategories();

   // create unit table
       String tableName = TBL_PREFIX + String.valueOf(cId);
       // execSQL would throw if the table still existed; deleteUDCategory dropped it above.
       db.execSQL( "create table " + tableName + SQL_CREATE_UNIT);

   // insert
       int maxRow = Math.min(30, uMults.length);
       for (int i = 0; i < maxRow; i++) {
          try {
             insertUDUnit(db, tableName, i, uDscs[i], uMults[i]);
          } catch (Exception e) {
          }
       }

       sortUDUnits(tableName);
   }

   /**
    * Same as the multiplier version except that site is "a", which UD_db2tableNew and
    * LU_db2tableBin read as an arithmetic category.
    */
   public void insertUDCategory(int cId, String cDsc, String[] uDscs, String[] uArith) {
   // arith
   // add category
       deleteUDCategory(cId);
       ContentValues cv = new ContentValues();
       String x = "x";
       cv.put("cid", Integer.valueOf(cId));
       cv.put("gid", USER_DEFINED_CATEGORY);
       cv.put("visible", Integer.valueOf(1));
       cv.put("site", "a");
       cv.put("img", x);
       cv.put("rev1", x);
       cv.put("rev2", x);
       cv.put("rev3", "0");
       cv.put("rev4", x);
       cv.put("rev5", x);
       cv.put("seq_n", Integer.valueOf(cId));
       cv.put("seq_u", Integer.valueOf(cId));
       cv.put("description", cDsc);

       long tmp = db.insert("uCATEGORIES", null, cv);
       if (tmp < 0) {
          Log.w("Error : insert into uCATEGORIES", cv.getAsString("cid"));
       }

   // update
       sortUDCategories();

   // create unit table
       String tableName = TBL_PREFIX + String.valueOf(cId);
       db.execSQL( "create table " + tableName + SQL_CREATE_UNIT);

   // insert
       int maxRow = Math.min(30, uDscs.length);
       for (int i = 0; i < maxRow; i++) {
          try {
             insertUDUnit(db, tableName, i, uDscs[i], uArith[i]);
          } catch (Exception e) {
          }
       }

       sortUDUnits(tableName);
   }

   /**
    * Deletes the category row and drops its unit table if present.
    */
   public void deleteUDCategory(int cId) {
      db.execSQL("delete from uCATEGORIES where cid=" + cId);

   // unit table
      String table = TBL_PREFIX + String.valueOf(cId);
      db.execSQL("DROP TABLE IF EXISTS " + table);
   }

   /**
    * Assigns seq_n and seq_u from 1000 upward in description order.
    */
   private void sortUDCategories() {
       int seq = 1000;
       String[] cDscs = getFields(TBL_uCATEGORIES, "description", true, "description");
       if (cDscs != null) {
          for (int i = 0; i < cDscs.length; i++) {
             try {
                ContentValues args = new ContentValues();
                args.put("seq_n", Integer.valueOf(seq));
                args.put("seq_u", Integer.valueOf(seq));
                update(TBL_uCATEGORIES, args, "description=" + q_(cDscs[i]));
                seq++;
             } catch (Exception e) {
             }
          }
       }
   }

   /**
    * seq_n becomes 0, 10, 20 and so on in array order.
    */
   public void mkSortingKeyByCategoriesDsc(String[] cDscs) {
      for (int i = 0; i < cDscs.length; i++) {
         try {
            ContentValues args = new ContentValues();
            args.put("seq_n", Integer.valueOf(i*10));
            update(TBL_CATEGORIES, args, "description=" + q_(cDscs[i]));
         } catch (Exception e) {
         }
      }
   }

   /**
    * With nUnits 25, the first downloaded unit by description gets uid 35, seq_u 35 and seq_n
    * 10035.
    */
   private void sortDLUnits(String tableName, int nUnits)	{
   // renumber downloaded units in description order, after the existing units
      try {
         String where = "rev1" + "=" + q_(DOWNLOADED_LOCAL_UNIT);
         String[] dscr = getTargets(tableName, "description", where, "description");
         if (dscr == null) return;

         int seq = nUnits + 10;

         for (int i = 0; i < dscr.length; i++) {
            try {
               ContentValues args = new ContentValues();
               args.put("uid", Integer.valueOf(seq+i));
               args.put("seq_n", Integer.valueOf(seq+i+10000));
               args.put("seq_u", Integer.valueOf(seq+i));

               update(tableName, args, "description" + "=" + q_(dscr[i]));
            } catch (Exception e) {
            }
         }

      } catch (Exception e) {
      }
   }

   /**
    * With three units the first pass gives uids 2000 to 2002 and the second 1000 to 1002, seq_n
    * being uid plus 20000. Rows are matched by description, so units sharing a description end
    * with the values written last.
    */
   private void sortUDUnits(String tableName) {
   // renumber user-defined units in description order, first to a temporary range
      try {
         String where = "rev1" + "=" + q_(DataBase.USER_DEFINED_UNIT);
         String[] dscr = getTargets(tableName , "description"
            , where, "description");

         if (dscr == null) return;

         int[] A = {2000, 1000};

         for (int a = 0; a < A.length; a++) {
            int seq = A[a];
            for (int i = 0; i < dscr.length; i++) {
               try {
                  ContentValues args = new ContentValues();
                  args.put("uid", Integer.valueOf(i+seq));
                  args.put("seq_n", Integer.valueOf(i+seq+20000));
                  args.put("seq_u", Integer.valueOf(i+seq));

                  update(tableName, args, "description" + "=" + q_(dscr[i]));
               } catch (Exception e) {
               }
            }
         }

      } catch (Exception e) {
      }
   }

   /**
    * Reconciles uCATEGORIES with the unit tables: a user category whose x<cid> table is not among
    * those getTables4DB reports is deleted, and a reported table with no user category is dropped.
    * Returns the number removed, or -1 when the table list or the category list cannot be read.
    */
   int sync() {
      int n = 0;
   // remove user categories without a unit table and unit tables without a user category
      try {
         int[] cids = gId2cIds(USER_DEFINED_CATEGORY, true, "cid");
         String[] cidS = new String[ cids.length ];
         for (int i = 0; i < cidS.length; i++) {
            cidS[i] = TBL_PREFIX + String.valueOf( cids[i] );
         }

         String[] udTables = getTables4DB(db, "x____");
      if (udTables == null) return -1;

         int i;
         for (i = 0; i < cidS.length; i++) {
            try {
               int idx = XString.getContainedIndex(cidS[i], udTables);
               if (idx >= 0) { }
               else {
                  // Removes the orphaned category row by its numeric cid.
                  db.execSQL("delete from uCATEGORIES where cid=" + cids[i]);
                  n++;
               }
            } catch (Exception e) {
            }
         }

         for (i = 0; i < udTables.length; i++) {
            try {
               int idx = XString.getContainedIndex(udTables[i], cidS);
               if (idx >= 0) { }
               else {
                  dropTable(db, udTables[i]);
                  n++;
               }
            } catch (Exception e) {
            }
         }
      } catch (Exception e) {
         n = -1;
      }

      return n;
   }

   /**
    * Reads the key and value columns into T, clearing it first; false on a failed query.
    */
   public boolean db2table__(String tableName, String key, String value, HashMap<String, String> T) {
      T.clear();
      Cursor c = null;
      try {
         c = db.query(false, tableName, new String[] {key, value}
         , null, null, null, null, null, null);

         if (c.moveToFirst()) {
            do {
               T.put(c.getString(0).trim(), c.getString(1).trim());
            } while (c.moveToNext());
         }
      } catch (Exception e) {
         return false;
      } finally {
         if (c != null) c.close();
      }

      return true;
   }

   /**
    * Writes each value into the row with that name; names not found are ignored and the result is
    * true.
    */
   public boolean table2db__(HashMap<String, String> T, String tableName, String key, String value) {
      Set<String> keySet = T.keySet();
      Iterator<String> it = keySet.iterator();
      while (it.hasNext()) {
         String k = it.next();
         String v = T.get(k);

         ContentValues args = new ContentValues();
         args.put("value", v);
         update(tableName, args, "name=" + q_(k));
      }
      return true;
   }

   /**
    * The URL is a rotated domain, an attribute path with commas turned into slashes, and a file
    * name: target 7 gives "m07.xml" and 12 gives "m12.xml". Any failure returns null.
    */
   public HashMap<String, DscrSymbMult> downXmlLocalUnits(int target) {
      HashMap<String, DscrSymbMult> map = null;
      try {
         String f1 = getDomain();
         String f2 = XString.replace(_AttrS("loc_uni_gfls_djkfd")
         , ',', '/');
         String m = (target < 10)? "m0" : "m";
         String targetS = m + String.valueOf(target) + ".xml";
         String url = f1 + f2 + targetS;

         URL u = new URL(url);
         InputStream in = u.openStream();
         String[] lines = NFile.readLines(in);
         HashMap<String, DscrSymbMult> table = DBCtrl.LU_text2table(lines);
         map = table;
      } catch (Exception e) {
      }
      return map;
  }
   /**
    * The counter is read then incremented, so a stored 6 selects the attribute ending in 2 and
    * leaves 7; every call advances it.
    */
   public String getDomain() {
   // rotate among four stored domains
      String url = null;
      try {
          int n = _AttrIncreased("vgfdg_dlfdk_ekgvle") % 4;
          url = _AttrS("mo_hj_tgdhfk_gdcf" + n);
      } catch (Exception e) {
      }

      return url;
   }

   /**
    * Fetches attributes from the domain plus a configured path and writes each into ATTRIBUTES.
    * The update time is recorded only when at least four values were written.
    */
   public boolean updateXmlConvertpad(String domain) {
      String s = null;
      try {
      	String f2 = XString.replace(_AttrS("ver_sfdlgf_lsdjkfd")
			, ',', '/');
        s = domain + f2;
      } catch (Exception e) {
         return false;
      }

      boolean ok = false;
      try {
         HashMap<String, String> T = ConvertpadParser.getAttribTable(s);
         if (T != null) {
            Set<String> keySet = T.keySet();
            Iterator<String> it = keySet.iterator();
            int N = 0;
            while (it.hasNext()) {
               String name = it.next();
               String value = T.get(name);
               // AttrS_ is true only when a row with that name exists, so unknown names from the
               // download add nothing.
               if (AttrS_(name, value)) N++;
            }
            if (N >= 4) {
               ConvertpadParser.setUpdateTime();
               ok = true;
            }
         }
      } catch (Exception e) {
      }

      return ok;
   }

   /**
    * Refreshes currency rates and returns the source constant used, or -1 when no update is due,
    * the URL cannot be built, the download yields null or the write fails.
    */
   public int updateXmlCurrency(String domain) {
      if (!CurrencyParser.isUpdateNeeded()) return -1;
      int source = CurrencyParser.SOURCE_YAHOO;

      try {
       // rate source from settings
          String[] src = XString._Tokens(UnitActivity.DBC._S("fds_ojklgls_dunvwq"), ",");
          String S = UnitActivity.DBC._S("dhstnsgks_rhdfurdl");
          // The configured source counts only if it appears in the allowed list; otherwise source
          // stays SOURCE_YAHOO.
          if (XString.isContained(S, src)) {
              if (S.equals("mc"))
                  source = CurrencyParser.SOURCE_THEMONEYCONVERTER;
              else if (S.equals("ec"))
                  source = CurrencyParser.SOURCE_ECB;
              else if (S.equals("ca"))
                  source = CurrencyParser.SOURCE_CANADA;
              else
                  source = CurrencyParser.SOURCE_YAHOO;
          }
      } catch (Exception e) {
      }

      String url = null;
      try {
          String f2;
          // Each source has its own attribute holding a path with commas in place of slashes.
          if (source == CurrencyParser.SOURCE_CANADA)
              f2 = XString.replace(_AttrS("klc_kxd_djdk_ky_ca"), ',', '/');
          else if (source == CurrencyParser.SOURCE_ECB)
              f2 = XString.replace(_AttrS("dkw_cch_jfdsdzv_ec"), ',', '/');
          else if (source == CurrencyParser.SOURCE_THEMONEYCONVERTER)
              f2 = XString.replace(_AttrS("fdsvkld_xxkl_dw_mc"), ',', '/');
          else
              f2 = XString.replace(_AttrS("h_jvdjc_wjdl_ld_mm"), ',', '/');
          url = domain + f2;
      } catch (Exception e) {
         return -1;
      }

      HashMap<String, String> T = CurrencyParser.getCurrencyTable(source, url);
      if (T == null) return -1;

      String tableName = TBL_PREFIX + String.valueOf(UnitTexts.CurrencyId);

      // rescale user-defined currency units by the change of the reference rate
      try {
         // factor is the new over the old rate of the reference currency: old 1.25 and new 1.30
         // give 1.04, so a user unit with mult 10 becomes 10.4. A missing rate, a change below
         // 1e-8, or a factor outside the open range 0 to 2 leaves user units untouched.
         UnitRow udfRows[] = cId2udfRows4Currency();
         if ((udfRows != null) && (udfRows.length > 0)) {
            int refId = cId2ref(UnitTexts.CurrencyId);
            String rSym = getTarget(tableName, "symbol", "uid=" + refId);
            String D = T.get(rSym);
            double factor = 1;
            if (D != null) {
               double newV = Double.parseDouble(D);
               String s = getTarget(tableName, "mult", "uid=" + refId);
               double oldV = Double.parseDouble(s.trim());
               if (Math.abs(newV - oldV) > 1.0e-8)	factor = newV / oldV;
               else factor = 1.0;
            }
            if ((factor != 1) && (factor > 0) && (factor < 2)) {
               for (int i = 0; i < udfRows.length; i++) {
                  try {
                     String dsc = udfRows[i].description;
                     double mult = udfRows[i].mult * factor;
                     ContentValues args = new ContentValues();
                     args.put("mult", new Double(mult));
                     update(tableName, args, "description=" + q_(dsc));
                  } catch (Exception e) {}
               }
            }
         }
        } catch (Exception e) {}

      // Every row is updated in one transaction: a symbol absent from T gets invId -1, except the
      // first ten user-defined rows in cursor order, which get 1; a symbol with a numeric rate
      // gets invId 1 and the new mult. The update time is stored only after the whole loop
      // succeeds.
      boolean b = true;
      Cursor c = null;
      db.beginTransaction();
      try {
          c = db.query(false, tableName
              , new String[] {"symbol", "description"}
              , null, null, null, null, null, null);
          if (c.moveToFirst()) {
              int noUserUnit = 0;
              String S = "symbol=";
              do {
                  String sym = c.getString(0).trim();
                  String dsc = c.getString(1).trim();
                  String D = T.get(sym);
                  ContentValues cv = new ContentValues();
                  if (D == null) {
                      int N = -1;
                      if (Inf.hasUserPrefix(dsc)) {
                          // noUserUnit counts every user-defined row without a rate, but only the
                          // first ten get invId 1.
                          if (noUserUnit < 10) N = 1;
                          noUserUnit++;
                      }
                      cv.put("invId", Integer.valueOf(N));
                  }
                  else {
                      try {
                          Double.parseDouble(D);
                      } catch (NumberFormatException e) {
                          // In a do-while, continue jumps to moveToNext, so a non-numeric rate
                          // leaves that row unchanged.
                          continue;
                      }

                   // update
                      cv.put("invId", Integer.valueOf(1));
                      cv.put("mult", D);
                  }
                  
                   update(tableName, cv, S + q_(sym));
              } while ( c.moveToNext() );
          }
           
          db.setTransactionSuccessful();
          CurrencyParser.setUpdateTime();
      } catch (Exception e) {
          b = false;
      } finally {
          db.endTransaction();
          if (c != null) c.close();
      }

      return b? source : -1;
   }

   /**
    * Unless doForcing, returns true at once when more than one account is stored. Otherwise
    * downloads a list from a file named after the first character of email, such as "/ac_k.txt"
    * for an address starting with k, replaces the stored accounts only when the list is non-empty,
    * and returns true if at least one insert succeeded.
    */
   public boolean updateXmlAccounts(String accType, String email, boolean doForcing) {
      if (!doForcing) {
         String[] acc = _Accounts();
         if ((acc != null) && (acc.length > 1)) {
            return true;
         }
      }

      boolean ok = false;
      try {
         String f1 = XString.replace(_AttrS(XString.getReverse("hcxe_lsdkf_lsg_cca")), ',', '/');
         f1 = f1 + accType;

         String f2 = "/ac_" + email.charAt(0) + ".txt";
         // getDomain advances the shared rotation counter here as well.
         String url = getDomain() + f1 + f2;

         LinkedList<String> accounts = Accounts.getAccounts(url);
         if (accounts == null) {
            ok = false;
         }
         else {
            if (accounts.size() > 0) {
               try {
                  // Old accounts are removed only when the download returned entries to replace
                  // them.
                  db.execSQL("delete from ACCOUNTS");
               } catch (Exception e) {
               }
            }

         // insert
            int N = 0;
            Iterator<String> it = accounts.iterator();
            while (it.hasNext()) {
               String account = it.next();
               boolean b = insertAccount(account);
               if (b) N++;
            }

            ok = (N >= 1);
         }
      } catch (Exception e) {
      }

      return ok;
   }

   /**
    * Reads the key and value columns into T after clearing it; false on a failed query.
    */
   public boolean _db2table(String tableName, String key, String value, HashMap<String, String> T) {
      T.clear();
      Cursor c = null;
      try {
         c = db.query(false, tableName, new String[] {key, value}
         , null, null, null, null, null, null);

         if (c.moveToFirst()) {
            do {
               T.put(c.getString(0).trim(), c.getString(1).trim());
            } while (c.moveToNext());
         }
      } catch (Exception e) {
         return false;
      } finally {
         if (c != null) c.close();
      }

      return true;
   }

   /**
    * String.valueOf turns a null account into the text "null".
    */
   public boolean insertAccount(String V) {
      try {
         ContentValues args = new ContentValues();
         args.put("account", String.valueOf(V));

         long tmp = db.insert(TBL_ACCOUNTS, null, args);
         return (tmp >= 0);
      } catch (Exception e) {
         return false;
      }
   }

   public String[] _Accounts() {
      return getFields(TBL_ACCOUNTS, "account", true, null);
   }

   /**
    * idx is one of the rows createHistory made: 0 to 99, or 10000.
    */
   public String _History(int idx) {
      return getTarget(TBL_HISTORY, "value", "idx=" + idx);
   }

   public boolean History_(int idx, String V) {
      ContentValues args = new ContentValues();
      args.put("value", String.valueOf(V));
      return update(TBL_HISTORY, args, "idx=" + idx);
   }
   /**
    * Value of the named setting; throws when the name has no row, as getTarget does.
    */
   public String _AttrS(String name) {
      return getTarget(TBL_ATTRIBUTES, "value", "name=" + q_(name));
   }

   /**
    * Parses with a default of 0 through XString.parseInt.
    */
   public int _AttrI(String name) {
      String val = _AttrS(name);
      return XString.parseInt(val, 0);
   }

   public float _AttrF(String name) {
      String val = _AttrS(name);
      return XString.parseFloat(val, 0.0F);
   }

   public double _AttrD(String name) {
      String val = _AttrS(name);
      return XString.parseDouble(val, 0.0);
   }

   /**
    * Parses up to four comma-separated integers; missing ones stay 0, and a fifth token throws
    * ArrayIndexOutOfBoundsException.
    */
   public int[] _AttrI4(String name) {
      String val = _AttrS(name);
      int[] iArray = new int[4];
      {
         StringTokenizer st = new StringTokenizer(val, ",");
         int i = 0;
         while (st.hasMoreTokens()) {
         	String tk = st.nextToken().trim();
         	iArray[i++] = XString.parseInt(tk, 0);
         }
      }
      return iArray;
   }

   public boolean AttrS_(String N, String V) {
      ContentValues args = new ContentValues();
      args.put("value", String.valueOf(V));
      return update(TBL_ATTRIBUTES, args, "name=" + q_(N));
   } 

   public void AttrD_(String N, double V) {
      ContentValues args = new ContentValues();
      args.put("value", String.valueOf(V));
      update(TBL_ATTRIBUTES, args, "name=" + q_(N));
   } 

   /**
    * Returns the value before the increment and stores it plus one, so two calls starting from 3
    * return 3 and then 4.
    */
   public int _AttrIncreased(String S) {
      int n = _AttrI(S);
      AttrS_(S, String.valueOf(n+1));
      return n;
   } 

   /**
    * Mirror of _AttrIncreased that stores the value minus one and returns the old value.
    */
   public int _AttrDecreased(String S) {
      int n = _AttrI(S);
      AttrS_(S, String.valueOf(n-1));
      return n;
   } 
   
   /**
    * Counts every row of x<cid> through its uid column and stores the count in CATEGORIES.rev1; a
    * failed read returns 0 without writing.
    */
   private int setNoUnits4cId(int cId) {
      String tableName = TBL_PREFIX + String.valueOf(cId);
      String[] dscr = getFields(tableName, "uid", true, null);

      if (dscr == null) return 0;

      ContentValues args = new ContentValues();
      args.put("rev1", String.valueOf(dscr.length));
      update(TBL_CATEGORIES, args, "cid=" + cId);
	  return dscr.length;
   }

   /**
    * rev5 "o" marks a category holding downloaded units; deleteDLUnits selects categories by it.
    */
   public void setLUnitsEnabled(int cId, boolean b) {
      ContentValues args = new ContentValues();
      args.put("rev5", b? "o" : "x");
      update(TBL_CATEGORIES, args, "cid=" + cId);
   } 

   /**
    * Throws when rev5 is empty or the row is missing.
    */
   public boolean getLUnitsEnabled(int cId) {
      String s = getTarget(TBL_CATEGORIES, "rev5", "cid=" + cId);
      return (s.charAt(0) == 'o');
   } 

   /**
    * "x105" gives 105; a name whose tail is not a number gives -1.
    */
   public int cId4tableName(String tableName) {
      int cid = -1;
      try {
         String subs = tableName.substring(1);
         cid = Integer.valueOf(subs);
      } catch (Exception e) {
      }

      return cid;
   }

   /**
    * Reads the count that createTables or setNoUnits4cId stored; only built-in categories.
    */
   public int noUnits4cId(int cId) {
      String where = "cid=" + cId;
      return getIntTarget(TBL_CATEGORIES, "rev1", where);
   }

   /**
    * Stored as text in rev4 of the category's table.
    */
   public void yPos2cId(int cid, int yPos) {
      String s = (cid < 1000)? TBL_CATEGORIES : TBL_uCATEGORIES;

      ContentValues args = new ContentValues();
      args.put("rev4", String.valueOf(yPos));
      update(s, args, "cid=" + cid);
   } 

   public int yPos4cId(int cid) {
      return getIntTarget((cid < 1000)? TBL_CATEGORIES : TBL_uCATEGORIES
        , "rev4", "cid=" + cid);
   }

   /**
    * rev3 holds the column index as text.
    */
   public void iCol2cId(int cid, int iCol) {
      String s = (cid < 1000)? TBL_CATEGORIES : TBL_uCATEGORIES;

      ContentValues args = new ContentValues();
      args.put("rev3", String.valueOf(iCol));
      update(s, args, "cid=" + cid);
   } 

   public void iCol2cDsc(String dscr, int iCol) {
      String s = (dscr.indexOf(UDU_PREFIX) < 0)?
		  TBL_CATEGORIES : TBL_uCATEGORIES;

      ContentValues args = new ContentValues();
      args.put("rev3", String.valueOf(iCol));
      update(s, args, "description=" + q_(dscr));
   } 

   public int iCol4cId(int cid) {
      return getIntTarget((cid < 1000)? TBL_CATEGORIES : TBL_uCATEGORIES
        , "rev3", "cid=" + cid);
   }

   public int iCol4cDsc(String dscr) {
      return getIntTarget((dscr.indexOf(UDU_PREFIX) < 0)?
	      TBL_CATEGORIES : TBL_uCATEGORIES
        , "rev3", "description=" + q_(dscr));
   }
// table
   public boolean tableExist(String tableName) {
      // Only built-in categories are checked: the first character is dropped, so "x105" tests cid
      // 105, and a non-numeric tail throws NumberFormatException.
      String key = tableName.substring(1);
      int keyI = new Integer(key);

      boolean visibleAll = true;
      String seqRule = "cid";
      int[] cIds = getIntFields(TBL_CATEGORIES, "cid", visibleAll, seqRule);

      return (cIds == null)? false : XString.isContained(keyI, cIds);
   }
// blob
   private void createBlobTable(SQLiteDatabase db) {
      String tableName = TBL_BLOB; 
      // One row per BLOB_* id with a null blob, so updateBlob always finds a row to change for ids
      // 0 to 4.
      db.execSQL( "create table "+tableName+"(id INTEGER,blob LONGBLOB);");
      for (int idx = 0; idx < BLOB_TOTAL; idx++) {
         try {
            ContentValues cv = new ContentValues();
            cv.put("id", Integer.valueOf(idx));
            cv.put("blob", (byte[]) null);

            long tmp = db.insert(tableName, null, cv);
            if (tmp < 0) {
               Log.w("Error : insert into "+tableName, cv.getAsString("id"));
            }
         } catch (Exception e) {
         }
      }
   }

   /**
    * Ids outside 0 to 4 match no row and change nothing.
    */
   public void updateBlob(int idx, byte[] blob) {
      ContentValues args = new ContentValues();
      args.put("blob", blob);
      update(TBL_BLOB, args, "id=" + idx);
   }

   /**
    * Null when the row is missing, the stored blob is NULL, or the query fails.
    */
   public byte[] getBlob(int idx) {
	byte[] target = null;
	Cursor c = null;
	try {
         c = db.query(false, TBL_BLOB, new String[] {"blob"}
            , "id=" + idx, null, null, null, null, null);
         if (c.moveToFirst())
            target = c.getBlob(0);
   	} catch (Exception e) {
      } finally {
         if (c != null) c.close();
      }
      return target;
   }

   /**
    * Writes the same visibility data as backupPref, as an array of three maps (groups, categories,
    * units), to userpref.txt in a convertpad folder on public storage through XExternalStorage.
    * Unlike backupPref, any single failing lookup aborts the whole backup and returns false.
    */
   private boolean backupPrefer(SQLiteDatabase db) {
      boolean success = false;

      try {
         HashMap[] maps = new HashMap[3];

         // groups
         HashMap<String, String> gT = new HashMap<String, String>();
         String[] keys = getFields(TBL_GROUPS, "gid", true, null);
         if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
               String V = getTarget(TBL_GROUPS, "visible", "gid=" + q_(keys[i]));
               if (V != null) {
                  gT.put(keys[i], V);
               }
            }
         }
         maps[0] = gT;

         // categories
         HashMap<String, String> cT = new HashMap<String, String>();
         keys = getFields(TBL_CATEGORIES, "cid", true, null);
         if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
               String V = getTarget(TBL_CATEGORIES, "visible", "cid=" + keys[i]);
               if (V != null) {
                  cT.put(keys[i], V);
               }
            }
         }
         maps[1] = cT;

         // units
         HashMap<String, String[]> uT = new HashMap<String, String[]>();
         if (keys != null) {
            String[] targets = {"description", "visible"};
            for (int i = 0; i < keys.length; i++) {
               String tableName = TBL_PREFIX + keys[i];
               String[] dscVisibles = getMultiFields(tableName, targets, true, null, DELIMITER);
               if (dscVisibles != null) {
                  uT.put(tableName, dscVisibles);
               }
            }
         }
         maps[2] = uT;

         success = XExternalStorage.writeOnPublicStorage(
            "convertpad", "userpref.txt",  maps);
      } catch (Exception e) {
      }

      return success;
   }

   /**
    * Expects the array in the order backupPrefer writes it: groups, categories, units. Unit
    * visibility is applied by position, the visible part of the i-th saved "description|visible"
    * entry to the i-th uid in uid order.
    */
   private void restorePrefer(SQLiteDatabase db) throws Exception {
       Object O = XExternalStorage.readFromPublicStorage(
          "convertpad", "userpref.txt");

       HashMap<String, String> gT = null;
       HashMap<String, String[]> uT = null;
       HashMap<String, String> cT = null;

        // If the stored object is not a HashMap array, the maps stay null and the group loop below
        // throws, so the exception reaches the caller.
        try {
           O = (HashMap[])O;
           HashMap[] maps = (HashMap[])O;

           gT = maps[0];
           cT = maps[1];
           uT = maps[2];
        } catch (Exception e) {
        }

         // groups
         Set<String> keySet = gT.keySet();
         Iterator<String> it = keySet.iterator();
         while (it.hasNext()) {
            String k = it.next();
            String v = gT.get(k);

            ContentValues args = new ContentValues();
            args.put("visible", new Integer(v.trim()));
            update(TBL_GROUPS, args, "gid=" + q_(k));
         }

         // categories
         it = cT.keySet().iterator();
         while (it.hasNext()) {
            String k = it.next();
            String v = cT.get(k);

            ContentValues args = new ContentValues();
            // Unlike the group loop, the value is not trimmed before parsing.
            args.put("visible", new Integer(v));
            update(TBL_CATEGORIES, args, "cid=" + k);
         }

         // units
         it = uT.keySet().iterator();
         while (it.hasNext()) {
            String tableName = it.next();
            try {
               String[] visibles = uT.get(tableName);
               // Saved entries are matched to units by position in uid order; if the table has
               // more units than saved entries, the index exception ends this table and the loop
               // moves on to the next.
               String[] uids = getFields(tableName, "uid", true, "uid");
               if (uids != null) {
                  for (int i = 0; i < uids.length; i++) {
                     ContentValues args = new ContentValues();
                     args.put("visible", new Integer(visibles[i].substring(visibles[i].indexOf(DELIMITER) + 1).trim()));
                     update(tableName, args, "uid=" + uids[i]);
                  }
               }
            } catch (Throwable t) {
            }
         }

         gT.clear();
         cT.clear();
         uT.clear();
   }
}
