package com.calbevel.mobile.android.gen.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base of an app database: C is the context and db the open database. A subclass builds its
 * tables in createDB (first open) and migrates them in upgradeDB (new version); db is already set
 * when either runs.
 */
public abstract class DBHelper extends SQLiteOpenHelper {

	protected Context C;
	protected SQLiteDatabase db;

	public DBHelper(Context c, String name, int version) {
		super(c, name, null, version);
		C = c;
	}

	public DBHelper open() {
		db = getWritableDatabase();
		return this;
	}

	@Override
	public void close() {
		super.close();
		db = null;
	}

	@Override
	public void onCreate(SQLiteDatabase d) {
		db = d;
		createDB();
	}

	@Override
	public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
		db = d;
		upgradeDB();
	}

	protected abstract void createDB();

	protected abstract void upgradeDB();

	/**
	 * Names of the tables that match an SQL LIKE pattern; null when they can't be read.
	 */
	protected static String[] getTables4DB(SQLiteDatabase d, String pattern) {
		try (Cursor c = d.rawQuery("select name from sqlite_master where type='table' and name like ?",
				new String[] { pattern })) {
			String[] names = new String[c.getCount()];
			for (int i = 0; c.moveToNext(); i++) names[i] = c.getString(0);
			return names;
		} catch (Exception e) {
			return null;
		}
	}

	protected static void dropTable(SQLiteDatabase d, String table) {
		d.execSQL("drop table if exists " + q_(table));
	}

	/**
	 * Drops every table of the app, leaving SQLite's and Android's own.
	 */
	protected static void dropTablesAll(SQLiteDatabase d) {
		String[] names = getTables4DB(d, "%");
		if (names == null) return;
		for (String n : names)
			if (!n.startsWith("sqlite_") && !n.equals("android_metadata")) dropTable(d, n);
	}

	/**
	 * The text as an SQL string literal, quotes escaped.
	 */
	public static String q_(String s) {
		return DatabaseUtils.sqlEscapeString(s);
	}
}
