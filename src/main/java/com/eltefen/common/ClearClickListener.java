/*
 * Empties the search input on click; the text watcher then refilters the result list.
 */
package com.eltefen.common;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
	final SearchScreen panel;

	ClearClickListener(SearchScreen panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View view) {
		panel.searchInput.setText("");
	}
}
