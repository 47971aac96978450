/*
 * Shows a single-choice dialog of the given strings with the first row preselected; tapping a row
 * copies that entry.
 */
package com.eltefen.common;

import android.app.Activity;
import android.app.AlertDialog;

public final class ClipboardDialog {
	public static void showCopyDialog(Activity activity,
			CharSequence[] items) {
		new AlertDialog.Builder(activity).setTitle("Choose to copy")
				.setSingleChoiceItems(items, 0, new CopyItemListener(items, activity))
				.show();
	}
}
