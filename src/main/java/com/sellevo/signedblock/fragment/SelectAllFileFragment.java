/*
 * Lists files in a vertical RecyclerView for the user to pick from, and deletes a file from disk
 * and from the list after a long press and a confirm dialog. onAttach reads jumpPage, uploadType,
 * folderId and isOnlyScanWxFile from the host SignSelectFileActivity, and reads the scan flag from
 * the fragment arguments. The overridden getters then hand these values to BaseSelectFileFragment.
 * Item taps and the preview and next buttons are all forwarded to the inherited mProcessor, and
 * refreshData installs each new file list. fetchData and refreshData both use mAdapter, so they
 * rely on initView having built it.
 */
package com.sellevo.signedblock.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.adapter.SelectFileItemAdapter;
import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAllFileFragment extends BaseSelectFileFragment {

    @BindView(R.id.select_file_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_file_tv_preview)
    TextView mTvPreview;
    @BindView(R.id.select_file_tv_next)
    TextView mTvNext;
    SelectFileItemAdapter mAdapter;
    /**
     * The list that the long-press handler indexes into; refreshData replaces it with each new
     * result.
     */
    List<SelectFileBean> mDatas;
    private int jumpPage = 0;
    private int isScanAllFiles = 0;
    private String folderId = "";
    private String uploadType = "";
    private boolean isOnlyScanWxFile;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new SelectFileItemAdapter(R.layout.item_select_file, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        // position is fixed when the long press happens and is used again later, when the dialog's
        // confirm button is tapped.
        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            // Confirm before deleting the file from disk and from the list
            new ConfirmDialog(mContext, 21, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any tap in the dialog other than the confirm button leaves both the file and
                    // the list unchanged.
                    if (view.getId() == R.id.dialog_confirm_tv_confirm) {
                        // The row is removed only when the disk delete reports success; if the
                        // delete fails, nothing changes and no message is shown.
                        if (FileUtils.delete(mDatas.get(position).filePath)) {
                            Toaster.showShort(mContext.getString(R.string.delete_success));
                            mDatas.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }).showDialog();

            // Returning false reports the long press as not consumed.
            return false;
        });
        // Subscribes this fragment so onMessageEvent receives MsgEventBean posts on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean eventbean) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, or without the key, isScanAllFiles stays 0.
        if (getArguments() != null) isScanAllFiles = getArguments().getInt("scanAllFiles", 0);
        // Each cast requires the host to be a SignSelectFileActivity; any other host throws
        // ClassCastException here.
        jumpPage = ((SignSelectFileActivity) mContext).getJumpPage();
        uploadType = ((SignSelectFileActivity) mContext).getUploadType();
        folderId = ((SignSelectFileActivity) mContext).getFolderId();
        isOnlyScanWxFile = ((SignSelectFileActivity) mContext).isOnlyScanWxFile();
        Logger.d("onAttach SelectAllFileFragment", "jumpPage:" + jumpPage);
        Logger.d("onAttach folderId", "folderId:" + folderId);
        Logger.d("onAttach isOnlyScanWxFile", "===" + isOnlyScanWxFile);
    }

    /**
     * The value is stored under the "scanAllFiles" argument. onAttach copies it into the field
     * that getIsScanAllFiles returns.
     */
    public static SelectAllFileFragment newInstance(int isScanAllFiles) {
        Bundle bundle = new Bundle();
        bundle.putInt("scanAllFiles", isScanAllFiles);
        SelectAllFileFragment fragment = new SelectAllFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // Item taps go to the inherited mProcessor, the same object that handles the two buttons
        // in click.
        mAdapter.setOnItemClickListener(mProcessor);
    }

    @Override
    public int getDataType() {
        // Returns 2 only when uploadType is exactly "photo"; the match is case-sensitive, so
        // "Photo" gives 0, as does any other value.
        if (!CommonUtils.isEmpty(uploadType) && uploadType.equals("photo")) {
            return 2;
        }
        return 0;
    }

    @Override
    public int getJumpPage() {
        return jumpPage;
    }

    @Override
    public int getIsScanAllFiles() {
        return isScanAllFiles;
    }

    @Override
    public boolean isOnlyScanWxFile() {
        return this.isOnlyScanWxFile;
    }

    @Override
    public String getUploadType() {
        return uploadType;
    }

    @Override
    public String getFolderId() {
        return folderId;
    }

    @Override
    public void refreshData(List<SelectFileBean> datas) {
        // Pointing mDatas at the list given to the adapter lets a later long-press delete remove
        // the row the adapter shows.
        mDatas = datas;
        mAdapter.setNewData(mDatas);
        // An empty result shows the no_file empty view in place of rows.
        if (CommonUtils.isEmpty(datas)) {
            AdapterUtils.setContractEmptyView(mFragment.getContext(), mAdapter, 1, R.string.no_file);
        }
    }

    @Override
    public void setNextEnable(boolean enabled) {
        mTvNext.setEnabled(enabled);
    }

    @OnClick({R.id.select_file_tv_preview, R.id.select_file_tv_next})
    public void click(View view) {
        // Both the preview and next buttons land here and are passed unchanged to mProcessor.
        mProcessor.onClick(view);
    }

    @Override
    public void showOperateBtn() {
        mTvNext.setVisibility(View.VISIBLE);
        mTvPreview.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_select_all_file;
    }
}
