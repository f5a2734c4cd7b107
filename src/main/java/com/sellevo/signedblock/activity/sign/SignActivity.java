/*
 * Lets the user draw a handwritten signature on a blank or grid pad from the signature library,
 * shows the saved image and uploads it. Both pads start with request code 100. onActivityResult
 * reads back the "path" extra, shows the path and the decoded bitmap, then calls uploadSign.
 * uploadSign builds the encrypted form fields on a background thread, then returns to the main
 * thread to send the multipart upload through RxManager and show a progress indicator when it
 * starts.
 */
package com.sellevo.signedblock.activity.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.king.signature.GridPaintActivity;
import android.king.signature.PaintActivity;
import android.king.signature.config.PenConfig;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SignActivity extends BaseActivity {

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.iv_show)
    ImageView ivShow;

    public static void open(Context context) {
        Intent intent = new Intent(context, SignActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sign;
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("签名");

        // PenConfig.THEME_COLOR is static, so this colour applies to every pad screen opened later
        // in the process, not only to pads opened from here.
        PenConfig.THEME_COLOR = Color.parseColor("#0c53ab");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());
    }



    public void openBlank(View view) {
        // Asks the blank pad for an uncropped PNG; request code 100 is shared with openGrid, so
        // onActivityResult handles both pads the same way.
        Intent intent = new Intent(this, PaintActivity.class);
        intent.putExtra("crop", false);
        intent.putExtra("format", "PNG");
        startActivityForResult(intent, 100);
    }

    public void openGrid(View view) {
        // The grid pad gets a white background, cropping, font size 50 and line length 6 as
        // extras; how it uses them is up to the library.
        Intent intent = new Intent(this, GridPaintActivity.class);
        intent.putExtra("background", Color.WHITE);
        intent.putExtra("crop", true);
        intent.putExtra("fontSize", 50);
        intent.putExtra("format", "PNG");
        intent.putExtra("lineLength", 6);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a code-100 request that returned RESULT_OK is handled; a cancelled pad leaves the
        // views unchanged and uploads nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            LogUtils.d(" 1509 onActivityResult: 手写结果保存路径  " + path);
            tvResult.setText(path);
            // decodeFile returns null for a missing or unreadable image; the preview then stays as
            // it was, but the upload below is still attempted.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null)
                ivShow.setImageBitmap(bitmap);

            uploadSign(path);
        }
    }

    private void uploadSign(String path) {

        // The single-thread pool runs queued uploads one at a time, in the order they were
        // submitted.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {//子线程
            Map<String, String> map = new HashMap<>();
            map.put("saveType", "5");
            Gson gson = new Gson();
            // The payload is the JSON object {"saveType":"5"}, which is encrypted before sending.
            String json = gson.toJson(map);
            // A fresh 16-character random key is made for each upload and used as the AES key for
            // the payload.
            String key = RandomUtil.getRandom(16);
            String value = null;
            try {
                value = AESOperator.getInstance().encrypt(key, json, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
                // If encryption fails, value stays null and the request is still sent with that
                // null field.
                value = null;
            }

            String key1 = null;
            try {
                // The random AES key itself is encrypted with SM2 under the embedded public key,
                // so the request carries both the wrapped key and the encrypted payload.
                key1 =
                    SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"),
                        key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> param = new HashMap<>();
            param.put("key", key1);
            param.put("value", value);

            // new File does not check that the path exists; a missing file only shows up when
            // OkHttp reads the body while sending.
            File filePhoto = new File(path);

            RequestBody requestUserFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), filePhoto);
            // The whole file goes in the part named "file", keeping its own file name.
            MultipartBody.Part photo =
                MultipartBody.Part.createFormData("file", filePhoto.getName(), requestUserFile);
            Utils.runOnUiThread(() -> {//回主线程
                // The activity may have been destroyed while the background work ran; in that case
                // no request is started.
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().uploadSingleFileOld(param, photo)
                    .compose(RxUtil.schedulers(this))
                    .subscribe(new RxCallback<UploadFileBean>(this) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            setShowProgress(true);
                        }

                        @Override
                        public void onSuccess(UploadFileBean uploadFileBean, String msg) {

                        }
                    });
            });
        });
    }

}
