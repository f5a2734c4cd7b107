/*
 * Shows the signed-in user's real name and offers three actions: going back, opening file
 * authorization, and viewing the user's certificate. Certificate data is fetched on the first tap.
 * The request body is encrypted on a single background thread, the request is then started on the
 * main thread, and the first returned certificate is shown in a dialog and cached in
 * mCertificateBean. Later taps reuse the cached bean without another request. The screen hides the
 * base toolbar and uses its own title bar under ImmersionBar.
 */
package com.sellevo.signedblock.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.FileAuthActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.body.CertificateBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.PersonCcieDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PersonManagerActivity extends BaseActivity {

    @BindView(R.id.person_manager_tl)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.person_manager_tv_name)
    TextView mTvName;
    @BindView(R.id.person_manager_tv_check_certificate)
    TextView mTvCheckCeritificate;


    private CertificateBean mCertificateBean ;
    @Override
    protected int getLayout() {
        return R.layout.activity_person_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout supplies its own toolbar, which
        // ImmersionBar registers as the title bar.
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.person_manager);
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(PersonManagerActivity.this, true);
    }

    @Override
    protected void initData() {
        String nickname = SPUtils.getInstance().getString("real_name");
        ViewUtils.setText(mTvName, YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()));
        // Appends " >" to the localized label text.
        mTvCheckCeritificate.setText(getString(R.string.check_certificate)+" >");
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.person_manager_cl_file_mandate, R.id.person_manager_tv_check_certificate})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.person_manager_cl_file_mandate:
                FileAuthActivity.open(this, 1, null);
                break;

            case R.id.person_manager_tv_check_certificate:
                checkCertificate();
                break;

        }
    }

    private void checkCertificate() {
        // Cache hit: a certificate returned earlier is shown again with no network call.
        if (mCertificateBean != null) {
            showCertificate(mCertificateBean);
            return;
        }
        // Encryption runs on the single-thread pool, off the main thread. The request is then
        // built and subscribed on the UI thread, with RxUtil.schedulers bound to the activity.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new CertificateBody("1.0", 1));
            Utils.runOnUiThread(() -> {
                // The activity may have closed while encryption ran. Returning here avoids
                // starting a request whose result would open a dialog on a destroyed activity.
                if (isDestroyed()) return;
                RxManager.getMethod()
                        .certificateInfo(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<CertificateBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<CertificateBean> beans, String msg) {
                                // A null or empty list shows nothing and leaves the cache empty,
                                // so the next tap asks again. If several certificates come back,
                                // only the first is used.
                                if (beans == null || beans.size() == 0) return;
                                showCertificate(beans.get(0));
                            }
                        });
            });
        });

    }

    final void showCertificate(CertificateBean bean) {
        // Caching happens here rather than in the request path, so only a certificate that reached
        // the dialog is reused.
        mCertificateBean = bean;
        PersonCcieDialog dialog = new PersonCcieDialog(mContext, bean);
        dialog.showDialog();
    }
}
