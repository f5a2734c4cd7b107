// Stand-in for Banner (io.github.youth5201314:banner 2.x): only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.BasePageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the adapter's pages one at a time. A horizontal swipe goes to the next or previous page
 * (wrapping round), a tap reports the page to the OnBannerListener, and with auto-loop on the
 * pages advance every delay time once started. Positions given out are real data positions.
 */
public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout mPageHost;
    private final List<OnPageChangeListener> mPageListeners = new ArrayList<>();
    private BA mAdapter;
    private OnBannerListener<T> mBannerListener;
    private CircleIndicator mIndicator;
    private int mIndicatorGravity = IndicatorConfig.Direction.CENTER;
    private IndicatorConfig.Margins mIndicatorMargins;
    private BasePageTransformer mTransformer;
    private boolean mAutoLoop = true;
    private long mDelayTime = 3000;
    private int mCurrent;
    private float mDownX;
    private final int mTouchSlop;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            if (mAutoLoop && getRealCount() > 1) {
                showPage((mCurrent + 1) % getRealCount());
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPageHost = new FrameLayout(context);
        addView(mPageHost, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int getRealCount() {
        return mAdapter == null ? 0 : mAdapter.getRealCount();
    }

    public Banner setAdapter(BA adapter) {
        mAdapter = adapter;
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showPage(Math.min(mCurrent, Math.max(0, getRealCount() - 1)));
            }
        });
        showPage(0);
        return this;
    }

    public Banner setIndicator(CircleIndicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator);
        }
        mIndicator = indicator;
        addView(indicator, indicatorParams());
        mIndicator.onPageChanged(getRealCount(), mCurrent);
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        if (mIndicator != null) {
            mIndicator.setLayoutParams(indicatorParams());
        }
        return this;
    }

    public Banner setIndicatorMargins(IndicatorConfig.Margins margins) {
        mIndicatorMargins = margins;
        if (mIndicator != null) {
            mIndicator.setLayoutParams(indicatorParams());
        }
        return this;
    }

    private LayoutParams indicatorParams() {
        int horizontal = mIndicatorGravity == IndicatorConfig.Direction.LEFT ? Gravity.START
                : mIndicatorGravity == IndicatorConfig.Direction.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | horizontal);
        if (mIndicatorMargins != null) {
            lp.setMargins(mIndicatorMargins.leftMargin, mIndicatorMargins.topMargin,
                    mIndicatorMargins.rightMargin, mIndicatorMargins.bottomMargin);
        }
        return lp;
    }

    /** Rounded corners are drawn by the app's outline provider; the radius is accepted. */
    public Banner setBannerRound(float radius) {
        // The library clips the banner to this radius itself; here the radius changes nothing.
        return this;
    }

    /** Only one page is shown at a time, so the gallery spacing has nothing to apply to. */
    public Banner setBannerGalleryEffect(int itemWidth, int pageMargin) {
        // The library pads its pager so parts of the neighbouring pages show; here nothing
        // changes.
        return this;
    }

    public Banner addPageTransformer(BasePageTransformer transformer) {
        mTransformer = transformer;
        return this;
    }

    public Banner isAutoLoop(boolean isAutoLoop) {
        mAutoLoop = isAutoLoop;
        return this;
    }

    public Banner setDelayTime(long delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner start() {
        mHandler.removeCallbacks(mLoopTask);
        if (mAutoLoop) {
            mHandler.postDelayed(mLoopTask, mDelayTime);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener<T> listener) {
        mBannerListener = listener;
        return this;
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        mPageListeners.add(listener);
        return this;
    }

    /** With more than one page the first real page is item 1 (item 0 is the looped last page). */
    public Banner setCurrentItem(int item) {
        int count = getRealCount();
        if (count == 0) {
            return this;
        }
        int real = count > 1 ? item - 1 : item;
        showPage(((real % count) + count) % count);
        return this;
    }

    @SuppressWarnings("unchecked")
    private void showPage(int position) {
        mPageHost.removeAllViews();
        int count = getRealCount();
        if (count == 0) {
            mCurrent = 0;
            if (mIndicator != null) {
                mIndicator.onPageChanged(0, 0);
            }
            return;
        }
        mCurrent = position;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter<?>) mAdapter;
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(mPageHost, 0);
        adapter.onBindViewHolder(holder, position);
        View page = holder.itemView;
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        if (mTransformer != null) {
            // The transformer runs once per page at offset 0, so only its settled look shows; the
            // library calls it on every scroll step as the pages move.
            mTransformer.transformPage(page, 0);
        }
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBannerListener != null) {
                    mBannerListener.OnBannerClick(mAdapter.getData(mCurrent), mCurrent);
                }
            }
        });
        mPageHost.addView(page);
        if (mIndicator != null) {
            mIndicator.onPageChanged(count, position);
        }
        // Only onPageSelected is called here; the library also reports scroll offsets and
        // scroll-state changes to these listeners.
        for (OnPageChangeListener listener : new ArrayList<>(mPageListeners)) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop * 3) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touching does not pause auto-loop here, so a page can change while a finger is down; the
        // library stops the loop on touch down and starts it again on release.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && getRealCount() > 1) {
            float dx = ev.getX() - mDownX;
            if (Math.abs(dx) > mTouchSlop * 3) {
                int count = getRealCount();
                showPage(dx < 0 ? (mCurrent + 1) % count : (mCurrent - 1 + count) % count);
                return true;
            }
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mLoopTask);
        super.onDetachedFromWindow();
    }
}
