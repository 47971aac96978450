/*
 * Checks the search screen: the crash handler and default rows at start, a dictionary copy made
 * only once, filtering and clearing, and the enter key opening the top row.
 */
package com.eltefen.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class SearchScreenTest extends AppTest {
    @Test
    public void startCopiesDictionaryOnceAndShowsDefaultWords() {
        // MyApplication has already run when the test starts, so its handler is in place.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        MainActivity main = startApp();
        assertEquals(Arrays.asList("a", "all", "and", "animal", "apple", "ask", "away"),
                rows((ListView) main.findViewById(ViewIds.resultList)));
        assertEquals(R.drawable.header, image(main, ViewIds.headerImage));
        assertEquals(R.drawable.footer, image(main, ViewIds.footerImage));
        File copy = main.getDatabasePath("a");
        // Backdating the copy and starting again shows the file is not rewritten once it exists.
        copy.setLastModified(0);
        startApp();
        assertEquals(0, copy.lastModified());
        Throwable[] seen = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> seen[0] = crash);
        Throwable crash = new Error();
        // Built with a null context, CrashHandler still hands the throwable to the default handler
        // set just before.
        new CrashHandler(null).uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, seen[0]);
    }

    @Test
    public void typingFiltersAndClearingRestoresTheDefault() {
        MainActivity main = startApp();
        EditText input = main.findViewById(ViewIds.searchInput);
        ListView list = main.findViewById(ViewIds.resultList);
        input.setText("ca\n");
        // The newline is kept out of the input.
        assertEquals("ca", input.getText().toString());
        assertEquals(Arrays.asList("cake", "call", "car", "cat", "cat food"), rows(list));
        main.findViewById(ViewIds.clearButton).performClick();
        assertEquals("", input.getText().toString());
        // Clearing brings back the default query's rows, starting with "a".
        assertEquals("a", rows(list).get(0));
    }

    @Test
    public void enterOpensTheFirstRowShown() {
        MainActivity main = startApp();
        EditText input = main.findViewById(ViewIds.searchInput);
        input.setText("go");
        // The cursor is placed after "go" before pressing enter, and the first row for "go" is
        // "good".
        input.setSelection(2);
        input.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        next(main, WordActivity.class);
        assertEquals("good", DictionaryState.getCurrentWord().getWord());
    }
}
