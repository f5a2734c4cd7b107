// Stand-in for HandyGridView's OnItemCapturedListener (com.huxq17.handygridview): only the members this app uses.
package com.huxq17.handygridview.listener;

import android.view.View;

public interface OnItemCapturedListener {

    void onItemCaptured(View v, int position);

    void onItemReleased(View v, int position);

    void onItemLocationChanged(float x, float y);
}
