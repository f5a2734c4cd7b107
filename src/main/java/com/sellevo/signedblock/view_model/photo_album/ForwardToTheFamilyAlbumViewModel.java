/*
 * Backs the screen that forwards selected photos to a family album. init copies the photo list,
 * entry page and file type from the launching intent into the activity's view data. commitData
 * turns the photos into an array of file ids and sends them with the text, family id, address and
 * coordinates held in the view data. The body is encrypted on the single-thread pool, then the
 * request runs on the UI thread with progress shown; on success a toast appears and the activity
 * finishes.
 */
package com.sellevo.signedblock.view_model.photo_album;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.ForwardToTheFamilyAlbumActivity;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.photo_album.ForwardToTheFamilyAlbumBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.photo_album.ForwardToTheFamilyAlbumViewData;

import java.util.ArrayList;
import java.util.List;

public class ForwardToTheFamilyAlbumViewModel {

    ForwardToTheFamilyAlbumActivity mActivity;

    private String TAG = "ForwardToTheFamilyAlbumViewModel";


    public ForwardToTheFamilyAlbumViewModel(ForwardToTheFamilyAlbumActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Without an intent the view data is left as it was, but refreshAllView still runs. Absent int
     * extras default to 0.
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            ArrayList<PhotoShowListBean> list =
                    intent.getParcelableArrayListExtra("photoList");
            int pageEntry = intent.getIntExtra("pageEntry", 0);
            int fileType = intent.getIntExtra("fileType", 0);
            ForwardToTheFamilyAlbumViewData viewData = mActivity.getViewData();
            viewData.photoList = list;
            viewData.pageEntry = pageEntry;
            viewData.fileType = fileType;
        }
        mActivity.refreshAllView();
    }

    /**
     * photoList must be non-null when this runs, because the loop iterates it directly; init sets
     * it from the "photoList" extra.
     */
    public void commitData() {
        ForwardToTheFamilyAlbumViewData reportDetailViewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            List<String> list = new ArrayList<>();
            // imgIds is rebuilt on each pass, so after the loop it holds every id in list order.
            // For three photos it is assigned arrays of one, two and then three ids. With an empty
            // list imgIds is never assigned and keeps its earlier value.
            for (PhotoShowListBean bean : reportDetailViewData.photoList) {
                list.add(bean.getPhotoFileId());
                reportDetailViewData.imgIds = list.toArray(new String[list.size()]);
            }
            GlobalBody body = CustomEncryptUtil.customEncrypt(
                    new ForwardToTheFamilyAlbumBody(reportDetailViewData.inputContent,
                            reportDetailViewData.familyId, 1, reportDetailViewData.address,
                            reportDetailViewData.fileType, reportDetailViewData.longitude, reportDetailViewData.latitude, reportDetailViewData.imgIds));
            // The body is ready before this hop; the guard avoids starting a request for a
            // destroyed activity.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().sendDynamic(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Turning progress on in onStart shows it from the moment the send
                                // begins.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                Toaster.showShort(mActivity.getString(R.string.send_dynamic_success));
                                mActivity.finish();
                            }
                        });

            });
        });
    }
}
