/*
 * Shared Robolectric setup and helpers for the app's tests: background tasks are held in a paused
 * executor until runTasks, every created MediaPlayer is recorded, and helpers start screens, read
 * list rows, and check speech URLs, icons and copied text. Tests drive the app through the same
 * views a user taps.
 */
package com.eltefen.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.text.ClipboardManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    final PausedExecutorService tasks = new PausedExecutorService();
    final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    @Before
    public final void hostParts() {
        // AsyncTasks queue here instead of running, so a test can check state before the work
        // runs.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        // Every media source reports 500 ms of playback and no preparation delay, so idling the
        // looper 500 ms finishes one chunk.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    static MainActivity startApp() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Builds the activity from the intent the given one last started.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static WordActivity openWord(String word) {
        MainActivity main = startApp();
        ((TextView) main.findViewById(ViewIds.searchInput)).setText(word);
        ((ListView) main.findViewById(ViewIds.resultList)).performItemClick(null, 0, 0);
        return next(main, WordActivity.class);
    }

    void runTasks() {
        // Loops because work finished on the main looper can queue more tasks, as when loaded
        // examples start speech.
        do {
            tasks.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        } while (tasks.hasQueuedTasks());
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row's view is built through the adapter to read its text1.
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(android.R.id.text1))
                    .getText().toString());
        }
        return rows;
    }

    static void assertSpeaks(String language, String text, MediaPlayer player) {
        // Expects the URL getSpeechUrl gives with the default server, so it fails if speech.server
        // is set.
        assertEquals(DataSource.toDataSource("http://localhost:8080/speech?tl=" + language + "&q=" + Uri.encode(text)),
                shadowOf(player).getDataSource());
    }

    static int image(Activity activity, int viewId) {
        return shadowOf(((ImageView) activity.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    static String copy(Activity activity, int item) {
        // Clicks the given item of the latest dialog, then reads what reached the clipboard.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        return ((ClipboardManager) activity.getSystemService("clipboard")).getText().toString();
    }
}
