/*
 * Builds a settings-style row entirely in code: an icon, a label that takes the spare width, an
 * optional app-version badge and a right arrow, in that child order. The constructor reads the
 * label, icon and badge flag from XML attributes, and initView adds the children in order.
 * showNewVersion and hideNewVersion later find the badge by its tv_new_version id.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.ViewUtils;

public class ButtonView extends LinearLayout {
    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by raw index: 2 is the label text, 1 is the icon resource (-1 when
        // absent) and 0 is the badge flag, which defaults to false. Values are copied out before
        // the array is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonView);
        final String text = typedArray.getString(2);
        final int resId = typedArray.getResourceId(1, -1);
        final boolean bool = typedArray.getBoolean(0, false);
        typedArray.recycle();
        initView(context, text, resId, bool);
    }

    private void initView(Context context, String text, int resId, boolean bool) {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);

        // Order matters: the badge is inserted at index 2, which assumes the icon and label
        // already sit at 0 and 1, and the arrow is appended last.
        initIconView(context, resId);

        initTextView(context, text);

        if (bool) {
            addNewVersionView(context);
        }

        initArrow(context);
    }

    private void addNewVersionView(Context context) {
        TextView tvNewVersion = new TextView(context);
        tvNewVersion.setId(R.id.tv_new_version);
        tvNewVersion.setTextColor(ContextCompat.getColor(context, R.color.c_199efe));
        // The badge shows "v" followed by the installed app's version name.
        tvNewVersion.setText("v" + AppUtils.getAppVersionName());
        tvNewVersion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        int horizontalPadding = DensityUtils.dip2px(context, 7);
        int verticalPadding = DensityUtils.dip2px(context, 4);
        tvNewVersion.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd(DensityUtils.dip2px(context, 4));
        // Index 2 puts the badge between the label and the arrow, whether it is added during
        // construction or later by showNewVersion, since the arrow is then shifted right.
        addView(tvNewVersion, 2, layoutParams);
    }

    private void initArrow(Context context) {
        ImageView ivArrow = new ImageView(context);
        ivArrow.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivArrow.setImageResource(R.mipmap.setting_gray_right_arrow);
        int wh = DensityUtils.dip2px(context, 16);
        LayoutParams layoutParams = new LayoutParams(wh, wh);
        layoutParams.setMarginEnd(DensityUtils.dip2px(context, 14));
        addView(ivArrow, layoutParams);
    }

    public void initTextView(int type) {

    }

    private void initTextView(Context context, String text) {
        TextView tvText = new TextView(context);
        LayoutParams tvTextLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tvTextLayoutParams.setMarginStart(DensityUtils.dip2px(context, 8));
        // A weight of 1 lets the label fill the remaining width, pushing the badge and arrow to
        // the row's end.
        tvTextLayoutParams.weight = 1;
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // API 23 and above read the color with the theme-aware overload; older versions go through
        // ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvText.setTextColor(getResources().getColor(R.color.c_162733, null));
        } else {
            tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_162733));
        }
        ViewUtils.setText(tvText, text);
        addView(tvText, tvTextLayoutParams);
    }

    private void initIconView(Context context, int resId) {
        ImageView ivIcon = new ImageView(context);
        ivIcon.setImageResource(resId);
        ivIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int iconWH = DensityUtils.dip2px(context, 22);
        LayoutParams ivIconLayoutParams = new LayoutParams(iconWH, iconWH);
        ivIconLayoutParams.setMarginStart(DensityUtils.dip2px(context, 16));
        addView(ivIcon, ivIconLayoutParams);
    }

    /**
     * Adds the badge if it is absent, otherwise makes it visible again.
     */
    public void showNewVersion() {
        View view = getChildNewVersionView();
        if (view == null) {
            addNewVersionView(getContext());
        } else {
            view.setVisibility(VISIBLE);
        }
    }

    /**
     * The badge is removed rather than hidden, so a later showNewVersion creates a new one.
     */
    public void hideNewVersion() {
        View view = getChildNewVersionView();
        if (view != null) {
            removeView(view);
        }
    }

    /**
     * Returns the first child with the badge id, or null if there is none.
     */
    private View getChildNewVersionView() {
        View view = null;
        View child = null;
        for (int i = 0; i < getChildCount(); i++) {
            child = getChildAt(i);
            if (child.getId() == R.id.tv_new_version) {
                view = child;
                break;
            }
        }
        return view;
    }

}
