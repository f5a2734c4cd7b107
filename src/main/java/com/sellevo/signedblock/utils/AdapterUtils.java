/*
 * Helpers for paged BaseQuickAdapter lists. refreshData replaces or appends a page and tells the
 * adapter whether more pages remain. The empty-view setters install the placeholder the adapter
 * shows when it has no rows, and each acts only when pageNo is 1 or less. createEmptyView builds
 * the shared image-and-text placeholder in code.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器工具：分页刷新数据、设置空布局
 */
public class AdapterUtils {

    /**
     * 第一页替换数据（仍用适配器原有的列表），之后追加；不满一页时表示没有更多
     */
    public static <T> void refreshData(BaseQuickAdapter adapter, List<T> data, int pageSize, int pageNo) {
        if (adapter == null) {
            return;
        }
        // A null page counts as empty. On the first page it clears the list, and since 0 is below
        // pageSize it also ends loading more.
        List<T> list = data == null ? new ArrayList<>() : data;
        if (pageNo <= 1) {
            // 第一页在适配器原有的列表里换数据：页面的 mDatas 就是这份列表，点击时按位置读取
            List<T> own = adapter.getData();
            // If the caller passes the adapter's own list, clearing it first would also empty the
            // source and leave no rows, so the copy step is skipped.
            if (own != list) {
                own.clear();
                own.addAll(list);
            }
            adapter.setNewData(own);
        } else {
            adapter.addData(list);
        }
        // A short page marks the end. With pageSize 10, a page of 7 items calls loadMoreEnd, while
        // a full page of 10 calls loadMoreComplete so the next page can be loaded.
        if (list.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 第一页时设置空布局
     */
    public static void setEmptyView(Context context, BaseQuickAdapter adapter, int pageNo, int layoutId) {
        if (adapter == null || pageNo > 1) {
            return;
        }
        // Inflating with a null parent means the layout params of the layout's root view are not
        // applied.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    /**
     * 第一页时设置图片加文字的空布局
     */
    public static void setEmptyViewListLayoutNew(Context context, BaseQuickAdapter adapter, int pageNo, int textRes, int imageRes) {
        if (adapter == null || pageNo > 1) {
            return;
        }
        adapter.setEmptyView(createEmptyView(context, imageRes, context.getString(textRes)));
    }

    /**
     * 第一页时设置默认图片加文字的空布局
     */
    public static void setEmptyViewListLayout(Context context, BaseQuickAdapter adapter, int pageNo, int textRes) {
        setEmptyViewListLayoutNew(context, adapter, pageNo, textRes, R.mipmap.empty_list);
    }

    /**
     * 第一页时设置加载失败的布局
     */
    public static void setErrorViewListLayout(Context context, BaseQuickAdapter adapter, int pageNo, int imageRes, String message) {
        if (adapter == null || pageNo > 1) {
            return;
        }
        adapter.setEmptyView(createEmptyView(context, imageRes, message));
    }

    /**
     * 第一页时设置只有文字的空布局
     */
    public static void setSimpleEmptyView(Context context, BaseQuickAdapter adapter, int pageNo, int textRes) {
        if (adapter == null || pageNo > 1) {
            return;
        }
        // An image resource of 0 tells createEmptyView to leave out the image, which gives a
        // text-only placeholder.
        adapter.setEmptyView(createEmptyView(context, 0, context.getString(textRes)));
    }

    /**
     * 合同列表的空布局
     */
    public static void setContractEmptyView(Context context, BaseQuickAdapter adapter, int pageNo, int textRes) {
        if (adapter == null || pageNo > 1) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.include_contract_empty, null);
        TextView tvInfo = view.findViewById(R.id.include_contract_empty_tv_info);
        // textRes goes to TextView.setText(int), so it must be a string resource id and not a raw
        // number.
        tvInfo.setText(textRes);
        adapter.setEmptyView(view);
    }

    private static View createEmptyView(Context context, int imageRes, String text) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (imageRes != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(imageRes);
            layout.addView(imageView);
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, DensityUtils.dip2px(context, 12), 0, 0);
        layout.addView(textView);
        return layout;
    }
}
