/*
 * Opens FavoriteActivity from the search screen's host activity when the favorites button is
 * tapped.
 */
package com.eltefen.common;

import android.content.Intent;
import android.view.View;

final class FavoritesClickListener implements View.OnClickListener {
    final SearchScreen panel;

    FavoritesClickListener(SearchScreen panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        panel.activity.startActivity(new Intent(panel.activity,
                FavoriteActivity.class));
    }
}
