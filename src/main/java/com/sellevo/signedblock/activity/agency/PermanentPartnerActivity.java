/*
 * Shows a three-column grid of package items, a preview picture of the chosen item and a confirm
 * button. initData asks the view model to load, and the view model calls back initSuccess with the
 * list, which builds the adapter and previews the first item's picture. A tap passes the item to
 * the view model, stores its goods id in the shared view data and swaps the preview. Confirm
 * either shows a dialog, when the stored permanent-partner flag is 0, or asks the view model to
 * create an order for the stored goods id.
 */
package com.sellevo.signedblock.activity.agency;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PermanentPartnerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.mypackage.UnlimitedSignPackageOrderBean;
import com.sellevo.signedblock.dialog.InfoDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.GridDividerItemDecoration;
import com.sellevo.signedblock.view_data.PermanentPartnerViewData;
import com.sellevo.signedblock.view_model.PermanentPartnerViewModel;

import java.util.List;

public class PermanentPartnerActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.confirm_tl)
    Toolbar confirmTl;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * Number of grid columns used when initSuccess builds the layout manager.
     */
    private int mSpanCount = 3;


    private PermanentPartnerAdapter mAdapter;
    /**
     * Built at field initialisation with this activity, so the view model can call back
     * initSuccess and reach the getters below.
     */
    private PermanentPartnerViewModel mViewModel = new PermanentPartnerViewModel(this);
    private PermanentPartnerViewData mViewData = new PermanentPartnerViewData();


    /**
     * Hides the base toolbar and lets ImmersionBar place the layout's own toolbar below the status
     * bar with light status-bar text.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(confirmTl)
                .statusBarDarkFont(false)
                .init();
        ivBack.setImageResource(R.mipmap.white_back);
        ivBack.setBackgroundColor(getColor(R.color.black));

        tvTitle.setText(getString(R.string.supreme_permanent_partner));
        tvTitle.setTextColor(getResources().getColor(R.color.white));

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setText(getString(R.string.trade_record));
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The view model sees the click first; the goods id is then read from the view data's list
        // at the same position, so that list must line up with adapter positions.
        mViewModel.clickItem(position, mAdapter.getItem(position));
        mViewData.setGoodsId(mViewData.getmDatas().get(position).getGoodsId());
        // Each picture path goes through YqlUtils.getRealUrl before Glide loads it into the
        // preview.
        Glide.with(mContext).load(YqlUtils.getRealUrl(mViewData.getmDatas().get(position).getGoodsPic())).into(ivBottom);
    }

    /**
     * Expects a non-empty list: response.get(0) throws IndexOutOfBoundsException on an empty one.
     */
    public void initSuccess(List<UnlimitedSignPackageOrderBean> response) {
        mAdapter = new PermanentPartnerAdapter(response);
        GridLayoutManager layoutManager3 = new GridLayoutManager(mContext, mSpanCount);
        // 5 by 5 spacing drawn in a transparent colour, so items are only spaced apart.
        mRecyclerView.addItemDecoration(new GridDividerItemDecoration(
                5, 5, getColor(R.color.transparent)));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setLayoutManager(layoutManager3);
        setRvItemAnimator(mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        Logger.d(TAG, "getGoodsPic" + YqlUtils.getRealUrl(response.get(0).getGoodsPic()));
        // Previews the first item before any tap; mViewData's goods id is only set by onItemClick.
        Glide.with(mContext).load(YqlUtils.getRealUrl(response.get(0).getGoodsPic())).into(ivBottom);
    }

    /**
     * Only usable after initSuccess has created the adapter; mAdapter is null before that.
     */
    public int getHeaderLayoutCount() {
        return mAdapter.getHeaderLayoutCount();
    }

    public PermanentPartnerAdapter getAdapter() {
        return mAdapter;
    }

    public PermanentPartnerViewData getViewData() {
        return mViewData;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_permanent_partner;
    }


    @OnClick({R.id.iv_back, R.id.btn_confirm, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // A flag of 0 shows the prompt dialog; any other value goes on to create the
                // order.
                if (UserSPUtils.getInstance().getIsPermanentPartner() == 0) {
                    InfoDialog dialog = new InfoDialog(this, getString(R.string.please_buy_permanent_partner), 38);
                    dialog.showDialog();
                } else {
                    // Uses the goods id stored by the most recent item tap.
                    mViewModel.createOrder(mViewData.getGoodsId());
                }

                break;
            case R.id.tv_right:
                ActivityStartManager.startActivity(mContext, PermanentPartnentTradeRecordActivity.class);
                break;
        }
    }
}
