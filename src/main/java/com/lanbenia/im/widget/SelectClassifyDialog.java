/*
 * Shows a bottom sheet listing ClassifyBean entries, lets the user highlight one, and reports it
 * on confirm. The constructor stores the list and an optional preselected bean. BottomDialog
 * inflates the sheet, wires the OK and cancel buttons, optionally configures dividers through
 * overridable hooks, attaches the adapter and shows the window at the bottom. Tapping a row only
 * changes mClassifyBean and redraws the list. The listener hears about the choice only when OK is
 * pressed.
 */
package com.lanbenia.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lanbenia.im.R;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.entity.ClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class SelectClassifyDialog {
    private Context mContext;
    private View view;
    private BaseRecyclerView mRecycler;
    private TextView tv_classify_ok;
    private TextView tv_classify_cancel;


    /**
     * Never null after construction, because a null list is replaced with an empty one. A non-null
     * list is held as given.
     */
    private List<ClassifyBean> mData;
    private BaseNormalRecyclerViewAdapter mAdapter;

    /**
     * The current selection. It starts as the constructor value, which may be null, and is changed
     * by row taps.
     */
    private ClassifyBean mClassifyBean;

    public SelectClassifyDialog(Context context, List<ClassifyBean> data, ClassifyBean classifyBean) {
        mData = data;
        mClassifyBean = classifyBean;
        if (null == data) {
            mData = new ArrayList<>();
        }
        mContext = context;

    }

    private int page = 1;
    private int limit = 10;
    private String keywords = "";
    private String record_id;

    public void BottomDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext, R.style.bottomDialogTheme);
        view = View.inflate(mContext, R.layout.dialog_group_classify, null);

        mRecycler = view.findViewById(R.id.base_recycler_view);
        tv_classify_ok = (TextView) view.findViewById(R.id.tv_classify_ok);
        tv_classify_cancel = (TextView) view.findViewById(R.id.tv_classify_cancel);
        tv_classify_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (null != mOnClickListener) {
                    // Passes null if nothing was preselected and no row was tapped.
                    mOnClickListener.onSelected(mClassifyBean);
                }
            }
        });
        tv_classify_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses. A row tapped before cancelling remains in mClassifyBean
                // and shows as selected if BottomDialog runs again.
                dialog.dismiss();
            }
        });

        int divideHeight = getRecyclerDividerLineHeight();
        // Both hooks return 0 in this class, so dividers are set only when a subclass overrides
        // getRecyclerDividerLineHeight.
        if (divideHeight != 0) {
            int divideColor = getRecyclerDividerColor();
            //分割线颜色
            if (divideColor == 0) {
                // When the hook gives 0, the divider_color resource id is used instead, so the
                // value passed is a resource id rather than a color.
                divideColor = R.color.divider_color;
            }
            mRecycler.setDividerHeightAndColor(divideHeight, divideColor);
        }

        if (mRecycler != null) {
            initAdapter();
        }

        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.nim_aduiovideos_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * An override hook for the divider color. The default of 0 means the color falls back to
     * divider_color.
     */
    protected int getRecyclerDividerColor() {
        return 0;
    }

    /**
     * An override hook for the divider height. The default of 0 disables divider setup.
     */
    protected int getRecyclerDividerLineHeight() {
        return 0;
    }

    private void initAdapter() {
        // The adapter is built once and reused, so later BottomDialog calls attach the same
        // adapter and data to the new list view.
        if (null == mAdapter) {
            mAdapter = new BaseNormalRecyclerViewAdapter<ClassifyBean>(mContext, mData) {
                @Override
                protected int getLayoutRes() {
                    return R.layout.item_group_classify;
                }

                @Override
                protected void bind(VH viewHolder, int position, ClassifyBean item) {
                    viewHolder.setText(R.id.item_group_classifyname, item.classify_name);
                    viewHolder.setOnClickListener(R.id.item_group_classifyname, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mClassifyBean = item;
                            // Redraws every row, so the previous highlight is cleared and only the
                            // tapped row shows as selected.
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    if (mClassifyBean != null && mClassifyBean.id == item.id) {
                        // Both branches set both color and typeface, because recycled rows would
                        // otherwise keep styling from a previous item.
                        viewHolder.setTextColorRes(R.id.item_group_classifyname, R.color.tc6);
                        viewHolder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.item_group_classifyname);
                    } else {
                        viewHolder.setTextColorRes(R.id.item_group_classifyname, R.color.tc3);
                        viewHolder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.item_group_classifyname);
                    }
                }
            };
        }
        if (mRecycler != null) {
            mRecycler.setAdapter(mAdapter);
        }

    }

    private OnClickListener mOnClickListener;

    public SelectClassifyDialog setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    public interface OnClickListener {
        void onSelected(ClassifyBean classifyBean);
    }
}
