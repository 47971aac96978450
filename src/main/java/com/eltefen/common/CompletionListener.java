package com.eltefen.common;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Each finished player advances the SpeechTask queue by one and is released.
 */
final class CompletionListener implements MediaPlayer.OnCompletionListener {
    final SpeechTask task;

    CompletionListener(SpeechTask task) {
        this.task = task;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        task.playNext();
        player.release();
        Log.d("common", "Completed");
    }

}
