/*
 * On each button press splits the typed text on runs of whitespace, replaces every word the
 * dictionary holds with its translation, and shows the joined result.
 */
package com.eltefen.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

/**
 * Translates typed text word by word: a word the dictionary holds becomes its translation, others
 * stay as typed.
 */
public final class TranslateActivity extends Activity implements View.OnClickListener {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.translateLayout);
        findViewById(ViewIds.translateButton).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        StringBuilder result = new StringBuilder();
        // Trimming, then splitting on \s+, collapses extra spaces: "The  black Cat sleeps" gives
        // four words.
        for (String word : ((TextView) findViewById(ViewIds.translateInput)).getText().toString().trim().split("\\s+")) {
            String translation = DatabaseHolder.getInstance().translate(word);
            // Each word gets a leading space and the final trim drops the first one, so "Cat" and
            // "sleeps" yield "gato (animal) sleeps".
            result.append(' ').append(translation == null ? word : Html.fromHtml(translation));
        }
        ((TextView) findViewById(ViewIds.translateResult)).setText(result.toString().trim());
    }
}
