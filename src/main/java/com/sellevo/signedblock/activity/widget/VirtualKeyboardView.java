/*
 * A numeric keypad built entirely in code: a top bar with a collapse arrow, then a three-column
 * grid of key cells. Each non-blank cell forwards its key string to the single listener set
 * through the package-private setOnKeyClickListener. The top bar is exposed so the host can react
 * to it.
 */
package com.sellevo.signedblock.activity.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 数字密码键盘：1-9、0 和删除键，顶部是收起键盘的栏
 */
public class VirtualKeyboardView extends LinearLayout {
    /** 删除键 */
    public static final String KEY_DELETE = "delete";
    /**
     * Twelve entries fill a 3×4 grid. The empty string is a blank cell at the bottom left, so 0
     * stays under 8 and delete sits at the bottom right.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE};
    private final RelativeLayout mLayoutBack;
    private OnKeyClickListener mOnKeyClickListener;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        mLayoutBack = new RelativeLayout(context);
        TextView tvBack = new TextView(context);
        tvBack.setText("︾");
        tvBack.setGravity(Gravity.CENTER);
        // No click handler is attached to this bar here; the host adds one through getLayoutBack.
        mLayoutBack.addView(tvBack, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (32 * density)));
        addView(mLayoutBack, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        GridLayout gridLayout = new GridLayout(context);
        gridLayout.setColumnCount(3);
        gridLayout.setBackgroundColor(Color.parseColor("#E5E5E5"));
        for (String key : KEYS) {
            TextView tvKey = new TextView(context);
            // Delete is shown as an arrow but reported as the KEY_DELETE string, so listeners
            // compare against that constant.
            tvKey.setText(KEY_DELETE.equals(key) ? "←" : key);
            tvKey.setTextSize(22);
            tvKey.setGravity(Gravity.CENTER);
            // The blank cell matches the grid colour and gets no listener, so it never reports a
            // key.
            tvKey.setBackgroundColor(key.isEmpty() ? Color.parseColor("#E5E5E5") : Color.WHITE);
            if (!key.isEmpty()) {
                tvKey.setOnClickListener(v -> {
                    // Presses made before a listener is set are dropped.
                    if (mOnKeyClickListener != null) {
                        mOnKeyClickListener.onKeyClick(key);
                    }
                });
            }
            // Width 0 with column weight 1 splits each row into three equal columns; the 1px
            // margins expose the grey grid as dividers.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = (int) (54 * density);
            params.setMargins(1, 1, 1, 1);
            gridLayout.addView(tvKey, params);
        }
        addView(gridLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 收起键盘的栏
     */
    public RelativeLayout getLayoutBack() {
        return mLayoutBack;
    }

    void setOnKeyClickListener(OnKeyClickListener onKeyClickListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.mOnKeyClickListener = onKeyClickListener;
    }

    interface OnKeyClickListener {
        void onKeyClick(String key);
    }
}
