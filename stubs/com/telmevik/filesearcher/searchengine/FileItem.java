// Missing class of the FileSearcher module (com.telmevik.filesearcher), written from its callers: a found file.
package com.telmevik.filesearcher.searchengine;

import java.io.File;

/**
 * A file found by the search, and what the user chose to do with it.
 */
public class FileItem {

    /** Choose the file (select or upload). */
    public static final int ACTION_SELECT = 1;
    /** Look at the file. */
    public static final int ACTION_PREVIEW = 2;

    private final String path;
    private final String name;
    private final long size;
    private final long date;
    private int actionType;

    public FileItem(File file) {
        path = file.getAbsolutePath();
        name = file.getName();
        size = file.length();
        date = file.lastModified();
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getDate() {
        return date;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
