/*
 * Bottom-anchored option dialog built in two phases. builder inflates the layout and creates the
 * Dialog, then the setters and addSheetItem record the title, flags and items, and show turns the
 * recorded items into full-width rows before displaying. builder must run before setTitle,
 * setCancelable, setCanceledOnTouchOutside or show, because those use views and the Dialog that
 * only builder creates. Rows are rebuilt from the item list on every show.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellevo.signedblock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 仿iOS底部选项弹窗：标题、若干选项和取消按钮
 * 用法：new ActionSheetDialog(context).builder().addSheetItem(...).show()
 */
public class ActionSheetDialog {
    private final Context mContext;
    private Dialog mDialog;
    private TextView mTvTitle;
    private LinearLayout mLlContent;
    /**
     * Filled by addSheetItem and never cleared, so showing again rebuilds the same rows plus any
     * items added since.
     */
    private final List<SheetItem> mSheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.mContext = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_action_sheet, null);
        // Minimum width is the full screen width, so the sheet spans the bottom edge.
        view.setMinimumWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        mTvTitle = view.findViewById(R.id.action_sheet_tv_title);
        mLlContent = view.findViewById(R.id.action_sheet_ll_content);
        // Cancel only dismisses the dialog; no item listener is called.
        view.findViewById(R.id.action_sheet_tv_cancel).setOnClickListener(v -> mDialog.dismiss());

        mDialog = new Dialog(mContext, R.style.NoAnimationDialog);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            // Bottom-left gravity with zero x and y offsets pins the window to the bottom of the
            // screen.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param strItem  选项文字
     * @param color    选项颜色，null 时为蓝色
     * @param listener 点击回调，参数 which 从 1 开始
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        mSheetItems.add(new SheetItem(strItem, color, listener));
        return this;
    }

    private void setSheetItems() {
        // Cleared first so that a repeated show does not add a second copy of every row.
        mLlContent.removeAllViews();
        float density = mContext.getResources().getDisplayMetrics().density;
        for (int i = 0; i < mSheetItems.size(); i++) {
            // A per-row final copy is captured by the click lambda; i = 2 reports which = 3.
            final int index = i + 1;
            SheetItem sheetItem = mSheetItems.get(i);
            TextView textView = new TextView(mContext);
            textView.setText(sheetItem.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.WHITE);
            // A null color falls back to Blue, whose #037BFF string is then parsed by
            // Color.parseColor.
            SheetItemColor color = sheetItem.color == null ? SheetItemColor.Blue : sheetItem.color;
            textView.setTextColor(Color.parseColor(color.getName()));
            // Height is 45dp converted to pixels with rounding: density 2.0 gives 45 * 2 + 0.5 =
            // 90.5, truncated to 90 px, and density 1.5 gives 68.
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density + 0.5f)));
            textView.setOnClickListener(v -> {
                // A null listener is allowed, and the click still dismisses the dialog.
                if (sheetItem.itemClickListener != null) {
                    sheetItem.itemClickListener.onClick(index);
                }
                mDialog.dismiss();
            });
            mLlContent.addView(textView);
        }
    }

    public void show() {
        // The title stays hidden unless it has text, so setTitle with an empty string still ends
        // up hidden.
        if (TextUtils.isEmpty(mTvTitle.getText())) {
            mTvTitle.setVisibility(View.GONE);
        }
        setSheetItems();
        mDialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * Each constant holds a hex string that setSheetItems passes to Color.parseColor, so a new
     * constant needs a format parseColor accepts, such as #RRGGBB.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
