/*
 * Shows text in full when it fits in three lines, and otherwise folds it to three lines with a
 * toggle label below. setText resets to collapsed with no line limit, then posts a check that runs
 * after layout, when the line count is known. The toggle's visibility records whether folding
 * applies, and updateState reads it to pick the line limit and the label. Clicking the toggle
 * flips mCollapsed and applies the state again.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellevo.signedblock.R;

/**
 * 可展开收起的文本：超过3行时折叠，点击“全文/收起”切换
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_COLLAPSED_LINES = 3;
    private final TextView mTvContent;
    private final TextView mTvToggle;
    /**
     * True means folded to MAX_COLLAPSED_LINES while the toggle shows; every setText sets it back
     * to true.
     */
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTvContent = new TextView(context);
        mTvToggle = new TextView(context);
        mTvToggle.setTextColor(context.getColor(R.color.theme_color));
        mTvToggle.setVisibility(GONE);
        mTvToggle.setOnClickListener(this);
        addView(mTvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mTvToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mCollapsed = true;
        mTvContent.setText(text);
        // Lifts the limit left by earlier text so the new text can lay out at full height.
        mTvContent.setMaxLines(Integer.MAX_VALUE);
        // 布局完成后根据行数决定是否折叠
        mTvContent.post(() -> {
            // getLineCount only holds a real value after layout, which is why this runs in the
            // posted block.
            boolean needCollapse = mTvContent.getLineCount() > MAX_COLLAPSED_LINES;
            mTvToggle.setVisibility(needCollapse ? VISIBLE : GONE);
            updateState();
        });
        updateState();
    }

    public CharSequence getText() {
        return mTvContent.getText();
    }

    private void updateState() {
        // A hidden toggle means the text fits, so no line limit and no label are applied.
        if (mTvToggle.getVisibility() != VISIBLE) {
            mTvContent.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        mTvContent.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        mTvToggle.setText(mCollapsed ? R.string.full_text : R.string.pack_up);
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        updateState();
    }
}
