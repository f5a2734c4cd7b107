/*
 * Edits the width and height used for signature photos, stored as ints in SPUtils under
 * SIGN_PHOTO_WIDTH and SIGN_PHOTO_HEIGHT. initData shows a stored value only when it is positive,
 * so an unset or zero value leaves its field empty. save requires both fields to be filled and
 * both to parse as ints before it stores anything.
 */
package com.sellevo.signedblock.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SpUtilConstant;

/**
 * 设置签名照片的宽高（dp），签署时签名照片按此尺寸显示
 */
public class SettingSignPhotoWidthHeightActivity extends BaseActivity {
    private EditText mEtWidth;
    private EditText mEtHeight;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_sign_photo_width_height;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.sign_photo_width_height_setting);
        mEtWidth = findViewById(R.id.sign_photo_et_width);
        mEtHeight = findViewById(R.id.sign_photo_et_height);
    }

    @Override
    protected void initData() {
        int width = SPUtils.getInstance().getInt(SpUtilConstant.SIGN_PHOTO_WIDTH);
        int height = SPUtils.getInstance().getInt(SpUtilConstant.SIGN_PHOTO_HEIGHT);
        if (width > 0) {
            mEtWidth.setText(String.valueOf(width));
        }
        if (height > 0) {
            mEtHeight.setText(String.valueOf(height));
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.sign_photo_btn_save).setOnClickListener(v -> save());
    }

    private void save() {
        String width = mEtWidth.getText().toString().trim();
        String height = mEtHeight.getText().toString().trim();
        // The check runs after trim, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
            Toaster.showShort(R.string.please_input_sign_photo_width_height);
            return;
        }
        // Both values are parsed before either is stored, so width "120" with height "abc" stores
        // nothing. A number beyond int range, such as "9999999999", also throws
        // NumberFormatException. "0" or "-5" parse and are saved, but initData will not display
        // them later.
        try {
            int w = Integer.parseInt(width);
            int h = Integer.parseInt(height);
            SPUtils.getInstance().put(SpUtilConstant.SIGN_PHOTO_WIDTH, w);
            SPUtils.getInstance().put(SpUtilConstant.SIGN_PHOTO_HEIGHT, h);
        } catch (NumberFormatException e) {
            Toaster.showShort(R.string.please_input_sign_photo_width_height);
            return;
        }
        // Reached only when both values were stored.
        Toaster.showShort(R.string.set_success);
        finish();
    }
}
