/*
 * Base for a search screen: the constructor sets the subclass's layout, finds the input and list,
 * and routes row taps to openWord. Subclasses supply the query and keep cursor pointing at the
 * rows the list shows.
 */
package com.eltefen.common;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.core.BasePanel;

/**
 * A screen with a search input over a list of results; a tapped row opens its word.
 */
abstract class BaseSearchActivity extends BasePanel implements AdapterView.OnItemClickListener {
    final EditText searchInput;
    final ListView resultList;
    Cursor cursor;
    WordCursorAdapter adapter;

    BaseSearchActivity(Activity activity) {
        super(activity);
        // Runs before the lookups below, which would find nothing without a layout; getLayoutId is
        // called during construction, so an override cannot rely on subclass fields.
        setLayout(getLayoutId());
        searchInput = (EditText) findViewById(ViewIds.searchInput);
        resultList = (ListView) findViewById(ViewIds.resultList);
        resultList.setOnItemClickListener(this);
    }

    protected abstract Cursor query(CharSequence text);

    protected abstract void filter();

    protected abstract int getLayoutId();

    final void openWord(int position) {
        cursor.moveToPosition(position);
        DictionaryState.openWord(activity, cursor);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openWord(position);
    }
}
