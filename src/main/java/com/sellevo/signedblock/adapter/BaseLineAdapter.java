/*
 * Binds plain strings into the tv_text view of a row layout, with an optional text size and colour
 * override applied to every row.
 */
package com.sellevo.signedblock.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;

import java.util.List;

/**
 * BaseLineDialog 的文字列表适配器
 */
public class BaseLineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private float mTextSize;
    private int mTextColor;

    public BaseLineAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * @param textSize  文字大小（sp），0 使用布局中的大小
     * @param textColor 文字颜色资源id，0 使用布局中的颜色
     */
    public void setTextColor(float textSize, int textColor) {
        this.mTextSize = textSize;
        this.mTextColor = textColor;
        // Rebinds all rows so visible items pick up the new style at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_text);
        textView.setText(item);
        if (mTextSize != 0) {
            textView.setTextSize(mTextSize);
        }
        if (mTextColor != 0) {
            // mTextColor is a colour resource id resolved through the context, not a colour value;
            // e.g. passing a raw colour integer here would be looked up as a resource id.
            textView.setTextColor(mContext.getColor(mTextColor));
        }
    }
}
