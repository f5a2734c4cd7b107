// Stand-in for android-pickers' SinglePicker (com.github.addappcn:android-pickers): only the members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dialog listing the items under a bar with cancel, title and submit. Tapping an item selects
 * it; submit reports the selected item to the OnItemPickListener and closes the dialog.
 */
public class SinglePicker<T> {

    private final Activity activity;
    private final List<T> items = new ArrayList<>();
    private Dialog dialog;
    private OnItemPickListener<T> onItemPickListener;
    private int selectedIndex;
    private int gravity = Gravity.BOTTOM;
    private int topBackgroundColor = Color.WHITE;
    private int topHeight = 40;
    private int topLineColor = 0xFFDDDDDD;
    private int topLineHeight = 1;
    private CharSequence titleText = "";
    private int titleTextColor = Color.BLACK;
    private int titleTextSize;
    private int cancelTextColor = Color.BLACK;
    private int cancelTextSize;
    private int submitTextColor = Color.BLACK;
    private int submitTextSize;
    private int selectedTextColor = Color.BLACK;
    private int unSelectedTextColor = Color.GRAY;
    private LineConfig lineConfig;
    private int itemWidth;
    private int backgroundColor = Color.WHITE;
    private final List<TextView> rows = new ArrayList<>();

    public SinglePicker(Activity activity, T[] items) {
        this(activity, Arrays.asList(items));
    }

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items.addAll(items);
    }

    /** Rows do not wrap round in this list, so looping has no effect. */
    public void setCanLoop(boolean canLoop) {
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTopLineHeight(int height) {
        topLineHeight = height;
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setTitleTextSize(int size) {
        titleTextSize = size;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setCancelTextSize(int size) {
        cancelTextSize = size;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setSubmitTextSize(int size) {
        submitTextSize = size;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
        unSelectedTextColor = color;
    }

    public void setLineConfig(LineConfig config) {
        lineConfig = config;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    /** An index outside the items is ignored. */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
    }

    public void setSelectedItem(T item) {
        setSelectedIndex(items.indexOf(item));
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Dialog created = new Dialog(activity);
        created.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = text("取消", cancelTextColor, cancelTextSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = text(titleText, titleTextColor, titleTextSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", submitTextColor, submitTextSize);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemPickListener != null && !items.isEmpty()) {
                    onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
                }
            }
        });
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.addView(submit);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topHeight)));
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topLineHeight)));

        // The items appear as a tap-to-choose list in a scroll view with a fixed height of 200dp,
        // in place of the library's wheel that is scrolled to choose; only the selected row's text
        // and background colours mark the choice.
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setGravity(Gravity.CENTER_HORIZONTAL);
        rows.clear();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView row = text(String.valueOf(items.get(i)), unSelectedTextColor, 16);
            row.setGravity(Gravity.CENTER);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = index;
                    updateRows();
                }
            });
            rows.add(row);
            list.addView(row, new LinearLayout.LayoutParams(itemWidth > 0 ? dp(itemWidth)
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        updateRows();
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));

        created.setContentView(root);
        Window window = created.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
        return created;
    }

    private void updateRows() {
        for (int i = 0; i < rows.size(); i++) {
            TextView row = rows.get(i);
            boolean selected = i == selectedIndex;
            row.setTextColor(selected ? selectedTextColor : unSelectedTextColor);
            // The line config only tints the selected row's background here, with a quarter of its
            // alpha (the default 220 gives 55, so 0xFF83CDE6 becomes 0x3783CDE6), whereas the
            // library draws it as the divider lines around its wheel's centre row.
            row.setBackgroundColor(selected && lineConfig != null
                    ? (lineConfig.getColor() & 0x00FFFFFF) | ((lineConfig.getAlpha() / 4) << 24) : Color.TRANSPARENT);
        }
    }

    private TextView text(CharSequence text, int color, int sizeSp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        if (sizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        int padding = dp(12);
        view.setPadding(padding, dp(8), padding, dp(8));
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
