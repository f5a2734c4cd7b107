/*
 * Lists a company's administrators, read-only. initData requires a CertificateBean extra and
 * closes the page when it is absent. Otherwise a staff-list request body holding the company id is
 * encrypted on a single-thread pool, then sent from the main thread. The reply fills the adapter
 * through AdapterUtils, with an empty-list view registered first.
 */
package com.sellevo.signedblock.activity.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.setting.AdminManagementListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业管理员：显示企业当前的管理员
 */
public class AdminManagementListActivity extends BaseActivity {
    /**
     * This is the list the adapter is built on. AdapterUtils fills it from the reply.
     */
    private final List<StaffBean> mDatas = new ArrayList<>();
    private AdminManagementListAdapter mAdapter;
    /**
     * Set once in initData. getAdminList reads it on the pool thread, after it was set on the main
     * thread.
     */
    private CertificateBean mCertificateBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_admin_management_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.enterprise_admin_setting);
        RecyclerView recyclerView = findViewById(R.id.admin_management_rv);
        mAdapter = new AdminManagementListAdapter(mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        mCertificateBean = getIntent().getParcelableExtra("CertificateBean");
        if (mCertificateBean == null) {
            // The return keeps getAdminList from running, because that method dereferences
            // mCertificateBean.
            finish();
            return;
        }
        getAdminList();
    }

    @Override
    protected void initEvent() {
    }

    /**
     * 获取企业管理员列表
     */
    private void getAdminList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The company id comes from the certificate. The body is built and encrypted off the
            // main thread.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new GetStaffListBody(mCertificateBean.getCompanyId(), 1));
            Utils.runOnUiThread(() -> {
                // If the page closed while encrypting, the request is skipped.
                if (isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getCompanyUserList(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<List<StaffBean>>(this) {
                            @Override
                            public void onSuccess(List<StaffBean> result, String msg) {
                                // The empty view is registered before refreshData is given the
                                // reply.
                                AdapterUtils.setEmptyView(mActivity, mAdapter, 1, R.layout.empty_common);
                                AdapterUtils.refreshData(mAdapter, result, Integer.MAX_VALUE, 1);
                            }
                        });
            });
        });
    }
}
