/*
 * Shows a searchable, filterable list of contracts. The activity holds the views and hands list
 * loading to a ContractListViewModel and user events to a ContractListEventProcessor, both built
 * with this activity. All three share one ContractListViewData object: the activity writes the
 * search text, the chosen main body, its type and the filter fields into it, and the getters below
 * expose it. Filters confirmed in FilterPopup become removable tag chips, and each filter change
 * reloads the list through getList(1, 1). initEvent dereferences mAdapter, so it depends on
 * initView having run first.
 */
package com.sellevo.signedblock.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.ContractListEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.EditTextRightClear;
import com.sellevo.signedblock.view.FilterPopup;
import com.sellevo.signedblock.view_data.contract.ContractListViewData;
import com.sellevo.signedblock.view_model.contract.ContractListViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ContractListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditTextRightClear etSearch;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_switch_main_body)
    TextView tv_switch_main_body;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.rl_kewords_layout)
    RelativeLayout rlKewordsLayout;
    @BindView(R.id.tv_delete_kewords)
    TextView tvDeleteKewords;


    private ContractAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * These are created when the instance is constructed, before onCreate. The view model and
     * processor receive this activity, and the view data is the single state object that all three
     * reach through the getters below.
     */
    private ContractListViewModel mViewModel = new ContractListViewModel(this);
    private ContractListEventProcessor mProcessor = new ContractListEventProcessor(this);
    private ContractListViewData mViewData = new ContractListViewData();

    /**
     * Starts this screen with the base extras. The fromdbId argument is stored under the key
     * queryType, and taitle under title.
     */
    public static void open(Context context, String id, int fromdbId, String taitle, int type, int status) {
        Intent intent = new Intent(context, ContractListActivity.class);
        intent.putExtra("mainId", id);
        intent.putExtra("queryType", fromdbId);
        intent.putExtra("title", taitle);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    /**
     * Same extras as the first open overload, plus jumpPage.
     */
    public static void open(Context context, String id, int fromdbId, String taitle, int type, int status, int jumpPage) {
        Intent intent = new Intent(context, ContractListActivity.class);
        intent.putExtra("mainId", id);
        intent.putExtra("queryType", fromdbId);
        intent.putExtra("title", taitle);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        intent.putExtra("jumpPage", jumpPage);
        context.startActivity(intent);
    }
    /**
     * Same extras as the first open overload, plus the companyName string.
     */
    public static void open(Context context, String id, String companyName, int fromdbId, String taitle, int type, int status) {
        Intent intent = new Intent(context, ContractListActivity.class);
        intent.putExtra("mainId", id);
        intent.putExtra("companyName", companyName);
        intent.putExtra("queryType", fromdbId);
        intent.putExtra("title", taitle);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    /**
     * Passes a full filter set along with the base extras: contract name, sender, signatory,
     * timeTab, start and end strings, and the chip labels as a string ArrayList extra.
     */
    public static void open(Context context, String mainId, int fromdbId, String taitle, int type, int status, String contractName, String sendName,
                            String signatory, int timeTab, String startTime, String endTime, ArrayList<String> tagStatusList) {
        Intent intent = new Intent(context, ContractListActivity.class);
        intent.putExtra("mainId", mainId);
        intent.putExtra("queryType", fromdbId);
        intent.putExtra("title", taitle);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        intent.putExtra("contractName", contractName);
        intent.putExtra("sendName", sendName);
        intent.putExtra("signatory", signatory);
        intent.putExtra("timeTab", timeTab);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putStringArrayListExtra("tagStatusList", tagStatusList);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contract_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout's own top bar, ll_top_layout, replaces
        // it.
        mBaseToolbar.setVisibility(View.GONE);
        // titleBar要和ll_top_layout布局对应
        ImmersionBar.with(this).titleBar(R.id.ll_top_layout).statusBarDarkFont(true).init();
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is built over the view data's mDatas list, so list contents come from that
        // shared state object. The custom load-more footer is set before the adapter is attached.
        mAdapter = new ContractAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    //刷新所有的View的值  数据跟界面相关联
    public void reFreshAllView() {
        // If initEvent has already attached the TextWatcher, this setText fires afterTextChanged.
        // That stores the trimmed text back into contractName and calls refreshData(1).
        etSearch.setText(mViewData.contractName);
        tvTitle.setText(mViewData.title);

        //机构合同,先隐藏按钮
        if (!CommonUtils.isEmpty(mViewData.title) && mViewData.title.equals("机构合同")) {
            // For this one title, the main-body switch is made inert: its drawables are removed,
            // it is disabled and unclickable, it shows the current body name, and type is forced
            // to 2 whatever updateEnterprise chose.
            tv_switch_main_body.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null); //设置左,上,右,下图片
            tv_switch_main_body.setClickable(false);
            tv_switch_main_body.setEnabled(false);
            tv_switch_main_body.setBackgroundColor(getColor(R.color.white));
            tv_switch_main_body.setText(mViewData.mMainBodyName);
            mViewData.type = 2;
        } else {
            // Chips are rebuilt only when tagStatusList is non-empty. dealLabelListShow recomputes
            // startTime and endTime from timeTab and also reloads the list, so this call triggers
            // a fetch.
            if (!CommonUtils.isEmpty(mViewData.tagStatusList)) {
                dealLabelListShow(mViewData.strSendName, mViewData.strSignatory, mViewData.timeTab, mViewData.startTime, mViewData.endTime);
            }
        }
    }

    @Override
    protected void initEvent() {
        // The processor is the single listener for pull-to-refresh, item clicks, item child clicks
        // and load-more. Load-more is bound to this RecyclerView.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemClickListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        // Clears sender, signatory and all time fields, hides the chip row, then reloads the first
        // page. contractName and the search box are left as they are.
        tvDeleteKewords.setOnClickListener(v -> {
            mViewData.strSendName = null;
            mViewData.strSignatory = null;
            mViewData.timeTab = 0;
            mViewData.startTime = null;
            mViewData.endTime = null;
            tagFlowLayout.setVisibility(View.GONE);
            rlKewordsLayout.setVisibility(View.GONE);
            getViewModel().getList(1, 1);
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. It hides the keyboard and refreshes.
                // Other actions return false so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    YqlUtils.hideInputMethod(mActivity);
                    getViewModel().refreshData(1);
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clears from the right-side clear control. Each
                // keystroke therefore writes contractName and issues refreshData(1), and a later
                // search action refreshes again.
                mViewData.contractName = s.toString().trim();
                getViewModel().refreshData(1);
            }
        });
    }

    public ContractListViewModel getViewModel() {
        return mViewModel;
    }

    public ContractListEventProcessor getProcessor() {
        return mProcessor;
    }

    public ContractListViewData getViewData() {
        return mViewData;
    }

    public ContractAdapter getAdapter() {
        return mAdapter;
    }

    public void setRefreshing(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }

    /**
     * Chooses the main body name and id and derives type from them. Type is 3 for the literal
     * all-files name, 1 when the id equals the logged-in user's id, and 2 otherwise. The title
     * checked at the top keeps the values set in reFreshAllView.
     */
    public void updateEnterprise() {
        if (!CommonUtils.isEmpty(mViewData.title) && mViewData.title.equals("机构合同")) {
            return;
        }

        // The first branch runs when no name is stored under contract_list_main_type_name but the
        // sign-main list has entries. It takes the first entry's name and id. For example, if that
        // first entry's id equals the user id, type becomes 1 and the id is nulled below.
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("contract_list_main_type_name")) && !CommonUtils.isEmpty(mViewData.mSignMainList)) {
            mViewData.mMainBodyName = mViewData.mSignMainList.get(0).getName();
            mViewData.mMainBodyId = mViewData.mSignMainList.get(0).getId();
            LogUtils.d("updateEnterprise mMainBodyName=====" + mViewData.mMainBodyName);
            LogUtils.d("updateEnterprise mMainBodyId=====" + mViewData.mMainBodyId);
            if ("全部文件".equals(mViewData.mMainBodyName)) {
                mViewData.type = 3;
                LogUtils.d("updateEnterprise a");
            } else {
                if (mViewData.mMainBodyId.equals(UserManager.getInstance().getUserId())) {
                    mViewData.type = 1;
                    LogUtils.d("updateEnterprise b");
                } else {
                    mViewData.type = 2;
                    LogUtils.d("updateEnterprise c");
                }
            }
        } else if (!CommonUtils.isEmpty(mViewData.mSignMainList) && !CommonUtils.isEmpty(SPUtils.getInstance().getString("contract_list_main_type_name"))) {
            mViewData.mMainBodyName = SPUtils.getInstance().getString("contract_list_main_type_name");
            mViewData.mMainBodyId = SPUtils.getInstance().getString("contract_list_main_type_id");
            LogUtils.d("updateEnterprise2 mMainBodyName=====" + mViewData.mMainBodyName);
            LogUtils.d("updateEnterprise2 mMainBodyId=====" + mViewData.mMainBodyId);
            if ("全部文件".equals(mViewData.mMainBodyName)) {
                mViewData.type = 3;
                LogUtils.d("updateEnterprise2 d");
            } else {
                if (mViewData.mMainBodyId.equals(UserManager.getInstance().getUserId())) {
                    mViewData.type = 1;
                    LogUtils.d("updateEnterprise2 e");
                } else {
                    mViewData.type = 2;
                    LogUtils.d("updateEnterprise2 f");
                }
            }
        } else {
            // If the list is empty, name and id are both nulled and type keeps whatever value it
            // already had.
            mViewData.mMainBodyName = null;
            mViewData.mMainBodyId = null;
            LogUtils.d("updateEnterprise2 null");
        }
        ViewUtils.setText(tv_switch_main_body, mViewData.mMainBodyName);
        // The id is kept only for type 2. For types 1 and 3 it is cleared after the label is set,
        // so only the label shows the chosen body.
        if (mViewData.type == 1 || mViewData.type == 3) {
            mViewData.mMainBodyId = null;
        }
    }

    @OnClick({R.id.tv_title, R.id.tv_switch_main_body, R.id.img_filter_icon})
    public void onClick(View view) {
        // Tapping the title closes the screen.
        switch (view.getId()) {
            case R.id.tv_title:
                mActivity.finish();
                break;
            case R.id.tv_switch_main_body:
                // With no sign-main entries, the auth dialog is shown only when the auth status is
                // 0. The method returns in every case, so the selector never opens with an empty
                // list.
                if (CommonUtils.isEmpty(mViewData.mSignMainList)) {
                    //还没有认证的
                    if (UserSPUtils.getInstance().getAuthStatus() == 0) {
                        YqlIntentUtils.showPersonAuthDialog(mActivity);
                    }
                    return;
                }
                // The stored id is reloaded before the selector opens, because updateEnterprise
                // may have nulled mMainBodyId for types 1 and 3.
                mViewData.mMainBodyId = SPUtils.getInstance().getString("contract_list_main_type_id");
                getViewModel().showSelectEnterprise();
                break;
            case R.id.img_filter_icon:
                // The popup slides in from the top and is destroyed on dismiss, so each tap builds
                // a fresh FilterPopup. Its confirm callback passes the chosen values to
                // dealLabelListShow.
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.TranslateFromTop)
                        .asCustom(new FilterPopup(mActivity, DataUtil.getTopDialogData(), new FilterPopup.OnCustomDialogListener() {

                            //点击确定
                            @Override
                            public void clickText(String strSendName, String strSignatory, int timeTab, String startTime,
                                                  String endTime) {
                                dealLabelListShow(strSendName, strSignatory, timeTab, startTime, endTime);
                            }
                        }))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * These record which date chip the user has removed since the chips were last built, and
     * dealLabelListShow resets them. Removing the second date chip uses them to decide whether to
     * clear both dates or turn the remaining date into a one-day range.
     */
    private boolean isClickEndDate = false;
    private boolean isClickStartDate = false;

    /**
     * Stores sender, signatory and timeTab, turns timeTab or the raw dates into yyyy-MM-dd
     * HH:mm:ss bounds on the view data, reloads the first page, then rebuilds the chips and their
     * click handling.
     */
    private void dealLabelListShow(String strSendName, String strSignatory, int timeTab, String startTime, String endTime) {
        String timeTabText = "";
        LogUtils.d(TAG, "XPopup strSendName" + strSendName);
        LogUtils.d(TAG, "XPopup strSignatory" + strSignatory);
        LogUtils.d(TAG, "XPopup timeTab" + timeTab);
        LogUtils.d(TAG, "XPopup startTime" + startTime);
        LogUtils.d(TAG, "XPopup endTime" + endTime);
        mViewData.strSendName = strSendName;
        mViewData.strSignatory = strSignatory;
        mViewData.timeTab = timeTab;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Calendar calendars = Calendar.getInstance();
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        String str = sdfs.format(curDate);// 当前日期
        LogUtils.d("currentDate======" + str);
        // Tabs 1 to 3 give a window that ends now and starts one day, seven days or one calendar
        // month earlier. The month case uses Calendar.MONTH, so a day-of-month past the end of the
        // earlier month is pinned to its last day.
        if (timeTab == 1) {
            timeTabText = "时间:24小时内";
            mViewData.timeTabText = "时间:24小时内";
            calendars.setTime(new Date());
            calendars.add(Calendar.DAY_OF_MONTH, -1);
            Date date0 = calendars.getTime();
            String formatStr = sdf.format(date0);
            LogUtils.d("过去1天：" + formatStr);
            mViewData.startTime = formatStr;
            mViewData.endTime = str;
            LogUtils.d();
        } else if (timeTab == 2) {
            timeTabText = "时间:7天内";
            mViewData.timeTabText = "时间:7天内";
            calendars.setTime(new Date());
            calendars.add(Calendar.DAY_OF_MONTH, -7);
            Date date0 = calendars.getTime();
            String formatStr = sdf.format(date0);
            LogUtils.d("过去七天：" + formatStr);
            mViewData.startTime = formatStr;
            mViewData.endTime = str;
        } else if (timeTab == 3) {
            timeTabText = "时间: 一个月内";
            mViewData.timeTabText = "时间: 一个月内";
            calendars.setTime(new Date());
            calendars.add(Calendar.MONTH, -1);
            Date date0 = calendars.getTime();
            String formatStr = sdf.format(date0);
            LogUtils.d("过去一个月：" + formatStr);
            mViewData.startTime = formatStr;
            mViewData.endTime = str;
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
        // The reload is issued before the chips are built, so it uses the freshly computed bounds.
        getViewModel().getList(1, 1);

        //标签显示
        List<String> tagStatusList = new ArrayList<>();
        if (!CommonUtils.isEmpty(strSendName)) {
            tagStatusList.add("发起人:" + strSendName);
        }
        if (!CommonUtils.isEmpty(strSignatory)) {
            tagStatusList.add("签署方:" + strSignatory);
        }
        // timeTabText is set only for tabs 1 to 3. The relative label then replaces the start and end
        // date labels, which otherwise show the raw dates as passed in.
        if (!CommonUtils.isEmpty(timeTabText)) {
            tagStatusList.add(timeTabText);
        } else {
            if (!CommonUtils.isEmpty(startTime)) {
                tagStatusList.add("开始时间:" + startTime);
            }
            if (!CommonUtils.isEmpty(endTime)) {
                tagStatusList.add("截止时间:" + endTime);
            }
        }

        setTagFlowLayoutVisible(tagStatusList);
        isClickStartDate = false;
        isClickEndDate = false;
        tagFlowLayout.setAdapter(new TagAdapter<String>(tagStatusList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each chip is inflated with the flow layout as parent for layout params only and
                // is not attached, which TagAdapter expects.
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_contract_list_filter_label, tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Removing the sender chip also deletes the send_name preference, so the filter
                // cannot be restored from it.
                if (tagStatusList.get(position).contains("发起人") && !CommonUtils.isEmpty(mViewData.strSendName)) {
                    mViewData.strSendName = "";
                    SPUtils.getInstance().remove("send_name");
                    Logger.d("onActivityResult onTagClick", "1");
                }
                // This test checks the strSignatory argument captured when the chips were built,
                // not the current view data. It also deletes the signatory preference.
                if (tagStatusList.get(position).contains("签署方") && !CommonUtils.isEmpty(strSignatory)) {
                    mViewData.strSignatory = "";
                    SPUtils.getInstance().remove("signatory");
                    Logger.d("onActivityResult onTagClick", "2");
                }
                // A relative-time chip matches by equality with mViewData.timeTabText, and
                // removing it clears both bounds.
                if (tagStatusList.get(position).equals(mViewData.timeTabText)) {
                    mViewData.startTime = "";
                    mViewData.endTime = "";
                    Logger.d("onActivityResult onTagClick", "3");
                }
                // Removing the start chip when the end chip is already gone clears both dates. If
                // an end date remains, start is rebuilt from the end date's day at 00:00:00, so
                // only that one day stays filtered. With no end date, start is simply cleared.
                if (tagStatusList.get(position).contains("开始时间")) {
                    isClickStartDate = true;
                    if (!CommonUtils.isEmpty(mViewData.endTime) && isClickEndDate) {
                        mViewData.startTime = "";
                        mViewData.endTime = "";
                    } else if (!CommonUtils.isEmpty(mViewData.endTime)) {
                        String format2StartTime = DateUtils.stringDate2String(mViewData.endTime, "yyyy-MM-dd");
                        mViewData.startTime = format2StartTime + " 00:00:00";
                    } else {
                        mViewData.startTime = "";
                    }
                    Logger.d("onActivityResult onTagClick", "4");
                }

                // Removing the end chip while a start date remains and its chip is still shown
                // makes end that start day at 23:59:59. If the original start argument was empty,
                // the start was only derived from the end, so both bounds are cleared. In every
                // other case both dates are cleared.
                if (tagStatusList.get(position).contains("截止时间")) {
                    isClickEndDate = true;
                    if (!CommonUtils.isEmpty(mViewData.startTime) && !isClickStartDate) {
                        String format2EndTime = DateUtils.stringDate2String(mViewData.startTime, "yyyy-MM-dd");
                        mViewData.endTime = format2EndTime + " 23:59:59";
                        if (CommonUtils.isEmpty(startTime)) {
                            mViewData.startTime = "";
                            mViewData.endTime = "";
                        }
                    } else {
                        mViewData.startTime = "";
                        mViewData.endTime = "";
                    }
                }
                // Removal has to come after the checks above, because they index tagStatusList by
                // position. The adapter then redraws from the same list.
                tagStatusList.remove(position);
                tagFlowLayout.getAdapter().notifyDataChanged();

                setTagFlowLayoutVisible(tagStatusList);
                //刷新列表
                getViewModel().getList(1, 1);
                // Returning false leaves the tag click unconsumed by this handler.
                return false;
            }
        });
    }

    /**
     * An empty chip list hides the chip row and keyword bar and nulls sender and signatory. The
     * time fields are not touched here.
     */
    private void setTagFlowLayoutVisible(List<String> tagStatusList) {
        if (CommonUtils.isEmpty(tagStatusList)) {
            mViewData.strSendName = null;
            mViewData.strSignatory = null;
            rlKewordsLayout.setVisibility(View.GONE);
            tagFlowLayout.setVisibility(View.GONE);
            Logger.d("onActivityResult onTagClick", "qqqqqqqq");
        } else {
            rlKewordsLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setVisibility(View.VISIBLE);
            Logger.d("onActivityResult onTagClick", "wwwww");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and @OnClick handler are bound only after super.onCreate returns.
        ButterKnife.bind(this);
    }
}
