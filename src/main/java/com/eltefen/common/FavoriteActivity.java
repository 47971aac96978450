/*
 * Shows the favourites table through WordCursorAdapter and opens the tapped word through
 * DictionaryState.
 */
package com.eltefen.common;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.core.FavoriteDatabaseHolder;

/**
 * Lists the favourite words; a tapped one opens its word screen.
 */
public final class FavoriteActivity extends ListActivity {
    private WordCursorAdapter adapter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The panel is null because this list is never filtered, and the cursor stays null until
        // onResume supplies one.
        setListAdapter(adapter = new WordCursorAdapter(null, this, null));
    }

    // re-read on every return, so a word unstarred on its screen leaves the list
    @Override
    protected final void onResume() {
        super.onResume();
        adapter.changeCursor(FavoriteDatabaseHolder.getInstance().query());
    }

    @Override
    protected final void onListItemClick(ListView list, View view, int position, long id) {
        // getItem moves the adapter's cursor to the row, which openWord then reads.
        DictionaryState.openWord(this, (Cursor) adapter.getItem(position));
    }
}
