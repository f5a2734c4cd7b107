/*
 * Shows the user's seals, fetched from the server, in a swipe-to-refresh RecyclerView. getList is
 * called from initData, from every onResume, and 2000 ms after a pull-to-refresh. Each response
 * marks the first seal as expanded and replaces the adapter's data. Tapping a row flips that row's
 * expanded flag. The intent extras "tab" and "isSwitchPage" are read in initView: tab 1 changes
 * the icons on the two header TextViews, and tapping the action header opens
 * PhysicalSealMainListActivity.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SealListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SealManageBody;
import com.sellevo.signedblock.mine.seal.SealAdapter;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.utils.ActivityManagerUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.ArrayList;
import java.util.List;

public class SealManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.srl_seal)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_seal)
    RecyclerView mRecyclerView;
    /**
     * The same list is handed to the adapter in initView, and onItemClick indexes it by the
     * clicked position.
     */
    private List<SealListBean> mDatas;
    private SealAdapter mAdapter;
    /**
     * Comes from the "tab" extra and defaults to 0; only the value 1 changes anything here, by
     * swapping the header icons.
     */
    private int tab = 0;
    /**
     * Read from the "isSwitchPage" extra and defaults to false; onClick checks it when the action
     * header is tapped.
     */
    private boolean isSwitchPage = false;

    /**
     * Delay in milliseconds that onRefresh waits before reloading the list and hiding the spinner.
     */
    private static final int REFRESH_TIME = 2000;
    @BindView(R.id.tv_seal_manage)
    TextView tvSealManage;
    @BindView(R.id.tv_seal_action)
    TextView tvSealAction;

    @Override
    protected int getLayout() {
        return R.layout.activity_seal_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.physical_seal_apply_for));
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mRefreshLayout.setOnRefreshListener(this);
        mDatas = new ArrayList<>();
        mAdapter = new SealAdapter(mDatas, 82);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.bindToRecyclerView(mRecyclerView);

        tab = getIntent().getIntExtra("tab", 0);
        isSwitchPage = getIntent().getBooleanExtra("isSwitchPage",false);

        if (tab == 1){
            setViewDrawable(tvSealManage, com.sellevo.signedblock.R.mipmap.seal_manage);
            setViewDrawable(tvSealAction, com.sellevo.signedblock.R.mipmap.seal_action);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setViewDrawable(TextView view, int menu){
        Drawable drawable= getResources().getDrawable(menu);
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        view.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        getList();
    }


    /**
     * Both header TextViews are routed here by the view binding. The manage header does nothing,
     * and the action header starts PhysicalSealMainListActivity with "tab" set to 0.
     */
    @OnClick({R.id.tv_seal_manage, R.id.tv_seal_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_seal_manage:
                break;

            case R.id.tv_seal_action:
                if (isSwitchPage){
                    ActivityStartManager.startActivity(mActivity, PhysicalSealMainListActivity.class, "tab", 0);
                } else {
                    ActivityStartManager.startActivity(mActivity, PhysicalSealMainListActivity.class, "tab", 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        List<Class> activityClassList = new ArrayList<>();
        activityClassList.add(PhysicalSealMainListActivity.class);
        activityClassList.add(SealManageActivity.class);
        ActivityManagerUtils.getInstance().finishActivityCollection(activityClassList);
        mActivity.finish();
    }

    /**
     * Wraps SealManageBody(1) in a GlobalBody through CustomEncryptUtil.customEncrypt, requests
     * the seal list, and applies RxUtil.schedulers. It then subscribes with an RxCallback that
     * turns on the progress indicator when the request starts.
     */
    private void getList(){
        GlobalBody body = CustomEncryptUtil.customEncrypt(new SealManageBody(1));
        RxManager.getMethod().getTheSealList(body)
                .compose(RxUtil.schedulers(mActivity))
                .subscribe(new RxCallback<List<SealListBean>>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        setShowProgress(true);
                    }

                    @Override
                    public void onSuccess(List<SealListBean> sealListBeans, String msg) {
                        if (1 == 1){
                            // the first seal starts expanded
                            if (sealListBeans != null && sealListBeans.size() > 0){
                                sealListBeans.get(0).setExpand(true);
                            }
                        }
                        // Installs the no-seal empty layout, then gives the fetched list to
                        // AdapterUtils.refreshData.
                        AdapterUtils.setEmptyView(mContext, mAdapter, 1, com.sellevo.signedblock.R.layout.empty_view_no_seal);
                        AdapterUtils.refreshData(mAdapter, sealListBeans, Integer.MAX_VALUE, 1);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        getList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SealListBean sealListBean = mDatas.get(position);
        sealListBean.setExpand(!sealListBean.isExpand());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(() -> {
            if (mRefreshLayout != null) {
                getList();
                mRefreshLayout.setRefreshing(false);
            }
        }, REFRESH_TIME);
    }


}
