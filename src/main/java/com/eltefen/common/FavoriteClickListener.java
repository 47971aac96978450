/*
 * Toggles the word's favourite state on each tap: the table changes first, then the word's flag,
 * then the icon.
 */
package com.eltefen.common;

import android.view.View;

import com.core.FavoriteDatabaseHolder;

/**
 * The star: adds the word to the favourites or removes it, and the icon follows.
 */
final class FavoriteClickListener implements View.OnClickListener {
    final WordDetailActivity detail;
    private final WordInfo word;

    FavoriteClickListener(WordDetailActivity detail, WordInfo word) {
        this.detail = detail;
        this.word = word;
    }

    @Override
    public final void onClick(View view) {
        FavoriteDatabaseHolder favorites = FavoriteDatabaseHolder.getInstance();
        // The flag still holds the old state here, so it picks removal or insertion before being
        // flipped below.
        if (word.isFavorite()) {
            favorites.remove(word.getId());
        } else {
            favorites.add(word.getId(), word.getWord(), word.getTranslation(), word.getPhonetic());
        }
        word.setFavorite(!word.isFavorite());
        detail.updateFavoriteIcon(word);
    }
}
