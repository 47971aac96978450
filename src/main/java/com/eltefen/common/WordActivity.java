/*
 * Creates a WordDetailActivity on itself in onCreate without keeping a reference to it.
 */
package com.eltefen.common;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts WordDetailActivity for DictionaryState's current word.
 */
public final class WordActivity extends Activity {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WordDetailActivity(this);
    }
}
