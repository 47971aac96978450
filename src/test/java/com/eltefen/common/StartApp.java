/*
 * A runnable entry point: starts the app, types the word system property into the search input,
 * empty when unset, and prints each row shown.
 */
package com.eltefen.common;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** The README's start: types -Dword into the search input and prints the rows shown. */
public class StartApp extends AppTest {
    @Test
    public void start() {
        MainActivity main = startApp();
        ((TextView) main.findViewById(ViewIds.searchInput)).setText(System.getProperty("word", ""));
        rows((ListView) main.findViewById(ViewIds.resultList)).forEach(System.out::println);
    }
}
