/*
 * Reads a word's examples off the main thread, then on the main thread refills the detail's shared
 * list and marks it loaded.
 */
package com.eltefen.common;

import android.os.AsyncTask;

import java.util.List;

/**
 * Loads the word's examples, shows them, then plays the word's audio.
 */
final class ExampleAudioTask extends AsyncTask<Void, Void, List<String>> {
    final WordDetailActivity detail;
    private final WordInfo word;

    ExampleAudioTask(WordDetailActivity detail, WordInfo word) {
        this.detail = detail;
        this.word = word;
    }

    @Override
    protected final List<String> doInBackground(Void... params) {
        return DatabaseHolder.getInstance().findExamples(word);
    }

    @Override
    protected final void onPostExecute(List<String> examples) {
        // The list is refilled in place because ExampleAdapter was built on this same list object.
        detail.examples.clear();
        detail.examples.addAll(examples);
        detail.exampleLoaded = true;
        detail.exampleAdapter.notifyDataSetChanged();
        // A new SpeechTask starts only after the examples are shown, so the word is spoken once
        // loading ends.
        new SpeechTask(detail.findViewById(ViewIds.speakWordButton),
                detail.findViewById(ViewIds.speakWordProgress))
                .execute(new String[] { DictionaryState.wordLanguage, word.getWord() });
    }
}
