/*
 * Opens TranslateActivity from the search screen's host activity when the translate button is
 * tapped.
 */
package com.eltefen.common;

import android.content.Intent;
import android.view.View;

final class TranslateClickListener implements View.OnClickListener {
	final SearchScreen panel;

	TranslateClickListener(SearchScreen panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View view) {
		panel.activity.startActivity(new Intent(panel.activity,
				TranslateActivity.class));
	}
}
