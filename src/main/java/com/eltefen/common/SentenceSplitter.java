/*
 * Cuts text into chunks for speech requests. While more than 90 characters remain, each chunk ends
 * at the first separator at or after index 80.
 */
package com.eltefen.common;

import java.util.ArrayList;
import java.util.List;

final class SentenceSplitter {
    private List sentences = new ArrayList();

    final char[] separators = new char[] {',', '.', ';', ':', '?', '!', ' '};

    public SentenceSplitter(String text) {

        while (text.length() > 90) {
            int i = 80;
            // Example: a 100-character text with a space at index 85 gives chunks of 86 and 14
            // characters, and the separator stays at the end of the first. With no separator, the
            // whole remainder becomes one chunk.
            while ((i < text.length() - 1)
                    && (!(isSeparator(text.charAt(i))))) {
                i++;
            }

            String sentence = text.substring(0, i + 1);
            text = text.substring(i + 1);
            sentences.add(sentence);
        }
        if (text.length() > 0) {
            sentences.add(text);
        }
    }

    private boolean isSeparator(char input) {
        boolean isSeparator = false;

        for (int i = 0; i < separators.length; i++) {
            if (input == separators[i]) {
                isSeparator = true;
                break;
            }
        }

        return isSeparator;
    }

    public final List getSentences() {
        return sentences;
    }
}
