/*
 * Builds a vertical stack of channel groups from a style adapter. The first group in the adapter's
 * data becomes the editable "my" grid, and the rest become grids the user picks from.
 * setStyleAdapter copies the data into internal lists and calls refresh, which throws away and
 * recreates every header and grid. Each click then moves a Channel between those lists and calls
 * refresh again. mOriginalGroups remembers which group an added channel came from so that removing
 * it sends it back there. isEditing decides how "my" cells look and what tapping them does.
 */
package com.sellevo.signedblock.view.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.channel.adapter.BaseStyleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 频道管理视图：第一个分组是“我的”频道，其余是可添加的频道。
 * 点击其他分组的频道加入“我的”分组；编辑状态下点击“我的”频道移回原分组，长按进入编辑状态
 */
public class ChannelView extends LinearLayout {
    /**
     * Every grid has four columns, and createGrid gives each cell an equal share of the width
     * through column weights.
     */
    private static final int COLUMN_COUNT = 4;
    private BaseStyleAdapter mStyleAdapter;
    private OnChannelListener mOnChannelListener;
    /**
     * Live list: getMyChannel and finishEdit hand out this same instance, so holders of it see
     * every later move.
     */
    private final List<Channel> mMyChannels = new ArrayList<>();
    private final List<String> mOtherTitles = new ArrayList<>();
    /**
     * One list per non-"my" group, kept index-aligned with mOtherTitles, because setStyleAdapter
     * only ever adds to both together.
     */
    private final List<List<Channel>> mOtherChannels = new ArrayList<>();
    /**
     * Keyed by Channel instance, since Channel has no equals or hashCode. Maps a channel now in
     * "my" to the index of the other group it left.
     */
    private final Map<Channel, Integer> mOriginalGroups = new HashMap<>();
    private String mMyTitle = "";
    /**
     * Editing switches the tip text and the "my" cell styles, and turns taps on "my" cells into
     * removals.
     */
    private boolean isEditing;
    /**
     * Becomes true on the first add or remove. Nothing in this class sets it back, including
     * setStyleAdapter.
     */
    private boolean isChange;

    private String mSubTitleName = "";
    private String mOtherSubTitleName = "";
    /**
     * For each unit and color pair below, -1 means unset, and createText then keeps the TextView
     * default. A size only matters once its unit is set.
     */
    private int mPlatesTitleUnit = -1;
    private float mPlatesTitleSize;
    private int mPlatesTitleColor = -1;
    private int mSubTitleUnit = -1;
    private float mSubTitleSize;
    private int mSubTitleColor = -1;
    private int mOtherSubTitleUnit = -1;
    private float mOtherSubTitleSize;
    private int mOtherSubTitleColor = -1;
    private int mTipEditUnit = -1;
    private float mTipEditTextSize;
    private int mTipEditTextColor = -1;
    /**
     * Drawable resource ids. 0 means no background is applied to the tip.
     */
    private int mTipEditBackground;
    private int mTipEditWidth = LayoutParams.WRAP_CONTENT;
    private int mTipEditHeight = LayoutParams.WRAP_CONTENT;
    private int mTipFinishUnit = -1;
    private float mTipFinishTextSize;
    private int mTipFinishTextColor = -1;
    private int mTipFinishBackground;

