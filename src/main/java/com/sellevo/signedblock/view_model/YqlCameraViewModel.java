/*
 * Drives the camera screen. It keeps the paths of photos taken in this session in capture order
 * and keeps the activity's photo counter in step with that list. init reads the launch extras into
 * fields and view data. pictureCompleted receives each saved file, appends it, and moves on
 * automatically when the maximum is reached. nextStep either returns the latest path to the caller
 * with result code 77, when jumpPage is 23, or forwards the photos to PhotoListRedactActivity.
 * refreshFile drops paths whose files no longer exist. enterPreview opens the newest photo.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.PhotoListRedactActivity;
import com.sellevo.signedblock.activity.sign.PhotoPreviewActivity;
import com.sellevo.signedblock.activity.sign.YqlCameraActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.sign.CameraViewData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class YqlCameraViewModel {
    private static final String TAG = "YqlCameraViewModel";

    private YqlCameraActivity mActivity;
    /**
     * Capture order is kept, so the last element is always the newest shot; getLastElement and
     * enterPreview rely on this.
     */
    private ArrayList<String> mPhotoList = new ArrayList<>();  //拍摄的照片
    /**
     * 0 unless the launch intent says otherwise; the value 23 switches nextStep to returning a
     * result instead of opening the editor.
     */
    private int jumpPage = 0;
    /**
     * Mirrors mPhotoList.size() after each add or refresh; still 0 when init first reports it.
     */
    private int mCount;
    /**
     * Read from select_photo_max_count. When the list reaches it, takePicture refuses and
     * pictureCompleted calls nextStep.
     */
    private int mMaxCount;
    private String folderId = "";
    private String upload_type = "";
    /**
     * Only takePicture sets this to 1. getJumpPage shoots without setting it, so in photo upload
     * mode nextStep then sends the whole list instead of the single latest path.
     */
    private int clickButtonType = 0;//1 拍照按钮

    public YqlCameraViewModel(YqlCameraActivity activity) {
        this.mActivity = activity;
        mMaxCount = mActivity.getResources().getInteger(R.integer.select_photo_max_count);
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        final CameraViewData viewData = mActivity.getViewData();
        SignMainBean mainBean = intent.getParcelableExtra("SignMainBean");
        int signingOrder = intent.getIntExtra("signingOrder", 0);
        jumpPage = intent.getIntExtra("jumpPage", 0);
        // folderId and upload_type may be null when the extras are absent; each later use checks
        // CommonUtils.isEmpty before calling equals on upload_type.
        folderId = intent.getStringExtra("folderId");
        upload_type = intent.getStringExtra("upload_type");

        viewData.folderId = folderId;
        viewData.mSignMainBean = mainBean;
        viewData.signingOrder = signingOrder;
        // In "photo" upload mode the counter limit comes from
        // select_upload_file_type_photo_max_count, and upload_type is passed to the four-argument
        // setPhotoCount.
        if (!CommonUtils.isEmpty(upload_type) && upload_type.equals("photo")) {
            mActivity.setPhotoCount(mCount, mActivity.getResources().getInteger(R.integer.select_upload_file_type_photo_max_count), jumpPage, upload_type);
        } else {
            mActivity.setPhotoCount(mCount, mMaxCount, jumpPage);
        }
    }

    /*
     * 拍照
     * */
    public void takePicture() {
        Logger.d("takePicture jumpPage", "" + jumpPage);
        // The check is for equality with the maximum. For example, with a maximum of 9 and 9
        // stored paths, a toast is shown and no picture is taken.
        if (mPhotoList.size() == mMaxCount) {
            Toaster.showShort(mActivity.getString(R.string.picture_max_num_info, mActivity.getResources().getInteger(R.integer.select_photo_max_count)));
            return;
        }
        mActivity.takePicture();
        clickButtonType = 1;
    }

    public void getJumpPage() {
        mActivity.takePicture();
    }

    public void nextStep() {
        // With no photos and jumpPage not 23, nothing happens and no message is shown. With
        // jumpPage 23, control falls through to the toast below.
        if (mPhotoList.size() == 0 && jumpPage != 23) return;
        if (jumpPage == 23) {//调用拍照
            if (mPhotoList.size() == 0) {
                Toaster.showShort(mActivity.getResources().getString(R.string.please_take_pictures));
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("takePicturePath", getLastElement(mPhotoList));
            // The caller receives result code 77 with the newest path under takePicturePath.
            // finish is needed so the result is delivered.
            mActivity.setResult(77, intent);
            mActivity.finish();
            return;
        }
        final CameraViewData viewData = mActivity.getViewData();
        Intent intent = new Intent(mActivity, PhotoListRedactActivity.class);
        intent.putExtra("signingOrder", viewData.signingOrder);
        intent.putExtra("SignMainBean", viewData.mSignMainBean);
        // Photo upload mode with the shutter button sends only the newest path plus
        // clickButtonType 1; every other case sends the full list as photo_list.
        if (!CommonUtils.isEmpty(upload_type) && upload_type.equals("photo") && clickButtonType == 1) {
            intent.putExtra("upload_type_photo_path", getLastElement(mPhotoList));
            intent.putExtra("clickButtonType", 1);
        } else {
            intent.putStringArrayListExtra("photo_list", mPhotoList);
        }
        intent.putExtra("jumpPage", jumpPage);
        intent.putExtra("upload_type", upload_type);
        intent.putExtra("folderId", viewData.folderId);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /**
     * 获取列表中最后一个元素 参数为List 返回值为泛型T
     */
    public static <T> T getLastElement(final List<T> list) {
        // Throws IndexOutOfBoundsException on an empty list, so every caller checks the size
        // before calling.
        return list.get(list.size() - 1);
    }

    /**
     * 拍摄完成更新数量
     */
    public void pictureCompleted(File file) {
        // A null file shows the clear-cache hint and leaves the list and counter unchanged.
        if (file == null) {
            Toaster.showShort(R.string.please_clear_cache);
            return;
        }
        mPhotoList.add(file.getAbsolutePath());
        mCount = mPhotoList.size();
        if (!CommonUtils.isEmpty(upload_type) && upload_type.equals("photo")) {
            // In photo upload mode the displayed count is always 1, however many paths are stored.
            mActivity.setPhotoCount(1, mActivity.getResources().getInteger(R.integer.select_upload_file_type_photo_max_count), jumpPage);
        } else {
            mActivity.setPhotoCount(mCount, mMaxCount, jumpPage);
        }
        mActivity.setImageFile(file);
        // Auto-advance: with a maximum of 9, the ninth saved picture calls nextStep at once,
        // without a button press.
        if (mPhotoList.size() == mMaxCount) {
            nextStep();
        }
    }

    /*
     * 刷新照片是否存在
     * */
    public void refreshFile() {
        if (mPhotoList.size() == 0) return;
        // Iterator.remove is used so entries can be deleted during the walk without a
        // ConcurrentModificationException.
        Iterator<String> it = mPhotoList.iterator();
        while (it.hasNext()) {
            String value = it.next();
            File file = new File(value);
            if (!file.exists()) {
                it.remove();
            }
        }
        mCount = mPhotoList.size();
        if (!CommonUtils.isEmpty(upload_type) && upload_type.equals("photo")) {
            // Math.min caps the displayed count at 1 in photo mode; for example, 3 remaining paths
            // show 1, and 0 shows 0.
            mActivity.setPhotoCount(Math.min(mCount, 1), mActivity.getResources().getInteger(R.integer.select_upload_file_type_photo_max_count), jumpPage);
        } else {
            mActivity.setPhotoCount(mCount, mMaxCount, jumpPage);
        }
        // When every file is gone the preview image is cleared, so no stale thumbnail remains.
        if (mCount == 0) {
            mActivity.setImageFile(null);
        }
    }

    /**
     * 图片预览
     */
    public void enterPreview() {
        if (mPhotoList == null || mPhotoList.size() == 0) {
            return;
        }
        Intent intent = new Intent(mActivity, PhotoPreviewActivity.class);
        intent.putStringArrayListExtra("photo_list", mPhotoList);
        // Preview starts on the newest photo; with 4 photos the position is 3.
        intent.putExtra("position", mPhotoList.size() - 1);
        mActivity.startActivity(intent);
    }
}
