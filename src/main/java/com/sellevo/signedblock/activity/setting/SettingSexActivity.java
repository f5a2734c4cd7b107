/*
 * Lets the user pick a sex and returns it to the caller as the int extra "sex", 1 for male and 2
 * for female, with RESULT_OK. The current choice arrives as "sexStatus" and only shows the
 * matching check mark; any other value, including the default 0, shows neither.
 */
package com.sellevo.signedblock.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;

/**
 * 选择性别：1 男，2 女，选中后把 "sex" 返回给上一页
 */
public class SettingSexActivity extends BaseActivity {
    private ImageView mIvMale;
    private ImageView mIvFemale;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_sex;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.sex);
        mIvMale = findViewById(R.id.setting_sex_iv_male);
        mIvFemale = findViewById(R.id.setting_sex_iv_female);
    }

    @Override
    protected void initData() {
        // A missing extra yields 0, so both marks end up INVISIBLE.
        int sexStatus = getIntent().getIntExtra("sexStatus", 0);
        mIvMale.setVisibility(sexStatus == 1 ? View.VISIBLE : View.INVISIBLE);
        mIvFemale.setVisibility(sexStatus == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.setting_sex_cl_male).setOnClickListener(v -> selectSex(1));
        findViewById(R.id.setting_sex_cl_female).setOnClickListener(v -> selectSex(2));
    }

    /**
     * Picking either row, even the one already marked, ends the screen with RESULT_OK; the caller
     * reads "sex" from the returned intent.
     */
    private void selectSex(int sex) {
        Intent intent = new Intent();
        intent.putExtra("sex", sex);
        setResult(RESULT_OK, intent);
        finish();
    }
}
