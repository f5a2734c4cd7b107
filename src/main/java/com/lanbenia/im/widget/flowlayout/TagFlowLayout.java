/*
 * Flow layout whose children are tag views built from a TagAdapter. Tapping a tag toggles its
 * selection, and the listener receives the new set of selected positions. setAdapter rebuilds
 * every child and clears the selection, so earlier picks do not carry over to new data.
 */
package com.lanbenia.im.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * 可选标签的流式布局：点击标签切换选中，选中集合变化时回调
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnSelectListener mOnSelectListener;
    /**
     * Positions that are currently selected. All the tag click listeners share this set.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelectedView.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setClickable(true);
            // Toggle example: with {0} selected, tapping position 2 gives {0, 2}, and tapping 0
            // again then gives {2}.
            tagView.setOnClickListener(v -> {
                boolean selected = !mSelectedView.contains(position);
                if (selected) {
                    mSelectedView.add(position);
                } else {
                    mSelectedView.remove(position);
                }
                // Setting the view's selected state lets state-list backgrounds follow the set.
                v.setSelected(selected);
                if (mOnSelectListener != null) {
                    // The listener gets a copy, so changing it does not alter the internal
                    // selection.
                    mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
                }
            });
            addView(tagView);
        }
    }
}
