/*
 * Opens a copy dialog with the long-pressed example as its only choice.
 */
package com.eltefen.common;

import android.view.View;
import android.widget.AdapterView;

/**
 * Offers a long-pressed example to copy.
 */
final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final WordDetailActivity detail;

    ItemLongClickListener(WordDetailActivity detail) {
        this.detail = detail;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes detail.examples directly, as the adapter shows that list in order.
        ClipboardDialog.showCopyDialog(detail.activity,
                new CharSequence[] { (CharSequence) detail.examples.get(position) });
        // Returning true consumes the long press so no click follows.
        return true;
    }
}
