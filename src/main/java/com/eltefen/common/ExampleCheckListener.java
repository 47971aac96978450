/*
 * Reacts to the example check box: stores its state under detail.exampleKey, shows or hides the
 * example section, and on a check while nothing is loaded calls playWordAudio.
 */
package com.eltefen.common;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

/**
 * Saves the example check box, shows or hides the examples, and loads them when first shown.
 */
final class ExampleCheckListener implements CompoundButton.OnCheckedChangeListener {
    final WordDetailActivity detail;
    private final SharedPreferences preference;
    private final WordInfo word;

    ExampleCheckListener(WordDetailActivity detail, SharedPreferences preference, WordInfo word) {
        this.detail = detail;
        this.preference = preference;
        this.word = word;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        preference.edit().putBoolean(detail.exampleKey, checked).apply();
        detail.exampleSection.setVisibility(checked ? View.VISIBLE : View.GONE);
        // exampleLoaded keeps a later re-check from loading again once ExampleAudioTask has filled
        // the list.
        if (checked && !detail.exampleLoaded) {
            detail.playWordAudio(word);
        }
    }
}
