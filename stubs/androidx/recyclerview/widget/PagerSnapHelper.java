// Stand-in for androidx.recyclerview's PagerSnapHelper (androidx.recyclerview:recyclerview): only the members this app calls.
package androidx.recyclerview.widget;

import androidx.annotation.Nullable;

/** When a drag of the list ends, scrolls the item nearest to the list's centre fully into view. */
public class PagerSnapHelper {
    private RecyclerView mRecyclerView;
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snap(recyclerView);
            }
        }
    };

    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(mScrollListener);
        }
    }

    private static void snap(RecyclerView rv) {
        RecyclerView.LayoutManager layout = rv.getLayoutManager();
        if (layout == null || rv.getChildCount() == 0) {
            return;
        }
        boolean vertical = layout.canScrollVertically();
        int centre = vertical ? rv.getHeight() / 2 : rv.getWidth() / 2;
        int best = RecyclerView.NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.view.View child = rv.getChildAt(i);
            int childCentre = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCentre - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        // Jumps only far enough to show the item fully, whereas the library's PagerSnapHelper
        // smooth-scrolls the item to the centre and also snaps on flings.
        layout.scrollToPosition(best);
    }
}
