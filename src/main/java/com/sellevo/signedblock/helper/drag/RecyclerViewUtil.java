/*
 * Sets a non-reversed layout manager on a RecyclerView: a vertical or horizontal list, or a
 * vertical grid. The manager chosen here also decides which drag and swipe directions
 * TouchCallback allows.
 */
package com.sellevo.signedblock.helper.drag;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtil {

    public static void vertical(Context context, RecyclerView mRvList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(layoutManager);
    }


    public static void horizontal(Context context, RecyclerView mRvList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false);
        mRvList.setLayoutManager(layoutManager);
    }

    public static void grid(Context context, int spanCount, RecyclerView mRvList) {
        // spanCount is the number of columns; a value below one makes GridLayoutManager throw.
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(layoutManager);
    }

}
