/*
 * Shows the packages a personal or company account already owns and links to BuyPackageActivity
 * with the same type and company id. The list is fetched on every onResume, so it refreshes when a
 * purchase flow returns here. The request map is encrypted on the shared single-thread pool, and
 * the call is made on the UI thread only while the activity still exists.
 */
package com.sellevo.signedblock.mine.my_package;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MyPackageBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的套餐：已购买的套餐列表，可继续购买
 */
public class MyPackageActivity extends BaseActivity {
    /** 0 个人，1 企业 */
    private int mType;
    /**
     * This is null for personal accounts and is still put into the request map.
     */
    private String mCompanyId;
    private BaseQuickAdapter<MyPackageBean, BaseViewHolder> mAdapter;

    public static void open(Context context, int type) {
        open(context, type, null);
    }

    public static void open(Context context, int type, String companyId) {
        Intent intent = new Intent(context, MyPackageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_package;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.my_package);
        RecyclerView recyclerView = findViewById(R.id.my_package_rv);
        mAdapter = new BaseQuickAdapter<MyPackageBean, BaseViewHolder>(R.layout.item_my_package, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MyPackageBean item) {
                helper.setText(R.id.item_my_package_tv_name, item.getGoodsName())
                        .setText(R.id.item_my_package_tv_time, item.getEndTime());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        // When started without extras, as OrderConfirmActivity does after payment, type falls back
        // to 0 and companyId to null, so the personal list is loaded.
        mType = getIntent().getIntExtra("type", 0);
        mCompanyId = getIntent().getStringExtra("companyId");
    }

    @Override
    protected void initEvent() {
        // Passes the same type and company id on, so a purchase started here is for the same
        // account.
        findViewById(R.id.my_package_btn_buy).setOnClickListener(v -> BuyPackageActivity.open(this, mType, mCompanyId));
    }

    @Override
    protected void onResume() {
        // Relies on mType and mCompanyId having been read before the first resume.
        super.onResume();
        // 购买后回到页面时刷新
        getMyPackage();
    }

    private void getMyPackage() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The map holds the raw "type" and "companyId" values and is encrypted as a whole into
            // one GlobalBody.
            Map<String, Object> params = new HashMap<>();
            params.put("type", mType);
            params.put("companyId", mCompanyId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(params);
            Utils.runOnUiThread(() -> {
                if (isDestroyed()) {
                    return;
                }
                RxManager.getMethod().myPackage(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<List<MyPackageBean>>(this) {
                            @Override
                            public void onSuccess(List<MyPackageBean> result, String msg) {
                                // The empty view is attached before the data is refreshed, and
                                // both steps repeat on every successful load.
                                AdapterUtils.setEmptyView(mActivity, mAdapter, 1, R.layout.empty_common);
                                AdapterUtils.refreshData(mAdapter, result, Integer.MAX_VALUE, 1);
                            }
                        });
            });
        });
    }
}
