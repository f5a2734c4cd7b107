/*
 * Animated badge made of an icon and a text label that switches by itself, again and again,
 * between two poses. Expanding sets the icon to 20dp with a 20dp left margin and no rotation, and
 * slides the text left by its own measured width. Collapsing first tilts the icon to -15°, then
 * shrinks it to 15dp with an 8dp margin, turns it to 180° and brings the text back to zero offset.
 * isExpand holds the current pose. MyTask runs the opposite animation and flips the flag, and the
 * end of each animation set schedules the next MyTask through postAnim. setShowing resets the view
 * to the expanded pose and starts or stops the cycle.
 */
package com.sellevo.signedblock.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.listener.SimpleAnimatorListener;
import com.sellevo.signedblock.utils.DensityUtils;

/**
 * 合同目录 view
 */

public class ContractDirView extends RelativeLayout {

    private ImageView mImageView;

    private TextView mTextView;
    private ObjectAnimator mRotation;
    /**
     * True means the view is in, or heading to, the expanded pose. It also picks which delay
     * postAnim waits.
     */
    private boolean isExpand = true;

    private final int EXPAND_DELAYED = 3000;
    /**
     * The wait before collapsing is 10 s normally and 3 s when BaseApplication.DEBUG is set. The
     * wait before expanding is always 3 s.
     */
    private final int FEWER_DELAYED = BaseApplication.DEBUG ? EXPAND_DELAYED : 10 * 1000;
    private final int EXPAND_DURATION = 600;
    private final int FEWER_DURATION = 600;


    private Runnable MyTask = new Runnable() {
        @Override
        public void run() {
            if (isExpand) {
                startFewerAnim(FEWER_DURATION);
            } else {
                startExpandAnim(EXPAND_DURATION);
            }
            // The flag flips when the animation starts, not when it ends, so the postAnim call
            // made at the end already uses the new pose.
            isExpand = !isExpand;
        }
    };

    private void postAnim() {
        // Removing any pending task first means repeated calls leave exactly one scheduled toggle.
        removeCallbacks(MyTask);
        postDelayed(MyTask, isExpand ? FEWER_DELAYED : EXPAND_DELAYED);
    }

    private AnimatorSet mAnimatorSet;
    private Context mContext;

    public ContractDirView(Context context) {
        this(context, null);
    }

    public ContractDirView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContractDirView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initViews();
    }

    private void initViews() {
        inflate(mContext, R.layout.view_contract_dir, this);
        mImageView = findViewById(R.id.view_contract_dir_iv);
        mTextView = findViewById(R.id.view_contract_dir_tv);
        // Waits for a layout in which the text has a real width. Only then can the starting offset
        // of -width be set. The listener then removes itself so this happens once, and the cycle
        // starts.
        mTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int measuredWidth = mTextView.getMeasuredWidth();
                if (measuredWidth > 0) {
                    mTextView.setTranslationX(isExpand ? -measuredWidth : 0);
                    mTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    postAnim();
                }
            }
        });
    }


    /**
     * 展开
     *
     * @param EXPAND_DURATION
     */
    private void startExpandAnim(int EXPAND_DURATION) {
        // The cast requires the icon's parent in view_contract_dir to be a ConstraintLayout.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
        // Animates from wherever the icon and text are now, so an expand that interrupts a
        // collapse carries on smoothly. With text 120px wide, translationX goes from its current
        // value to -120.
        animatorSet(layoutParams, layoutParams.leftMargin, DensityUtils.dip2px(mContext, 20), layoutParams.width, DensityUtils.dip2px(mContext, 20),
                mImageView.getRotation(), 0, mTextView.getTranslationX(), -mTextView.getMeasuredWidth(),
                EXPAND_DURATION);
    }


    /**
     * 收缩
     * @param FEWER_DURATION
     */
    private void startFewerAnim(int FEWER_DURATION) {
        // Cancelling the previous tilt fires its end callback. That callback may start a collapse
        // set, which the next animatorSet call then cancels.
        if (mRotation != null) {
            mRotation.cancel();
        }
        mRotation = ObjectAnimator.ofFloat(mImageView, "rotation", 0, -15);
        mRotation.setDuration(300);
        mRotation.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
                int leftMarginStart = layoutParams.leftMargin;
                int leftMarginEnd = DensityUtils.dip2px(mContext, 8);
                int widthStart = layoutParams.width;
                int widthEnd = DensityUtils.dip2px(mContext, 15);
                float rotationStart = mImageView.getRotation();
                float rotationEnd = 180;
                float translationStart = mTextView.getTranslationX();
                float translationEnd = 0;


                // Runs only after the 300 ms tilt has finished. The tilt time adds to
                // FEWER_DURATION for the full collapse.
                animatorSet(layoutParams, leftMarginStart, leftMarginEnd, widthStart, widthEnd, rotationStart, rotationEnd, translationStart, translationEnd, FEWER_DURATION);

            }
        });
        mRotation.start();
    }

    /**
     * The last parameter sets the duration for both directions despite its name. setShowing passes
     * 0 to jump to the pose at once.
     */
    private void animatorSet(ConstraintLayout.LayoutParams layoutParams, int leftMarginStart, int leftMarginEnd, int widthStart, int widthEnd, float rotationStart, float rotationEnd, float translationStart, float translationEnd, long FEWER_DURATION) {
        ValueAnimator leftMarginVa = ValueAnimator.ofInt(leftMarginStart, leftMarginEnd);
        leftMarginVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int leftMargin = (int) animation.getAnimatedValue();
                // Skips frames where the integer value has not changed, avoiding a relayout on
                // every frame.
                if (layoutParams.leftMargin == leftMargin) {
                    return;
                }
                layoutParams.leftMargin = leftMargin;
                mImageView.setLayoutParams(layoutParams);
            }
        });


        ValueAnimator widthVa = ValueAnimator.ofInt(widthStart, widthEnd);
        widthVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int intValue = (int) animation.getAnimatedValue();
                if (layoutParams.width == intValue) {
                    return;
                }
                layoutParams.width = intValue;
                // Height follows width, so the icon stays square while it resizes.
                layoutParams.height = intValue;
                mImageView.setLayoutParams(layoutParams);
            }
        });

        //图标旋转
        ObjectAnimator rotationOa = ObjectAnimator.ofFloat(mImageView, "rotation", rotationStart, rotationEnd);
        //文字平移
        ObjectAnimator TX = ObjectAnimator.ofFloat(mTextView, "translationX", translationStart, translationEnd);

        // Only one set runs at a time. Cancelling also fires the old set's end listener, which may
        // call postAnim, but its removeCallbacks keeps only one task pending.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setDuration(FEWER_DURATION);
        mAnimatorSet.playTogether(leftMarginVa, widthVa, TX, rotationOa);
        mAnimatorSet.addListener(myAnimatorListener);
        mAnimatorSet.start();
    }


    private boolean mShowing = true;

    private Animator.AnimatorListener myAnimatorListener = new SimpleAnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Stops the cycle when the view has been detached or hidden through setShowing(false).
            if (getParent() == null || !mShowing) {
                return;
            }
            postAnim();
        }
    };

    public void setShowing(boolean showing) {
        mShowing = showing;
        // Clears the pending toggle before cancelling animations, so no old task fires into the
        // reset state.
        removeCallbacks(MyTask);
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        if (mRotation != null) {
            mRotation.cancel();
        }
        isExpand = true;
        // Runs after all the cancels and snaps to the expanded pose with zero duration, whatever
        // set an end callback may have started.
        startExpandAnim(0);

        if (showing) {
            postAnim();
        }
    }


}
