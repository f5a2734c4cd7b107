/*
 * Lazily loaded base for a file-picking fragment: initView creates a view holder and an event
 * processor bound to this fragment, the deferred fetchData hook has the holder load data, and
 * onDestroy releases the holder. fetchData and onDestroy both dereference mViewHolder, so they
 * depend on initView having run first. Subclasses supply the upload type, folder id, target page,
 * data type and scan flags through the abstract methods.
 */
package com.sellevo.signedblock.fragment;

import android.os.Bundle;
import android.view.View;

import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.event_processor.SelectFileEventProcessor;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_model.SelectFileFragmentViewHolder;

import java.util.List;

public abstract class BaseSelectFileFragment extends LazyFragment {

    protected SelectFileFragmentViewHolder mViewHolder;
    protected SelectFileEventProcessor mProcessor;

    @Override
    public void fetchData() {

        // Loading waits for the lazy-load hook, unlike the activity base, which loads in initData.
        mViewHolder.refreshData();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        mViewHolder = new SelectFileFragmentViewHolder(this);
        mProcessor = new SelectFileEventProcessor(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewHolder.onDestroy();
    }

    public abstract String getUploadType();
    public abstract String getFolderId();
    public abstract void refreshData(List<SelectFileBean> folderList);
    public abstract boolean isOnlyScanWxFile();
    public abstract void setNextEnable(boolean enable);
    public abstract void showOperateBtn();
    public abstract int getJumpPage();
    public abstract int getDataType();
    public abstract int getIsScanAllFiles();

    public SelectFileFragmentViewHolder getViewHolder() {
        return mViewHolder;
    }

    public SelectFileEventProcessor getProcessor() {
        return mProcessor;
    }
}
