/*
 * Wraps a hosting activity so screen logic can set its layout and look up views through it;
 * setLayout must run before findViewById finds anything.
 */
package com.core;

import android.app.Activity;
import android.view.View;

/**
 * A screen's logic built on the activity that hosts it.
 */
public class BasePanel {
    public final Activity activity;

    public BasePanel(Activity activity) {
        this.activity = activity;
    }

    public final void setLayout(int layoutId) {
        activity.setContentView(layoutId);
    }

    public final View findViewById(int id) {
        return activity.findViewById(id);
    }
}
