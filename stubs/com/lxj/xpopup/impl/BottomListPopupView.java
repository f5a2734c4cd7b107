// Stand-in for XPopup's BottomListPopupView (com.github.li-xiaojun:XPopup): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list of texts at the bottom of the screen with an optional title; a tap reports the row and closes it.
 */
public class BottomListPopupView extends BasePopupView {

    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    /**
     * This stub returns 0 and builds its rows in code in initPopupContent, whereas XPopup's
     * BottomListPopupView inflates a layout resource for its list.
     */
    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initPopupContent() {
        boolean dark = popupInfo != null && popupInfo.isDarkTheme;
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(dark ? Color.rgb(0x33, 0x33, 0x33) : Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            list.addView(row(title, dark, false));
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = row(data[i], dark, true);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                    dismiss();
                }
            });
            list.addView(row);
        }
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView row(CharSequence text, boolean dark, boolean clickable) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, clickable ? 16 : 14);
        view.setTextColor(dark ? Color.WHITE : (clickable ? Color.rgb(0x22, 0x22, 0x22) : Color.GRAY));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setClickable(clickable);
        return view;
    }
}
