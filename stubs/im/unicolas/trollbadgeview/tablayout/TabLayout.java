// Stand-in for TrollBadgeView's TabLayout (im.unicolas:trollbadgeview): only the members this app calls.
package im.unicolas.trollbadgeview.tablayout;

import android.content.Context;
import android.graphics.Canvas;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs from a ViewPager's page titles: tapping a tab switches the page, switching the page
 * selects the tab, and listeners hear of selection changes. The selected tab has an indicator.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: its text is shown in a TextView. */
    public static final class Tab {
        private final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mSelected = -1;
    private int mIndicatorHeight = 4;
    private int mIndicatorWidthDp = -1;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        populate();
    }

    private void populate() {
        mStrip.removeAllViews();
        mTabs.clear();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            int padding = (int) dp(12);
            view.setPadding(padding, 0, padding, 0);
            CharSequence title = adapter.getPageTitle(i);
            view.setText(title == null ? "" : title);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == mSelected) {
                        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                            listener.onTabReselected(mTabs.get(position));
                        }
                    } else {
                        mViewPager.setCurrentItem(position);
                        selectTab(position);
                    }
                }
            });
            mTabs.add(new Tab(view));
            mStrip.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mSelected = -1;
        if (count > 0) {
            selectTab(mViewPager.getCurrentItem());
        }
    }

    private void selectTab(int position) {
        if (position == mSelected || position < 0 || position >= mTabs.size()) {
            return;
        }
        int old = mSelected;
        mSelected = position;
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).view.setSelected(i == position);
        }
        invalidate();
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (old >= 0) {
                listener.onTabUnselected(mTabs.get(old));
            }
            listener.onTabSelected(mTabs.get(position));
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setSelectedTabIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        mIndicatorHeight = height;
        invalidate();
    }

    public void setIndicatorWidth(int widthDp) {
        mIndicatorWidthDp = widthDp;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSelected < 0 || mSelected >= mStrip.getChildCount()) {
            return;
        }
        View tab = mStrip.getChildAt(mSelected);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mIndicatorWidthDp > 0) {
            float center = (left + right) / 2f;
            left = center - dp(mIndicatorWidthDp) / 2f;
            right = center + dp(mIndicatorWidthDp) / 2f;
        }
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
