/*
 * Checks the word screen opened from a search: its title and translation and copying them, the
 * examples and the word's audio after loading, the remembered example box, the no-network toast,
 * chunked speech, and a star that persists. Speech is observed through the recorded MediaPlayers.
 */
package com.eltefen.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;
import static org.robolectric.shadows.ShadowMediaPlayer.State.PREPARED;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class WordScreenTest extends AppTest {
    @Test
    public void showsTheWordAndCopiesTitleTranslationAndExample() {
        WordActivity word = openWord("cat");
        TextView title = word.findViewById(ViewIds.wordTitle);
        TextView translation = word.findViewById(ViewIds.translationText);
        // The title joins the word and its phonetic in parentheses.
        assertEquals("cat (kæt)", title.getText().toString());
        assertEquals("gato (animal)", translation.getText().toString());
        title.performClick();
        // The title's copy dialog holds more than one choice; item 1 gives the full title.
        assertEquals("cat (kæt)", copy(word, 1));
        translation.performClick();
        assertEquals("gato (animal)", copy(word, 0));
        runTasks();
        ListView examples = word.findViewById(ViewIds.exampleList);
        // Position 1 is the second example in word order.
        examples.getOnItemLongClickListener().onItemLongClick(examples, null, 1, 0);
        assertEquals("cat food - comida para gatos", copy(word, 0));
    }

    @Test
    public void examplesLoadWithTheWordsAudioAndTheirBoxIsRemembered() {
        WordActivity word = openWord("cat");
        runTasks();
        assertEquals(Arrays.asList("black cat - gato negro", "cat food - comida para gatos"),
                rows((ListView) word.findViewById(ViewIds.exampleList)));
        // Opening the word plays it once loading ends, before any button is pressed.
        assertSpeaks("en", "cat", players.get(0));
        assertEquals(STARTED, shadowOf(players.get(0)).getState());
        ((CheckBox) word.findViewById(ViewIds.exampleCheckBox)).setChecked(false);

        // The unchecked box was saved, so the next word opens with examples hidden and no audio
        // until the box is checked.
        WordActivity next = openWord("good");
        runTasks();
        CheckBox box = next.findViewById(ViewIds.exampleCheckBox);
        assertFalse(box.isChecked());
        assertEquals(View.GONE, next.findViewById(ViewIds.exampleSection).getVisibility());
        // Still one player: nothing loaded or spoke for "good" while the box was off.
        assertEquals(1, players.size());
        // Checking loads the examples and plays the word, adding the second player.
        box.setChecked(true);
        runTasks();
        assertEquals(View.VISIBLE, next.findViewById(ViewIds.exampleSection).getVisibility());
        assertEquals(Arrays.asList("good day - buen día", "good morning - buenos días"),
                rows((ListView) next.findViewById(ViewIds.exampleList)));
        assertEquals(2, players.size());
    }

    @Test
    public void withoutNetworkAToastShowsAndNothingPlays() {
        // With no active network the speech request ends at a toast, so no player is ever made.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openWord("cat");
        runTasks();
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        assertTrue(players.isEmpty());
    }

    @Test
    public void speakerButtonsPlayTheirTextChunkByChunk() {
        WordActivity word = openWord("hello");
        runTasks();
        // Drops the player made when the word opened, so the indexes below start with the button
        // presses.
        players.clear();
        word.findViewById(ViewIds.speakWordButton).performClick();
        runTasks();
        assertSpeaks("en", "hello", players.get(0));
        View button = word.findViewById(ViewIds.speakTranslationButton);
        button.performClick();
        // The progress view shows while the task waits in the paused executor.
        assertEquals(View.VISIBLE, word.findViewById(ViewIds.speakTranslationProgress).getVisibility());
        runTasks();
        assertEquals(View.VISIBLE, button.getVisibility());
        // The long translation is split into two chunks, each with its own player.
        assertEquals(3, players.size());
        assertSpeaks("es", "hola; saludo que se usa al encontrarse con alguien, por la mañana, por la tarde o ", players.get(1));
        assertSpeaks("es", "por la noche, o al contestar el teléfono", players.get(2));
        assertEquals(STARTED, shadowOf(players.get(1)).getState());
        // The second chunk waits prepared until the first finishes.
        assertEquals(PREPARED, shadowOf(players.get(2)).getState());
        // 500 ms is the reported length, so the first chunk ends and the next starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(END, shadowOf(players.get(1)).getState());
        assertEquals(STARTED, shadowOf(players.get(2)).getState());
        // Makes the second chunk's source fail when set, for the next press.
        ShadowMediaPlayer.addException(shadowOf(players.get(2)).getDataSource(), new IOException());
        button.performClick();
        runTasks();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The first chunk of the new press still plays to its end.
        assertEquals(END, shadowOf(players.get(3)).getState());
    }

    @Test
    public void theStarSurvivesReopeningTheWord() {
        WordActivity word = openWord("cat");
        assertEquals(IconIds.favoriteOffIcon, image(word, ViewIds.favoriteButton));
        word.findViewById(ViewIds.favoriteButton).performClick();
        assertEquals(IconIds.favoriteOnIcon, image(word, ViewIds.favoriteButton));
        // Reopening the word reads the favourite flag from the table, so the star stays on.
        assertEquals(IconIds.favoriteOnIcon, image(openWord("cat"), ViewIds.favoriteButton));
    }
}
