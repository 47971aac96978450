/*
 * Starting screen: creates SearchScreen on the activity in onCreate and calls its updateIcons on
 * every resume, the first included.
 */
package com.eltefen.common;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: hosts SearchScreen.
 */
public final class MainActivity extends Activity {
    private SearchScreen screen;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new SearchScreen(this);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        screen.updateIcons();
    }
}
