/*
 * Shows one of two fixed tile grids for seal use, chosen by the "title" intent extra, and routes
 * each tapped tile to another screen. initView reads the "title" and "companyId" extras. initData
 * then picks the tile list from DataUtil and the header text by the title. initRecyclerView lays
 * the tiles out five per row and dispatches each click on the tile's mark string, either through
 * the view model or by starting an activity directly with tab or company extras.
 * analysisSkipTarget turns a dash-separated page id into a ContractChannelBean.
 */
package com.sellevo.signedblock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalMainListActivity;
import com.sellevo.signedblock.activity.contract.ContractListActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSealMainListActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.SealManageActivity;
import com.sellevo.signedblock.adapter.home.HomeUseSealDetailAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.HomeUseSealDetailResult;
import com.sellevo.signedblock.bean.contract.ContractChannelBean;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.view_model.HomeUseSealDetailViewModel;

import java.util.List;

public class HomeUseSealDetailActivity extends BaseActivity {
    @BindView(R.id.recylcerview)
    RecyclerView recylcerview;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Set from the intent in initView and compared in initData, so the "title" extra must be
     * present or initData fails on a null.
     */
    private String title;
    /**
     * Passed on to the approval list and contract list screens; it stays null if the extra is
     * absent.
     */
    private String companyId;

    private HomeUseSealDetailViewModel mViewModel;

