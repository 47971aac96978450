/*
 * Binds rows with the columns _id, word, translation, phonetic into two-line list items, and when
 * filtered asks SearchScreen for new rows.
 */
package com.eltefen.common;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Shows each row's word and translation. The panel may be null where the rows are never filtered.
 */
final class WordCursorAdapter extends CursorAdapter {
    final SearchScreen panel;

    WordCursorAdapter(SearchScreen panel, Context context, Cursor cursor) {
        // Flags 0 leaves out automatic requery, so rows change only through changeCursor.
        super(context, cursor, 0);
        this.panel = panel;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(1));
        ((TextView) view.findViewById(android.R.id.text2)).setText(Html.fromHtml(cursor.getString(2)));
    }

    /** Swaps in the rows for constraint, keeping the panel's cursor in step. */
    @Override
    public final Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // Storing the same cursor in panel.cursor keeps openWord's positions in line with the rows
        // shown; panel must be non-null whenever filtering runs.
        Cursor rows = panel.cursor = panel.query(constraint);
        changeCursor(rows);
        return rows;
    }
}
