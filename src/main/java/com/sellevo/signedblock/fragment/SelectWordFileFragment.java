/*
 * Shows the word-file list of the file picker and starts a device-wide search for ".doc" files
 * when asked. On attach it copies the host SignSelectFileActivity's jump page, upload type, folder
 * id and WeChat-only flag into fields that the overridden getters return. initView wires the list,
 * a long-press delete confirmation and the EventBus subscription. The "scanAllFiles" argument or a
 * type 35 event with value 1 then launches FileSearcher. A file picked in the search screen is
 * either returned to the caller as a result or uploaded through mViewHolder, depending on the jump
 * page and the item's action type.
 */
package com.sellevo.signedblock.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.telmevik.filesearcher.FileSearcher;
import com.telmevik.filesearcher.searchengine.FileItem;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.adapter.SelectFileItemAdapter;
import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.dialog.ConvertPdfLoadingDialog;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Word-file tab of the file picker. Host settings are copied from SignSelectFileActivity on
 * attach, and a device-wide ".doc" search starts when the factory argument or a type 35 event
 * asks for it.
 */
public class SelectWordFileFragment extends BaseSelectFileFragment {
    private static final String TAG = "SelectWordFileFragment";
    @BindView(R.id.select_file_rv)
    RecyclerView mRecyclerView;
    SelectFileItemAdapter mAdapter;
    List<SelectFileBean> mDatas;
    @BindView(R.id.select_file_tv_next)
    TextView mTvNext;
    @BindView(R.id.select_file_tv_preview)
    TextView mTvPreview;
    /**
     * Copied from the host in onAttach; the value 49 makes a search selection return its path and
     * name as an activity result instead of uploading it.
     */
    private int jumpPage = 0;
    private boolean isOnlyScanWxFile;
    private String folderId = "";
    /**
     * Set from the "scanAllFiles" argument or a type 35 event, and only the value 1 starts the
     * device-wide search.
     */
    private int isScanAllFiles = 0;//是否扫描全部文件
    private String uploadType = null;

