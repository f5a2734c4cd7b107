/*
 * Hosts the camera screen, with CameraView bound to the activity's lifecycle. initData creates the
 * view model and an event processor built around it. initEvent registers that processor as the
 * camera listener, and the bound button clicks are forwarded to it too. So initData must run
 * before initEvent and before onResume. The view model and processor update the screen back
 * through takePicture, setPhotoCount and setImageFile.
 */
package com.sellevo.signedblock.activity.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.otaliastudios.cameraview.CameraView;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.YqlCameraEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.sign.CameraViewData;
import com.sellevo.signedblock.view_model.YqlCameraViewModel;

import java.io.File;

/**
 * 备注：相机界面主界面
 *
 */
public class YqlCameraActivity extends BaseActivity {

    private static final String TAG = "YqlCameraActivity";

    @BindView(R.id.camera_cameraview)
    CameraView mCameraView;
    @BindView(R.id.camera_iv_photo)
    ImageView mImageView;
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.camera_tv_total_count)
    TextView mTvTotal;
    @BindView(R.id.camera_tv_number)
    TextView mTvNumber;


    private YqlCameraViewModel mViewModel;
    private YqlCameraEventProcessor mProcessor;

    /**
     * Created with the activity and handed out through getViewData.
     */
    private CameraViewData mViewData = new CameraViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        // The status bar is hidden, yet the back button's top margin grows by the status bar
        // height so it stays below that strip when it shows.
        ImmersionBar.with(this).init();
        ImmersionBar.hideStatusBar(getWindow());
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBtnBack.getLayoutParams();
        layoutParams.topMargin += statusBarHeight;
        mBtnBack.setLayoutParams(layoutParams);
        // Lets CameraView open and close the camera along with this activity's lifecycle.
        mCameraView.setLifecycleOwner(this);
    }

    @Override
    protected void initData() {
        mViewModel = new YqlCameraViewModel(this);
        mProcessor = new YqlCameraEventProcessor(this, mViewModel);
        mViewModel.init();

    }

    @Override
    protected void initEvent() {
        mCameraView.addCameraListener(mProcessor);
    }

    @OnClick({R.id.btn_back, R.id.camera_iv_camera, R.id.camera_iv_confirm, R.id.camera_tv_cancel})
    public void click(View view) {
        // All four bound views are handled by the processor, which tells them apart by id.
        mProcessor.onClick(view);
    }

    /**
     * 拍照
     */
    public void takePicture() {
        // Takes a snapshot of the preview; the result arrives at the registered camera listener,
        // which is mProcessor.
        mCameraView.takePictureSnapshot();
    }

    /**
     * 设置照片总数
     *
     * @param count
     */
    public void setPhotoCount(int count, int photoMaxCount, int fileType, String... currentShowFileType) {
        //此类型不显示计数
        if (fileType == 23) {
            // Hides both counters but does not return, so their text is still updated below.
            mTvTotal.setVisibility(View.GONE);
            mTvNumber.setVisibility(View.GONE);
        }
        // Examples: count 0 clears the total and leaves the number as it was; count 3, max 9 and
        // no type show "3/9" and "3"; a first type of "photo" shows "1/" plus the photo max
        // integer resource and "1", whatever count is.
        if (count == 0) {
            mTvTotal.setText("");
        } else if (!CommonUtils.isEmpty(currentShowFileType) && currentShowFileType.length > 0
                && "photo".equals(currentShowFileType[0])) {
            //文件类型图片，最多传一个
            mTvTotal.setText(String.format("%s/%s", 1, mActivity.getResources().getInteger(R.integer.select_upload_file_type_photo_max_count)));
            mTvNumber.setText("1");
        } else {
            mTvTotal.setText(String.format("%s/%s", count, photoMaxCount));
            mTvNumber.setText(count + "");
        }
    }

    /**
     * 设置获取到的图片
     *
     * @param file
     */
    public void setImageFile(File file) {
        // A null file clears the preview; otherwise Glide loads the file asynchronously, tied to
        // this activity.
        if (file == null) {
            mImageView.setImageBitmap(null);
        } else {
            Glide.with(this)
                    .load(file)
                    .into(mImageView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the file state on every resume; mViewModel must already exist from initData.
        mViewModel.refreshFile();
    }

    public YqlCameraViewModel getViewModel() {
        return mViewModel;
    }

    public CameraViewData getViewData() {
        return mViewData;
    }
}
