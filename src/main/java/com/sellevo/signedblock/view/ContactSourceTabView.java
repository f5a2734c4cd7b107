/*
 * Shows a horizontally scrollable strip of tabs, one TextView per entry of the contract_source_tab
 * array, held in one LinearLayout. setTvStyle styles each tab as selected or not by comparing its
 * index with mSelectedPosition. A click only reports the tab's index to the listener; the
 * highlight changes only when the caller calls setCurrentTab.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;

public class ContactSourceTabView extends HorizontalScrollView implements View.OnClickListener {
    private SourceTabClickListener mListener;
    /**
     * Starts at 0, so the first tab is styled as selected when the view is built.
     */
    private int mSelectedPosition;
    /**
     * The single child the scroll view allows; tabs are its children, and a tab's index there is
     * its position.
     */
    private LinearLayout mLlContainer;

    public ContactSourceTabView(Context context) {
        this(context, null);
    }

    public ContactSourceTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactSourceTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mLlContainer = new LinearLayout(getContext());
        mLlContainer.setGravity(Gravity.BOTTOM);
        mLlContainer.setOrientation(LinearLayout.HORIZONTAL);
        String[] stringArray = getResources().getStringArray(R.array.contract_source_tab);
        for (int i = 0; i < stringArray.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(stringArray[i]);
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);

            int horizontalPadding = DensityUtils.dip2px(getContext(), 16);
            textView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            // Styled at creation against mSelectedPosition, which is still 0 at this point.
            setTvStyle(i, textView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dip2px(getContext(), 36));
            mLlContainer.addView(textView, layoutParams);
            // Every tab shares this id, so onClick tells tabs apart by index, not by id.
            textView.setId(R.id.textview);
            textView.setOnClickListener(this);
        }
        addView(mLlContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private void setTvStyle(int position, TextView textView) {
        // The selected tab gets c_199efe text on a top-rounded white background and fake bold; the
        // others get c_fbfdfe text on a transparent background.
        if (mSelectedPosition == position) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextColor(getResources().getColor(R.color.c_199efe, null));
                textView.setBackgroundResource(R.drawable.shape_top_round_white);
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_199efe));
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_top_round_white));
            }
            textView.getPaint().setFakeBoldText(true);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextColor(getResources().getColor(R.color.c_fbfdfe, null));
                textView.setBackgroundResource(R.color.transparent);
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_fbfdfe));
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.color.transparent));
            }
            textView.getPaint().setFakeBoldText(false);
        }
    }


    /**
     * Restyles every tab without notifying the listener. The position is not range-checked, so an
     * index with no tab leaves every tab unselected.
     */
    public void setCurrentTab(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < mLlContainer.getChildCount(); i++) {
            View child = mLlContainer.getChildAt(i);
            if (child instanceof TextView) {
                setTvStyle(i, (TextView) child);
            }
        }
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setListener(SourceTabClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.textview) {
            // indexOfChild gives the tab's position; -1, or a missing listener, means nothing is
            // reported.
            int i = mLlContainer.indexOfChild(v);
            if (i >= 0 && mListener != null) {
                mListener.selected(i);
            }
        }
    }

    public interface SourceTabClickListener {
        void selected(int position);
    }
}
