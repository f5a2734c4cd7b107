/*
 * Drop-down popup with a partial shadow that lists sort types in a vertical RecyclerView, each row
 * showing the model's type name and drawn selected according to its isSelected flag. Tapping a row
 * sets the selected flag in the shared DataUtil.getTopDialogData() list so that only entries equal
 * to the tapped item are selected. It then passes the row's text to the caller's listener and
 * closes the popup. The list passed to the constructor is only read for display.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.model.SortTypeModel;
import com.sellevo.signedblock.utils.DataUtil;

import java.util.List;

public class CustomPartShadowPopupView extends PartShadowPopupView {
    private Context mContext;
    private OnCustomDialogListener mcustomDialogListener;
    private List<SortTypeModel> mSortTypeModelList;

    public CustomPartShadowPopupView(@NonNull Context context, List<SortTypeModel> mSortTypeModelList, OnCustomDialogListener loginBtnClickListener) {
        super(context);
        mContext = context;
        // 设置自定义的按钮点击监听器
        this.mcustomDialogListener = loginBtnClickListener;
        // Held by reference and read when onCreate builds the adapter, so it must be set before
        // the popup is shown.
        this.mSortTypeModelList = mSortTypeModelList;

    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        // Called when the popup content is created, so the views from filter_popup can be looked
        // up here.
        super.onCreate();

        RecyclerView recyclerview = findViewById(R.id.recyclerview);

        Log.e("tag", "CustomPartShadowPopupView onCreate");

        BaseRecyclerAdapter<SortTypeModel> newFriendAdapter
                = new BaseRecyclerAdapter<SortTypeModel>(mContext, mSortTypeModelList, R.layout.item_top_dialog) {
            @Override
            public void convert(BaseRecyclerHolder holder, SortTypeModel item, int position, boolean isScrolling) {

                holder.setText(R.id.tv_name, item.getTypename());
                final TextView tvName = (TextView) holder.getView(R.id.tv_name);
                // Drives the row's selected state, which a state-list background or colour on
                // tv_name can use to show the current choice.
                holder.getView(R.id.tv_name).setSelected(item.isSelected);
                holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks every entry in the shared top-dialog data, and entries equal to
                        // the tapped item become selected; equality follows SortTypeModel.equals.
                        for (int i = 0; i < DataUtil.getTopDialogData().size(); i++) {
                            SortTypeModel topDialogData = DataUtil.getTopDialogData().get(i);
                            topDialogData.isSelected = topDialogData.equals(item);
                        }
                        if (mcustomDialogListener != null) {
                            // Sends the displayed text, not the model, so the listener has to
                            // identify the choice by its label.
                            mcustomDialogListener.clickText(tvName.getText().toString());
                        }
                        // Closes the popup after every tap, whether or not a listener was given.
                        dismiss();
                    }
                });
            }
        };

        LinearLayoutManager myLayoutManager = new LinearLayoutManager(mContext);
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(myLayoutManager);
        recyclerview.setAdapter(newFriendAdapter);
        newFriendAdapter.notifyDataSetChanged();

    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.filter_popup;
    }

    public interface OnCustomDialogListener {
        void clickText(String text);
    }
}
