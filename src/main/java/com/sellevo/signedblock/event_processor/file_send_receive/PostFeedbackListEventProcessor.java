/*
 * Pull-to-refresh for the post feedback list: it clears the activity's adapter, hides its empty
 * view, and asks the view model to load again from the start.
 */
package com.sellevo.signedblock.event_processor.file_send_receive;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.activity.file_send_receive.PostFeedbackListActivity;
import com.sellevo.signedblock.adapter.file_send_receive.PostFeedbackListAdapter;

public class PostFeedbackListEventProcessor implements SwipeRefreshLayout.OnRefreshListener {

    private PostFeedbackListActivity mActivity;

    public PostFeedbackListEventProcessor(PostFeedbackListActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // Clearing first means stale rows are not shown during the reload, and hiding the empty
        // view keeps it from flashing before results arrive.
        PostFeedbackListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }
}
