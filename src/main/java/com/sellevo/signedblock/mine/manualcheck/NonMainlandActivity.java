/*
 * Identity form for non-mainland documents. The front image and the add-file image each ask
 * NonMainlandPresenter to start a capture. Results are handed back to the presenter along with the
 * views it may update. The next button sends the trimmed card number and both input fields to
 * commit.
 */
package com.sellevo.signedblock.mine.manualcheck;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.presenter.NonMainlandPresenter;

/**
 * 非中国大陆身份认证：上传证件信息页和手持照片，填写姓名和证件号后提交
 */
public class NonMainlandActivity extends BaseActivity {
    private ImageView mIvFront;
    private ImageView mIvAddFile;
    /**
     * This view is passed to the presenter on every result, but no click listener is set on it
     * here.
     */
    private ImageView mIvAddFileHave;
    private EditText mEtName;
    private EditText mEtCardId;
    private Button mBtnNext;
    private NonMainlandPresenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_non_mainland;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.non_mainland_auth);
        mIvFront = findViewById(R.id.non_mainland_iv_front);
        mIvAddFile = findViewById(R.id.non_mainland_iv_add_file);
        mIvAddFileHave = findViewById(R.id.non_mainland_iv_add_file_have);
        mEtName = findViewById(R.id.non_mainland_et_name);
        mEtCardId = findViewById(R.id.non_mainland_et_card_id);
        mBtnNext = findViewById(R.id.non_mainland_btn_next);
    }

    @Override
    protected void initData() {
        // The presenter is created here, not at field initialization. The click lambdas and
        // onActivityResult read mPresenter only when they run, so it must be assigned before any
        // tap or result arrives.
        mPresenter = new NonMainlandPresenter(this);
    }

    @Override
    protected void initEvent() {
        mIvFront.setOnClickListener(v -> mPresenter.identifyFront());
        mIvAddFile.setOnClickListener(v -> mPresenter.identifyBack());
        // The card number is trimmed at tap time, so " A123 " is sent as "A123". The raw EditTexts
        // are passed as well.
        mBtnNext.setOnClickListener(v -> mPresenter.commit(mEtCardId.getText().toString().trim(), mEtName, mEtCardId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only non-null data intents reach the presenter. The request and result codes are not
        // checked here.
        if (data != null) {
            mPresenter.setResult(data, mIvFront, mIvAddFile, mIvAddFileHave, mBtnNext);
        }
    }
}
