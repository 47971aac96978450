/*
 * A WordSpeakListener fixed to translationLanguage, so the given text is spoken in the
 * translation's language.
 */
package com.eltefen.common;

import android.view.View;

/**
 * Speaks the translation in the translation's language.
 */
final class SentenceSpeakListener extends WordSpeakListener {
    SentenceSpeakListener(WordDetailActivity detail, View button, View progress, String text) {
        super(detail, button, progress, DictionaryState.translationLanguage, text);
    }
}
