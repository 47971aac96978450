/*
 * Lists detail.examples as single text lines, so changes to that list show after
 * notifyDataSetChanged.
 */
package com.eltefen.common;

import android.widget.ArrayAdapter;

/**
 * Shows the detail's examples, one line each.
 */
final class ExampleAdapter extends ArrayAdapter {
    ExampleAdapter(WordDetailActivity detail) {
        super(detail.activity, android.R.layout.simple_list_item_1, detail.examples);
    }
}
