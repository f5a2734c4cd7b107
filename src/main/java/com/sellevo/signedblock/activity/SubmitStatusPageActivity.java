/*
 * Shows a result screen after a submission and adapts its title, tip text, banner image and three
 * buttons to the integer code passed in the launching Intent. initData copies the Intent extras
 * into fields. onClick and onBackPressed then read those fields to choose the next screen.
 * backHome is the shared exit: it opens MainActivity when isBackHomePage is true and otherwise
 * just finishes this screen.
 */
package com.sellevo.signedblock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.BuyAgencyActivity;
import com.sellevo.signedblock.activity.paperless.FileUploadSuccessSaveWayActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.mine.certificate.EnterpriseCertificateLegalPersonActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.GlideCacheUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;

public class SubmitStatusPageActivity extends BaseActivity {
    private static final String TAG = "SubmitStatusPageActivity";
    @BindView(R.id.tv_upload_success_tips)
    TextView tvUploadSuccessTips;
    @BindView(R.id.tv_success_title)
    TextView tvSuccessTitle;
    @BindView(R.id.img_activitys_intro)
    ImageView imgActivitysIntro;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_after_goto)
    Button btnAfterGoto;
    @BindView(R.id.btn_now_goto)
    Button btnNowGoto;
    @BindView(R.id.select_file_tv)
    Toolbar toolbar;
    /**
     * Defaults for the values read from the Intent; getStringExtra returns null when an extra is
     * absent, so after initData these strings may be null rather than "".
     */
    private String contractFileUrl = "";
    private String contractName = "";
    /**
     * Selects both the layout variant and the button behaviour; 0 is the case where btn_next opens
     * the save-way screen and the back key does nothing.
     */
    private int code = 0;
    private int isLegalPerson = 0;
    private int companyType = 1;
    private String cardNo;
    private String companyId;
    /**
     * Read by backHome and btn_after_goto: true opens MainActivity, false finishes this activity.
     */
    private boolean isBackHomePage = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onClick through
        // SubmitStatusPageActivity_ViewBinding; the view fields are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden so that the layout's own Toolbar, registered with
        // ImmersionBar as the title bar, takes its place under the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(SubmitStatusPageActivity.this, true);
        GlideCacheUtil.getInstance().clearImageAllCache(mActivity);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        this.contractFileUrl = intent.getStringExtra("contractFileUrl");
        this.contractName = intent.getStringExtra("contractName");
        this.cardNo = intent.getStringExtra("cardNo");
        this.companyId = intent.getStringExtra("companyId");
        this.code = intent.getIntExtra("code", 0);
        this.isLegalPerson = intent.getIntExtra("isLegalPerson", 0);
        this.companyType = intent.getIntExtra("companyType", 1);
        this.isBackHomePage = intent.getBooleanExtra("isBackHomePage", true);
        // Only the codes listed below change the layout; any other value, including 0, keeps the
        // layout's defaults. Example: code 25 sets the sign-in title, hides the tips, shows the
        // banner and loads it from a remote image.
        if (this.code == 20) {
            btnNext.setText(getString(R.string.back_home));
            tvUploadSuccessTips.setText(R.string.info_save_in_blockchain);
        } else if (this.code == 21) {
            btnNext.setText(getString(R.string.back_home));
        } else if (this.code == 22) {
            btnNext.setText(getString(R.string.back_home));
        } else if (this.code == 24) {
            btnNext.setText(getString(R.string.back_home));
            tvUploadSuccessTips.setVisibility(View.GONE);
        } else if (this.code == 25) {
            btnNext.setText(getString(R.string.back_home));
            tvSuccessTitle.setText(R.string.sign_in_success);
            tvUploadSuccessTips.setVisibility(View.GONE);
            imgActivitysIntro.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://service2.app-host.example/help/sport.png").into(imgActivitysIntro);
        } else if (this.code == 34) {
            btnNext.setText(getString(R.string.back_home));
            tvSuccessTitle.setText(R.string.sign_in_success);
            tvUploadSuccessTips.setText(R.string.signin_success_tips);
        } else if (this.code == 666) {//注销成功
            btnNext.setVisibility(View.GONE);
            tvSuccessTitle.setText("注销成功");
            tvUploadSuccessTips.setVisibility(View.GONE);
            btnNowGoto.setVisibility(View.VISIBLE);
            btnNowGoto.setText("确定");
        } else if (this.code == 33) {
            btnNext.setText(getString(R.string.back_home));
            tvSuccessTitle.setText(R.string.sign_up_success);
            tvUploadSuccessTips.setVisibility(View.GONE);
            imgActivitysIntro.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://service2.app-host.example/help/sport.png").into(imgActivitysIntro);
        } else if (this.code == 30 || this.code == 31) {
            btnNext.setVisibility(View.VISIBLE);
            tvSuccessTitle.setText("恭喜认证成功");
            tvUploadSuccessTips.setText("如果贵企业需使用包括电子合同等\n全部功能，需要完成机构法人实名认证");
            tvUploadSuccessTips.setVisibility(this.isLegalPerson == 1 ? View.GONE : View.VISIBLE);
            btnNext.setVisibility(this.isLegalPerson == 1 ? View.VISIBLE : View.GONE);
            btnAfterGoto.setVisibility(this.isLegalPerson == 1 ? View.GONE : View.VISIBLE);
            if (this.isLegalPerson == 1) {
                btnNext.setText(getString(R.string.back_home));
            }
        }

        Logger.d(TAG, "contractFileUrl:" + contractFileUrl);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_submit_status_page_old;
    }

    /**
     * A single handler serves all five bound views and dispatches on the view id.
     */
    @OnClick({R.id.btn_after_goto, R.id.btn_next, R.id.btn_now_goto, R.id.img_activitys_intro, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                backHome();
                break;
            case R.id.btn_next: {
                // With code 0 the contract URL and name are forwarded to the save-way screen, and
                // this activity stays on the back stack.
                if (this.code == 0) {
                    Intent intent = new Intent(mActivity, FileUploadSuccessSaveWayActivity.class);
                    intent.putExtra("contractFileUrl", this.contractFileUrl);
                    intent.putExtra("contractName", this.contractName);
                    mActivity.startActivity(intent);
                } else {
                    backHome();
                }
            }
            break;
            case R.id.btn_now_goto:
                // Any code other than 666 opens legal-person certification with companyType, a
                // fixed 1, the current code, cardNo and companyId.
                if (this.code == 666) {
                    MainActivity.open(mActivity);
                } else
                    EnterpriseCertificateLegalPersonActivity.open(mActivity, companyType, 1, this.code, cardNo, companyId);
                break;
            case R.id.btn_after_goto:
                // Does the same as backHome, written inline.
                if (this.isBackHomePage) {
                    MainActivity.open(mActivity);
                } else {
                    this.finish();
                }
                break;
            case R.id.img_activitys_intro:
                ActivityStartManager.startActivity(mContext, BuyAgencyActivity.class);

                break;
        }
    }

    /**
     * super is never called, so the system back action never runs; with code 0 or below the key
     * press is swallowed, and above 0 it goes through backHome.
     */
    @Override
    public void onBackPressed() {
        if (this.code > 0) {
            backHome();
        }
    }

    /**
     * Used by the back icon, by btn_next whenever code is non-zero, and by the back key.
     */
    private void backHome() {
        if (this.isBackHomePage) {
            MainActivity.open(mActivity);
        } else {
            this.finish();
        }
    }

}
