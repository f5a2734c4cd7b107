// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib 2.1.2, forked with CustomTabProvider): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A row of tabs bound to a ViewPager: a tab per page (the page title, or the view the adapter
 * makes when it is a CustomTabProvider), an indicator under the current one; tapping a tab
 * switches the page and switching the page moves the selection.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /** An adapter that makes its own tab views and restyles them on selection. */
    public interface CustomTabProvider {
        View getCustomTabView(ViewGroup parent, int position);

        void tabSelect(View tabView);

        void tabUnselect(View tabView);
    }

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;
    private int mCurrentTab;
    private int mTabCount;
    private int mIndicatorColor = Color.parseColor("#ffffff");
    private float mIndicatorWidth = -1;
    private float mIndicatorHeight = 2;
    private float mIndicatorMarginLeft;
    private float mIndicatorMarginTop;
    private float mIndicatorMarginRight;
    private float mIndicatorMarginBottom;
    private float mTabWidth = -1;
    private int mTextSelectColor = Color.parseColor("#ffffff");
    private int mTextUnselectColor = Color.parseColor("#AAffffff");

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The library reads its tl_ styling attributes here, but this stub passes attrs only to the
     * scroll view, so the indicator and text settings keep the defaults above until their setters
     * are called.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = vp;
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        mTabCount = adapter.getCount();
        for (int i = 0; i < mTabCount; i++) {
            View tabView;
            if (adapter instanceof CustomTabProvider) {
                tabView = ((CustomTabProvider) adapter).getCustomTabView(mTabsContainer, i);
            } else {
                TextView title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                CharSequence pageTitle = adapter.getPageTitle(i);
                title.setText(pageTitle == null ? "" : pageTitle);
                int padding = dp(10);
                title.setPadding(padding, 0, padding, 0);
                tabView = title;
            }
            addTab(i, tabView);
        }
        mCurrentTab = Math.max(0, Math.min(mViewPager.getCurrentItem(), mTabCount - 1));
        updateTabSelection(mCurrentTab);
    }

    private void addTab(final int position, View tabView) {
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        LinearLayout.LayoutParams lp = mTabWidth > 0
                ? new LinearLayout.LayoutParams(dp(mTabWidth), ViewGroup.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (tabView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tabView.getParent()).removeView(tabView);
        }
        mTabsContainer.addView(tabView, position, lp);
    }

    private void updateTabSelection(int position) {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tabView = mTabsContainer.getChildAt(i);
            boolean selected = i == position;
            tabView.setSelected(selected);
            if (adapter instanceof CustomTabProvider) {
                if (selected) {
                    ((CustomTabProvider) adapter).tabSelect(tabView);
                } else {
                    ((CustomTabProvider) adapter).tabUnselect(tabView);
                }
            } else if (tabView instanceof TextView) {
                ((TextView) tabView).setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            }
        }
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorWidth(float indicatorWidth) {
        mIndicatorWidth = indicatorWidth;
        invalidate();
    }

    public void setIndicatorHeight(float indicatorHeight) {
        mIndicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        mIndicatorMarginLeft = left;
        mIndicatorMarginTop = top;
        mIndicatorMarginRight = right;
        mIndicatorMarginBottom = bottom;
        invalidate();
    }

    public void setTabWidth(float tabWidth) {
        mTabWidth = tabWidth;
        if (mViewPager != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Empty in this stub. The library's handler slides the indicator with the page offset and
     * scrolls the tab strip to keep the current tab visible. Here the indicator jumps only when
     * onPageSelected fires, and the strip never scrolls by itself.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTabCount <= 0 || mCurrentTab >= mTabsContainer.getChildCount()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        float left = tab.getLeft() + dp(mIndicatorMarginLeft);
        float right = tab.getRight() - dp(mIndicatorMarginRight);
        if (mIndicatorWidth > 0) {
            float center = (tab.getLeft() + tab.getRight()) / 2f;
            left = center - dp(mIndicatorWidth) / 2f;
            right = center + dp(mIndicatorWidth) / 2f;
        }
        float bottom = getHeight() - dp(mIndicatorMarginBottom);
        mIndicatorPaint.setColor(mIndicatorColor);
        // This stub draws only a flat rectangle. The library can also draw dividers, an underline,
        // rounded corners and triangle or block indicator styles.
        canvas.drawRect(left, bottom - dp(mIndicatorHeight), right, bottom, mIndicatorPaint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
