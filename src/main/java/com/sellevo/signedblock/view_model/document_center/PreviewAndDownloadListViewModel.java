/*
 * Fills the preview view data from the launching intent's serialized bean, its sort type (default
 * 0) and its company id, then redraws the screen.
 */
package com.sellevo.signedblock.view_model.document_center;

import android.content.Intent;

import com.sellevo.signedblock.activity.document_center.PreviewAndDownloadListActivity;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.view_data.document_center.PreviewAndDownloadListViewData;

public class PreviewAndDownloadListViewModel {

    private PreviewAndDownloadListActivity mActivity;

    public PreviewAndDownloadListViewModel(PreviewAndDownloadListActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        PreviewAndDownloadListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        // This extra must be present, or the getUrl call below throws a NullPointerException.
        DocumentCenterMainListBean documentCenterBean = (DocumentCenterMainListBean) intent.getSerializableExtra("documentCenterBean");
        viewData.sortType = intent.getIntExtra("sortType", 0);
        viewData.companyId = intent.getStringExtra("companyId");

        viewData.url=documentCenterBean.getUrl();
        viewData.fileName=documentCenterBean.getName();
        viewData.fileType=documentCenterBean.getFileType();
        viewData.fileId = documentCenterBean.getId();
        viewData.fileNameExtension=getExtensionName(viewData.url);
        mActivity.refreshAllView();
    }

    /**
     * Returns the text after the last dot, or the input unchanged when there is nothing after a
     * dot. Examples: "docs/report.pdf" gives "pdf", "notes" and "notes." both come back whole, and
     * null or "" are returned as is.
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot >-1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot+1);
            }
        }
        return filename;
    }
}
