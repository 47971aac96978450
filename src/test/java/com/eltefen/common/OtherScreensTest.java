/*
 * Checks the favourites list and the translate screen end to end, starting from the search screen.
 */
package com.eltefen.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class OtherScreensTest extends AppTest {
    @Test
    public void favouritesListStarredWordsOpenThemAndDropUnstarredOnes() {
        openWord("dog").findViewById(ViewIds.favoriteButton).performClick();
        openWord("cat").findViewById(ViewIds.favoriteButton).performClick();
        MainActivity main = startApp();
        main.findViewById(ViewIds.favoriteButton).performClick();
        // Builds FavoriteActivity from the intent the favourites button started, keeping the
        // controller to pause and resume it later.
        ActivityController<FavoriteActivity> favorites = Robolectric.buildActivity(FavoriteActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ListView list = favorites.get().getListView();
        // Rows come back sorted by word, not in starring order.
        assertEquals(Arrays.asList("cat", "dog"), rows(list));
        list.performItemClick(null, 0, 0);
        // Opens cat from row 0 and unstars it.
        next(favorites.get(), WordActivity.class).findViewById(ViewIds.favoriteButton).performClick();
        // Pausing and resuming re-runs the query in onResume, which drops the unstarred word.
        favorites.pause().resume();
        assertEquals(Arrays.asList("dog"), rows(list));
    }

    @Test
    public void translateReplacesTheWordsTheDictionaryHolds() {
        MainActivity main = startApp();
        main.findViewById(ViewIds.translateButton).performClick();
        TranslateActivity translate = next(main, TranslateActivity.class);
        TextView input = translate.findViewById(ViewIds.translateInput);
        TextView result = translate.findViewById(ViewIds.translateResult);
        input.setText("The  black Cat sleeps");
        translate.findViewById(ViewIds.translateButton).performClick();
        // The doubled space collapses, "Cat" matches despite its case, and "sleeps", absent from
        // the dictionary, stays as typed.
        assertEquals("el, la negro gato (animal) sleeps", result.getText().toString());
    }
}
