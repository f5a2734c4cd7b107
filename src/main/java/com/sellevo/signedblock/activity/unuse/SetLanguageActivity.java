/*
 * Shows the current language type from MultiLanguageUtil as text in set_language_tv_current under
 * the switch-language title; it sets no listeners.
 */
package com.sellevo.signedblock.activity.unuse;

import android.os.Bundle;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.lauguage.MultiLanguageUtil;

/**
 * 语言设置：显示当前使用的语言
 */
public class SetLanguageActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_set_language;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.switch_language);
    }

    @Override
    protected void initData() {
        TextView tvLanguage = findViewById(R.id.set_language_tv_current);
        // Read once when initData runs and not updated afterwards.
        tvLanguage.setText(String.valueOf(MultiLanguageUtil.getInstance().getLanguageType()));
    }

    @Override
    protected void initEvent() {
    }
}
