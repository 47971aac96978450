/*
 * Background task that speaks text in a language chunk by chunk, playing the chunks back to back.
 * doInBackground splits the text with SentenceSplitter, prepares one MediaPlayer per chunk from
 * DictionaryState.getSpeechUrl, and queues it under lock. onProgressUpdate runs on the UI thread
 * and starts the head of the queue. Progress is published for the first chunk, by
 * CompletionListener through playNext after each chunk ends, and when a chunk is queued after the
 * queue was found empty. contentView is hidden and progressView shown from onPreExecute until
 * onPostExecute.
 */
package com.eltefen.common;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SpeechTask extends AsyncTask {
    private View contentView;

    private View progressView;

    /**
     * FIFO of prepared players, filled on the background thread and drained on the UI thread,
     * always under lock.
     */
    private List players = new ArrayList();

    private Object lock = new Object();

    /** A chunk completed before the next was queued. */
    private boolean waiting;

    public SpeechTask(View contentView, View progressView) {
        this.contentView = contentView;
        this.progressView = progressView;
    }

    private Void playAudio(String[] params) {
        try {
            String text = params[1].replace("&", "and");
            // params[0] is the language and params[1] the text.
            String language = params[0];

            SentenceSplitter splitter = new SentenceSplitter(text);
            List sentences = splitter.getSentences();
            int sentenceSize = sentences.size();
            String sentence;
            for (int i = 0; i < sentenceSize; i++) {
                sentence = (String) sentences.get(i);
                MediaPlayer player = new MediaPlayer();
                player.setDataSource(DictionaryState.getSpeechUrl(language, sentence));
                // prepare blocks this background thread until the source is ready; an IOException
                // leaves the loop, so later chunks are never queued.
                player.prepare();
                player.setOnCompletionListener(new CompletionListener(this));
                synchronized (lock) {
                    players.add(player);
                    // Set when the UI thread found the queue empty because the previous chunk had
                    // already ended; this chunk is then started at once with one more update.
                    if (waiting) {
                        waiting = false;
                        publishProgress(new Void[0]);
                    }
                }

                // play the first one
                if (i == 0) {
                    // Only the first chunk is started here. Each later chunk starts when the
                    // previous one completes, or once queued if that is later.
                    publishProgress(new Void[0]);
                }
            }
        } catch (IOException e) {
            Log.e("common", e.getMessage());
        }
        return null;
    }

    // lets the completion listener start the next queued player
    final void playNext() {
        publishProgress(new Void[0]);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return playAudio((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        // Runs once every chunk is prepared, or after an error; playback of queued chunks may
        // still be going on.
        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected final void onPreExecute() {
        contentView.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {

        boolean ready;
        synchronized (lock) {
            // Recording an empty queue lets the next player that is queued trigger its own start.
            waiting = players.size() == 0;
            ready = !waiting;
        }
        if (ready) {
            MediaPlayer player;

            synchronized (lock) {
                player = (MediaPlayer) players.get(0);
                players.remove(0);
            }
            player.start();
        }
        super.onProgressUpdate(values);
    }
}
