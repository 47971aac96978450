/*
 * When the word title is tapped, offers a copy dialog with two choices: the bare word, or the full
 * styled title including its phonetic part.
 */
package com.eltefen.common;

import android.text.SpannableString;
import android.view.View;

final class CopyWordListener implements View.OnClickListener {
	final WordDetailActivity detail;
	private final WordInfo word;
	private final SpannableString text;

	CopyWordListener(WordDetailActivity detail, WordInfo word,
			SpannableString text) {
		this.detail = detail;
		this.word = word;
		this.text = text;
	}

	@Override
	public final void onClick(View view) {
		ClipboardDialog.showCopyDialog(detail.activity,
				new CharSequence[] { word.getWord(), text });
	}
}
