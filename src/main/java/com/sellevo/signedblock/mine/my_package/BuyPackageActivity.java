/*
 * Lists the packages a personal or company account can buy, tracks one selection, and creates an
 * order for it that continues in OrderConfirmActivity. Both network calls follow the same pattern.
 * First the body is encrypted by CustomEncryptUtil on the shared single-thread pool. Then the call
 * is started on the UI thread, but only if the activity has not been destroyed in the meantime.
 * The type and company id come from intent extras read in initData, so initData must run before
 * either request is built.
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
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.BuyOrderBean;
import com.sellevo.signedblock.bean.common.PackageListBean;
import com.sellevo.signedblock.body.BuyOrderBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.PackageListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买套餐：选择套餐后下单，进入确认订单页面支付
 */
public class BuyPackageActivity extends BaseActivity {
    /** 0 个人套餐，1 企业套餐 */
    private int mType;
    /**
     * This is null when the screen is opened through the two-argument open, and it goes into the
     * order body unchanged.
     */
    private String mCompanyId;
    /**
     * convert compares the selection by reference, so it shows as checked only while that same
     * object is in the adapter's data.
     */
    private PackageListBean mSelectedBean;
    private BaseQuickAdapter<PackageListBean, BaseViewHolder> mAdapter;

    public static void open(Context context, int type) {
        open(context, type, null);
    }

    /**
     * An absent type extra is read back as 0 in initData.
     */
    public static void open(Context context, int type, String companyId) {
        Intent intent = new Intent(context, BuyPackageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_package;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.buy_package);
        RecyclerView recyclerView = findViewById(R.id.buy_package_rv);
        mAdapter = new BaseQuickAdapter<PackageListBean, BaseViewHolder>(R.layout.item_buy_package, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, PackageListBean item) {
                // Each row redraws its check image from mSelectedBean, so a selection change needs
                // a full refresh to clear the previously checked row.
                helper.setText(R.id.item_buy_package_tv_name, item.getGoodsName())
                        .setText(R.id.item_buy_package_tv_price, item.getPrice())
                        .setImageResource(R.id.item_buy_package_iv_check, item == mSelectedBean ? R.mipmap.check : R.mipmap.un_check);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        mType = getIntent().getIntExtra("type", 0);
        mCompanyId = getIntent().getStringExtra("companyId");
        getPackageList();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelectedBean = mAdapter.getItem(position);
            mAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.buy_package_btn_buy).setOnClickListener(v -> createOrder());
    }

    /**
     * Encryption runs off the main thread. The isDestroyed check stops a request and adapter
     * update after the screen is gone. For example, mType 1 builds the body from version "1.0" and
     * type 1.
     */
    private void getPackageList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new PackageListBody("1.0", mType));
            Utils.runOnUiThread(() -> {
                if (isDestroyed()) {
                    return;
                }
                RxManager.getMethod().packageList(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<List<PackageListBean>>(this) {
                            @Override
                            public void onSuccess(List<PackageListBean> result, String msg) {
                                mAdapter.setNewData(result);
                            }
                        });
            });
        });
    }

    /**
     * 下单后进入确认订单页面，支付成功后打开我的套餐
     */
    private void createOrder() {
        // Without a selection nothing is sent, and a toast asks the user to pick a package.
        if (mSelectedBean == null) {
            Toaster.showShort(R.string.please_select_package);
            return;
        }
        // The id and name are copied before leaving the UI thread, so a later tap that changes
        // mSelectedBean cannot alter this order.
        String goodsId = mSelectedBean.getGoodsId();
        String goodsName = mSelectedBean.getGoodsName();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The last two order body arguments are null for a package order.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new BuyOrderBody(mCompanyId, goodsId, null, null));
            Utils.runOnUiThread(() -> {
                if (isDestroyed()) {
                    return;
                }
                RxManager.getMethod().buyOrder(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<BuyOrderBean>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(BuyOrderBean bean, String msg) {
                                // The package name serves as the info text, and the type is passed
                                // as a string such as "0". No given part is passed, and
                                // MyPackageActivity is the page to open after payment.
                                OrderConfirmActivity.open(mActivity, bean, goodsName, String.valueOf(mType), null, MyPackageActivity.class);
                            }
                        });
            });
        });
    }
}
