/*
 * Places draggable sign items (an image loaded from the bean's url, or a date as text) on this
 * RelativeLayout and keeps each item's SignBean in step with where the item sits. addSignView
 * wraps each item in a FloatingView, fills it according to localFlagType and adds a delete icon.
 * Touch and global-layout callbacks then call getFloatingLocation, which writes the view position,
 * plus margin and padding, back into the bean. The bean is also the FloatingView's tag, so
 * removeFloatingView and changeHeight find items and their stored vertical ratio through it. Image
 * content sizes arrive later from Glide, so localWidth and localHeight are set only once a bitmap
 * has loaded.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;
import com.sensetime.liveness.motion.util.MotionDensityUtil;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlImageUtils;

public class BaseSignRelativeLayout extends RelativeLayout {
    private static final String TAG = "BaseSignRelativeLayout";

    public BaseSignRelativeLayout(Context context) {
        this(context, null);
    }

    public BaseSignRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always returns true. Content padding is 10dp horizontally and 2dp vertically for
     * localFlagType 2, and 1dp on every side otherwise; the content is inset by a 10dp margin
     * inside the FloatingView.
     */
    public boolean addSignView(SignBean signBean, View.OnClickListener onClickListener) {
        // A zero parent size in either dimension is filled from this layout's measured size, which
        // is itself still 0 if called before the first layout pass.
        if (signBean.parentWidth == 0 || signBean.parentHeight == 0) {
            signBean.parentWidth = getMeasuredWidth();
            signBean.parentHeight = getMeasuredHeight();
        }
        FloatingView floatingView = new FloatingView(getContext(), null);
        FloatConfig floatConfig = new FloatConfig();
        // Passing null leaves the floating view's config without an animator.
        floatConfig.setFloatAnimator(null);
        floatingView.setFloatConfig(floatConfig);
        int signIconMargin = MotionDensityUtil.dip2px(getContext(), 10);
        int paddingLeft;
        int paddingRight;
        int paddingTop;
        int paddingBottom;
        if (signBean.localFlagType == 2) {
            paddingLeft = MotionDensityUtil.dip2px(getContext(), 10);
            paddingRight = paddingLeft;
            paddingTop = MotionDensityUtil.dip2px(getContext(), 2);
            paddingBottom = paddingTop;
        } else {
            paddingLeft = DensityUtils.dip2px( 1);
            paddingRight = paddingLeft;
            paddingTop = paddingLeft;
            paddingBottom = paddingLeft;
        }
        final int finalSignIconMargin = signIconMargin;
        final int finalPaddingLeft = paddingLeft;
        final int finalPaddingTop = paddingTop;
        // The ratio of the item's top to this layout's height (e.g. y 300 in a 1200 px layout
        // gives 0.25) is read before the FloatingView handles the event. changeHeight later uses
        // it. Returning false leaves the drag itself to the FloatingView.
        floatingView.setOnTouchListener((v, event) -> {
            signBean.floatingRatioY = floatingView.getY() / getMeasuredHeight();
            getFloatingLocation(signBean, floatingView, finalSignIconMargin, finalPaddingLeft, finalPaddingTop);
            return false;
        });
        // Recomputes the location after every layout pass, so an item first placed by alignment
        // rules at the bottom-right gets real coordinates once it has been laid out.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getFloatingLocation(signBean, floatingView, finalSignIconMargin, finalPaddingLeft, finalPaddingTop);
            }
        };
        // The layout listener is registered only while the item is attached and removed on detach,
        // so a removed item stops receiving layout callbacks.
        floatingView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        });
        // removeFloatingView finds the item through findViewWithTag with this bean, and
        // changeHeight casts the tag back to a SignBean.
        floatingView.setTag(signBean);
        // A value of -1 in either coordinate means no saved position, so the item starts at the
        // bottom-right corner. Otherwise the saved X and Y are restored with setX and setY, on
        // default params.
        if (signBean.floatingX == -1 || signBean.floatingY == -1) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            addView(floatingView, layoutParams);
        } else {
            floatingView.setX(signBean.floatingX);
            floatingView.setY(signBean.floatingY);
            addView(floatingView);
        }
        // Types 0 and 1 load an image through addSealView; type 1 also records the icon margin as
        // floatingPaddingTop and uses a square bound there. Type 2 shows a date as text or as an
        // image according to dateIsText. Any other type gets no content, only the delete icon.
        switch (signBean.localFlagType) {
            case 0:
                addSealView(signBean, floatingView, finalSignIconMargin, finalPaddingLeft, paddingRight, finalPaddingTop, paddingBottom);
                break;
            case 1:
                signBean.floatingPaddingTop = signIconMargin;
                addSealView(signBean, floatingView, finalSignIconMargin, finalPaddingLeft, paddingRight, finalPaddingTop, paddingBottom);
                break;
            case 2:
                if (signBean.dateIsText) {
                    addDate(signBean, floatingView, finalSignIconMargin, finalPaddingLeft, finalPaddingTop, paddingRight, paddingBottom);
                } else {
                    addDateNew(signBean, floatingView, finalSignIconMargin, finalPaddingLeft, paddingRight, finalPaddingTop, paddingBottom);
                }
                break;
        }

        // The 20dp delete icon is added after the content. Its id and its R.id.obj tag carry the
        // bean, so the shared click listener can tell which item to delete.
        ImageView ivDel = getDelImageView();
        int width = MotionDensityUtil.dip2px(getContext(), 20);
        floatingView.addView(ivDel, width, width);
        ivDel.setId(R.id.del_iv);
        ivDel.setTag(R.id.obj, signBean);
        ivDel.setOnClickListener(onClickListener);
        return true;
    }

    /**
     * 日期套图片
     */
    private void addDateNew(SignBean signBean, FloatingView floatingView, int margin, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        // Same flow as addSealView, but the loaded image is always fitted into a fixed 72x36dp
        // bound.
        ImageView ivFloatingSeal = new ImageView(getContext());
        ivFloatingSeal.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivFloatingSeal.setBackgroundResource(R.drawable.sign_floating_bg);
        ivFloatingSeal.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = margin;
        layoutParams.topMargin = margin;
        signBean.margin = margin;
        floatingView.addView(ivFloatingSeal, layoutParams);
        Glide.with(getContext()).asBitmap().load(signBean.url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                        int matchWidth = MotionDensityUtil.dip2px(getContext(), 72);
                        int matchHeight = MotionDensityUtil.dip2px(getContext(),  36);
                        // matchSize[0] and matchSize[1] are used as the content width and height;
                        // a null or empty result leaves the view at wrap_content and the bean
                        // sizes unset.
                        int matchSize[] = ViewUtils.getMatchSize(resource.getWidth(), resource.getHeight(), matchWidth, matchHeight);
                        if (matchSize != null && matchSize.length != 0) {
                            ViewGroup.LayoutParams params = ivFloatingSeal.getLayoutParams();
                            // Padding is added around the matched size, while the bean keeps the
                            // unpadded size. For example, a 144x72 px match with 30 px horizontal
                            // and 6 px vertical padding per side gives a 204x84 px view.
                            params.width = matchSize[0] + paddingLeft + paddingRight;
                            params.height = matchSize[1] + paddingTop + paddingBottom;
                            ivFloatingSeal.setLayoutParams(params);
                            signBean.localWidth = matchSize[0];
                            signBean.localHeight = matchSize[1];
                            Bitmap scaleBitmap = YqlImageUtils.scaleBitmap(resource, params.width, params.height, false);

                            ivFloatingSeal.setImageBitmap(scaleBitmap);
                            // Paddings of 0 are passed here, so until the next touch or layout
                            // callback the stored location is the item position plus the margin
                            // only.
                            getFloatingLocation(signBean, floatingView, margin, 0, 0);
                        }

                    }
                });
    }

    /**
     * floatingX and floatingY are the FloatingView's own X and Y, translation included; locationX
     * and localtionY point at the top-left of the content inside the margin and padding. For
     * example, x 100, margin 30 and left padding 3 give a locationX of 133.
     */
    private void getFloatingLocation(SignBean signBean, FloatingView floatingView, int finalSignIconMargin, int finalPaddingLeft, int finalPaddingTop) {
        signBean.floatingX = floatingView.getX();
        signBean.floatingY = floatingView.getY();
        signBean.locationX = signBean.floatingX + finalSignIconMargin + finalPaddingLeft;
        signBean.localtionY = signBean.floatingY + finalSignIconMargin + finalPaddingTop;
    }

    private void addSealView(SignBean signBean, FloatingView floatingView, int margin, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        ImageView ivFloatingSeal = new ImageView(getContext());
        ivFloatingSeal.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivFloatingSeal.setBackgroundResource(R.drawable.sign_floating_bg);
        ivFloatingSeal.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = margin;
        layoutParams.topMargin = margin;
        signBean.margin = margin;
        floatingView.addView(ivFloatingSeal, layoutParams);
        Glide.with(getContext()).asBitmap().load(signBean.url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                        int matchWidth;
                        int matchHeight;
                        // identityType 1 uses the stored sign_photo sizes in dp only when
                        // government_status is 1 and the size is positive. SPUtils returns -1 for
                        // a missing key, so it falls back to 72x36dp.
                        if (signBean.identityType == 1) {
                            int sign_photo_width = SPUtils.getInstance().getInt("sign_photo_width");
                            int sign_photo_height = SPUtils.getInstance().getInt("sign_photo_height");
                            if (SPUtils.getInstance().getInt("government_status") == 1) {
                                if (SPUtils.getInstance().getInt("sign_photo_width") <= 0) {
                                    matchWidth = MotionDensityUtil.dip2px(getContext(), 72);
                                } else {
                                    matchWidth = MotionDensityUtil.dip2px(getContext(), sign_photo_width);
                                }
                                if (SPUtils.getInstance().getInt("sign_photo_height") <= 0) {
                                    matchHeight = MotionDensityUtil.dip2px(getContext(), 36);
                                } else {
                                    matchHeight = MotionDensityUtil.dip2px(getContext(), sign_photo_height);
                                }
                            } else {
                                matchWidth = MotionDensityUtil.dip2px(getContext(), 72);
                                matchHeight = MotionDensityUtil.dip2px(getContext(), 36);
                            }
                        } else if (signBean.localFlagType == 1) {
                            // localFlagType 1 gets a square bound as wide as this layout minus the
                            // margin, which is 0 minus the margin if the layout has not been
                            // measured yet.
                            matchWidth = getMeasuredWidth() - margin;
                            matchHeight = matchWidth;
                        } else {
                            // Any other item is fitted into a 65dp square.
                            matchWidth = MotionDensityUtil.dip2px(getContext(), 65);
                            matchHeight = MotionDensityUtil.dip2px(getContext(), 65);
                        }
                        int matchSize[] = ViewUtils.getMatchSize(resource.getWidth(), resource.getHeight(), matchWidth, matchHeight);
                        if (matchSize != null && matchSize.length != 0) {
                            ViewGroup.LayoutParams params = ivFloatingSeal.getLayoutParams();
                            params.width = matchSize[0] + paddingLeft + paddingRight;
                            params.height = matchSize[1] + paddingTop + paddingBottom;
                            ivFloatingSeal.setLayoutParams(params);
                            signBean.localWidth = matchSize[0];
                            signBean.localHeight = matchSize[1];
                            Bitmap scaleBitmap = YqlImageUtils.scaleBitmap(resource, params.width, params.height, false);

                            ivFloatingSeal.setImageBitmap(scaleBitmap);
                            getFloatingLocation(signBean, floatingView, margin, 0, 0);
                        }

                    }
                });
    }

    /**
     * Returns false when no view carries this bean as its tag. The delete icon keeps the bean
     * under the R.id.obj key, not as its plain tag, so only the FloatingView can match.
     */
    public boolean removeFloatingView(SignBean signBean) {
        View floatingView = findViewWithTag(signBean);
        if (floatingView == null) {
            return false;
        }
        removeView(floatingView);
        return true;
    }

    private void addDate(SignBean signBean, FloatingView floatingView, int margin, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        // Shows the bean's remark, or today's date in the format_date_ymd pattern when the remark
        // is empty, and records the shown text in dateStr.
        TextView tvDate = new TextView(getContext());
        tvDate.setTextSize(signBean.dateSize);
        tvDate.setTextColor(getResources().getColor(R.color.c_162733));
        tvDate.setBackgroundResource(R.drawable.sign_floating_bg);
        String remark;
        if (!CommonUtils.isEmpty(signBean.remark)) {
            remark = signBean.remark;
        } else {
            remark = DateUtils.format(getContext().getString(R.string.format_date_ymd), System.currentTimeMillis());
        }
        tvDate.setText(remark);
        tvDate.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        signBean.dateStr = remark;
        // The text size is only known after layout, so each pass stores the measured size minus
        // padding and recomputes the location, this time including the padding.
        ViewTreeObserver.OnGlobalLayoutListener dateListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                signBean.localWidth = tvDate.getMeasuredWidth() - paddingLeft - paddingRight;
                signBean.localHeight = tvDate.getMeasuredHeight() - paddingTop - paddingBottom;
                getFloatingLocation(signBean, floatingView, margin, paddingLeft, paddingTop);
            }
        };
        tvDate.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalLayoutListener(dateListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(dateListener);
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = margin;
        layoutParams.topMargin = margin;
        signBean.margin = margin;
        floatingView.addView(tvDate, layoutParams);
    }


    /**
     * Builds the delete icon; the 2dp elevation draws it above the content.
     */
    private ImageView getDelImageView() {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setBackgroundResource(R.drawable.sign_floating_del_icon);
        iv.setElevation(MotionDensityUtil.dip2px(getContext(), 2));
        return iv;
    }

    /**
     * A height of 0 is ignored. Items are shifted before the new height is applied, and measured
     * height is the old height.
     */
    public void changeHeight(int height) {
        if (height == 0) {
            Logger.d(TAG, "changeHeight高度为零");
            return;
        }
        int childCount = getChildCount();
        int mMeasuredHeight = getMeasuredHeight();
        // The loop is skipped before the first measure, which also keeps the proportional branch
        // from dividing by a zero old height.
        if (childCount > 0 && mMeasuredHeight > 0) {
            for(int i = 0; i < childCount; ++i) {
                View childAt = getChildAt(i);
                // Only tagged items already moved by translation are adjusted; an item still at
                // its rule-based spot keeps it.
                if (childAt.getTranslationY() != 0) {
                    SignBean signBean = (SignBean) childAt.getTag();
                    if (signBean != null) {
                        RelativeLayout.LayoutParams childParams = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                        if (childParams.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0) {
                            // For a bottom-aligned item this puts its top at floatingRatioY of the
                            // new height. For example, with height 1000, ratio 0.25 and item
                            // height 100, the translation is -650, and the resting top of 900 plus
                            // -650 gives 250.
                            childAt.setTranslationY(height * signBean.floatingRatioY - height + childAt.getMeasuredHeight());
                        } else {
                            // A child laid out at the top keeps its offset in proportion to the height.
                            childAt.setTranslationY(childAt.getTranslationY() * height / mMeasuredHeight);
                        }
                    }
                }
            }
        }
        Logger.d(TAG, "changeHeight:" + height);
        // Requires this layout to already have layout params from its parent.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }
}