    public HomeUseSealDetailActivity() {
        mViewModel = new HomeUseSealDetailViewModel(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_use_seal_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        companyId = getIntent().getStringExtra("companyId");
        mBaseTvTitle.setText(title);

    }

    @Override
    protected void initData() {
        List<HomeUseSealDetailResult> strings;
        // Only an exact match on this title gives the getHomeData2 list; any other title falls
        // through to getHomeData3.
        if (title.equals("实物用章详情")) {
            strings = DataUtil.getHomeData2();
            tvName.setText("区块链实物印章智控");
        } else {
            strings = DataUtil.getHomeData3();
            tvName.setText("区块链实物和电子印章同步");
        }

        initRecyclerView(strings);
    }

    @Override
    protected void initEvent() {

    }

    public HomeUseSealDetailViewModel getViewModel() {
        return mViewModel;
    }

    private void initRecyclerView(List<HomeUseSealDetailResult> strings) {
        // Five columns, so tiles wrap to a new row after every fifth item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        recylcerview.setLayoutManager(gridLayoutManager);
        HomeUseSealDetailAdapter homeUseSealDetailAdapter = new HomeUseSealDetailAdapter(strings);
        recylcerview.setAdapter(homeUseSealDetailAdapter);
        homeUseSealDetailAdapter.setNewData(strings);
        homeUseSealDetailAdapter.notifyDataSetChanged();
        homeUseSealDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The mark on the clicked item picks the destination; it must be non-null since
                // equals is called on it.
                HomeUseSealDetailResult item = (HomeUseSealDetailResult) adapter.getItem(position);
                String mark = item.getMark();
                // The plain marks and the sync marks are tested in two separate chains; no mark
                // string appears in both, so a click starts at most one screen, and an unknown
                // mark does nothing.
                if (mark.equals("seal_control1")) {
                    getViewModel().startSealManagementActivity();
                } else if (mark.equals("seal_control2")) {
                    ActivityStartManager.startActivity(mActivity, SealManageActivity.class, "isSwitchPage", Boolean.valueOf(true), "tab", 1, "jumpPage", 82);//印章管理
                } else if (mark.equals("seal_control3")) {
                    // Marks 3, 5 and 7 open the physical seal list on tab 0, and marks 4 and 6
                    // open it on tab 1.
                    ActivityStartManager.startActivity(mActivity, PhysicalSealMainListActivity.class, "tab", 0);
                } else if (mark.equals("seal_control4")) {
                    ActivityStartManager.startActivity(mActivity, PhysicalSealMainListActivity.class, "tab", 1);
                } else if (mark.equals("seal_control5")) {
                    ActivityStartManager.startActivity(mActivity, PhysicalSealMainListActivity.class, "tab", 0);
                } else if (mark.equals("seal_control6")) {
                    ActivityStartManager.startActivity(mActivity, PhysicalSealMainListActivity.class, "tab", 1);
                } else if (mark.equals("seal_control7")) {
                    ActivityStartManager.startActivity(mActivity, PhysicalSealMainListActivity.class, "tab", 0);
                }
                //同步版本
                if (mark.equals("seal_control_sync1")) {
                    getViewModel().startSealManagementActivity();
                } else if (mark.equals("seal_control_sync2")) {
                    ActivityStartManager.startActivity(mActivity, SealManageActivity.class, "isSwitchPage", Boolean.valueOf(true), "tab", 1, "jumpPage", 82);//印章管理
                } else if (mark.equals("seal_control_sync3")) {
                    // In the sync set this tile goes to the view model's file channel with
                    // argument 0, not to the physical seal list.
                    getViewModel().startFileChannel(0);
                } else if (mark.equals("seal_control_sync4")) {
                    // Built by hand so the companyId extra travels along with tab 0.
                    Intent intent = new Intent(mActivity, ApprovalMainListActivity.class);
                    intent.putExtra("companyId", companyId);
                    intent.putExtra("tab", 0);
                    startActivity(intent);
                } else if (mark.equals("seal_control_sync5")) {//电子合同
                    // Sync marks 5 and 6 open the same contract list with identical arguments.
                    ContractListActivity.open(mActivity, companyId, 4, "已签署", 3, 8);
                } else if (mark.equals("seal_control_sync6")) {//电子合同
                    ContractListActivity.open(mActivity, companyId, 4, "已签署", 3, 8);
                }
            }
        });
    }


    /**
     * Starts from a bean holding the given sign order, source type and style type. It overrides
     * fields from up to three dash-separated parts of pageId: part 0 as a sign order, part 1 as a
     * source-type letter, part 2 as a company id. Example: "2-b-abc" gives sign order 2, source
     * type 2 and company id "abc"; "0-a" keeps the given sign order and sets source type 1. Parts
     * after the third are ignored.
     */
    public ContractChannelBean analysisSkipTarget(String pageId, int signOrder, int sourceType, int styleType) {
        ContractChannelBean contractChannelBean = new ContractChannelBean(signOrder, sourceType, styleType);
        // A null or empty pageId leaves every field as passed in.
        if (TextUtils.isEmpty(pageId)) {
            return contractChannelBean;
        }

        String[] split = pageId.split("-");

        if (split.length == 0) {
            return contractChannelBean;
        }
        for (int i = 0; i < split.length; i++) {
            switch (i) {
                case 0:
                    try {
                        int value = Integer.parseInt(split[i]);
                        // Zero is treated like a missing value, so the caller's sign order stays.
                        if (value != 0) {
                            contractChannelBean.setSignOrder(value);
                        }
                    } catch (Exception e) {
                        // not a number: keep the given sign order
                    }

                    break;
                case 1:
                    // Only "a" and "b" change the source type; any other text keeps the one passed
                    // in.
                    switch (split[i]) {
                        case "a":
                            contractChannelBean.setSourceType(1);
                            break;
                        case "b":
                            contractChannelBean.setSourceType(2);
                            break;
                        default:
                    }
                    break;
                case 2:
                    // The company id counts only when the source type is 2, whether part 1 set it
                    // or the caller passed it in; the id is then also saved through UserSPUtils.
                    if (contractChannelBean.getSourceType() == 2 && !TextUtils.isEmpty(split[i])) {
                        contractChannelBean.setCompanyId(split[i]);
                        UserSPUtils.getInstance().setContractEnterprisePartId(contractChannelBean.getCompanyId());
                    }
                    break;
                default:
            }
        }

        return contractChannelBean;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through HomeUseSealDetailActivity_ViewBinding once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
