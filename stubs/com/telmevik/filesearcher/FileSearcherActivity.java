// Missing class of the FileSearcher module (com.telmevik.filesearcher), written from its callers: the search screen.
package com.telmevik.filesearcher;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telmevik.filesearcher.searchengine.FileItem;
import com.telmevik.filesearcher.util.FormatUtils;
import com.telmevik.filesearcher.util.SortComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Lists the matching files. A tap chooses a file (action 1); a long press previews it (action 2).
 */
public class FileSearcherActivity extends Activity {

    static final String EXTRA_KEYWORD = "keyword";
    private static final int MAX_DEPTH = 8;

    private final List<FileItem> mItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        scan(Environment.getExternalStorageDirectory(), keyword == null ? "" : keyword.toLowerCase(Locale.ROOT), 0);
        Collections.sort(mItems, new SortComparator(SortComparator.SortEnum.DESC, SortComparator.SORT_TYPE_TIME));

        List<String> rows = new ArrayList<>();
        for (FileItem item : mItems) {
            rows.add(item.getName() + "  " + FormatUtils.formatFileSize(item.getSize()));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deliver(position, FileItem.ACTION_SELECT);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                deliver(position, FileItem.ACTION_PREVIEW);
                return true;
            }
        });
        setContentView(listView);
    }

    private void deliver(int position, int actionType) {
        FileItem item = mItems.get(position);
        item.setActionType(actionType);
        if (FileSearcher.sCallback != null) {
            FileSearcher.sCallback.onSelect(this, item);
        }
    }

    private void scan(File dir, String keyword, int depth) {
        if (dir == null || depth > MAX_DEPTH) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.getName().startsWith(".")) {
                    scan(file, keyword, depth + 1);
                }
            } else if (file.getName().toLowerCase(Locale.ROOT).contains(keyword)) {
                mItems.add(new FileItem(file));
            }
        }
    }
}
