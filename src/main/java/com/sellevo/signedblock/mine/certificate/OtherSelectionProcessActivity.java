/*
 * Collects a company name, a top administrator name and a phone number, then submits them through
 * AddMgrApplyPresenter. open() places a CertificateBean in the launch intent. initData reads it
 * back to prefill the company name and remember the company id. click() checks that no field is
 * empty before it calls commit.
 */
package com.sellevo.signedblock.mine.certificate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.presenter.AddMgrApplyPresenter;
import com.sellevo.signedblock.utils.CommonUtils;

/**
 * 其他选择流程
 */
public class OtherSelectionProcessActivity extends BaseActivity {


    /**
     * Set only when a CertificateBean arrives in the intent. Otherwise it stays null and is passed
     * to commit as null.
     */
    private String companyId;
    /**
     * The initial 1 is always overwritten in initData, which falls back to 0 when the intent gives
     * no int for this key.
     */
    private int isOneselfOfOther = 1;

    private AddMgrApplyPresenter mPresenter = new AddMgrApplyPresenter(this);
    private CertificateBean certificateBean;

    @BindView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @BindView(R.id.et_top_administrator_name)
    EditText etTopAdministratorName;//姓名
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;//手机号码

    /**
     * Starts this screen and puts the bean in the intent as a Parcelable, under the
     * "CertificateBean" key that initData reads.
     */
    public static void open(Context context, String isOneselfOfOther, CertificateBean certificateBean) {
        Intent intent = new Intent(context, OtherSelectionProcessActivity.class);
        intent.putExtra("isOneselfOfOther", isOneselfOfOther);
        intent.putExtra("CertificateBean", certificateBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_other_selection_process;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.select_flow));
    }

    @Override
    protected void initData() {
        isOneselfOfOther = getIntent().getIntExtra("isOneselfOfOther", 0);
        certificateBean = mActivity.getIntent().getParcelableExtra("CertificateBean");
        // Prefills only when a bean was passed, so the company name field may start empty.
        if (!CommonUtils.isEmpty(certificateBean)) {
            etEnterpriseName.setText(certificateBean.getCompanyName());
            companyId = certificateBean.getCompanyId();
        }
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());
    }

    @OnClick({R.id.btn_enterprise_certificate_next})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_enterprise_certificate_next:
                String companyName = etEnterpriseName.getText().toString().trim();
                String topAdministratorName = etTopAdministratorName.getText().toString().trim();
                String phoneNumber = etPhoneNumber.getText().toString().trim();


                // The checks run in field order. The first empty field shows a toast and stops the
                // submission. Because values are trimmed, text made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(companyName)) {
                    Toaster.showShort(getString(R.string.input_company_name));
                    return;
                }

                if (TextUtils.isEmpty(topAdministratorName)) {
                    Toaster.showShort(getString(R.string.please_input_name));
                    return;
                }

                if (TextUtils.isEmpty(phoneNumber)) {
                    Toaster.showShort(getString(R.string.please_enter_your_mobile_phone_number));
                    return;
                }

                // The typed company name is only checked for emptiness and is not sent. commit
                // receives the companyId taken from the bean, together with the administrator name
                // and phone number.
                mPresenter.commit(companyId, isOneselfOfOther, topAdministratorName, phoneNumber);
                break;
        }
    }

}
