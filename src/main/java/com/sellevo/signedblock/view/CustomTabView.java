/*
 * Shows a horizontally scrolling row of image tabs held in one inner LinearLayout. setTabDatas
 * rebuilds one plain View per CustomTabInfo. setCurrentTab records the chosen index, restyles
 * every tab, then animates the scroll so that tab sits in the middle of the strip. The selected
 * tab is 64x64 dp with its focus image, and the others are 64x46 dp with their normal image and an
 * 8 dp bottom margin. A click only reports its index to the SelectedListener, so the selection
 * changes only when the caller then calls setCurrentTab.
 */
package com.sellevo.signedblock.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.listener.SelectedListener;
import com.sellevo.signedblock.listener.SimpleAnimatorListener;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.YqlImageUtils;

import java.util.List;

public class CustomTabView extends HorizontalScrollView {

    /**
     * Sole child of the scroll view; tab i is always its child at index i, which setTabStyle and
     * setCurrentTab rely on to find a tab's view.
     */
    private LinearLayout mLlContainer;
    private List<CustomTabInfo> mDatas;
    /**
     * Index of the selected tab; it starts at 0, so the first tab is styled as selected when tabs
     * are first built.
     */
    private int mPosition;
    private SelectedListener<Integer> mSelectedListener;

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The view must be added to the container before setTabStyle runs, because setTabStyle finds
     * it by index and edits its existing layout params. Every tab after the first gets a 50 dp
     * start margin. The click lambda captures this index, so the list must be rebuilt through
     * setTabDatas if the data changes.
     */
    private void addTab(final int position, CustomTabInfo info) {
        View itemContainer = new View(getContext());
        int width = DensityUtils.dip2px(getContext(), position == mPosition ? 64 : 64);
        int height = DensityUtils.dip2px(getContext(), position == mPosition ? 64 : 46);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        if (position > 0) {
            layoutParams.setMarginStart(DensityUtils.dip2px(getContext(), 50));
        }

        mLlContainer.addView(itemContainer, layoutParams);
        setTabStyle(position, info);
        itemContainer.setOnClickListener(v -> {
            if (BaseApplication.DEBUG) {
                Log.d("wensi", "点击了：" + position + "---left:" + v.getLeft() + "----right:" + v.getRight()+"--scroll:"+getScrollX());
            }
            if (mSelectedListener != null) {
                mSelectedListener.onSelected(position);
            }
        });
    }


    private void initView(Context context) {
        mLlContainer = new LinearLayout(context);
        addView(mLlContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setTabDatas(List<CustomTabInfo> tabDatas) {

        mLlContainer.removeAllViews();

        mDatas = tabDatas;
        // A null or empty list leaves the strip with no tabs.
        if (mDatas == null || mDatas.size() == 0) return;

        for (int i = 0; i < mDatas.size(); i++) {
            addTab(i, tabDatas.get(i));
        }
    }

    private void setTabStyle(int index, CustomTabInfo info) {
        boolean isSelect = index == mPosition;
        String bgUrl = null;
        View itemContainer = mLlContainer.getChildAt(index);
        if (isSelect) {
            bgUrl = info.getFocusUrl();
        } else {
            bgUrl = info.getNormalUrl();
        }

        int width = DensityUtils.dip2px(getContext(), 64);
        int height = DensityUtils.dip2px(getContext(), isSelect ? 64 : 46);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.bottomMargin = isSelect ? 0 : DensityUtils.dip2px(getContext(), 8);
        itemContainer.setLayoutParams(layoutParams);

        YqlImageUtils.matchLoadImage2Bg(getContext(), itemContainer, bgUrl);
    }

    /**
     * Reads mDatas, so setTabDatas must have been given a list first, and position is expected to
     * be a valid tab index.
     */
    public void setCurrentTab(int position) {
        mPosition = position;
        for (int i = 0; i < mDatas.size(); i++) {
            setTabStyle(i, mDatas.get(i));
        }

        View currendTabContainer = mLlContainer.getChildAt(position);
        scrollToCurrentTab(currendTabContainer);
    }

    public void setSelectedListener(SelectedListener<Integer> listener) {
        mSelectedListener = listener;
    }

    private ValueAnimator mAnimator;

    // Scrolls so that the given tab ends up horizontally centered
    private void scrollToCurrentTab(View currentTab) {
        if (mDatas == null || mDatas.size() == 0) return;

        // The target puts the tab's left edge spaceWidth from this view's left edge, both taken in
        // window coordinates so the current scroll is already included. Example: view 1080 px, tab
        // 192 px gives spaceWidth 444; tab at window x 1300 and view at 0 gives dx 856; with
        // scrollX 200 the target is 1056. Measured sizes are used, so this is meaningful only
        // after layout.
        int spaceWidth = getMeasuredWidth() / 2 - currentTab.getMeasuredWidth() / 2;
        int[] selectedTabLocation = new int[2];
        getLocationInWindow(selectedTabLocation);
        int[] targetTabLocation = new int[2];
        currentTab.getLocationInWindow(targetTabLocation);
        int dx = targetTabLocation[0] - selectedTabLocation[0] - spaceWidth;

        int scrollTo = getScrollX() + dx;
        animScrollTo(scrollTo);
    }

    /**
     * dx is the absolute scroll position to reach, not an offset. Cancelling first stops two
     * animations from fighting; the cancel fires the old end listener, which nulls mAnimator
     * before the new animator is assigned.
     */
    private void animScrollTo(int dx) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(getScrollX(), dx);

        // Duration in ms equals the distance in dp, so the scroll moves about 1 dp per ms; for
        // example 856 px at density 3 takes about 285 ms.
        long px2dip = DensityUtils.px2dip(getContext(), Math.abs(dx - getScrollX()));
        mAnimator.setDuration(px2dip);
        mAnimator.setInterpolator(new LinearInterpolator());

        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int mPreValue;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue();

                // Skips frames whose value did not change to avoid redundant scrollTo calls;
                // HorizontalScrollView clamps the value to its scrollable range.
                if (animatedValue == mPreValue) return;

                mPreValue = animatedValue;

                scrollTo(animatedValue, 0);

            }
        });
        mAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clears the reference so the next animScrollTo has no finished animator to
                // cancel.
                mAnimator = null;
            }
        });
        mAnimator.start();
    }


    /**
     * Image URLs for one tab: the focus URL is shown while the tab is selected, the normal URL
     * otherwise.
     */
    public static class CustomTabInfo {
        private String mFocusUrl;
        private String mNormalUrl;

        public String getFocusUrl() {
            return mFocusUrl;
        }

        public void setFocusUrl(String focusUrl) {
            mFocusUrl = focusUrl;
        }

        public String getNormalUrl() {
            return mNormalUrl;
        }

        public void setNormalUrl(String normalUrl) {
            mNormalUrl = normalUrl;
        }
    }
}
