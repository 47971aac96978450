/*
 * Opens a copy dialog whose only choice is the translation text as shown at click time.
 */
package com.eltefen.common;

import android.view.View;
import android.widget.TextView;

/**
 * Offers the shown translation to copy.
 */
final class TranslationClickListener implements View.OnClickListener {
    final WordDetailActivity detail;
    private final TextView translationText;

    TranslationClickListener(WordDetailActivity detail, TextView translationText) {
        this.detail = detail;
        this.translationText = translationText;
    }

    @Override
    public final void onClick(View view) {
        // The text is read on each click, not when the listener is made, so it follows any later
        // change to the view.
        ClipboardDialog.showCopyDialog(detail.activity,
                new CharSequence[] { translationText.getText().toString() });
    }
}
