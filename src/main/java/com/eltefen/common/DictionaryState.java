/*
 * Holds static state shared by the screens: the language pair, the default query, the header and
 * footer images, the speech server and the word last opened. openWord sets currentWord and starts
 * the word screen; getCurrentWord returns it afterwards.
 */
package com.eltefen.common;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.core.FavoriteDatabaseHolder;

/**
 * What the screens share: the default query, the images, the current word and the speech service.
 */
final class DictionaryState {
    static final String wordLanguage = "en";
    static final String translationLanguage = "es";

    /** The speech service; the system property speech.server points it elsewhere. */
    static final String speechServer = System.getProperty("speech.server", "http://localhost:8080/speech");

    private static WordInfo currentWord;

    static String getDefaultQuery() {
        return "a";
    }

    static int getHeaderIcon() {
        return R.drawable.header;
    }

    static int getFooterIcon() {
        return R.drawable.footer;
    }

    static WordInfo getCurrentWord() {
        return currentWord;
    }

    /** Makes the cursor's row the current word, flagged when a favourite, and opens it. */
    static void openWord(Activity activity, Cursor cursor) {
        // Columns are read by position as _id, word, translation, phonetic, the order both
        // DatabaseHolder.query and the favorites table give; the cursor must already sit on the
        // row.
        int id = cursor.getInt(0);
        currentWord = new WordInfo(id, cursor.getString(1), cursor.getString(2), cursor.getString(3),
                FavoriteDatabaseHolder.getInstance().contains(id));
        activity.startActivity(new Intent(activity, WordActivity.class));
    }

    static String getSpeechUrl(String language, String text) {
        // For language "en" and text "black cat" this gives the server followed by
        // "?tl=en&q=black%20cat".
        return speechServer + "?tl=" + language + "&q=" + Uri.encode(text);
    }
}
