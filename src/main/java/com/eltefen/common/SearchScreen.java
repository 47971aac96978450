/*
 * Sets up the dictionary search screen. On construction it copies the bundled database asset to
 * the database path if that file is absent, writing a 16-byte SQLite header before the asset
 * bytes. It then initialises the dictionary and favorite database holders, binds the result list
 * to a cursor adapter on the default query, and wires the input and button listeners. Every edit
 * in the search box calls filter(), which falls back to the default query when the box is empty.
 */
package com.eltefen.common;

import android.app.Activity;
import android.database.Cursor;
import android.widget.ImageView;

import com.core.FavoriteDatabaseHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Search screen.
 */
public final class SearchScreen extends BaseSearchActivity {

    public SearchScreen(Activity activity) {
        super(activity);
        // copy the bundled database on first run
        File f = activity.getDatabasePath("a");
        // Runs only when the file is absent, so an existing database is never overwritten; on an
        // IOException the partial file is deleted, so the next launch tries the copy again.
        if (!f.exists()) {
            try {
                // Creates the databases directory, because FileOutputStream cannot create a file
                // in a folder that does not exist.
                f.getParentFile().mkdirs();
                f.delete();
                InputStream input = activity.getAssets().open("a");
                OutputStream output = new FileOutputStream(f);
                // the SQLite header is written before the asset data
                byte[] sqliteMagic = new byte[] { 'S', 'Q', 'L', 'i', 't', 'e', ' ',
                        'f', 'o', 'r', 'm', 'a', 't', ' ', '3', 0 };
                // The header goes first, so the asset's first byte lands at file offset 16.
                output.write(sqliteMagic);
                byte[] buffer = new byte[4096];
                int length;
                // read returns -1 at end of stream, and only length bytes of each chunk are
                // written, so a short final read adds no leftover buffer bytes.
                while ((length = input.read(buffer, 0, 4096)) != -1) {
                    output.write(buffer, 0, length);
                    output.flush();
                }
                output.close();
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
                f.delete();
            }
        }
        DatabaseHolder.init(activity);
        FavoriteDatabaseHolder.init(activity);

        // Sets both the adapter and the cursor field, and SearchActionListener checks
        // cursor.getCount() before opening row 0.
        resultList.setAdapter(adapter = new WordCursorAdapter(this, activity,
                cursor = DatabaseHolder.getInstance().query(DictionaryState.getDefaultQuery())));

        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        findViewById(ViewIds.clearButton).setOnClickListener(
                new ClearClickListener(this));
        searchInput.setOnEditorActionListener(new SearchActionListener(this));
        findViewById(ViewIds.favoriteButton).setOnClickListener(
                new FavoritesClickListener(this));
        findViewById(ViewIds.translateButton).setOnClickListener(
                new TranslateClickListener(this));
    }

    @Override
    protected final Cursor query(CharSequence text) {
        return DatabaseHolder.getInstance().query(text);
    }

    @Override
    protected final void filter() {
        // An empty box shows the default query's results instead of querying for the empty string.
        if (searchInput.getText().toString().equals("")) {
            adapter.runQueryOnBackgroundThread(DictionaryState.getDefaultQuery());
        } else
            adapter.runQueryOnBackgroundThread(searchInput.getText().toString());
    }

    @Override
    protected final int getLayoutId() {
        return LayoutIds.searchLayout;
    }

    /**
     * Reloads the header and footer images from DictionaryState, then refilters so the list
     * matches the current input or default query.
     */
    protected final void updateIcons() {
        ImageView header = (ImageView) findViewById(ViewIds.headerImage);
        ImageView footer = (ImageView) findViewById(ViewIds.footerImage);
        header.setImageResource(DictionaryState.getHeaderIcon());
        footer.setImageResource(DictionaryState.getFooterIcon());
        filter();
    }

}
