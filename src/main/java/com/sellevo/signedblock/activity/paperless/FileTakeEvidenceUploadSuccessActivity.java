/*
 * Shows a success page whose title, tips, image and buttons depend on the integer "code" extra.
 * Its buttons lead back to MainActivity, to a follow-up screen, or simply finish the page.
 * initData() reads all extras once and sets the views. onClick() later reads the same fields to
 * pick a destination, so the extras decide both the look and the navigation. backHome() is the
 * shared exit used by the back icon, btn_next and the system back key.
 */
package com.sellevo.signedblock.activity.paperless;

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
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.agency.BuyAgencyActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.mine.certificate.EnterpriseCertificateLegalPersonActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.GlideCacheUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;

public class FileTakeEvidenceUploadSuccessActivity extends BaseActivity {
    private static final String TAG = FileTakeEvidenceUploadSuccessActivity.class.getSimpleName();

    private String contractFileUrl = "";
    private String contractName = "";
    //用于判断界面是从哪儿跳入的
    private int code = 0;
    private int isLegalPerson = 0;//1-法人

    @BindView(R.id.tv_upload_success_tips)
    TextView tvUploadSuccessTips;
    @BindView(R.id.tv_success_title)
    TextView tvSuccessTitle;
    @BindView(R.id.img_activitys_intro)
    ImageView imgActivitysIntro;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_now_goto)
    Button btnNowGoto;
    @BindView(R.id.btn_after_goto)
    Button btnAfterGoto;
    @BindView(R.id.select_file_tv)
    Toolbar toolbar;
    private String cardNo;
    private String companyId;
    /**
     * Defaults to true, both here and when the extra is missing. When it is false, leaving the
     * page finishes it instead of opening MainActivity.
     */
    private boolean isBackHomePage = true;
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // Clears Glide's cached images for this activity each time the page's views are set up.
        GlideCacheUtil.getInstance().clearImageAllCache(mActivity);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent, so these fields can end up null
        // despite their empty-string starting values. This class only passes them on or logs them.
        contractFileUrl = intent.getStringExtra("contractFileUrl");
        //有可能有此字段
        contractName = intent.getStringExtra("contractName");
        cardNo = intent.getStringExtra("cardNo");
        companyId = intent.getStringExtra("companyId");
        // A missing code stays 0. No branch below handles 0, so the layout keeps its defaults, and
        // btn_next then opens FileUploadSuccessSaveWayActivity.
        code = intent.getIntExtra("code", 0);
        isLegalPerson = intent.getIntExtra("isLegalPerson", 0);
        isBackHomePage = intent.getBooleanExtra("isBackHomePage", true);
        // Each recognised code only changes texts and visibilities. Any value not listed leaves
        // the layout as inflated.
        if (code == 20) {
            btnNext.setText(getString(R.string.back_home));
            tvUploadSuccessTips.setText(R.string.info_save_in_blockchain);
        } else if (code == 21) {
            btnNext.setText(getString(R.string.back_home));
        } else if (code == 22) {
            btnNext.setText(getString(R.string.back_home));
        } else if (code == 24) {
            btnNext.setText(getString(R.string.back_home));
            tvUploadSuccessTips.setVisibility(View.GONE);
        } else if (code == 25) {
            btnNext.setText(getString(R.string.back_home));
            tvSuccessTitle.setText(R.string.sign_in_success);
            tvUploadSuccessTips.setVisibility(View.GONE);
            imgActivitysIntro.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://files.example/help/sport.png").into(imgActivitysIntro);
        } else if (code == 34) {
            btnNext.setText(getString(R.string.back_home));
            tvSuccessTitle.setText(R.string.sign_in_success);
            tvUploadSuccessTips.setText(R.string.signin_success_tips);
        } else if (code == 666) {
            btnNext.setVisibility(View.GONE);
            tvSuccessTitle.setText("注销成功");
            tvUploadSuccessTips.setVisibility(View.GONE);
            btnNowGoto.setVisibility(View.VISIBLE);
            btnNowGoto.setText("确定");
        } else if (code == 33) {
            btnNext.setText(getString(R.string.back_home));
            tvSuccessTitle.setText(R.string.sign_up_success);
            tvUploadSuccessTips.setVisibility(View.GONE);
            imgActivitysIntro.setVisibility(View.VISIBLE);
            Glide.with(this).load("http://files.example/help/sport.png").into(imgActivitysIntro);
        } else if (code == 30 || code == 31) {
            btnNext.setVisibility(View.VISIBLE);
            tvSuccessTitle.setText("恭喜认证成功");
            tvUploadSuccessTips.setText("如果贵企业需使用包括电子合同等\n全部功能，需要完成机构法人实名认证");
            tvUploadSuccessTips.setVisibility(isLegalPerson == 1 ? View.GONE : View.VISIBLE);
            btnNext.setVisibility(isLegalPerson == 1 ? View.VISIBLE : View.GONE);
            btnAfterGoto.setVisibility(isLegalPerson == 1 ? View.GONE : View.VISIBLE);
            btnNowGoto.setVisibility(isLegalPerson == 1 ? View.GONE : View.VISIBLE);
            if (isLegalPerson == 1) {
                btnNext.setText(getString(R.string.back_home));
            }
        }
        Logger.d("FileTakeEvidenceUploadSuccessActivity ", "contractFileUrl:" + contractFileUrl);
    }

    @OnClick({R.id.iv_back, R.id.btn_next, R.id.btn_now_goto, R.id.btn_after_goto, R.id.img_activitys_intro})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                backHome();
                break;
            case R.id.btn_next:
                // Only code 0 moves forward, carrying the file URL and name; every other code
                // exits through backHome().
                if (code == 0) {
                    Intent intent = new Intent(mActivity, FileUploadSuccessSaveWayActivity.class);
                    intent.putExtra("contractFileUrl", contractFileUrl);
                    intent.putExtra("contractName", contractName);
                    mActivity.startActivity(intent);
                } else {
                    backHome();
                }
                break;
            case R.id.btn_now_goto:
                if (code == 666) {
                    MainActivity.open(mActivity);
                } else {
                    // For codes other than 666, this opens the legal-person certification screen
                    // with the code, card number and company id received here. What the two
                    // literal arguments select is decided by that open() method.
                    EnterpriseCertificateLegalPersonActivity.open(mActivity, 0, 1, code, cardNo, companyId);
                }
                break;
            case R.id.btn_after_goto:
                // Makes the same choice as backHome(), keyed on isBackHomePage.
                if(isBackHomePage) {
                    MainActivity.open(mActivity);
                }else{
                    finish();
                }
                break;
            case R.id.img_activitys_intro:
                ActivityStartManager.startActivity(mContext, BuyAgencyActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so when code is 0 or negative the system back key
        // does nothing. Positive codes leave through backHome().
        if (code > 0) {
            backHome();
        }
    }

    private void backHome() {
        if(isBackHomePage) {
            MainActivity.open(mActivity);
        }else{
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_file_take_evidence_upload_success;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up every @BindView id in this activity's window and attaches the @OnClick handler;
        // a missing id throws.
        ButterKnife.bind(this);
    }

}
