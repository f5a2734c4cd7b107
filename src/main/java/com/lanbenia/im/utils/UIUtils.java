/*
 * Static helpers for Android screens: showing and hiding the soft keyboard, one shared loading
 * dialog, confirm and message dialogs, overlay views for empty, error and loading states inside a
 * ViewGroup, styled Snackbars, toasts, toolbar back navigation and dp/px conversion. The loading
 * dialog is tracked through a static weak reference, so showProgressBar first dismisses the
 * earlier one through hideProgressBar and only the latest dialog is tracked. Notice overlays are
 * found again by a tag equal to a kind id plus the parent's hashCode. showEmptyView hides the
 * parent's children and adds the overlay; hideAllNoticeView removes the overlays and makes the
 * children visible again. showConfirm builds its dialog through showAlert and gives its buttons
 * the press tint from buildLayTouchListener.
 */
package com.lanbenia.im.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.hjq.toast.Toaster;
import com.lanbenia.im.R;

import java.lang.ref.WeakReference;

public class UIUtils {
    /**
     * 当前加载框的引用
     */
    private static WeakReference<Dialog> sDialogRef = null;
    private static WeakReference<Toast> sToastRef = null;

    /**
     * 显示输入法，一般在editText处于焦点时使用
     * <p>
     * 失去焦点的editText使用此方法无效
     *
     * @param activity
     */
    public static void showSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputMgr = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the focused view can receive the keyboard, so with no focus nothing is shown;
        // SHOW_IMPLICIT marks the request as not coming from the user, and the system may decline
        // it.
        if (activity.getCurrentFocus() != null) {
            inputMgr.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏输入法
     *
     * @param activity
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null)
            return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any view is active in the input method; the
        // focused view's window token tells the manager which window's keyboard to hide, and flag
        // 0 asks for no special handling.
        if (inputMethodManager.isActive()
                && activity.getCurrentFocus() != null) {

            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    0);
        }
    }
    /**
     * Shows the loading dialog with the default loading string as its text.
     */
    public static Dialog showProgressBar(Activity activity) {
        return showProgressBar(activity, null);
    }
    /**
     * 加载条
     *
     * @param activity
     */
    public static Dialog showProgressBar(Activity activity, String tip) {
        // A dialog is not attached to a null or finishing activity; null is returned instead, so
        // callers must allow for a null result.
        if (activity == null || activity.isFinishing())
            return null;
        hideProgressBar(activity); // 防止生成过多的dialog
        final Dialog mDialog = new Dialog(activity, R.style.FullScreenDialog);
        // A weak reference lets the dialog, and the activity it holds, be garbage-collected even
        // though the field is static; hideProgressBar reads it back.
        sDialogRef = new WeakReference<Dialog>(mDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_loading_on, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = (TextView) v.findViewById(R.id.loading_text_new);

        // A null or empty tip falls back to the default loading string.
        if (TextUtils.isEmpty(tip)) {
            textView.setText(R.string.loading);
        } else {
            textView.setText(tip);
        }
        mDialog.setContentView(v);
        mDialog.show();
        return mDialog;
    }
    /**
     * Shows a confirmation with a fixed title and fixed button labels; choosing cancel finishes
     * the whole activity, not just the dialog.
     */
    public static Dialog createDialog(Activity activity, String message, DialogInterface.OnClickListener clickListener)
    {
        Dialog d = new AlertDialog.Builder(activity)
                .setTitle("温馨提醒")
                .setMessage(message)
                .setPositiveButton("确定",clickListener)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).create();
        // Touches outside are ignored, but the back key can still cancel the dialog because it
        // stays cancelable.
        d.setCanceledOnTouchOutside(false);

        d.show();

        return d;
    }
    /**
     * Same as createDialog, except that cancel only dismisses the dialog and leaves the activity
     * running.
     */
    public static Dialog createDialog2(Activity activity, String message, DialogInterface.OnClickListener clickListener)
    {
        Dialog d = new AlertDialog.Builder(activity)
                .setTitle("温馨提醒")
                .setMessage(message)
                .setPositiveButton("确定",clickListener)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        d.setCanceledOnTouchOutside(false);

        d.show();

        return d;
    }
    /**
     * Shortest form: default title, default OK and cancel labels, and no cancel callback.
     */
    public static Dialog showConfirm(Context context, String msg, View.OnClickListener listener) {
        return showConfirm(context, null, msg, null, listener, null, null);
    }

    public static Dialog showConfirm(Context context, String title, String msg, String okStr,
                                     View.OnClickListener listener) {
        return showConfirm(context, title, msg, okStr, listener, null, null);
    }

    public static Dialog showConfirm(Context context, String title, String msg,
                                     View.OnClickListener listener) {
        return showConfirm(context, title, msg, null, listener, null, null);
    }

    /**
     * Inflates the confirm layout, shows it through showAlert at the default width, and then fills
     * in the texts and wires the buttons, so the dialog is already showing when its texts are set.
     */
    public static Dialog showConfirm(Context context, String title, String msg, String okStr,
                                     View.OnClickListener listener, String cancelStr, View.OnClickListener cancelListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_confirm, null);
        final Dialog dialog = showAlert(context, view, 0);


        TextView titleT = (TextView) view.findViewById(R.id.tv_confirm_title);
        TextView msgT = (TextView) view.findViewById(R.id.tv_confirm_msg);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_confirm_left);
        Button okBtn = (Button) view.findViewById(R.id.btn_confirm_right);
        // A null or empty title, OK text or cancel text falls back to the localized default
        // string.
        titleT.setText(TextUtils.isEmpty(title) ? context.getString(R.string.notice) : title);
        msgT.setText(msg);

        setTouchEffect(cancelBtn);
        setTouchEffect(okBtn);

        cancelBtn.setText(TextUtils.isEmpty(cancelStr) ? context.getString(R.string.cancel)
                : cancelStr);
        okBtn.setText(TextUtils.isEmpty(okStr) ? context.getString(R.string.ok) : okStr);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the dialog before it runs its callback; with a null
                // callback the button only closes the dialog.
                dialog.dismiss();
                if (cancelListener != null)
                    cancelListener.onClick(v);
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onClick(v);
            }
        });
        return dialog;
    }

    /**
     * Gives the view a brief tint with color tc3 when it is pressed; a null view is ignored.
     */
    public static void setTouchEffect(View view) {
        if (view == null)
            return;
        view.setOnTouchListener(buildLayTouchListener(R.color.tc3, view.getContext()));
    }

    public static View.OnTouchListener buildLayTouchListener(final int color,
                                                             final Context context) {
        // On ACTION_DOWN the listener multiplies the view's image by the given color resource and
        // clears the tint 120 ms later.
        return new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    setSelected(view, true);
                }

                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }

            // Picks what to tint: an ImageView's drawable, else a TextView's first non-null
            // compound drawable in left, top, right, bottom order, else the view's background; if
            // none of these exists nothing happens.
            private void setSelected(final View view, boolean b) {
                Drawable bg = null;
                if (view instanceof ImageView) {
                    ImageView image = (ImageView) view;
                    bg = image.getDrawable();
                } else if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    Drawable[] drawables = textView.getCompoundDrawables();
                    for (int i = 0; i < drawables.length; i++) {
                        if (drawables[i] != null) {
                            bg = drawables[i];
                            break;
                        }
                    }
                }
                if (bg == null) {
                    bg = view.getBackground();
                }
                if (bg == null) {
                    return;
                }

                if (b) {
                    // getColor resolves the resource id to a color, and MULTIPLY darkens the
                    // drawable by that color.
                    bg.setColorFilter(context.getResources().getColor(color), PorterDuff.Mode.MULTIPLY);

                    view.invalidate();
                    // The undo is posted on a timer rather than tied to ACTION_UP, so the tint
                    // clears 120 ms after the press even if the finger stays down or the touch is
                    // cancelled.
                    view.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            setSelected(view, false);
                        }
                    }, 120l);
                } else {
                    bg.clearColorFilter();
                    view.invalidate();
                }
            }
        };
    }

    /**
     * 显示通用弹窗
     *
     * @param context
     * @param alert
     * @param width
     * @return
     */
    public static Dialog showAlert(Context context, View alert, int width) {
        final Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
        // Width 0 means default, six sevenths of the screen width from SystemUtil; for example a
        // 1080 px screen gives 1080 * 6 / 7 = 925 px after integer division.
        if (width == 0)
            width = SystemUtil.getScreenWidth() * 6 / 7;
        dialog.setContentView(alert, new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        // The dialog is shown only when the context is a non-finishing Activity; for any other
        // context it is returned unshown and the caller must show it.
        if (context instanceof Activity
                && !((Activity) context).isFinishing())
            dialog.show();
        return dialog;
    }

    /**
     * 取消载入等待条
     *
     * @param activity
     */
    public static void hideProgressBar(Activity activity) {
        // Does nothing when the activity is null or finishing, and the tracked reference then
        // stays set; otherwise the globally tracked dialog is dismissed, whichever activity
        // created it.
        if (activity == null || activity.isFinishing())
            return;

        if (null != sDialogRef && null != sDialogRef.get())
            try {
                // Exceptions from dismiss are swallowed, and the finally block clears the
                // reference in every case so the next call starts fresh.
                sDialogRef.get().dismiss();
            } catch (Exception e) {
            } finally {
                sDialogRef.clear();
                sDialogRef = null;
            }
    }





    // 加载失败的提醒和点击监听
    private final static int ID_ERROR_VIEW = 0x00FFFFF2;

    // 无数据的提醒和点击监听
    private final static int ID_EMPTY_VIEW = 0X00FFFFF1;

    // 加载中
    private final static int ID_LOADING_VIEW = 0x00FFFFF0;

    /**
     * 展示 空数据 界面
     *
     * @param pr 空中原件的父类 要求是ViewGroup 比如 RelativeLayout
     * @param v  自定义view
     * @param l  点击事件    可以填 null
     */
    public static void showEmptyView(ViewGroup pr,
                                     View v,
                                     View.OnClickListener l) {
        // Replaces the parent's content with v as the empty-state overlay; a null parent does
        // nothing.
        if (pr == null)
            return;
        // Removing old overlays first keeps one overlay per parent; addNoticeView repeats these
        // same two calls itself.
        hideAllNoticeView(pr);
        hideChildrenView(pr);
        addNoticeView(pr, v, ID_EMPTY_VIEW, l);
    }

    public static void showEmptyView(ViewGroup pr,
                                     View.OnClickListener l) {
        // An empty text falls through to the default no-data string and the default icon.
        showEmptyView(pr, "", l);
    }

    /**
     * 默认空的提示  空数据  自定义文本 点击事件
     *
     * @param pr
     * @param s
     * @param l
     */
    public static void showEmptyView(ViewGroup pr,
                                     String s,
                                     View.OnClickListener l) {
        // resId 0 selects the default no-data image.
        showEmptyView(pr, s, 0, l);
    }

    /**
     * 默认空的提示  自定义文本  图片  点击事件
     *
     * @param pr
     * @param s
     * @param resId
     * @param l
     */
    public static void showEmptyView(ViewGroup pr,
                                     String s,
                                     int resId,
                                     View.OnClickListener l) {
        // pr must be non-null here, because its resources are read before the null check in the
        // three-argument overload; resId 0 picks R.mipmap.ic_no_data.
        showEmptyView(pr, getNoticeView(pr, pr.getResources().getDrawable(resId != 0 ? resId : R.mipmap.ic_no_data), s, UIUtils.ID_EMPTY_VIEW), l);
    }


    /**
     * Inflates the notice layout with the given image and text; when s is empty the text is chosen
     * by id: no-data for the empty id, load-error for the error id, loading for any other id.
     */
    private static View getNoticeView(ViewGroup v, Drawable probe, String s, final int id) {
        LayoutInflater inflater = LayoutInflater.from(v.getContext());
        View notice = inflater.inflate(R.layout.layout_notice, null);
        TextView tip = (TextView) notice.findViewById(R.id.text_notice_tip);
        // Horizontal padding of 10 dp on each side, converted to pixels with dip2px.
        tip.setPadding(dip2px(10), 0, dip2px(10), 0);
        tip.setGravity(Gravity.CENTER);
        ImageView img_probe = (ImageView) notice.findViewById(R.id.img_notice);

        if (TextUtils.isEmpty(s)) {
            if (id == ID_EMPTY_VIEW) {
                tip.setText(R.string.notice_no_data);
            } else if (id == ID_ERROR_VIEW) {
                tip.setText(R.string.notice_load_error);
            } else {
                tip.setText(R.string.loading);
            }
        } else {
            tip.setText(s);
        }
        img_probe.setImageDrawable(probe);
        return notice;
    }

    /// convert dip to px
    public static int dip2px(final int dipValue) {
        // Uses the system display density, and the +0.5 rounds positive values to the nearest
        // pixel: 5 dp at density 1.5 gives (int)(7.5 + 0.5) = 8 px.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /// get dip by px
    public static int px2dip(final int pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Inverse of dip2px with the same rounding: 45 px at density 2.0 gives (int)(22.5 + 0.5) =
        // 23 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /***
     * 隐藏所有提示界面
     */
    public static void hideAllNoticeView(ViewGroup pr) {
        // Removes each of the three overlay kinds from pr and then makes every child visible
        // again.
        if (pr == null)
            return;
        removeNoticeView(pr, ID_LOADING_VIEW);
        removeNoticeView(pr, ID_EMPTY_VIEW);
        removeNoticeView(pr, ID_ERROR_VIEW);
        // 恢复内嵌的view的状态
        showChildrenView(pr);
    }

    private static void removeNoticeView(ViewGroup pr, int id) {
        // The tag is the Integer id + pr.hashCode(), so overlays are matched per parent and per
        // kind; findViewWithTag compares tags with equals.
        View v = pr.findViewWithTag(id + pr.hashCode());
        if (v != null) {
            pr.removeView(v);
            v.setTag(null);
        }
    }

    /**
     * 显示由pr管理的view
     *
     * @param pr
     */
    public static void showChildrenView(ViewGroup pr) {
        // Sets every child that is not VISIBLE to VISIBLE, and fades the parent in with
        // view_show_anim only when at least one child changed.
        boolean isHidden = false;
        for (int i = 0; i < pr.getChildCount(); i++) {
            View v = pr.getChildAt(i);
            if (v.getVisibility() != View.VISIBLE) {
                v.setVisibility(View.VISIBLE);
                isHidden = true;
            }
        }
        if (isHidden) {
            final ViewGroup group = pr;
            group.setAnimationCacheEnabled(false);

            Animation anim = AnimationUtils.loadAnimation(
                    group.getContext(),
                    R.anim.view_show_anim
            );
            // Starting the animation now, after clearing any running one, makes repeated calls
            // restart it instead of overlapping.
            anim.setStartTime(AnimationUtils.currentAnimationTimeMillis());
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    group.clearAnimation();
                }
            });
            group.clearAnimation();
            group.startAnimation(anim);
        }
    }

    /**
     * 隐藏由pr管理的view
     *
     * @param pr
     */
    public static void hideChildrenView(ViewGroup pr) {
        // Sets every direct child to GONE, including any overlay still attached; callers add the
        // new overlay afterwards so that it stays visible.
        for (int i = 0; i < pr.getChildCount(); i++) {
            View v = pr.getChildAt(i);
            if (v.getVisibility() != View.GONE) {
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 修正单个id和pr的映射关系，一个pr只能有一个同种子的view，如果hashcode不一样就不是同一种
     *
     * @param pr
     * @param v
     * @param id
     */
    private static void addNoticeView(ViewGroup pr, View v, int id, View.OnClickListener l) {
        // Hiding runs before the overlay is added, so the new overlay is not hidden along with the
        // old content.
        hideAllNoticeView(pr);
        hideChildrenView(pr);
        v.setTag(id + pr.hashCode());
        // MATCH_PARENT makes the overlay fill pr in both directions.
        pr.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (l != null) {
            v.setOnClickListener(l);
        } else {
            // 保证没数据时的提醒界面不被点击
            v.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * 获取分辨率
     *
     * @param activity
     * @return
     */
    public static int[] getScreenWH(Activity activity) {
        // Returns {width, height} in pixels from the default display's metrics, which follow the
        // current orientation.
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        return new int[]{screenWidth, screenHeight};
    }

    /**
     * 类似在屏幕底部弹出
     *
     * @param parent
     * @param content
     */
    public static void showToastLong(View parent, String content) {
        // Shows a long Snackbar found from parent; a null parent shows nothing.
        if (parent != null) {
            Snackbar snackbar = Snackbar.make(parent, content, Snackbar.LENGTH_LONG);
            showSnack(snackbar);
        }
    }

    /**
     * 类似在屏幕底部弹出
     *
     * @param parent
     * @param content
     */
    public static void showToastShort(View parent, String content) {
        if (parent != null && parent.getContext() != null) {
            // Shows the Snackbar only when an ancestor CoordinatorLayout or FrameLayout is found;
            // Snackbar.make still receives the original view and does its own parent search.
            ViewGroup suitableParent = findSuitableParent(parent);
            if (suitableParent != null) {
                Snackbar snackbar = Snackbar.make(parent, content, Snackbar.LENGTH_SHORT);
                showSnack(snackbar);
            }
        }
    }

    /**
     * Walks up from view and returns the first CoordinatorLayout; otherwise it returns the last
     * FrameLayout met on the way up, which is the outermost one, or null if there is none.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                // Remember the nearest FrameLayout up the hierarchy as a fallback
                fallback = (ViewGroup) view;
            }
            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        // If we reach here then we didn't find a CoL so we'll fallback
        return fallback;
    }

    /**
     * 类似在屏幕底部弹出
     *
     * @param parent
     * @param content
     * @param moduleText
     * @param clickListener
     */
    public static void showToastShort(View parent, String content, String moduleText, View.OnClickListener clickListener) {
        // Adds an action button labelled moduleText; parent must be non-null here, unlike in the
        // other showToast methods.
        Snackbar snackbar = Snackbar.make(parent, content, Snackbar.LENGTH_SHORT)
                .setAction(moduleText, clickListener);
        showSnack(snackbar);
    }

    private static void showSnack(Snackbar snackbar) {
        // Every Snackbar from this class gets this fixed background and white message text;
        // snackbar_text is the id of the message TextView inside the Material Snackbar layout.
        snackbar.getView().setBackgroundColor(Color.parseColor("#0B3082"));

        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(snackbar.getContext(), R.color.white));

        snackbar.show();
    }
    public static void setBack(final AppCompatActivity com, Toolbar toolbar) {
        // setSupportActionBar runs first so that getSupportActionBar has a bar to return; the up
        // arrow then finishes the activity.
        com.setSupportActionBar(toolbar);
        com.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.finish();
            }
        });
    }
    /**
     * Short toast through the Toaster library, with no Context argument.
     */
    public static void toast(String msg) {
        Toaster.showShort(msg);
    }
    public static void showMessage(Context ctx, String title, String message, String btn_name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title);
        builder.setMessage(message);
        // Single-button dialog whose button only dismisses it.
        builder.setPositiveButton(btn_name, (dialog, which) -> dialog.dismiss());
        builder.show();
    }
    public static void showMessage(Context ctx, String title, String message, String btn_name,DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title);
        builder.setMessage(message);
        // The listener runs when the button is clicked, and AlertDialog dismisses itself after a
        // button click.
        builder.setPositiveButton(btn_name, listener);
        builder.show();
    }
    public static void showMessageCanel(Context ctx, String title, String message, String btn_name,DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btn_name, listener);

        // Adds a cancel button labelled 取消 that only dismisses the dialog.
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.show();
    }
}