    public ChannelView(Context context) {
        this(context, null);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces all group data with the adapter's and redraws. The map's iteration order decides
     * the groups: the first entry is "my" even when its list is null, in which case "my" is empty
     * but keeps its title. Later entries with a null list are skipped along with their title. List
     * contents are copied into this view's own lists, so moves don't restructure the adapter's
     * lists, but the Channel objects are shared. Edit state and isChange carry over.
     */
    public void setStyleAdapter(BaseStyleAdapter styleAdapter) {
        this.mStyleAdapter = styleAdapter;
        mMyChannels.clear();
        mOtherTitles.clear();
        mOtherChannels.clear();
        mOriginalGroups.clear();
        LinkedHashMap<String, List<Channel>> data = styleAdapter.getChannelData();
        boolean first = true;
        for (Map.Entry<String, List<Channel>> entry : data.entrySet()) {
            if (first) {
                mMyTitle = entry.getKey();
                if (entry.getValue() != null) {
                    mMyChannels.addAll(entry.getValue());
                }
                first = false;
            } else if (entry.getValue() != null) {
                mOtherTitles.add(entry.getKey());
                mOtherChannels.add(new ArrayList<>(entry.getValue()));
            }
        }
        refresh();
    }

    public void setOnChannelListener(OnChannelListener onChannelListener) {
        this.mOnChannelListener = onChannelListener;
    }

    /**
     * 频道是否有过增删
     */
    public boolean isChange() {
        return isChange;
    }

    public List<Channel> getMyChannel() {
        return mMyChannels;
    }

    public List<List<Channel>> getOtherChannel() {
        return mOtherChannels;
    }

    /**
     * 重新生成全部分组
     */
    @SuppressWarnings("unchecked")
    private void refresh() {
        // Full rebuild: each call drops every child view and recreates all headers, grids and cell
        // views from the lists, so no view state survives between refreshes. With no adapter set,
        // the view stays empty, which lets the subtitle setters run before setStyleAdapter.
        removeAllViews();
        if (mStyleAdapter == null) {
            return;
        }
        // “我的”分组：标题、副标题和编辑按钮
        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvTitle = createText(mMyTitle, mPlatesTitleUnit, mPlatesTitleSize, mPlatesTitleColor);
        TextView tvSubTitle = createText(mSubTitleName, mSubTitleUnit, mSubTitleSize, mSubTitleColor);
        // While editing, the tip shows the finish text and style, otherwise the edit text. Tapping
        // it toggles between the two states.
        TextView tvTip = isEditing
                ? createText(getContext().getString(R.string.finish), mTipFinishUnit, mTipFinishTextSize, mTipFinishTextColor)
                : createText(getContext().getString(R.string.edit), mTipEditUnit, mTipEditTextSize, mTipEditTextColor);
        int tipBackground = isEditing ? mTipFinishBackground : mTipEditBackground;
        if (tipBackground != 0) {
            tvTip.setBackgroundResource(tipBackground);
        }
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setOnClickListener(v -> {
            if (isEditing) {
                finishEdit();
            } else {
                startEdit();
            }
        });
        header.addView(tvTitle);
        // Width 0 with weight 1 lets the subtitle take all spare width, which pushes the tip to
        // the end of the row.
        header.addView(tvSubTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(tvTip, new LayoutParams(mTipEditWidth, mTipEditHeight));
        addView(header);
        // The "my" grid sits directly under its header. Other groups follow in the order of
        // mOtherChannels.
        addView(createGrid(mMyChannels, true));
        // 其他分组
        for (int i = 0; i < mOtherChannels.size(); i++) {
            LinearLayout otherHeader = new LinearLayout(getContext());
            otherHeader.setGravity(Gravity.CENTER_VERTICAL);
            otherHeader.addView(createText(mOtherTitles.get(i), mPlatesTitleUnit, mPlatesTitleSize, mPlatesTitleColor));
            // Every other group shares the same subtitle text and gets no tip button.
            otherHeader.addView(createText(mOtherSubTitleName, mOtherSubTitleUnit, mOtherSubTitleSize, mOtherSubTitleColor));
            addView(otherHeader);
            addView(createGrid(mOtherChannels.get(i), false));
        }
    }

    /**
     * Creates one cell per channel through the style adapter and wires its handlers. Style calls
     * run in a fixed order: my-or-other style, then fixed, then edit-or-normal. A later call can
     * therefore override what an earlier one set on the same view. Cells in other groups are
     * always styled normal, even while editing.
     */
    @SuppressWarnings("unchecked")
    private GridLayout createGrid(List<Channel> channels, boolean isMyChannel) {
        GridLayout gridLayout = new GridLayout(getContext());
        gridLayout.setColumnCount(COLUMN_COUNT);
        for (int i = 0; i < channels.size(); i++) {
            Channel channel = channels.get(i);
            ViewHolder holder = mStyleAdapter.createStyleView(gridLayout, channel);
            if (isMyChannel) {
                mStyleAdapter.setMyChannelStyle(holder);
                if (channel.disableChangeChannel) {
                    mStyleAdapter.setFixedStyle(holder);
                }
                if (isEditing) {
                    mStyleAdapter.setEditStyle(holder);
                } else {
                    mStyleAdapter.setNormalStyle(holder);
                }
            } else {
                mStyleAdapter.setOtherChannelStyle(holder);
                mStyleAdapter.setNormalStyle(holder);
            }
            // The captured index equals the channel's index in its list, because any change to the
            // lists triggers a full rebuild.
            final int position = i;
            holder.itemView.setOnClickListener(v -> onItemClick(channel, position, isMyChannel));
            if (isMyChannel) {
                // A long press only starts editing. Returning true consumes it, so the click
                // handler doesn't also run.
                holder.itemView.setOnLongClickListener(v -> {
                    if (!isEditing) {
                        startEdit();
                    }
                    return true;
                });
            }
            // Undefined row and an undefined column with weight 1, plus width 0, split the width
            // evenly across the four columns. For example, a 1080 px grid gives cells of about 270
            // px.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            gridLayout.addView(holder.itemView, params);
        }
        return gridLayout;
    }

    /**
     * Outside edit mode, a tap on a "my" channel is only reported. In edit mode it sends the
     * channel back to an other group unless the channel is fixed. A tap on an other channel always
     * appends it to "my". Every move ends in refresh so the grids match the lists.
     */
    private void onItemClick(Channel channel, int position, boolean isMyChannel) {
        if (isMyChannel) {
            if (!isEditing) {
                if (mOnChannelListener != null) {
                    mOnChannelListener.channelItemClick(position, channel);
                }
                return;
            }
            // Edit-mode taps are reported even for fixed channels, before the fixed check returns.
            if (mOnChannelListener != null) {
                mOnChannelListener.channelEditStateItemClick(position, channel);
            }
            if (channel.disableChangeChannel) {
                return;
            }
            // 移回其他分组
            mMyChannels.remove(channel);
            Integer original = mOriginalGroups.remove(channel);
            // Target group: the recorded origin if there is one, otherwise mGroupPosition - 1
            // (with 0 staying 0), clamped to 0..size-1. Example: with no record, mGroupPosition 3
            // and two other groups, min(2, 1) gives 1. The channel goes to the second group and
            // mGroupPosition becomes 2.
            int group = Math.max(0, Math.min(original != null ? original : (channel.mGroupPosition == 0 ? 0 : channel.mGroupPosition - 1), mOtherChannels.size() - 1));
            channel.mGroupPosition = group + 1;
            // With no other groups the clamp still yields 0, and this check keeps get(0) from
            // running on an empty list.
            if (!mOtherChannels.isEmpty()) {
                // Inserting at index 0 makes a returned channel show first in its group.
                mOtherChannels.get(group).add(0, channel);
            }
            isChange = true;
            if (mOnChannelListener != null) {
                // position is the channel's former index in the "my" list.
                mOnChannelListener.deleteMyChannel(position, channel);
            }
        } else {
            // 加入“我的”分组
            for (int i = 0; i < mOtherChannels.size(); i++) {
                if (mOtherChannels.get(i).remove(channel)) {
                    mOriginalGroups.put(channel, i);
                }
            }
            channel.mGroupPosition = 0;
            // New channels are always appended, so the reported position is the last index.
            mMyChannels.add(channel);
            isChange = true;
            if (mOnChannelListener != null) {
                mOnChannelListener.addMyChannel(mMyChannels.size() - 1, channel);
            }
        }
        refresh();
    }

    /**
     * Redraws before notifying, so the listener runs with the edit styling already in place.
     */
    private void startEdit() {
        isEditing = true;
        refresh();
        if (mOnChannelListener != null) {
            mOnChannelListener.channelEditStart();
        }
    }

    private void finishEdit() {
        isEditing = false;
        refresh();
        if (mOnChannelListener != null) {
            // Passes the live "my" list, not a copy.
            mOnChannelListener.channelEditFinish(mMyChannels);
        }
    }

    private TextView createText(String text, int unit, float size, int color) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        if (unit != -1) {
            textView.setTextSize(unit, size);
        }
        if (color != -1) {
            textView.setTextColor(color);
        }
        // Padding is 12 raw pixels on each side, not scaled by density.
        textView.setPadding(12, 12, 12, 12);
        return textView;
    }

    /**
     * Both subtitle setters redraw at once. The size, color and tip setters below only store
     * values, which appear at the next refresh (adapter change, click or edit toggle).
     */
    public void setSubTitleName(String subTitleName) {
        this.mSubTitleName = subTitleName;
        refresh();
    }

    public void setOtherSubTitleName(String otherSubTitleName) {
        this.mOtherSubTitleName = otherSubTitleName;
        refresh();
    }

    /**
     * unit is a TypedValue complex unit, passed straight to setTextSize(unit, size).
     */
    public void setPlatesTitleSize(int unit, float size) {
        this.mPlatesTitleUnit = unit;
        this.mPlatesTitleSize = size;
    }

    public void setPlatesTitleColor(int color) {
        this.mPlatesTitleColor = color;
    }

    public void setSubTitleTextSize(int unit, float size) {
        this.mSubTitleUnit = unit;
        this.mSubTitleSize = size;
    }

    public void setSubTitleTextColor(int color) {
        this.mSubTitleColor = color;
    }

    public void setOtherSubTitleTextSize(int unit, float size) {
        this.mOtherSubTitleUnit = unit;
        this.mOtherSubTitleSize = size;
    }

    public void setOtherSubTitleTextColor(int color) {
        this.mOtherSubTitleColor = color;
    }

    public void setTipEditTextColor(int color) {
        this.mTipEditTextColor = color;
    }

    public void setTipEditTextSize(int unit, float size) {
        this.mTipEditUnit = unit;
        this.mTipEditTextSize = size;
    }

    public void setTipEditBackground(int resId) {
        this.mTipEditBackground = resId;
    }

    /**
     * Applied as the tip's layout params in both edit and finish states. The defaults are wrap
     * content.
     */
    public void setTipEditSize(int width, int height) {
        this.mTipEditWidth = width;
        this.mTipEditHeight = height;
    }

    public void setTipFinishTextColor(int color) {
        this.mTipFinishTextColor = color;
    }

    public void setTipFinishTextSize(int unit, float size) {
        this.mTipFinishUnit = unit;
        this.mTipFinishTextSize = size;
    }

    public void setTipFinishBackground(int resId) {
        this.mTipFinishBackground = resId;
    }

    /**
     * 频道操作监听
     */
    public interface OnChannelListener {
        /**
         * A tap on a "my" channel outside edit mode. position is its index in the "my" list.
         */
        void channelItemClick(int position, Channel channel);

        /**
         * Any tap on a "my" channel in edit mode, fixed ones included. It is sent before any move
         * happens.
         */
        void channelEditStateItemClick(int position, Channel channel);

        /**
         * Called after a channel joins "my". position is its new, last index.
         */
        void addMyChannel(int position, Channel channel);

        /**
         * Called after a channel leaves "my". position is its old index there.
         */
        void deleteMyChannel(int position, Channel channel);

        void channelEditFinish(List<Channel> myChannels);

        /**
         * Called after the view has already redrawn in edit state.
         */
        void channelEditStart();
    }
}
