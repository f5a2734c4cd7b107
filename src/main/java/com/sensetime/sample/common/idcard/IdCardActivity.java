/*
 * Camera screen that scans an identity card with IdCardApi and returns the fields it reads to its
 * caller. onPostCreate loads the license and model from app storage and sets the scan options.
 * After that, each preview frame is passed in together with the mask area in camera coordinates.
 * The listener reacts to scan events: it shows a spinner during an online check and asks for the
 * other side after one side succeeds. On final success or error it sets the activity result and
 * finishes.
 */
package com.sensetime.sample.common.idcard;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.util.ImageUtil;
import com.sensetime.senseid.sdk.ocr.id.IdCardApi;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.id.OnIdCardScanListener;

import java.io.File;

public class IdCardActivity extends AbstractIdCardActivity {

    private static final String API_KEY = "YOUR_API_KEY";//这里填入申请的apikey
    private static final String API_SECRET = "YOUR_API_SECRET";//这里填入申请的apisecret
    private String FILES_PATH = null;

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The license and model files are read from a fixed subfolder of the app's external files
        // directory.
        FILES_PATH = getExternalFilesDir(null).getAbsolutePath() + "/sensetime/";
        IdCardApi.init(FILES_PATH + "SenseID_OCR_alter.lic", FILES_PATH + "SenseID_Ocr_Idcard.model", API_KEY, API_SECRET, mListener);
        // Applied right after init, using the mode, side and key requirements held in the fields.
        IdCardApi.setScanOptions(mScanMode, mScanSide, mKeyRequires);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // The mask bounds are converted from view to camera preview coordinates so the scan region
        // matches the frame data, and the camera rotation is passed along with them.
        IdCardApi.inputScanImage(this, data, mCamera.getPreviewSize(),
                mCameraPreview.convertViewRectToCameraPreview(mOverlayView.getMaskBounds()),
                mCamera.getRotationDegrees());
    }

    @Override
    protected void onDestroy() {
        // Ends the spinner's loop, which would otherwise go on turning after the screen is gone.
        mLoadingView.animate().cancel();
        super.onDestroy();
    }

    /** 扫描结果回调 */
    private OnIdCardScanListener mListener = new OnIdCardScanListener() {
        @Override
        public void onSuccess(final String traceId, IdCardInfo cardInfo) {
            // A null card skips setResult, so the activity finishes with any result set earlier,
            // or RESULT_CANCELED by default.
            if (cardInfo != null) {
                Intent data = new Intent();
                data.putExtra("extra_card_side", cardInfo.getSide());
                // Side 0 passes both this check and the one below, so it fills both back and front
                // fields; side 2 fills only back fields and side 1 only front fields.
                if (cardInfo.getSide() == 2 || cardInfo.getSide() == 0) {
                    data.putExtra("extra_authority", cardInfo.getAuthority());
                    data.putExtra("extra_timelimit", cardInfo.getTimeLimit());
                    data.putExtra("extra_back_image_source", cardInfo.getBackImageType().name());

                    if (cardInfo.getBackImage() != null) {
                        // Fixed file names in the external cache directory mean each scan
                        // overwrites the previous image, and only the path goes into the intent,
                        // not the bitmap.
                        String backPath = getExternalCacheDir() + File.separator + "back.jpg";
                        ImageUtil.saveBitmapToFile(cardInfo.getBackImage(), backPath);
                        data.putExtra("extra_back_result_image", backPath);
                    }
                }
                if (cardInfo.getSide() == 1 || cardInfo.getSide() == 0) {
                    data.putExtra("extra_name", cardInfo.getName());
                    data.putExtra("extra_sex", cardInfo.getGender());
                    data.putExtra("extra_nation", cardInfo.getNation());
                    // The birthday is added only when year, month and day are all non-empty, and
                    // it is joined as year-month-day with dashes.
                    if (!TextUtils.isEmpty(cardInfo.getBirthdayYear()) && !TextUtils.isEmpty(cardInfo.getBirthdayMonth()) && !TextUtils.isEmpty(cardInfo.getBirthdayDay())) {
                        data.putExtra("extra_birthday", cardInfo.getBirthdayYear() + "-" + cardInfo.getBirthdayMonth() + "-" + cardInfo.getBirthdayDay());
                    }
                    data.putExtra("extra_address", cardInfo.getAddress());
                    data.putExtra("extra_number", cardInfo.getNumber());
                    data.putExtra("extra_front_image_source", cardInfo.getFrontImageType().name());
                    if (cardInfo.getFrontImage() != null) {
                        String frontPath = getExternalCacheDir() + File.separator + "front.jpg";
                        ImageUtil.saveBitmapToFile(cardInfo.getFrontImage(), frontPath);
                        data.putExtra("extra_front_result_image", frontPath);
                    }

                    data.putExtra("extra_is_only_name", mOnlyNameNumber);

                    // The name, number and photo rects are added as parcelable extras through a
                    // bundle that is merged into the intent.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra_name_rect", cardInfo.getNameRect());
                    bundle.putParcelable("extra_number_rect", cardInfo.getNumberRect());
                    bundle.putParcelable("extra_photo_rect", cardInfo.getPhotoRect());
                    data.putExtras(bundle);
                }
                setResult(Activity.RESULT_OK, data);
            }
            // Runs on every success callback, even when cardInfo is null.
            finish();
        }

        @Override
        public void onError(final String traceId, ResultCode code) {
            // The scan error code is mapped to an activity result code before finishing.
            setResult(ActivityUtils.convertResultCode(code));
            finish();
        }

        @Override
        public void onOnlineCheckBegin() {
            mLoadingView.setVisibility(View.VISIBLE);
            // Spins the loading view one full turn counterclockwise over 350 ms at constant speed,
            // and the listener restarts it at the end to form a loop.
            mLoadingView.animate().rotationBy(-360).setDuration(350).setInterpolator(new LinearInterpolator()).setListener(new Animator.AnimatorListener() {
                private boolean mCanceled = false;

                @Override
                public void onAnimationStart(final Animator animation) {

                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    // Set by onAnimationCancel; once the view's animation is cancelled, this flag
                    // keeps the loop from starting another turn.
                    if (mCanceled) {
                        return;
                    }
                    // Resetting rotation to 0 before each turn keeps the angle between -360 and 0
                    // rather than letting it drop by 360 on every loop; passing this same listener
                    // starts the next turn when the current one ends.
                    mLoadingView.setRotation(0);
                    mLoadingView.animate().rotationBy(-360).setDuration(350).setListener(this).start();
                }

                @Override
                public void onAnimationCancel(final Animator animation) {
                    mCanceled = true;

                }

                @Override
                public void onAnimationRepeat(final Animator animation) {

                }
            }).start();
        }

        @Override
        public void onOneSideSuccess(final IdCardInfo idCardInfo) {
            // post queues the text change on the view's thread.
            mTipsView.post(new Runnable() {
                @Override
                public void run() {
                    mTipsView.setText(R.string.scan_success);
                }
            });
            // After 1000 ms the tip asks for the other side: a finished side 1 shows the back-side
            // tip, and any other side shows the front-side tip.
            mTipsView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTipsView.setText(idCardInfo.getSide() == 1 ? R.string.scan_tip_back : R.string.scan_tip_front);
                }
            }, 1000);
        }
    };
}
