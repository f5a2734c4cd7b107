/*
 * Result screen shown after authentication info is uploaded. Its button text, icon and tip text
 * come from the "status" int extra. Status 1 or 2 shows a warning with a manual-review button. Any
 * other value, including a missing extra that reads as 0, shows a confirmation. The back arrow,
 * the system back key and the next button all branch on that stored code. A nonzero code finishes
 * the screen or opens ManualCheckActivity. Zero returns to MainActivity.
 */
package com.sellevo.signedblock.mine.manualcheck;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.StatusBarUtil;

public class AuthInfoUploadSuccessActivity extends BaseActivity {
    private final static String TAG = "FileTakeEvidenceUploadSuccessActivity";
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_upload_success_tips)
    TextView tvUploadSuccessTips;

    /**
     * This toolbar is bound to the select_file_tv id and is given to ImmersionBar as the title
     * bar.
     */
    @BindView(R.id.select_file_tv)
    Toolbar toolbar;
    /**
     * Set once in initData from the "status" extra and read by every navigation path. Zero selects
     * the go-home behaviour.
     */
    private int code = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView)findViewById(R.id.tv_title)).setText(R.string.person_auth_title);
        ((TextView)findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.c_333333));
        // The base class toolbar is hidden because this layout provides its own title bar and back
        // arrow.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        code = getIntent().getIntExtra("status", 0);
        if (code == 1) {
            btnNext.setText(mContext.getText(R.string.open_manual_audit));
            imgStatus.setImageResource(R.mipmap.upload_warn);
            tvUploadSuccessTips.setText(R.string.auth_fail_to_check);
        } else if (code == 2) {
            btnNext.setText(mContext.getText(R.string.open_manual_audit));
            imgStatus.setImageResource(R.mipmap.upload_warn);
            tvUploadSuccessTips.setText(R.string.auth_fail_to_check2);
        } else {
            btnNext.setText(R.string.confirm);
            // This branch leaves the layout's image in place. Example: status 3 lands here and
            // shows "confirm", but because 3 is nonzero, tapping next still opens
            // ManualCheckActivity.
            tvUploadSuccessTips.setText(R.string.auth_fail_to_check3);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_info_upload_success;
    }

    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // A nonzero code simply closes this screen. Zero sends the user to the main
                // screen.
                if (code != 0) {
                    finish();
                } else {
                    backHome();
                }
                break;
            case R.id.btn_next:
                // Nonzero codes start manual review without finishing this screen, so going back
                // from there returns here.
                if (code != 0) {
                    Intent intent = new Intent(mActivity, ManualCheckActivity.class);
                    startActivity(intent);
                } else {
                    backHome();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides the system back key so it matches the back arrow's branching.
        if (code != 0) {
            finish();
        } else {
            backHome();
        }
    }

    /**
     * Navigation goes through MainActivity.open, so any flags or extras used there apply.
     */
    private void backHome() {
        MainActivity.open(mActivity);
    }
}