    @Override
    protected int getLayout() {
        return R.layout.fragment_select_all_file;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new SelectFileItemAdapter(R.layout.item_select_file, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        // A long press opens a ConfirmDialog, and the dialog's click is handed to btnClick_delete
        // with i as the list position.
        mAdapter.setOnItemLongClickListener((baseQuickAdapter, view1, i) -> {
            new ConfirmDialog(mContext, 21, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btnClick_delete(v, i);
                }
            }).showDialog();
            return false;
        });
        // Registering here is what lets onMessageEvent receive type 35 events once the view
        // exists.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null) {
            // A missing argument reads as 0, so no search starts; newInstance(1) makes the search
            // start as soon as the view is set up.
            isScanAllFiles = args.getInt("scanAllFiles", 0);
            if (isScanAllFiles == 1) {
                gotoSearcheAllFile(".doc");
            }
        }
    }

    public static SelectWordFileFragment newInstance(int scanAllFiles) {
        SelectWordFileFragment fragment = new SelectWordFileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("scanAllFiles", scanAllFiles);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 查找所有文件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean event) {
        if (event.type == 35) {
            // event.obj must hold an Integer: any other type throws ClassCastException, and null
            // throws NullPointerException on unboxing. A value other than 1 still overwrites the
            // flag, which getIsScanAllFiles then reports.
            isScanAllFiles = (int) event.obj;
            Log.d("onMessageEvent Word", "onMessageEvent: " + event.obj);
            if (isScanAllFiles == 1) {
                gotoSearcheAllFile(".doc");
            }
        }
    }

    private void gotoSearcheAllFile(String selectFileType) {
        new FileSearcher(mFragment.getContext())
                .withKeyword(selectFileType)
                .search(new FileSearcher.FileSearcherCallback() {
                    @Override
                    public void onSelect(Activity activity, FileItem item) {
                        // Action type 1 sets isPreview to false and takes the select path; every
                        // other action type is handled as a preview with isPreview set to true.
                        if (item.getActionType() == 1) {
                            mViewHolder.isPreview = false;
                            // The limit is 1024 * 1024 * 20 = 20,971,520 bytes, so a
                            // 20,971,521-byte file gets only a toast and nothing else happens.
                            if (item.getSize() > 1024 * 1024 * 20) {
                                Toaster.showShort(R.string.max_file_size_info);
                                Logger.d(TAG, "onSelect 1111");
                                return;
                            } else {
                                // With jumpPage 49 the search activity returns filePath and
                                // fileName with RESULT_OK and closes itself, leaving the file to
                                // the caller.
                                if (jumpPage == 49) {
                                    Intent intent = new Intent();
                                    intent.putExtra("filePath", item.getPath());
                                    intent.putExtra("fileName", item.getName());
                                    activity.setResult(Activity.RESULT_OK, intent);
                                    activity.finish();
                                } else {
                                    File uploadFile = new File(item.getName());
                                    ConvertPdfLoadingDialog uploadDialog = new ConvertPdfLoadingDialog(activity);
                                    uploadDialog.showDialog();
                                    //todo 只支持选一个文件上传
                                    ArrayList<String> fileNames = new ArrayList<>();
                                    fileNames.add(item.getPath());
                                    mViewHolder.myUploadMultiFile(activity, uploadFile.getName(), uploadDialog, fileNames, false, 0);
                                }
                            }
                        } else {
                            mViewHolder.isPreview = true;
                            if (item.getSize() > 1024 * 1024 * 20) {
                                Toaster.showShort(R.string.max_file_size_info);
                                return;
                            }
                            Logger.d("clickPreview", "mSelectedFileBean.filePath:" + item.getPath());
                            // PDFs open straight in the PDF browser; any other file goes through
                            // the same single-file upload as the select path.
                            if (item.getPath().endsWith(".pdf")) {
                                YqlIntentUtils.startBrowsePdfActivity(activity, item.getPath(), item.getName(), FileUtils.getFileNameNoExtension(item.getName()));
                                return;
                            } else {
                                File uploadFile = new File(item.getPath());
                                ConvertPdfLoadingDialog uploadDialog = new ConvertPdfLoadingDialog(activity);
                                uploadDialog.showDialog();
                                //todo 只支持选一个文件上传
                                ArrayList<String> fileNames = new ArrayList<>();
                                fileNames.add(item.getPath());
                                mViewHolder.myUploadMultiFile(activity, uploadFile.getName(), uploadDialog, fileNames, false, 0);
                            }
                        }
                        // Reached only when no branch returned early, so oversized files and PDF
                        // previews skip these logs.
                        Logger.d(TAG, "onSelect getSize" + item.getSize());
                        Logger.d(TAG, "onSelect getPath" + item.getPath());
                    }
                });
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // Item clicks go to mProcessor, and the listener is set only after super.fetchData() has
        // run.
        mAdapter.setOnItemClickListener(mProcessor);
    }

    /**
     * Acts only when the dialog's confirm button was pressed. The row is removed only if
     * FileUtils.delete reports success, so after a failed delete the list still shows the file
     * that remains on disk.
     */
    private void btnClick_delete(View v, int position) {
        if (v.getId() == R.id.dialog_confirm_tv_confirm) {
            if (FileUtils.delete(mDatas.get(position).filePath)) {
                Toaster.showShort(mContext.getString(R.string.delete_success));
                mDatas.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext must be a SignSelectFileActivity or these casts throw ClassCastException; the
        // host values are read once here, so later changes in the activity do not reach the
        // getters.
        jumpPage = ((SignSelectFileActivity) mContext).getJumpPage();
        uploadType = ((SignSelectFileActivity) mContext).getUploadType();
        folderId = ((SignSelectFileActivity) mContext).getFolderId();
        isOnlyScanWxFile = ((SignSelectFileActivity) mContext).isOnlyScanWxFile();
    }

    /**
     * Until onAttach runs, these getters give the field defaults: jumpPage 0, isOnlyScanWxFile
     * false, isScanAllFiles 0 and uploadType null.
     */
    @Override
    public int getJumpPage() {
        return jumpPage;
    }

    @Override
    public boolean isOnlyScanWxFile() {
        return isOnlyScanWxFile;
    }

    @Override
    public int getIsScanAllFiles() {
        return isScanAllFiles;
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
    public void refreshData(List<SelectFileBean> data) {
        // mDatas now points at the new list, so later long-press deletes index into it.
        mDatas = data;
        mAdapter.setNewData(mDatas);
        // When CommonUtils.isEmpty reports the data empty, the adapter also gets an empty view
        // with the no_file text.
        if (CommonUtils.isEmpty(data)) {
            AdapterUtils.setContractEmptyView(mFragment.getContext(), mAdapter, 1, R.string.no_file);
        }
    }

    @Override
    public void setNextEnable(boolean enable) {
        mTvNext.setEnabled(enable);
    }

    @OnClick({R.id.select_file_tv_next, R.id.select_file_tv_preview})
    public void click(View v) {
        // Both the next and the preview button clicks are passed unchanged to mProcessor.
        mProcessor.onClick(v);
    }

    @Override
    public void showOperateBtn() {
        mTvNext.setVisibility(View.VISIBLE);
        mTvPreview.setVisibility(View.VISIBLE);
    }

    @Override
    public int getDataType() {
        return 1;
    }
}
