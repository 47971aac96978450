/*
 * Collects the layout resource ids for the search, word and translate screens in one place.
 */
package com.eltefen.common;

/**
 * Layout resource ids of the app's screens.
 */
public final class LayoutIds {
    public static final int searchLayout = R.layout.search;
    public static final int wordDetailLayout = R.layout.word;
    public static final int translateLayout = R.layout.translate;
}
