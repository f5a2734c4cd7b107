// Missing class of the FileSearcher module (com.telmevik.filesearcher), written from its callers: searches storage for files.
package com.telmevik.filesearcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telmevik.filesearcher.searchengine.FileItem;

/**
 * Opens FileSearcherActivity, which lists the files on external storage whose names contain the
 * keyword (newest first); the file the user picks goes to the callback.
 */
public class FileSearcher {

    public interface FileSearcherCallback {
        void onSelect(Activity activity, FileItem item);
    }

    static FileSearcherCallback sCallback;

    private final Context mContext;
    private String mKeyword = "";

    public FileSearcher(Context context) {
        mContext = context;
    }

    public FileSearcher withKeyword(String keyword) {
        mKeyword = keyword == null ? "" : keyword;
        return this;
    }

    public void search(FileSearcherCallback callback) {
        sCallback = callback;
        Intent intent = new Intent(mContext, FileSearcherActivity.class);
        intent.putExtra(FileSearcherActivity.EXTRA_KEYWORD, mKeyword);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
