/*
 * Collects the view ids used by the search, word and translate layouts so code refers to them in
 * one place.
 */
package com.eltefen.common;

/**
 * View ids of the app's layouts.
 */
public final class ViewIds {
    public static final int searchInput = R.id.searchInput;
    public static final int resultList = R.id.resultList;
    public static final int clearButton = R.id.clearButton;
    /**
     * Serves both as the favourites button on the search screen and as the star on the word
     * screen, as the tests show.
     */
    public static final int favoriteButton = R.id.favoriteButton;
    public static final int translateButton = R.id.translateButton;
    public static final int headerImage = R.id.headerImage;
    public static final int footerImage = R.id.footerImage;
    public static final int wordTitle = R.id.wordTitle;
    public static final int translationText = R.id.translationText;
    public static final int exampleList = R.id.exampleList;
    public static final int exampleCheckBox = R.id.exampleCheckBox;
    public static final int exampleSection = R.id.exampleSection;
    public static final int detailSection = R.id.detailSection;
    public static final int speakerPanel = R.id.speakerPanel;
    /**
     * Each speak button is paired with a progress view; SpeechTask gets both, and the progress
     * shows while speech loads.
     */
    public static final int speakWordButton = R.id.speakWordButton;
    public static final int speakWordProgress = R.id.speakWordProgress;
    public static final int speakTranslationButton = R.id.speakTranslationButton;
    public static final int speakTranslationProgress = R.id.speakTranslationProgress;
    /**
     * Input and output of the translate screen; translateButton also opens that screen from the
     * search screen.
     */
    public static final int translateInput = R.id.translateInput;
    public static final int translateResult = R.id.translateResult;
}
