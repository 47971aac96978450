/*
 * Keeps favourite words in a small SQLite table of their own, holding id, word, translation and
 * phonetic so the list can be shown without the bundled dictionary. One shared instance is made by
 * init with the application context and handed out by getInstance, which returns null until init
 * has run. Rows are keyed by the dictionary entry's _id, so contains, add and remove all work on
 * that id.
 */
package com.core;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourite words, in the app's own database "favorites".
 */
public final class FavoriteDatabaseHolder extends SQLiteOpenHelper {
    private static FavoriteDatabaseHolder instance;

    private FavoriteDatabaseHolder(Context context) {
        super(context, "favorites", null, 1);
    }

    public static void init(Context context) {
        instance = new FavoriteDatabaseHolder(context.getApplicationContext());
    }

    public static FavoriteDatabaseHolder getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, word TEXT, translation TEXT, phonetic TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean contains(int id) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "favorites", "_id = ?",
                new String[] { String.valueOf(id) }) > 0;
    }

    public void add(int id, String word, String translation, String phonetic) {
        // INSERT OR REPLACE makes adding a duplicate id overwrite that row instead of failing; the
        // values go in table column order.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO favorites VALUES (?, ?, ?, ?)",
                new Object[] { id, word, translation, phonetic });
    }

    public void remove(int id) {
        getWritableDatabase().delete("favorites", "_id = ?", new String[] { String.valueOf(id) });
    }

    /** All favourites by word, with the columns of DatabaseHolder.query. */
    public Cursor query() {
        return getReadableDatabase().query("favorites", null, null, null, null, null, "word");
    }
}
