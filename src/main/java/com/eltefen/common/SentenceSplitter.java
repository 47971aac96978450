package com.eltefen.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Text over 90 characters is cut at the first separator at or after index 80, keeping that
 * separator. For example, 100 characters with a space at 85 gives 86 characters plus 14. Empty
 * text yields no chunks.
 */
final class SentenceSplitter {
    private List sentences = new ArrayList();

    final char[] separators = new char[] {',', '.', ';', ':', '?', '!', ' '};

    public SentenceSplitter(String parameter) {

        while (parameter.length() > 90) {
            int i = 80;
            while ((i < parameter.length() - 1)
                    && (!(isSeparator(parameter.charAt(i))))) {
                i++;
            }

            String str1 = parameter.substring(0, i + 1);
            parameter = parameter.substring(i + 1);
            sentences.add(str1);
        }
        if (parameter.length() > 0) {
            sentences.add(parameter);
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
