/*
 * Refilters the search list on every edit and strips a trailing newline, so Enter never stays in
 * the input.
 */
package com.eltefen.common;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher { 
	final SearchScreen panel;
    
    SearchTextWatcher(SearchScreen panel){
    	this.panel = panel;
    }

	@Override
	public final void afterTextChanged(Editable editable) {
		String str = editable.toString();
		// Only the last character is checked, so "abc\n" becomes "abc"; the delete is itself an
		// edit, so the watcher runs again and finds no newline.
		if (!str.equals("")
				&& str.charAt(str.length() - 1) == '\n') {
			editable.delete(str.length() - 1, str.length());
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence text,
			int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence text,
			int start, int before, int count) {
		panel.filter();
	}
}
