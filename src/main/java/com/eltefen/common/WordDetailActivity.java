/*
 * Builds the detail panel for DictionaryState's current word. It shows a styled title with the
 * phonetic, the HTML translation, and an example list whose visibility is a toggle saved in
 * SharedPreferences. It also binds speech buttons for the word and its translation and a favorite
 * toggle. Listeners get this panel and call back into playWordAudio and updateFavoriteIcon. The
 * constructor's order matters: the window feature is requested before the layout is set, and
 * favoriteButton is assigned before updateFavoriteIcon reads it.
 */
package com.eltefen.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.core.BasePanel;
import com.core.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public final class WordDetailActivity extends BasePanel {

    ExampleAdapter exampleAdapter;

    List examples = new ArrayList();

    final View exampleSection; 
    final View detailSection;

    private ImageView favoriteButton;
    
    /**
     * Preference key for the examples toggle; a missing key reads as true.
     */
    final String exampleKey = "bShowWordExample";

    boolean exampleLoaded = false;

    public WordDetailActivity(Activity activity) {
        super(activity);
        // Android requires window features to be requested before content is added, so this comes
        // before setLayout.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setLayout(LayoutIds.wordDetailLayout);

        final WordInfo wordInfo = DictionaryState.getCurrentWord();

        // A null phonetic leaves only a trailing space, as in "cat "; otherwise the title is "cat
        // (kat)".
        String phonetic = wordInfo.getPhonetic() == null ? "" : "(" + wordInfo.getPhonetic() + ")";
        String title = wordInfo.getWord() + " " + phonetic;
        
        SpannableString wordSpan = new SpannableString(title);
        // Both spans start where the word ends, so only " (phonetic)" is normal weight at 70%
        // size; for "cat (kat)" they cover indices 3 to 9.
        wordSpan.setSpan(new StyleSpan(Typeface.NORMAL),
                wordInfo.getWord().length(), title.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordSpan.setSpan(new RelativeSizeSpan(0.7F),
                wordInfo.getWord().length(), title.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView wordTitle = (TextView) findViewById(ViewIds.wordTitle);

        wordTitle.setText(wordSpan);

        wordTitle.setOnClickListener(new CopyWordListener(this, wordInfo, wordSpan));

        TextView translationText = (TextView) findViewById(ViewIds.translationText);
        // The translation is stored as HTML and rendered as styled text.
        translationText.setText(Html.fromHtml(wordInfo.getTranslation()));
        translationText.setOnClickListener(new TranslationClickListener(this, translationText));

        ListView exampleList = (ListView) findViewById(ViewIds.exampleList);
        exampleList.setAdapter(exampleAdapter = new ExampleAdapter(this));

        exampleList
                .setOnItemLongClickListener(new ItemLongClickListener(this));

        CheckBox exampleCheck = (CheckBox) findViewById(ViewIds.exampleCheckBox);
        exampleSection = findViewById(ViewIds.exampleSection);
        detailSection = findViewById(ViewIds.detailSection);
        // Preferences file named after the package, private to the app.
        SharedPreferences preferences = activity.getSharedPreferences(
                activity.getPackageName(), Context.MODE_PRIVATE);
        boolean showExamples = preferences.getBoolean(exampleKey, true);
        if (showExamples) {
            exampleCheck.setChecked(true);
        } else {
            exampleCheck.setChecked(false);
            exampleSection.setVisibility(View.GONE);
        }
        exampleCheck.setOnCheckedChangeListener(new ExampleCheckListener(
                this, preferences, wordInfo));

        // ExampleAudioTask starts on open only when examples are enabled.
        if (showExamples) {
            playWordAudio(wordInfo);
        }

        // Bind speaker buttons
        View speakerPanel = findViewById(ViewIds.speakerPanel);
        // The translation's HTML is converted to plain text before it is given to the speech
        // listener.
        bindSpeakButtons(speakerPanel, wordInfo.getWord(), Html.fromHtml(wordInfo.getTranslation()).toString());
        
        // Bind favorite button
        favoriteButton = (ImageView) findViewById(ViewIds.favoriteButton);
        // favoriteButton must be set here, before updateFavoriteIcon dereferences it.
        favoriteButton.setOnClickListener(new FavoriteClickListener(this, wordInfo));
        
        updateFavoriteIcon(wordInfo);
    }


    /**
     * Looks up the word and translation speaker buttons and their progress views inside container,
     * then gives each button a listener for its own text.
     */
    final void bindSpeakButtons(View container, final String word,
            final String translation) {
        final View speakWordButton = container.findViewById(ViewIds.speakWordButton);
        final View speakWordProgress = container
                .findViewById(ViewIds.speakWordProgress);
        speakWordButton.setOnClickListener(new WordSpeakListener(this,
                speakWordButton, speakWordProgress, word));
        final View speakTranslationButton = container
                .findViewById(ViewIds.speakTranslationButton);
        final View speakTranslationProgress = container
                .findViewById(ViewIds.speakTranslationProgress);
        speakTranslationButton.setOnClickListener(new SentenceSpeakListener(this,
                speakTranslationButton, speakTranslationProgress, translation));
    }

    final void playWordAudio(WordInfo wordInfo) {
        // Without a network it shows a short toast and starts no task.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, StringIds.networkErrorText, Toast.LENGTH_SHORT).show();
            return;
        }
        // A new task is created on each call, because an AsyncTask instance can run only once.
        new ExampleAudioTask(this, wordInfo).execute(new Void[0]);
    }

    /**
     * The icon follows wordInfo.isFavorite, so call this after that flag changes.
     */
    final void updateFavoriteIcon(WordInfo wordInfo){
        if (wordInfo.isFavorite()) {
            favoriteButton.setImageResource(IconIds.favoriteOnIcon);
        } else {
            favoriteButton.setImageResource(IconIds.favoriteOffIcon);
        }
    }
}
