/*
 * Routes taps on the paperless selection screen and results returned to that screen. onClick maps
 * view ids to view-model actions or closes the activity. onActivityResult turns a photo selector
 * result into a launch of the photo redact screen, attaching the chosen paths plus the signing
 * order and sign bean held in the activity's view data. onItemClick forwards a tapped list item to
 * the view model passed to the constructor, while onClick reaches the view model through
 * mActivity.getViewModel().
 */
package com.sellevo.signedblock.event_processor.paperless;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.BlockchainPaperlessSelActivity;
import com.sellevo.signedblock.activity.sign.PhotoListRedactActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.FileChannelViewData;
import com.sellevo.signedblock.view_model.paperless.BlockchainPaperlessSelViewModel;

import java.util.ArrayList;

public class BlockchainPaperlessSelProcessor implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "BlockchainPaperlessSelProcessor";
    private BlockchainPaperlessSelActivity mActivity;
    private BlockchainPaperlessSelViewModel mViewModel;

    public BlockchainPaperlessSelProcessor(BlockchainPaperlessSelActivity activity, BlockchainPaperlessSelViewModel ViewModel) {
        this.mActivity = activity;
        this.mViewModel = ViewModel;
    }

    /**
     * Not an interface override, so the activity must forward its click events here. An id with no
     * matching case falls to default and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.slayout_file_take_evidence:
                mActivity.getViewModel().clickFileTakeEvidence();
                break;
            case R.id.slayout_upload_file:
                mActivity.getViewModel().uploadFile(123);
                break;
            case R.id.slayout_take_contract:
                mActivity.getViewModel().clickTakeContract();
                break;
            // Three ids share one branch, so tapping the part container, its name label or the
            // main-part list all toggle the list in the same way.
            case R.id.file_channel_cl_part:
            case R.id.file_channel_tv_part_name:
            case R.id.file_channel_cl_mainpart_list:
                mActivity.getViewModel().switchPartList();
                break;
            default:
                break;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // photo selector result
        if (requestCode == 188) {
            // A null or empty path list means nothing was picked, and then no screen is started.
            ArrayList<String> photoList = YqlIntentUtils.convertPhotoSelectorResult(data);
            if (photoList != null && photoList.size() != 0) {
                FileChannelViewData fileChannelViewData = mActivity.getViewData();
                // The redact screen gets the paths under "photo_list", mode 1, and the signing
                // order and sign bean read from the activity's view data at this moment, so those
                // fields must already be set when the selector returns.
                Intent intent = new Intent(mActivity, PhotoListRedactActivity.class);
                intent.putStringArrayListExtra("photo_list", photoList);
                intent.putExtra("mode", 1);
                intent.putExtra("signingOrder", fileChannelViewData.signingOrder);
                intent.putExtra("SignMainBean", fileChannelViewData.mSignMainBean);
                mActivity.startActivity(intent);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item ends the handler without calling the view model.
        SignMainBean bean = (SignMainBean) adapter.getItem(position);
        if (bean == null) {
            return;
        }
        mViewModel.clickItemSignMain(bean);
    }
}
