/*
 * Contract list tab: a swipe-to-refresh list with a search box and a filter popup, each of which
 * opens ContractListActivity with a query built from the current state. Screen state lives in
 * mViewData, shared by this fragment, its view model and its event processor. The processor takes
 * taps, pull-to-refresh, item clicks and EventBus messages. refreshAllView, setViewEmpty and
 * setRefreshing are the public hooks for updating the views from that state, and updateEnterprise
 * chooses the main body and reloads counts. initView must run first, since the other methods touch
 * bound views and the adapter.
 */
package com.sellevo.signedblock.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.ContractListActivity;
import com.sellevo.signedblock.adapter.ContractListFragmentAdapter;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.contract.ContractListFragmentEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.EditTextRightClear;
import com.sellevo.signedblock.view.FilterPopup;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.contract.ContractListFragmentViewData;
import com.sellevo.signedblock.view_model.contract.ContractListFragmentViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 合同列表
 */
public class ContractListFragment extends LazyFragment {

    private static final String TAG = "ContractListFragment";

    @BindView(R.id.ll_top_layout)
    LinearLayout ll_top_layout;

    @BindView(R.id.sr_layout)
    SwipeRefreshLayout srLayout;

    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.tv_tab_text1)
    public TextView tvTabText1;

    @BindView(R.id.tv_tab_text2)
    public TextView tvTabText2;

    @BindView(R.id.tab_line_1)
    public View tabLine1;

    @BindView(R.id.tab_line_2)
    public View tabLine2;

    @BindView(R.id.ll_use_seal_approval)
    public LinearLayout llUseSealApproval;

    @BindView(R.id.tv_switch_main_body)
    TextView tv_switch_main_body;

    @BindView(R.id.img_filter_icon)
    ImageView img_filter_icon;

    @BindView(R.id.et_search)
    EditTextRightClear etSearch;

    @BindView(R.id.ll_tab_layout)
    LinearLayout llTabLayout;

    private ContractListFragmentAdapter mAdapter;

    /**
     * Both receive this fragment and are created when the object is constructed, before any view
     * is bound.
     */
    private ContractListFragmentViewModel mViewModel = new ContractListFragmentViewModel(this);
    private ContractListFragmentEventProcessor mProcessor = new ContractListFragmentEventProcessor(this);
    /**
     * Shared screen state; its mDatas list is the one passed to the adapter in initView.
     */
    ContractListFragmentViewData mViewData = new ContractListFragmentViewData();

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        // Paired with the unregister in onDestroy; while registered, onMessageEvent receives
        // MsgEventBean posts on the main thread.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .titleBar(ll_top_layout)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(mContext, true);

        mAdapter = new ContractListFragmentAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter is bound first because setEmptyView with a layout id inflates the empty view
        // against the bound RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_empty);
        // Pull-to-refresh is handled by the event processor, not by this fragment.
        srLayout.setOnRefreshListener(mProcessor);

        // 更多筛选
        img_filter_icon.setOnClickListener(view -> {
            // A new popup is built on each tap and destroyed on dismiss; its callback turns the
            // chosen filters into mViewData fields and a chip list, then opens the results screen.
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.TranslateFromTop) //从上进入的动画效果
                    .asCustom(new FilterPopup(mFragment.getActivity(), DataUtil.getTopDialogData(),
                            new FilterPopup.OnCustomDialogListener() {
                                @Override
                                public void clickText(String strSendName, String strSignatory, int timeTab, String startTime, String endTime) {
                                    LogUtils.d(TAG, "XPopup strSendName" + strSendName);
                                    LogUtils.d(TAG, "XPopup strSignatory" + strSignatory);
                                    LogUtils.d(TAG, "XPopup timeTab" + timeTab);
                                    LogUtils.d(TAG, "XPopup startTime" + startTime);
                                    LogUtils.d(TAG, "XPopup endTime" + endTime);

                                    mViewData.strSendName = strSendName;
                                    mViewData.strSignatory = strSignatory;
                                    mViewData.timeTab = timeTab;

                                    // Preset ranges use this pattern, the same as currentdata, so
                                    // the start and end of a preset share one format.
                                    SimpleDateFormat e = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Calendar c = Calendar.getInstance();
                                    Date data = new Date();
                                    String currentdata = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(data);
                                    LogUtils.d("currentDate======" + currentdata);
                                    String strTimeTabText = "";
                                    // A custom start date overrides any preset: timeTab is forced
                                    // to 0 so the custom-range branch runs, and that 0 is also
                                    // what reaches ContractListActivity.
                                    if (!CommonUtils.isEmpty(startTime)) {
                                        timeTab = 0;
                                    }
                                    // Preset 1 means the last 24 hours: startTime is now minus one
                                    // day and endTime is now, both as yyyy-MM-dd HH:mm:ss.
                                    if (timeTab == 1) {
                                        strTimeTabText = "时间:24小时内";
                                        mViewData.timeTabText = "时间:24小时内";

                                        // 过去1天
                                        c.setTime(new Date());
                                        c.add(Calendar.DAY_OF_MONTH, -1);
                                        Date d = c.getTime();
                                        String day = e.format(d);
                                        System.out.println("过去1天：" + day);
                                        mViewData.startTime = day;
                                        mViewData.endTime = currentdata;

                                        System.out.println();
                                    } else if (timeTab == 2) {
                                        strTimeTabText = "时间:7天内";
                                        mViewData.timeTabText = "时间:7天内";

                                        // 过去7天
                                        c.setTime(new Date());
                                        // Preset 2 moves back seven calendar days; Calendar.add
                                        // rolls across month and year boundaries.
                                        c.add(Calendar.DATE, -7);
                                        Date d = c.getTime();
                                        String day = e.format(d);
                                        System.out.println("过去七天：" + day);
                                        mViewData.startTime = day;
                                        mViewData.endTime = currentdata;

                                    } else if (timeTab == 3) {
                                        mViewData.timeTabText = "时间: 一个月内";

                                        // 过去一个月
                                        c.setTime(new Date());
                                        // Preset 3 moves back one month; Calendar clamps the day,
                                        // so going back from the 31st into a 30-day month lands on
                                        // the 30th.
                                        c.add(Calendar.MONTH, -1);
                                        Date m = c.getTime();
                                        String mon = e.format(m);
                                        System.out.println("过去一个月：" + mon);
                                        mViewData.startTime = mon;
                                        mViewData.endTime = currentdata;

                                        strTimeTabText = "时间: 一个月内";
                                    } else {
                                        if (!CommonUtils.isEmpty(startTime)) {
                                            mViewData.startTime = startTime + " 00:00:00";
                                            LogUtils.d("时间转换 今天开始时间2 ===" + mViewData.startTime);
                                        } else {
                                            mViewData.startTime = null;
                                            LogUtils.d("时间转换2");
                                        }
                                        if (!CommonUtils.isEmpty(endTime)) {
                                            mViewData.endTime = endTime + " 23:59:59";
                                            if (CommonUtils.isEmpty(startTime)) {
                                                // Example: only an end date is chosen, so start and
                                                // end become that same date at 00:00:00 and
                                                // 23:59:59, a single-day range.
                                                mViewData.startTime = endTime + " 00:00:00";
                                                LogUtils.d("时间转换4 没选开始时间：" + mViewData.startTime);
                                            }
                                        } else {
                                            mViewData.endTime = null;
                                            LogUtils.d("时间转换5");
                                        }
                                        LogUtils.d("时间转换end startTime" + mViewData.startTime);
                                        LogUtils.d("时间转换end endTime " + mViewData.endTime);
                                    }


                                    // Chip labels for the results screen: sender and signatory if
                                    // set, then the preset label, or else the raw custom dates.
                                    List<String> mChildNameList = new ArrayList<>();
                                    if (!CommonUtils.isEmpty(strSendName)) {
                                        mChildNameList.add(
                                                "发起人:" + strSendName);
                                    }
                                    if (!CommonUtils.isEmpty(strSignatory)) {
                                        mChildNameList.add("签署人:" + strSignatory);
                                    }
                                    if (!CommonUtils.isEmpty(strTimeTabText)) {
                                        mChildNameList.add(strTimeTabText);
                                    } else {
                                        if (!CommonUtils.isEmpty(startTime)) {
                                            mChildNameList.add("开始时间:" + startTime);
                                        }
                                        if (!CommonUtils.isEmpty(endTime)) {
                                            mChildNameList.add("截止时间:" + endTime);
                                        }
                                    }
                                    // Passes the raw dialog dates rather than the padded
                                    // mViewData.startTime and endTime. It uses the same fixed
                                    // query values and title as the search action in initEvent.
                                    ContractListActivity.open(mFragment.getContext(), mViewData.mMainBodyId, 4,
                                            "合同管理", mViewData.type,
                                            7,
                                            mViewData.contractName,
                                            strSendName,
                                            strSignatory,
                                            timeTab,
                                            startTime,
                                            endTime,
                                            (ArrayList) mChildNameList);
                                }
                            }))
                    .show();
        });

        // Wires item clicks and the search box, which need mAdapter to exist already.
        initEvent();
    }

    /**
     * Builds a header with three entry cards; each tap writes its queryType and status into
     * mViewData before opening ContractListActivity, so the shared state reflects the last card
     * chosen.
     */
    private View intHeadView() {
        View headerView = View.inflate(mContext, R.layout.header_fragment_contract_list, null);

        ConstraintLayout clIReceived = headerView.findViewById(R.id.cl_i_received); // 我收到的
        ConstraintLayout clISend = headerView.findViewById(R.id.cl_i_send);         // 我发起的
        ConstraintLayout clCcMe = headerView.findViewById(R.id.cl_cc_me);           // 抄送我的

        clIReceived.setOnClickListener(view -> {
            mViewData.queryType = 1;
            mViewData.status = 0;
            ContractListActivity.open(mFragment.getContext(), mViewData.mMainBodyId, mViewData.queryType, "我收到的", mViewData.type, mViewData.status);
        });

        clISend.setOnClickListener(view -> {
            mViewData.queryType = 2;
            mViewData.status = 1;
            ContractListActivity.open(mFragment.getContext(), mViewData.mMainBodyId, mViewData.queryType, "我发起的", mViewData.type, mViewData.status);
        });

        clCcMe.setOnClickListener(view -> {
            mViewData.queryType = 3;
            mViewData.status = 7;
            ContractListActivity.open(mFragment.getContext(), mViewData.mMainBodyId, mViewData.queryType, "抄送我的", mViewData.type, mViewData.status);
        });
        return headerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from ContractListActivity, so init repeats each
        // time the tab comes back and not only on first creation.
        mViewModel.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean messageEvent) {
        mProcessor.onMessageEvent(messageEvent);
    }

    public void refreshAllView() {

        // The list is shown once there is at least one sign-main entry. The approval-tab flag
        // chooses between two mirror-image argument sets, swapping which tab gets the theme color.
        if (!CommonUtils.isEmpty(mViewData.mSignMainList)) srLayout.setVisibility(View.VISIBLE);
        if (mViewData.isClickUseSealApprovalTab)
            mProcessor.setTabLayout(4, 0, R.color.c_333333, R.color.theme_color, 8, 0, true);
        else
            mProcessor.setTabLayout(0, 4, R.color.theme_color, R.color.c_333333, 0, 8, false);
    }

    public void setViewEmpty() {
        // With no sign-main entries, the tab row is hidden, the list data is cleared and the
        // adapter gets the empty-list layout; otherwise the list is simply made visible.
        if (CommonUtils.isEmpty(mViewData.mSignMainList)) {
            llTabLayout.setVisibility(View.GONE);
            mViewData.mDatas.clear();
            LogUtils.d("setViewEmpty 1111");
            AdapterUtils.setEmptyViewListLayoutNew(mContext, mAdapter, 1, R.string.person_auth_info, R.mipmap.empty_list);
        } else {
            srLayout.setVisibility(View.VISIBLE);
            LogUtils.d("setViewEmpty 222");
        }
    }

    public void setRefreshing(boolean refreshing) {
        srLayout.setRefreshing(refreshing);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_contract_list;
    }

    protected void initEvent() {
        mAdapter.setOnItemClickListener(mProcessor);
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps contractName trimmed and current on every edit, so the search action and
                // the filter callback read it without touching the view.
                mViewData.contractName = s.toString().trim();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. It opens results with the name
                // alone, passing null and 0 for sender, signatory, preset and dates, so popup
                // filters are not carried over.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    YqlUtils.hideInputMethod(mFragment.getActivity());
                    ContractListActivity.open(mFragment.getContext(), mViewData.mMainBodyId, 4, "合同管理", mViewData.type, 7, mViewData.contractName, null, null, 0, null, null, null);
                    return true;
                }
                // Returning false leaves other editor actions to the default handling.
                return false;
            }
        });
    }



    /**
     * Left empty: loading is driven by onResume and refreshCompanyId instead of the lazy hook.
     */
    @Override
    public void fetchData() {
    }

    /**
     * Called by the parent ContractSubFragment when the selected company changes, and by its pager
     * adapter when the page is made: stores it as the main body and reloads the counts once the
     * views exist.
     */
    public void refreshCompanyId(String companyId) {
        mViewData.mMainBodyId = companyId;
        // mRecyclerView is only set once ButterKnife binds the views, so a call that arrives
        // earlier just stores the id for later loads.
        if (mRecyclerView != null) {
            mViewModel.getContractCount();
        }
    }

    @OnClick({R.id.ll_use_seal_approval,
            R.id.tab_line_1,
            R.id.tv_tab_text1,
            R.id.tv_tab_text2,
            R.id.tab_line_2,
            R.id.tv_switch_main_body,
            R.id.img_filter_icon
    })
    @Override
    public void onClick(View view) {
        // Every listed view, the filter icon included, is routed to the event processor.
        mProcessor.onClick(view);
    }

    public ContractListFragmentAdapter getAdapter() {
        return mAdapter;
    }

    public ContractListFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public ContractListFragmentEventProcessor getProcessor() {
        return mProcessor;
    }

    public ContractListFragmentViewData getViewData() {
        return mViewData;
    }

    public void updateEnterprise() {
        // Chooses the main body. The outer and inner tests combine into three cases: with no
        // sign-main entries, name and id are cleared; with entries and a saved name, the saved
        // name and id are used; with entries but no saved name, the first entry is used.
        if (!CommonUtils.isEmpty(SPUtils.getInstance().getString("contract_list_main_type_name"))
                || CommonUtils.isEmpty(mViewData.mSignMainList)) {
            if (CommonUtils.isEmpty(SPUtils.getInstance().getString("contract_list_main_type_name"))
                    || CommonUtils.isEmpty(mViewData.mSignMainList)) {
                // Both are cleared, so the label is emptied and mMainBodyId holds no id.
                mViewData.mMainBodyName = null;
                mViewData.mMainBodyId = null;
                LogUtils.d("updateEnterprise2 null");
            } else {
                mViewData.mMainBodyName = SPUtils.getInstance().getString("contract_list_main_type_name");
                mViewData.mMainBodyId = SPUtils.getInstance().getString("contract_list_main_type_id");
                LogUtils.d("updateEnterprise2 mMainBodyName=====" + mViewData.mMainBodyName);
                LogUtils.d("updateEnterprise2 mMainBodyId=====" + mViewData.mMainBodyId);
                // Type rule: the name 全部文件 gives 3, an id equal to the current user's id gives 1,
                // and any other id gives 2.
                if ("全部文件".equals(mViewData.mMainBodyName)) {
                    mViewData.type = 3;
                    LogUtils.d("updateEnterprise2 d");
                } else if (mViewData.mMainBodyId.equals(UserManager.getInstance().getUserId())) {
                    mViewData.type = 1;
                    LogUtils.d("updateEnterprise2 e");
                } else {
                    mViewData.type = 2;
                    LogUtils.d("updateEnterprise2 f");
                }
            }
        } else {
            // Falls back to the first sign-main entry when nothing was saved, then applies the
            // same type rule.
            mViewData.mMainBodyName = mViewData.mSignMainList.get(0).getName();
            mViewData.mMainBodyId = mViewData.mSignMainList.get(0).getId();
            LogUtils.d("updateEnterprise mMainBodyName=====" + mViewData.mMainBodyName);
            LogUtils.d("updateEnterprise mMainBodyId=====" + mViewData.mMainBodyId);
            if ("全部文件".equals(mViewData.mMainBodyName)) {
                mViewData.type = 3;// 全部文件
                LogUtils.d("updateEnterprise a");
            } else if (mViewData.mMainBodyId.equals(UserManager.getInstance().getUserId())) {
                mViewData.type = 1;// 个人文件
                LogUtils.d("updateEnterprise b");
            } else {
                mViewData.type = 2;// 企业文件
                LogUtils.d("updateEnterprise c");
            }
        }
        // 更新
        ViewUtils.setText(tv_switch_main_body, mViewData.mMainBodyName);

        // Types 1 and 3 clear the id after the type is fixed, so later reads of mMainBodyId see
        // null; for example, choosing 全部文件 gives type 3 and a null id.
        if (mViewData.type == 1 || mViewData.type == 3) {
            mViewData.mMainBodyId = null;
        }

        // Reloads the counts for the main body just chosen.
        getViewModel().getContractCount();
    }
}
