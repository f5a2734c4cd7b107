/*
 * Provides shared view helpers: an amount input filter, null-safe and keyword-styled text,
 * clipboard copy, hit testing, aspect-fit sizing, ViewPager and RecyclerView helpers, a drop-down
 * popup, and date and time pickers. The picker entry points go either through showDate or through
 * a single time dialog. They return the chosen moment as a Date through the pickerview library's
 * OnTimeSelectListener.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.TimePickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;

import java.util.Calendar;

/**
 * 控件工具：文字、时间选择器、弹窗等
 */
public class ViewUtils {

    /**
     * 金额输入：最多两位小数
     */
    public static InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
        // Rebuilds the text as it would read after the edit, because the filter receives only the
        // pieces.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // Counts the digits after the first dot. Inserting "5" into "12.34" gives "12.345", 3
        // decimals, so returning "" drops the insertion; null accepts it unchanged.
        if (dot >= 0 && result.length() - dot - 1 > 2) {
            return "";
        }
        return null;
    };

    public static void setText(TextView textView, CharSequence text) {
        // Null or empty text shows as "".
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    public static void setText(TextView textView, int resId) {
        textView.setText(resId);
    }

    /**
     * 文字中的关键字加粗
     */
    public static void setTextBold(TextView textView, String text, String keyword) {
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            return;
        }
        SpannableString ss = new SpannableString(text);
        // Only the first occurrence is styled. A missing or empty keyword leaves the text plain.
        int index = TextUtils.isEmpty(keyword) ? -1 : text.indexOf(keyword);
        if (index >= 0) {
            ss.setSpan(new StyleSpan(Typeface.BOLD), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
    }

    /**
     * 文字中的关键字改颜色
     */
    public static void setTextKeywordColor(Context context, TextView textView, String text, String keyword, int colorRes) {
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            return;
        }
        SpannableString ss = new SpannableString(text);
        int index = TextUtils.isEmpty(keyword) ? -1 : text.indexOf(keyword);
        if (index >= 0) {
            // colorRes is a color resource id, turned into a color value here.
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(Activity activity, String text) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The toast shows only when the clipboard service exists.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            Toaster.showShort("已复制");
        }
    }

    /**
     * 屏幕坐标是否在控件范围内
     */
    public static boolean isRectInner(View view, float rawX, float rawY) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The right and bottom edges are exclusive, and the raw coordinates are truncated to int
        // before the test.
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) rawX, (int) rawY);
    }

    /**
     * 按比例缩放到目标区域内的宽高
     */
    public static int[] getMatchSize(int width, int height, int matchWidth, int matchHeight) {
        // A non-positive source size cannot be scaled, so the target box is returned as is.
        if (width <= 0 || height <= 0) {
            return new int[]{matchWidth, matchHeight};
        }
        // The smaller ratio keeps the whole image inside. For 400x200 into 300x300, min(0.75, 1.5)
        // = 0.75 gives 300x150.
        float scale = Math.min((float) matchWidth / width, (float) matchHeight / height);
        return new int[]{(int) (width * scale), (int) (height * scale)};
    }

    /**
     * ViewPager 当前页的 View（页面 View 以 R.id.position 保存位置）
     */
    public static View getViewPagerCurrentChildView(ViewPager viewPager) {
        // ViewPager also holds neighbouring pages as children, so the current page is found by the
        // position tag the adapter sets under R.id.position. Returns null when no child matches.
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            Object position = child.getTag(R.id.position);
            if (position instanceof Integer && (Integer) position == current) {
                return child;
            }
        }
        return null;
    }

    /**
     * 列表滑动后显示顶部分割线
     */
    public static void addSpliScrollListener(RecyclerView recyclerView, RecyclerView.Adapter adapter,
                                             LinearLayoutManager layoutManager, View line) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // The line shows whenever the list is scrolled away from the top and hides at
                // offset 0. It updates only on scroll events, so its initial state is up to the
                // caller.
                line.setVisibility(rv.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 在 anchor 下方弹出 contentView
     */
    public static CustomPopWindow setPopWindow(Activity activity, View contentView, View anchor) {
        // Before layout the anchor width is 0, so the popup falls back to full width.
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .size(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .create();
        // Shown directly below the anchor with no offset, and dismissed by a touch outside.
        popWindow.showAsDropDown(anchor, 0, 0);
        return popWindow;
    }

    // ================= 时间选择器 =================

    /**
     * 年月日
     */
    public static void showDatePickerView(Activity activity, String title, TimePickerView.OnTimeSelectListener listener) {
        // Date only: the listener fires as soon as a date is picked.
        showDate(activity, title, false, listener);
    }

    /**
     * 年月日（时间选择器）
     */
    public static void showTimePickerView(Activity activity, String title, TimePickerView.OnTimeSelectListener listener) {
        // Passes withTime false, so only a date is asked for.
        showDate(activity, title, false, listener);
    }

    /**
     * 年月日
     */
    public static void showDateYMdPickerView(Activity activity, TimePickerView.OnTimeSelectListener listener) {
        showDate(activity, null, false, listener);
    }

    /**
     * 年月
     */
    public static void showDateYMPickerView(Activity activity, TimePickerView.OnTimeSelectListener listener) {
        showDate(activity, null, false, listener);
    }

    /**
     * 文件获取日期：年月日
     */
    public static void showDefinitionPhotoOrFileDatePickerView(Activity activity, TimePickerView.OnTimeSelectListener listener) {
        showDate(activity, null, false, listener);
    }

    /**
     * 年月日时分
     */
    public static void showYMDMSPickerView(Activity activity, TimePickerView.OnTimeSelectListener listener) {
        // withTime true opens a time dialog after the date dialog.
        showDate(activity, null, true, listener);
    }

    /**
     * 年月日时分（从现在开始）
     */
    public static void showYMDMSPickerViewSetRangDate(Activity activity, TimePickerView.OnTimeSelectListener listener) {
        showDate(activity, null, true, listener);
    }

    /**
     * 年月日时（从现在开始）
     */
    public static void showYMDMPickerViewSetRangDate(Activity activity, TimePickerView.OnTimeSelectListener listener) {
        showDate(activity, null, true, listener);
    }

    /**
     * 时分
     */
    public static void showMSTimePickerView(Activity activity, TimePickerView.OnTimeSelectListener listener) {
        // Starts from the current moment, so the result is today's date with the picked hour and
        // minute and seconds set to zero, chosen in a 24-hour dialog.
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(activity, (view, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            listener.onTimeSelect(calendar.getTime(), view);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    private static void showDate(Activity activity, String title, boolean withTime, TimePickerView.OnTimeSelectListener listener) {
        // Both dialogs share one Calendar: the date step sets year, month and day, then the time
        // step sets only hour, minute and second.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog months are 0-based like Calendar's, so they pass straight through.
            // In the date-only path the time of day stays as it was when the dialog opened.
            calendar.set(year, month, dayOfMonth);
            if (!withTime) {
                listener.onTimeSelect(calendar.getTime(), view);
                return;
            }
            // The time dialog opens on the calendar's current hour and minute, in 24-hour format.
            new TimePickerDialog(activity, (timeView, hourOfDay, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                listener.onTimeSelect(calendar.getTime(), timeView);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A null title keeps the dialog's default title.
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.show();
    }
}
