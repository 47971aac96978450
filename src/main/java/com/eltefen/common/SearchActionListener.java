/*
 * Opens the first search result when the editor reports an Enter key event and the current cursor
 * holds at least one row.
 */
package com.eltefen.common;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchActionListener implements TextView.OnEditorActionListener {

	final SearchScreen panel;

	SearchActionListener(SearchScreen panel) {
		this.panel = panel;
	}

	@Override
	public final boolean onEditorAction(TextView textView,
			int actionId, KeyEvent event) {
		if ((event != null)
				&& (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
				&& (panel.cursor.getCount() > 0)) {
			panel.openWord(0);
		}
		// Returning false leaves the action unconsumed, so the editor still runs its default
		// handling.
		return false;
	}
}
