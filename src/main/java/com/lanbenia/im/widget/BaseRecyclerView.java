/*
 * RecyclerView that wraps the caller's adapter in an inner WrapAdapter. The wrapper places header
 * views before the data rows and footer views after them, and attaches click and long-click
 * listeners to each data row. setAdapter registers an observer on the caller's adapter that turns
 * every change into a full refresh of the wrapper, because wrapper positions are shifted by the
 * header count. The constructor installs a vertical LinearLayoutManager, and
 * setDividerHeightAndColor adds a decoration that draws a strip under each child.
 */
package com.lanbenia.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带头部、尾部、条目点击/长按和分割线的RecyclerView。默认纵向线性布局。
 * 点击回调里的position是数据的下标（已减去头部数量）。
 */
public class BaseRecyclerView extends RecyclerView {
    /**
     * View-type bases: header i uses TYPE_HEADER+i and footer j uses TYPE_FOOTER+j. Inner adapter
     * view types must therefore stay below 100000, and there must be fewer than 100000 headers, or
     * the ranges overlap.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    /**
     * Kept in insertion order, which is also their display order.
     */
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private Adapter mInnerAdapter;
    /**
     * Null whenever no adapter is set; addHeader and addFooter check it before notifying.
     */
    private WrapAdapter mWrapAdapter;
    /**
     * Kept so it can be unregistered from the old adapter when setAdapter is called again.
     */
    private AdapterDataObserver mInnerObserver;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position, long id);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent, View view, int position, long id);
    }

    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void addHeader(View header) {
        mHeaders.add(header);
        // When no adapter is set yet, no notify is needed; the wrapper reads mHeaders when it
        // counts and binds rows.
        if (mWrapAdapter != null) mWrapAdapter.notifyDataSetChanged();
    }

    public void addFooter(View footer) {
        mFooters.add(footer);
        if (mWrapAdapter != null) mWrapAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old observer refreshes whatever mWrapAdapter currently holds, so it is detached
        // first; otherwise the old adapter would keep refreshing the new wrapper.
        if (mInnerAdapter != null && mInnerObserver != null) {
            mInnerAdapter.unregisterAdapterDataObserver(mInnerObserver);
            mInnerObserver = null;
        }
        mInnerAdapter = adapter;
        // Each adapter gets a fresh wrapper. Passing null clears both, and super.setAdapter(null)
        // empties the list.
        mWrapAdapter = adapter == null ? null : new WrapAdapter();
        if (adapter != null) {
            // Every granular change is forwarded as notifyDataSetChanged, because ranges would
            // first need the header offset added. This rebinds all rows, including headers and
            // footers.
            adapter.registerAdapterDataObserver(mInnerObserver = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    mWrapAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    mWrapAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    mWrapAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    mWrapAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    mWrapAdapter.notifyDataSetChanged();
                }
            });
        }
        // The RecyclerView itself only ever sees the wrapper, never the caller's adapter.
        super.setAdapter(mWrapAdapter);
    }

    /**
     * 分割线：高度（px）和颜色资源
     */
    public void setDividerHeightAndColor(final int height, int colorRes) {
        // Each call adds another decoration instead of replacing the previous one, so calling
        // twice stacks two gaps under every row.
        final Paint paint = new Paint();
        paint.setColor(getContext().getResources().getColor(colorRes));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // The gap is reserved below every row, including headers, footers and the last
                // row.
                outRect.set(0, 0, 0, height);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    // Painted in the gap below the child's bottom edge and spans only the child's
                    // width.
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
                }
            }
        });
    }

    /**
     * Marks header and footer holders so that onBindViewHolder skips them.
     */
    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Example with 2 headers, 5 data items and 1 footer: positions 0-1 are headers, 2-6
            // map to data 0-4, and position 7 gives dataPos 5 with count 5, so the type is
            // TYPE_FOOTER+0.
            if (position < mHeaders.size()) return TYPE_HEADER + position;
            int dataPos = position - mHeaders.size();
            int count = mInnerAdapter.getItemCount();
            if (dataPos < count) return mInnerAdapter.getItemViewType(dataPos);
            return TYPE_FOOTER + dataPos - count;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The footer check comes first because footer types are also >= TYPE_HEADER;
            // subtracting the base recovers the list index.
            if (viewType >= TYPE_FOOTER) return new FixedHolder(detach(mFooters.get(viewType - TYPE_FOOTER)));
            if (viewType >= TYPE_HEADER) return new FixedHolder(detach(mHeaders.get(viewType - TYPE_HEADER)));
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }

        private View detach(View view) {
            // A view can have only one parent, so a header or footer still attached elsewhere is
            // removed before it is handed to a new holder.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            if (holder instanceof FixedHolder) return;
            final int dataPos = position - mHeaders.size();
            mInnerAdapter.onBindViewHolder(holder, dataPos);
            // Listeners are set on every bind. They replace those from earlier binds of a recycled
            // holder, as well as any click listener the inner adapter set on itemView.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after items shift; for example, with 1 header, a click at adapter
                    // position 3 reports data index 2.
                    int pos = holder.getAdapterPosition() - mHeaders.size();
                    mOnItemClickListener.onItemClick(BaseRecyclerView.this, v, pos, mInnerAdapter.getItemId(pos));
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (mOnItemLongClickListener != null) {
                    int pos = holder.getAdapterPosition() - mHeaders.size();
                    return mOnItemLongClickListener.onItemLongClick(BaseRecyclerView.this, v, pos, mInnerAdapter.getItemId(pos));
                }
                // Without a listener, the long press is not consumed.
                return false;
            });
        }

        @Override
        public int getItemCount() {
            // Example: 2 headers + 5 data items + 1 footer = 8 rows.
            return mHeaders.size() + mInnerAdapter.getItemCount() + mFooters.size();
        }
    }
}
