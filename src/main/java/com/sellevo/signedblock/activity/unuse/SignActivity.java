/*
 * Opens a handwriting canvas, either blank or grid, and waits for its result. It then shows the
 * saved image path and picture, and uploads the file. The upload runs on a single-thread pool. It
 * serializes {"saveType":"5"} to JSON, AES-encrypts it with a fresh random secret, and
 * SM2-encrypts that secret with a fixed public key. It then switches to the UI thread to send the
 * two ciphertexts and the file as a multipart request through RxManager.
 */
package com.sellevo.signedblock.activity.unuse;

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

    /**
     * Starts this screen from any context.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SignActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("签名");
        // PenConfig.THEME_COLOR is static, so this color carries over to every canvas opened later
        // in the process.
        PenConfig.THEME_COLOR = Color.parseColor("#0c53ab");
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_sign;
    }

    // 空白画布
    public void openBlank(View view) {
        Intent intent = new Intent(this, PaintActivity.class);
        // No cropping. A PNG keeps the transparent background, so the signature has no white
        // backing.
        intent.putExtra("crop", false);
        // 透明背景+PNG格式=去白底
        intent.putExtra("format", "PNG");
        startActivityForResult(intent, 100);
    }

    // 网格画布
    public void openGrid(View view) {
        Intent intent = new Intent(this, GridPaintActivity.class);
        // The grid canvas uses a white background and crops the result. The text size is 50, and
        // lineLength 6 sets the number of signature cells.
        intent.putExtra("background", Color.WHITE);
        // 开启裁剪
        intent.putExtra("crop", true);
        // 字体大小
        intent.putExtra("fontSize", 50);
        // PNG透明底
        intent.putExtra("format", "PNG");
        // 签名个数
        intent.putExtra("lineLength", 6);
        // Both canvases use request code 100, so onActivityResult treats their results the same
        // way.
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored. On RESULT_OK, data is read
        // without a null check.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            LogUtils.d(" 1509 onActivityResult: 手写结果保存路径  " + path);
            tvResult.setText(path);
            // decodeFile returns null for an unreadable or non-image path. In that case no preview
            // is shown, but the upload still runs with the same path.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                ivShow.setImageBitmap(bitmap);
            }
            uploadSign(path);

        }

    }

    private void uploadSign(String url) {
        // Encryption and request building run off the main thread. The single-thread pool runs
        // queued uploads one after another.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> param = new HashMap<>();
            param.put("saveType", "5");
            Gson gson = new Gson();
            String jsonStr = gson.toJson(param);
            // A new secret is drawn for each upload and is used as the AES key material for this
            // payload.
            String secret = RandomUtil.getRandom(16);
            String result = null; //  进行AES加密
            try {
                result = AESOperator.getInstance().encrypt(secret, jsonStr, "AES_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String key = null;
            try {
                byte[] publicKeyArr = Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5");
                // getBytes with no charset uses the platform default encoding to turn the secret
                // into bytes.
                byte[] bytes = secret.getBytes();
                // The SM2 ciphertext of the secret becomes "key", and the AES ciphertext of the
                // JSON becomes "value".
                key = SM2Utils.encrypt(publicKeyArr, bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<>();
            params.put("key", key);
            params.put("value", result);

            File file = new File(url);

            // The whole file is the body, sent under the form field "file" with its own file name.
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part muPart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
            Utils.runOnUiThread(() -> {
                // The request is only subscribed while the activity is alive. A destroyed screen
                // skips the upload.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().uploadSingleFileOld(params, muPart).compose(RxUtil.schedulers(SignActivity.this))
                        .subscribe(new RxCallback<UploadFileBean>(SignActivity.this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // The progress indicator is turned on when the request starts.
                                // onSuccess does nothing with the returned UploadFileBean.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean data, String msg) {
                            }
                        });
            });
        });
    }
}
