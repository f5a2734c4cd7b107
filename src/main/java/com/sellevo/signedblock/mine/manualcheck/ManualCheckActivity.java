/*
 * Collects the photos and identity fields for a manual identity review. Taps on the three image
 * views ask ManualCheckPresenter to start a capture. Results that come back through
 * onActivityResult go to the presenter together with every view it may update. The submit button
 * passes the two input fields to the presenter's commit. The activity keeps no state of its own
 * beyond view references and the presenter.
 */
package com.sellevo.signedblock.mine.manualcheck;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.presenter.ManualCheckPresenter;

/**
 * 人工审核认证：拍摄身份证正反面和手持照片，填写姓名和证件号后提交
 */
public class ManualCheckActivity extends BaseActivity {
    private ImageView mIvFront;
    private ImageView mIvBack;
    private ImageView mIvHold;
    private TextView mTvDesFront;
    private TextView mTvDesBack;
    private EditText mEtName;
    private EditText mEtIdNumber;
    private Button mBtnSubmit;
    /**
     * This is built at field initialization with this activity, when every view field is still
     * null.
     */
    private final ManualCheckPresenter mPresenter = new ManualCheckPresenter(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_manual_check;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.manual_check);
        mIvFront = findViewById(R.id.manual_check_iv_front);
        mIvBack = findViewById(R.id.manual_check_iv_back);
        mIvHold = findViewById(R.id.manual_check_iv_hold);
        mTvDesFront = findViewById(R.id.manual_check_tv_des_front);
        mTvDesBack = findViewById(R.id.manual_check_tv_des_back);
        mEtName = findViewById(R.id.manual_check_et_name);
        mEtIdNumber = findViewById(R.id.manual_check_et_id_number);
        mBtnSubmit = findViewById(R.id.manual_check_btn_submit);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // The listeners use fields assigned in initView, so initView must have run before this
        // method.
        mIvFront.setOnClickListener(v -> mPresenter.identifyFront());
        mIvBack.setOnClickListener(v -> mPresenter.identifyBack());
        mIvHold.setOnClickListener(v -> mPresenter.identifyHoldPhoto());
        mBtnSubmit.setOnClickListener(v -> mPresenter.commit(mEtName, mEtIdNumber));
    }

    /**
     * requestCode and resultCode go only to super. The presenter receives the data intent and all
     * image, button and description views.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照或选图返回后上传并显示
        if (data != null) {
            mPresenter.setResult(data, mIvFront, mIvBack, mIvHold, mBtnSubmit, mTvDesFront, mTvDesBack);
        }
    }
}
