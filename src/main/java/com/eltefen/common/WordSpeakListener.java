/*
 * On each click speaks fixed text in a fixed language through SpeechTask, defaulting to
 * wordLanguage; SentenceSpeakListener reuses it with translationLanguage.
 */
package com.eltefen.common;

import android.view.View;

/**
 * Speaks the word in its language; the button hides and its progress view shows meanwhile.
 */
class WordSpeakListener implements View.OnClickListener {
    final WordDetailActivity detail;
    private final View button;
    private final View progress;
    private final String language;
    private final String text;

    WordSpeakListener(WordDetailActivity detail, View button, View progress, String text) {
        this(detail, button, progress, DictionaryState.wordLanguage, text);
    }

    WordSpeakListener(WordDetailActivity detail, View button, View progress, String language,
            String text) {
        this.detail = detail;
        this.button = button;
        this.progress = progress;
        this.language = language;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // A new task on every click, since an AsyncTask instance may be executed only once.
        new SpeechTask(button, progress).execute(new String[] { language, text });
    }
}
