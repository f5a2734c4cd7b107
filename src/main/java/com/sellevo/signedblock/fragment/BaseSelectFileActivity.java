/*
 * Abstract base for a file-picking screen: initData creates a SelectFileActivityViewHolder bound
 * to this activity and has it load data at once. Subclasses fill in the abstract hooks that show
 * folders and buttons and set the next-step state.
 */
package com.sellevo.signedblock.fragment;

import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.view_model.SelectFileActivityViewHolder;

import java.util.List;

public abstract class BaseSelectFileActivity extends BaseActivity {

    protected SelectFileActivityViewHolder mViewHolder;

    @Override
    public void initData() {

        // getViewHolder returns null until this line has run.
        mViewHolder = new SelectFileActivityViewHolder(this);
        mViewHolder.refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public abstract boolean isOnlyScanWxFile();
    public abstract void refreshData(List<SelectFileBean> folderList);
    public abstract void showOperateBtn();
    public abstract void setNextEnable(boolean enable);
    public abstract int getDataType();

    public SelectFileActivityViewHolder getViewHolder() {
        return mViewHolder;
    }
}
