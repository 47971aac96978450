/*
 * Copies the tapped entry of a choice dialog to the clipboard through the text-only
 * ClipboardManager, then dismisses the dialog.
 */
package com.eltefen.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;

final class CopyItemListener implements DialogInterface.OnClickListener {

	private final  CharSequence[] items; 
	private final Activity activity;

	CopyItemListener(CharSequence[] items, Activity activity){
		this.items = items;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog,
			int index) { 			
		// index is the tapped row, so it always lies within items, the same array the dialog was
		// built from.
		CharSequence item = items[index];
		((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
				.setText(item);
		dialog.dismiss();
	}
}
