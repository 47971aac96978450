/*
 * Gives read-only access to the bundled dictionary's words table, opened once by init from the
 * copied file and shared through getInstance, which is null before init. query feeds the search
 * list by prefix, findExamples lists other entries that contain a word, and translate looks up one
 * word exactly.
 */
package com.eltefen.common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Html;

import java.util.ArrayList;
import java.util.List;

/**
 * The bundled dictionary, copied by SearchScreen to the database path "a".
 */
final class DatabaseHolder {
    private static DatabaseHolder instance;

    private final SQLiteDatabase db;

    private DatabaseHolder(SQLiteDatabase db) {
        this.db = db;
    }

    static void init(Context context) {
        instance = new DatabaseHolder(SQLiteDatabase.openDatabase(
                context.getDatabasePath("a").getPath(), null, SQLiteDatabase.OPEN_READONLY));
    }

    static DatabaseHolder getInstance() {
        return instance;
    }

    /** The entries that start with text: _id, word, translation, phonetic. */
    final Cursor query(CharSequence text) {
        // Appending % turns text into a prefix match: "ca" becomes "ca%" and finds cake, call, car
        // and cat.
        return db.rawQuery("SELECT _id, word, translation, phonetic FROM words WHERE word LIKE ? ORDER BY word",
                new String[] { text + "%" });
    }

    /** "phrase - translation" of each other entry that holds word as a whole word. */
    final List<String> findExamples(WordInfo word) {
        List<String> examples = new ArrayList<String>();
        // Padding the stored word with spaces lets "% cat %" match "black cat" as " black cat "
        // but not a longer word that only starts with cat; the _id test drops the word's own
        // entry.
        Cursor cursor = db.rawQuery("SELECT word, translation FROM words WHERE ' ' || word || ' ' LIKE ? AND _id <> ? ORDER BY word",
                new String[] { "% " + word.getWord() + " %", String.valueOf(word.getId()) });
        while (cursor.moveToNext()) {
            // fromHtml reduces the stored translation markup to text for the one-line row.
            examples.add(cursor.getString(0) + " - " + Html.fromHtml(cursor.getString(1)));
        }
        cursor.close();
        return examples;
    }

    /** The translation of word, ignoring case, or null when the dictionary lacks it. */
    final String translate(String word) {
        // NOCASE lets a typed "Cat" find the entry "cat".
        Cursor cursor = db.rawQuery("SELECT translation FROM words WHERE word = ? COLLATE NOCASE",
                new String[] { word });
        String translation = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return translation;
    }
}
