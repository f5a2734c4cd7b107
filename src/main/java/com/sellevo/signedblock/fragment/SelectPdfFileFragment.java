/*
 * Shows a vertical list of files to pick from, with long-press delete behind a confirm dialog, and
 * can also run a FileSearcher search for ".pdf" files. When a MsgEventBean of type 35 carrying 2
 * arrives, gotoSearcheAllFile starts that search. The picked item is then returned to the calling
 * activity, uploaded through mViewHolder.myUploadMultiFile, or opened in the PDF viewer; the
 * choice depends on the item's action type, jumpPage and file suffix. onAttach copies the host
 * values from SignSelectFileActivity, while item taps and the two buttons go to the inherited
 * mProcessor.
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
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPdfFileFragment extends BaseSelectFileFragment {
    private static final String TAG = "SelectPdfFileFragment";

    @BindView(R.id.select_file_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_file_tv_preview)
    TextView mTvPreview;
    @BindView(R.id.select_file_tv_next)
    TextView mTvNext;
    SelectFileItemAdapter mAdapter;
    List<SelectFileBean> mDatas;
    private int jumpPage = 0;
    private String folderId = "";
    private int isScanAllFiles = 0;
    private String uploadType = null;
    private boolean isOnlyScanWxFile;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Lets onMessageEvent receive MsgEventBean posts on the main thread.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new SelectFileItemAdapter(R.layout.item_select_file, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        // position is taken at long-press time and reused when the confirm button in the dialog is
        // tapped.
        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            // Confirm before deleting the file from disk and from the list
            new ConfirmDialog(mContext, 21, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.dialog_confirm_tv_confirm) {
                        // The row is dropped only after the disk delete succeeds; on failure the
                        // list stays as it is and no message appears.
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
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // Item taps are routed to mProcessor, the object that also receives both button clicks.
        mAdapter.setOnItemClickListener(mProcessor);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each cast needs the host to be SignSelectFileActivity, or ClassCastException is thrown.
        // No fragment arguments are read here.
        jumpPage = ((SignSelectFileActivity) mContext).getJumpPage();
        uploadType = ((SignSelectFileActivity) mContext).getUploadType();
        folderId = ((SignSelectFileActivity) mContext).getFolderId();
        isOnlyScanWxFile = ((SignSelectFileActivity) mContext).isOnlyScanWxFile();
        Logger.d("onAttach SelectPdfFileFragment", "jumpPage:" + jumpPage);
        Logger.d("onAttach SelectPdfFileFragment", "folderId:" + folderId);
        Logger.d("onAttach SelectPdfFileFragment", "isOnlyScanWxFile:" + isOnlyScanWxFile);
    }

    @Override
    public boolean isOnlyScanWxFile() {
        return this.isOnlyScanWxFile;
    }

    @Override
    public int getJumpPage() {
        return this.jumpPage;
    }

    @Override
    public String getUploadType() {
        return this.uploadType;
    }

    @Override
    public String getFolderId() {
        return this.folderId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean eventbean) {
        // Only type-35 events are handled, and obj must then be an Integer: any other type makes
        // the cast throw ClassCastException, and a null obj throws NullPointerException on
        // unboxing. The value is kept in isScanAllFiles, and only 2 starts the ".pdf" search.
        if (eventbean.type == 35) {
            isScanAllFiles = (Integer) eventbean.obj;
            if (isScanAllFiles == 2) {
                Log.d("onMessageEvent pdf", "onMessageEvent: " + eventbean.obj);
                gotoSearcheAllFile(".pdf");
            }
        }
    }

    /**
     * obj is the search keyword, and the only caller passes ".pdf". The callback runs once the
     * user picks an item and decides how that item is handled.
     */
    private void gotoSearcheAllFile(String obj) {
        new FileSearcher(mFragment.getContext()).
                withKeyword(obj).
                search(new FileSearcher.FileSearcherCallback() {
                    @Override
                    public void onSelect(Activity activity, FileItem fileItem) {
                        // Action type 1 marks the pick as not a preview in mViewHolder; every
                        // other action type marks it as a preview.
                        if (fileItem.getActionType() == 1) {
                            mViewHolder.isPreview = false;
                            // Files larger than 20 MB are rejected
                            if (fileItem.getSize() > 20971520L) {
                                Toaster.showShort(R.string.max_file_size_info);
                                return;
                            }
                            // With jumpPage 49 nothing is uploaded. The path and name go back to
                            // the caller as a RESULT_OK intent with extras filePath and fileName,
                            // and the search activity finishes.
                            if (jumpPage == 49) {
                                Intent intent = new Intent();
                                intent.putExtra("filePath", fileItem.getPath());
                                intent.putExtra("fileName", fileItem.getName());
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finish();
                            } else {
                                // For any other jumpPage the file goes to uploadMultiFile with its
                                // bare name.
                                uploadMultiFile(activity, fileItem, fileItem.getName());
                            }
                        } else {
                            mViewHolder.isPreview = true;
                            // The preview path applies the same size limit before anything else.
                            if (fileItem.getSize() > 20971520L) {
                                Toaster.showShort(R.string.max_file_size_info);
                                return;
                            }
                            Logger.d("clickPreview", "mSelectedFileBean.filePath:" + fileItem.getPath());
                            // The suffix check ignores case, so "x.PDF" also opens the viewer.
                            if (fileItem.getPath().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                                // PDFs open in the viewer with the full name and the name without
                                // its extension, and no upload happens.
                                YqlIntentUtils.startBrowsePdfActivity(activity, fileItem.getPath(), fileItem.getName(),FileUtils.getFileNameNoExtension(fileItem.getName()));
                                return;
                            }
                            // A non-PDF preview is sent through the upload path, here with the
                            // full path passed as fileName.
                            uploadMultiFile(activity, fileItem, fileItem.getPath());
                        }
                        // Reached only when no return fired above: after a jumpPage-49 result,
                        // after an upload, or after a non-PDF preview upload.
                        Logger.d("SelectPdfFileFragment", "onSelect getSize" + fileItem.getSize());
                        Logger.d("SelectPdfFileFragment", "onSelect getPath" + fileItem.getPath());
                    }
                });
    }

    /**
     * new File(fileName).getName() keeps only the last path segment, so both callers end up with
     * the bare name: "/sdcard/Docs/a.docx" and "a.docx" both give "a.docx". The list always holds
     * only fileItem.getPath(), and the loading dialog is shown before it is passed to
     * myUploadMultiFile.
     */
    private void uploadMultiFile(Activity activity, FileItem fileItem, String fileName) {
        File file = new File(fileName);
        ConvertPdfLoadingDialog loadingDialog = new ConvertPdfLoadingDialog(activity);
        loadingDialog.showDialog();
        ArrayList<String> list = new ArrayList<>();
        list.add(fileItem.getPath());
        mViewHolder.myUploadMultiFile(activity, file.getName(), loadingDialog, list, false, 0);
    }


    @Override
    public void refreshData(List<SelectFileBean> data) {
        // Replacing mDatas keeps later long-press deletes indexing the same list the adapter
        // shows; an empty list gets the no_file empty view.
        mDatas = data;
        mAdapter.setNewData(data);
        if (CommonUtils.isEmpty(data)) {
            AdapterUtils.setContractEmptyView(mFragment.getContext(), mAdapter, 1, R.string.no_file);
        }
    }

    @Override
    public void setNextEnable(boolean enabled) {
        mTvNext.setEnabled(enabled);
    }

    @OnClick({R.id.select_file_tv_preview, R.id.select_file_tv_next})
    public void click(View view) {
        mProcessor.onClick(view);
    }


    @Override
    public void showOperateBtn() {
        mTvNext.setVisibility(View.VISIBLE);
        mTvPreview.setVisibility(View.VISIBLE);
    }

    @Override
    public int getDataType() {
        // Always 2 for this fragment, whatever uploadType holds.
        return 2;
    }

    @Override
    public int getIsScanAllFiles() {
        return 0;
    }

    @Override
    protected int getLayout() {
        // Uses the same layout as the all-files picker, so the binding expects the same three view
        // ids.
        return R.layout.fragment_select_all_file;
    }
}
