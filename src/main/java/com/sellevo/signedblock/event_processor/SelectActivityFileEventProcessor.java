/*
 * Handles clicks and list item taps on the PDF selection activities. Back closes the page, and
 * both pick-from-elsewhere views launch the system content picker filtered to PDFs. Preview, next
 * and item taps are passed to the activity's view holder. For next, a jump page is read from the
 * concrete activity type.
 */
package com.sellevo.signedblock.event_processor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.SelectPdfFileActivity;
import com.sellevo.signedblock.activity.paperless.SelectTakeEvidencePdfFileActivity;
import com.sellevo.signedblock.bean.common.SelectFileBean;
import com.sellevo.signedblock.fragment.BaseSelectFileActivity;
import com.sellevo.signedblock.utils.Logger;

/**
 * 选择PDF文件页面的事件处理：选择条目、预览、下一步、从其他位置选择文件
 */
public class SelectActivityFileEventProcessor implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "SelectActivityFileEventProcessor";
    private BaseSelectFileActivity mActivity;

    public SelectActivityFileEventProcessor(BaseSelectFileActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            // Both ids share this branch, so either view opens the same picker.
            case R.id.select_file_ll_select_dir://从文件管理器选择
            case R.id.select_file_tv_from_other:
                try {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("application/pdf");
                    // 结果在页面的 onActivityResult 中按请求码 13 处理
                    mActivity.startActivityForResult(intent, 13);
                } catch (ActivityNotFoundException e) {
                    Logger.e(TAG, "", e);
                }
                break;
            case R.id.select_file_tv_preview://预览
                mActivity.getViewHolder().clickPreview();
                break;
            case R.id.select_file_tv_next://下一步
                mActivity.getViewHolder().clickNext(getJumpPage());
                break;
            default:
                break;
        }
    }

    /**
     * Only the two activity subclasses checked here carry a jump page; any other
     * BaseSelectFileActivity gets 0.
     */
    private int getJumpPage() {
        if (mActivity instanceof SelectPdfFileActivity) {
            return ((SelectPdfFileActivity) mActivity).getJumpPage();
        }
        if (mActivity instanceof SelectTakeEvidencePdfFileActivity) {
            return ((SelectTakeEvidencePdfFileActivity) mActivity).getJumpPage();
        }
        return 0;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item is cast to SelectFileBean, so the list must hold SelectFileBean items.
        mActivity.getViewHolder().itemClick((SelectFileBean) adapter.getItem(position), position);
    }
}
