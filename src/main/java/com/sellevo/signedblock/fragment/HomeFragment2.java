/*
 * Runs a home workbench screen: it binds its views, registers on the EventBus and hands loading to
 * a view model and refresh and click handling to an event processor, both built around this
 * fragment. The three share state through mViewData; the view model fills it and calls back into
 * public methods such as updateTheirEnterprise, refreshView, setContractCount and updateArrowShow
 * to redraw. The workbench is drawn either as a vertical list of groups from HomeListResult,
 * backed by a cache and a bundled asset, or as a three-column grid when the selected company's
 * government flag is non-zero. Workbench taps arrive as EventBus messages of type 84 and are
 * routed by item id to activities or view model actions, most of them behind a
 * personal-authentication check.
 */
package com.sellevo.signedblock.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.HomeUseSealDetailActivity;
import com.sellevo.signedblock.activity.TakePictureWebViewActivity;
import com.sellevo.signedblock.activity.approval.ApprovalMainListActivity;
import com.sellevo.signedblock.activity.document_center.DocumentCenterMainListActivity;
import com.sellevo.signedblock.activity.electronic_clock.ElectronicClockActivity;
import com.sellevo.signedblock.activity.meeting.MeetingMainListActivity;
import com.sellevo.signedblock.activity.personnel_manage.PersonnelManageActivity;
import com.sellevo.signedblock.activity.photo_album.TheFamilyPhotoAlbumMainActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSealMainListActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.SealManageActivity;
import com.sellevo.signedblock.activity.visit_registration.VisitorRegistrationActivity;
import com.sellevo.signedblock.adapter.HomeGridListAdapter;
import com.sellevo.signedblock.adapter.home.HomePageParentAdapter;
import com.sellevo.signedblock.bean.HomeListResult;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.contract.ContractChannelBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.event_processor.HomeFgEventProcessor2;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ACache;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.GsonUtil;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.utils.NetWorkStatusUtil;
import com.sellevo.signedblock.utils.StringUtils;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.GridDividerItemDecoration;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.HomeFgViewData;
import com.sellevo.signedblock.view_model.HomeFgViewModel2;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class HomeFragment2 extends LazyFragment {
    private static final String TAG = "HomeFragment2";
    /**
     * The processor, view model and view data are created when the fragment object is constructed,
     * and the first two hold a reference to this fragment; mViewData is the one state object all
     * three read and write.
     */
    private HomeFgEventProcessor2 mProcessor = new HomeFgEventProcessor2(this);
    private HomeFgViewModel2 mViewModel = new HomeFgViewModel2(this);
    private HomeFgViewData mViewData = new HomeFgViewData();
    @BindView(R.id.recyclerView)
    RecyclerView recylcerview;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;

    @BindView(R.id.srl_home)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tl_title)
    Toolbar toolbar;

    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_home_company_arrow)
    ImageView ivHomeCompanyArrow;

    @BindView(R.id.tv_wait_self_sign)
    TextView waitSelfSign;
    @BindView(R.id.tv_wait_self_approval)
    TextView tv_wait_self_approval;
    @BindView(R.id.tv_wait_another_sign)
    TextView tv_wait_another_sign;
    @BindView(R.id.tv_home_finished)
    TextView tv_home_finished;

    @BindView(R.id.home_fg_ll_wait_me_sign)
    LinearLayout homeFgLlWaitMeSign;
    @BindView(R.id.home_fg_ll_wait_me_approve)
    LinearLayout homeFgLlWaitMeApprove;
    @BindView(R.id.home_fg_ll_wait_others_sign)
    LinearLayout homeFgLlWaitOthersSign;
    @BindView(R.id.home_fg_ll_completed)
    LinearLayout homeFgLlCompleted;
    private HomeGridListAdapter mAdapter2;
    /**
     * Set in initView from the host activity. It keeps the JSON of the last list drawn, under
     * "ache_key_home_data_list", so showRecyclerView can restore it when there is no network.
     */
    public ACache mCache;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The order below matters: mCache must be assigned before any call can reach
        // showRecyclerView or initRecyclerView, which both use it, and the listeners from
        // initEvent are in place before the view model starts loading.
        ImmersionBar.with(this).titleBar(toolbar).init();
        //设置下拉刷新的按钮的颜色
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED,Color.BLUE);
        // Paired with the unregister in onDestroy; greenrobot EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        mCache = ACache.get(mFragment.getActivity());
        initEvent();
        // A missing key reads as 0, so the keyword query also runs when nothing has been stored
        // yet.
        int auditFailureCount = MainSPUtils.getSPInstance().getInt("audit_failure_count", 0);
        if (auditFailureCount==0){
            mViewModel.queryKeyWordLastRecord();
        }
        mViewModel.init();
        mViewModel.getStatus();
    }

    /**
     * Picks the data source and then the widget. Offline, the cached list replaces homeDataList,
     * or the bundled asset is used if the cache yields nothing. Online, it uses whatever the view
     * model has already put into homeDataList.
     */
    private void showRecyclerView() {
        if (!NetWorkStatusUtil.isConnected()){//没网络的情况下读取保存的缓存
            JSONArray jsonArray = mCache.getAsJSONArray("ache_key_home_data_list");
            Type type = new TypeToken<List<HomeListResult.DataDTO>>(){}.getType();
            // A missing cache entry gives a null list instead of being passed to Gson.
            List<HomeListResult.DataDTO> list = jsonArray == null ? null : GsonUtil.getGson().fromJson(jsonArray.toString(), type);
            if (!CommonUtils.isEmpty(list)) {
                mViewData.homeDataList = list;
                LogUtils.d(TAG, "showRecyclerView a");
            } else {//没网络的情况下读取本地写死的数据
                LogUtils.d(TAG, "showRecyclerView b");
                mViewData.homeDataList.clear();
                getLocalJsonData();
            }
        }
        // A government flag of 0 shows the nested list and hides the grid; any other value does
        // the reverse.
        if (mViewData.government == 0) {

            mRecyclerView2.setVisibility(View.GONE);
            recylcerview.setVisibility(View.VISIBLE);

            LogUtils.d(TAG, "showRecyclerView c");
            if (!CommonUtils.isEmpty(mViewData.homeDataList))
            {
                LogUtils.d(TAG, "showRecyclerView d");
                initRecyclerView(mViewData.homeDataList);
            } else {//没有数据时读取本地写死的数据
                // An empty list at this point is replaced by the bundled asset before drawing, so
                // the list screen is never built from no data.
                mViewData.homeDataList.clear();
                LogUtils.d(TAG, "showRecyclerView e");
                getLocalJsonData();
                initRecyclerView(mViewData.homeDataList);
                LogUtils.d(TAG, "showRecyclerView f");
            }
        } else {
            mRecyclerView2.setVisibility(View.VISIBLE);
            recylcerview.setVisibility(View.GONE);
            // The grid gets a new adapter on each call, built by DataUtil from workBenchCount, so
            // the counts it shows are the ones current at this call.
            mAdapter2 = new HomeGridListAdapter(DataUtil.getGovernmentHomeData(mViewData.workBenchCount));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            // Item decorations add up on each addItemDecoration call, so checking the count keeps
            // one divider when this method runs again on later refreshes.
            if (mRecyclerView2.getItemDecorationCount() == 0) {
                mRecyclerView2.addItemDecoration(new GridDividerItemDecoration(30, 0, getActivity().getColor(R.color.c_f0f0f0)));
            }
            mRecyclerView2.setLayoutManager(gridLayoutManager);
            mRecyclerView2.setAdapter(mAdapter2);
            mAdapter2.notifyDataSetChanged();
            // Grid item clicks go to the same processor that handles swipe refresh and header
            // clicks.
            mAdapter2.setOnItemClickListener(mProcessor);
        }
    }
    /**
     * Reads the "home2.txt" asset as text, parses it with a fresh Gson into HomeListResult and
     * swaps homeDataList for its data list; callers then draw that list.
     */
    private void getLocalJsonData(){
        String json = StringUtils.getJson(mFragment.getActivity(), "home2.txt");
        HomeListResult result = new Gson().fromJson(json, HomeListResult.class);
        mViewData.homeDataList = result.getData();
        LogUtils.d(TAG, "showRecyclerView getLocalJsonData");

    }
    @Override
    public void onResume() {
        super.onResume();
        // Both branches call refreshDatas(1), so every resume asks for a refresh with argument 1,
        // while fetchData and the EventBus handler pass 0.
        if (mViewData.government == 1) {
            mViewModel.refreshDatas(1);
        } else {
            mViewModel.refreshDatas(1);
        }
    }

    /**
     * Builds a new adapter on each call. Before handing the list over it writes speedSignCount
     * into every resource of every group; for example, two groups with 3 and 4 resources get 7
     * setSpeedSignCount calls.
     */
    private void initRecyclerView(List<HomeListResult.DataDTO> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recylcerview.setLayoutManager(layoutManager);
        HomePageParentAdapter adapter = new HomePageParentAdapter(getContext());
        recylcerview.setAdapter(adapter);

        for (HomeListResult.DataDTO data:list){
            List<HomeListResult.DataDTO.ResourcesListDTO>  resourcesList = data.getResourcesList();
            for (HomeListResult.DataDTO.ResourcesListDTO resources:resourcesList){
                resources.setSpeedSignCount(mViewData.speedSignCount);
            }
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        // The list is cached only after the count has been stamped, so a list restored offline
        // keeps the count from its last online draw.
        String personArray = com.sellevo.signedblock.utils.GsonUtil.getGson().toJson(list);
        System.out.println("HomeFragment2personArray" + personArray);
        mCache.put("ache_key_home_data_list", personArray);
    }


    private void initEvent() {
        // The processor receives the pull-to-refresh callback.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // Enables pull-to-refresh only when the list sits at its very top: the first laid-out
        // child must be at position 0 with its top at or below the list's top edge. For example,
        // when item 0 is scrolled so its top is at -40 px, refresh is disabled, and it is enabled
        // again once that top is back at 0.
        recylcerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Kept across callbacks, so it holds the first child from the last time the list had
            // any children.
            View firstChild;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView != null) {
                    if (recyclerView.getChildCount() > 0) {
                        firstChild = recyclerView.getChildAt(0);
                    }
                }
                int firstVisibleItemPosition = 0;
                if (firstChild != null) {
                    firstVisibleItemPosition = recyclerView.getChildLayoutPosition(firstChild);
                }
                mRefreshLayout.setEnabled(firstVisibleItemPosition == 0 && firstChild.getTop() >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }


    /**
     * Each of the six header and counter views is handled by the processor's onClick.
     */
    @OnClick({R.id.ll_my_company, R.id.home_fg_rl_serach, R.id.home_fg_ll_wait_me_sign, R.id.home_fg_ll_wait_me_approve, R.id.home_fg_ll_wait_others_sign, R.id.home_fg_ll_completed})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    /**
     * Parses a dash-separated target into a ContractChannelBean that starts from the three
     * defaults. Segment 0 is the sign order, set only if it parses to a non-zero int. Segment 1
     * "a" or "b" sets source type 1 or 2, and any other text keeps the default. Segment 2 becomes
     * the company id, and is also saved through UserSPUtils, only when the source type is 2 and
     * the segment is not empty. Later segments are ignored. For example, "1-b-X" gives order 1,
     * source type 2 and company X, and "3-a-X" gives order 3 and source type 1 with X dropped.
     */
    public ContractChannelBean analysisSkipTarget(String skipTarget, int defaultOrder, int defaultSourceType,
                                                  int defaultChannel) {
        ContractChannelBean channelBean = new ContractChannelBean(defaultOrder, defaultSourceType, defaultChannel);
        if (TextUtils.isEmpty(skipTarget)) {
            return channelBean;
        }
        // String.split drops trailing empty strings, so an input such as "-" gives an empty array
        // and the defaults come back unchanged.
        String[] strings = skipTarget.split("-");
        if (strings.length == 0) {
            return channelBean;
        }
        for (int i = 0; i < strings.length; i++) {
            if (i != 0) {
                switch (i) {
                    case 1:
                        switch (strings[i]) {
                            case "a":
                                channelBean.setSourceType(1);
                                break;
                            case "b":
                                channelBean.setSourceType(2);
                                break;
                        }
                        break;
                    case 2:
                        if (channelBean.getSourceType() == 2) {
                            if (!TextUtils.isEmpty(strings[i])) {
                                channelBean.setCompanyId(strings[i]);
                                UserSPUtils.getInstance().setContractEnterprisePartId(channelBean.getCompanyId());
                            }
                        }
                        break;
                }
            } else {
                // A first segment that is not a number is ignored, and the default order stays.
                try {
                    int order = Integer.parseInt(strings[i]);
                    if (order != 0) {
                        channelBean.setSignOrder(order);
                    }
                } catch (Exception e) {
                }
            }
        }
        return channelBean;
    }


    /**
     * Each of the four counters shows its number, "99+" when it is above 99 and "0" when it is
     * zero or negative. For example, 120 shows "99+", 99 shows "99" and -1 shows "0". The third
     * counter shows mUnReadCount.
     */
    public void setContractCount() {
        if (mViewData.mWaitMeSignCount > 0) {
            waitSelfSign.setText(mViewData.mWaitMeSignCount > 99 ? "99+" : String.valueOf(mViewData.mWaitMeSignCount));
        } else {
            waitSelfSign.setText("0");
        }

        if (mViewData.mWaitMeApproveCount > 0) {
            tv_wait_self_approval.setText(mViewData.mWaitMeApproveCount > 99 ? "99+" : String.valueOf(mViewData.mWaitMeApproveCount));
        } else {
            tv_wait_self_approval.setText("0");
        }
        if (mViewData.mUnReadCount > 0) {
            tv_wait_another_sign.setText(mViewData.mUnReadCount > 99 ? "99+" : String.valueOf(mViewData.mUnReadCount));
        } else {
            tv_wait_another_sign.setText("0");
        }
        if (mViewData.mCompletedCount > 0) {
            tv_home_finished.setText(mViewData.mCompletedCount > 99 ? "99+" : String.valueOf(mViewData.mCompletedCount));
        } else {
            tv_home_finished.setText("0");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the EventBus registered in initView, so the bus no longer
        // reaches it after destruction.
        EventBus.getDefault().unregister(this);
        actionEventId = "";
    }

    public HomeFgEventProcessor2 getProcessor() {
        return mProcessor;
    }

    public HomeFgViewModel2 getViewModel() {
        return mViewModel;
    }

    public HomeFgViewData getViewData() {
        return mViewData;
    }

    /**
     * The null check lets the view model call this even when the refresh view has not been bound.
     */
    public void setRefreshing(boolean isRefreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    /**
     * Id of the last workbench item tapped. jumpActivity sets it; the refresh events and onDestroy
     * reset it to an empty string; it starts as null.
     */
    String actionEventId = null;

    /**
     * Delivered on the main thread, so the handler can touch views and start activities directly.
     * Type 84 is not in the switch below, so such a message only triggers the jump. The listed
     * types refresh with argument 0 and clear the tapped id; type 2 refreshes only when its
     * MessageBean has type 2, but always clears the id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean bean) {
        // 84: jump to the page of the tapped workbench item
        if (bean.type == 84) {
            jumpActivity(bean);
        }
        switch (bean.type) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 13:
                mViewModel.refreshDatas(0);
                actionEventId = "";
                break;
            case 2:
                if (bean.obj instanceof MessageBean) {
                    MessageBean messageBean = (MessageBean) bean.obj;
                    if (messageBean.getType() == 2) {
                        mViewModel.refreshDatas(0);
                    }
                }
                actionEventId = "";
                break;
        }
    }

    /**
     * Reads the item id from the event's MessageBean and compares it with a fixed set of ids in
     * order; an id that matches none does nothing. Most branches call showPersonAuthDialog first
     * and stop if it returns true, so an unauthenticated user sees the prompt instead of the
     * target page.
     */
    private void jumpActivity(MsgEventBean bean) {
        actionEventId = ((MessageBean) bean.obj).getId();
        if (actionEventId.equals("government_wjsf")) {
            getViewModel().startFileSendReceiveActivity();

        } else if (actionEventId.equals("government_task")) {
            getViewModel().getAdminData();

        } else if (actionEventId.equals("contract_sign1")) {
            getViewModel().startFileChannel(0);

        } else if (actionEventId.equals("contract_sign2")) {
            if (showPersonAuthDialog()) {
                return;
            }
            // The seal-detail pages need a company id, so without one the user gets a toast and no
            // page opens.
            if (CommonUtils.isEmpty(mViewData.companyId)) {
                ToastUtils.showShort("暂无所属机构,请先加入相关机构才能查看");
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), HomeUseSealDetailActivity.class, "title", "实物用章详情", "companyId", mViewData.companyId);

        } else if (actionEventId.equals("contract_sign3")) {
            if (showPersonAuthDialog()) {
                return;
            }
            if (CommonUtils.isEmpty(mViewData.companyId)) {
                ToastUtils.showShort("暂无所属机构,请先加入相关机构才能查看");
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), HomeUseSealDetailActivity.class, "title", "物电用章详情", "companyId", mViewData.companyId);

        } else if (actionEventId.equals("contract_sign4")) {
            getViewModel().startFileChannel(3);

        } else if (actionEventId.equals("contract_sign5")) {
            // The web page gets the user's token as a query parameter on the web base URL and
            // opens in the picture-taking web view with the given title.
            String url = YqlUtils.getRealWebViewUrl() + "/#/linksign?token=" + UserManager.getInstance().getToken();
            Intent myIntent = new Intent(mFragment.getContext(), TakePictureWebViewActivity.class);
            myIntent.putExtra("url", url);
            myIntent.putExtra("title", "极速签约");
            mFragment.getContext().startActivity(myIntent);
        } else if (actionEventId.equals("seal_control1")) {
            if (showPersonAuthDialog()) {
                return;
            }
            getViewModel().startSealManagementActivity();

        } else if (actionEventId.equals("seal_control2")) {
            if (showPersonAuthDialog()) {
                return;
            }
            // Opens the seal management screen on tab 1 with the page-switch flag and a jump page
            // value of 82 passed as extras.
            ActivityStartManager.startActivity(mFragment.getContext(), SealManageActivity.class, "isSwitchPage", true, "tab",
                    1, "jumpPage", 82);

        } else if (actionEventId.equals("seal_control3")) {
            if (showPersonAuthDialog()) {
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), PhysicalSealMainListActivity.class, "tab", 0);

        } else if (actionEventId.equals("seal_control4")) {
            if (showPersonAuthDialog()) {
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), PhysicalSealMainListActivity.class, "tab", 1);
        } else if (actionEventId.equals("seal_control5")) {
            if (showPersonAuthDialog()) {
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), SealManageActivity.class, "tab", 1);
        } else if (actionEventId.equals("seal_control6")) {
            if (showPersonAuthDialog()) {
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), PhysicalSealMainListActivity.class, "tab", 1);
        } else if (actionEventId.equals("seal_control7")) {
            if (showPersonAuthDialog()) {
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), PhysicalSealMainListActivity.class, "tab", 0);
        } else if (actionEventId.equals("seal_control_sync1")) {
            if (showPersonAuthDialog()) {
                return;
            }
            getViewModel().startSealManagementActivity();

        } else if (actionEventId.equals("seal_control_sync2")) {
            if (showPersonAuthDialog()) {
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), SealManageActivity.class, "isSwitchPage", true, "tab",
                    1, "jumpPage", 82);

        } else if (actionEventId.equals("seal_control_sync3")) {
            if (showPersonAuthDialog()) {
                return;
            }
            getViewModel().startFileChannel(0);
        } else if (actionEventId.equals("seal_control_sync4")) {
            if (showPersonAuthDialog()) {
                return;
            }
            Intent intent1 = new Intent(mFragment.getContext(), ApprovalMainListActivity.class);
            intent1.putExtra("companyId", mViewData.companyId);
            intent1.putExtra("tab", 1);
            mFragment.getActivity().startActivity(intent1);
        } else if (actionEventId.equals("seal_control_sync5")) {
            if (showPersonAuthDialog()) {
                return;
            }
            // Posts a sticky type 11 event. The fixed target parses to order 1, source type 2 and
            // the company id in its third segment, which analysisSkipTarget also saves. Being
            // sticky, the event stays on the bus for subscribers that register later with sticky
            // delivery.
            EventBus.getDefault().postSticky(new MsgEventBean(11,
                    analysisSkipTarget("1-b-159825665398288459", 1, 1, 5)));

        } else if (actionEventId.equals("seal_control_sync6")) {
            if (showPersonAuthDialog()) {
                return;
            }
            EventBus.getDefault().postSticky(new MsgEventBean(11,
                    analysisSkipTarget("1-b-159825665398288459", 1, 1, 5)));
        } else if (actionEventId.equals("work_oa1")) {
            Intent intent1 = new Intent(mFragment.getContext(), ApprovalMainListActivity.class);
            intent1.putExtra("companyId", mViewData.companyId);
            intent1.putExtra("tab", 1);
            mFragment.getActivity().startActivity(intent1);
        } else if (actionEventId.equals("work_oa2")) {
            getViewModel().startAttendance();
        } else if (actionEventId.equals("work_oa3")) {
            getViewModel().startTheActivitysSignUp();
        } else if (actionEventId.equals("work_oa4")) {
            ActivityStartManager.startActivity(mContext, VisitorRegistrationActivity.class);
        } else if (actionEventId.equals("work_oa5")) {
            ActivityStartManager.startActivity(mFragment.getContext(), DocumentCenterMainListActivity.class);
        } else if (actionEventId.equals("work_oa6")) {
            ActivityStartManager.startActivity(mFragment.getContext(), MeetingMainListActivity.class);
        } else if (actionEventId.equals("work_oa7")) {
            getViewModel().startBlockchainPaperlessSel();
        } else if (actionEventId.equals("work_oa8")) {
            if (showPersonAuthDialog()) {
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), TheFamilyPhotoAlbumMainActivity.class);
        } else if (actionEventId.equals("work_oa9")) {
            if (showPersonAuthDialog()) {
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), ElectronicClockActivity.class);
        } else if (actionEventId.equals("work_oa10")) {
            if (showPersonAuthDialog()) {
                return;
            }
            // A user with no companies gets a dialog with an empty title and a button that only
            // closes it, and the personnel screen is not opened.
            if (CommonUtils.isEmpty(mViewData.mSignMainList)) {
                new IosStyleDialog(mFragment.getActivity()).builder().setTitle("").setMsg("您还未入驻任何企业\n请联系企业管理员邀您进入企业").setPositiveButton(mFragment.getActivity().getString(R.string.i_see), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), PersonnelManageActivity.class);
        } else if (actionEventId.equals("work_oa11")) {
            // Unlike most branches above, this one and the first work_oa items skip the
            // personal-authentication check.
            getViewModel().goOutDoThingClock("办事打卡");
        }
    }

    /**
     * Returns true, after showing the authentication prompt, only when the stored auth status is
     * 0; callers treat true as a signal to stop.
     */
    private boolean showPersonAuthDialog() {
        if (UserSPUtils.getInstance().getAuthStatus().intValue() == 0) {
            YqlIntentUtils.showPersonAuthDialog(mFragment.getActivity());
            return true;
        }
        return false;
    }

    @Override
    public void fetchData() {
        mViewModel.refreshDatas(0);
    }

    /**
     * With companies, the company name becomes tappable; without them it is disabled, shows the
     * fixed workbench title and the arrow is hidden. In both cases the workbench list is rebuilt
     * afterwards.
     */
    public void refreshView() {
        if (!CommonUtils.isEmpty(mViewData.mSignMainList)) {
            if (tvCompanyName != null) {
                tvCompanyName.setClickable(true);
            }
        } else {
            if (tvCompanyName != null) {
                tvCompanyName.setClickable(false);
                tvCompanyName.setText("工作台");
            }
            ivHomeCompanyArrow.setVisibility(View.GONE);
        }
        showRecyclerView();
    }

    public void refreshRecyclerview(){
        showRecyclerView();
    }

    /**
     * Chooses the current company. If no company name is saved in the default SPUtils store, the
     * first entry of mSignMainList is used; otherwise name, id, government flag and logo come from
     * the saved values. An empty logo becomes null, so the image loader falls back to the white
     * logo placeholder.
     */
    public void updateTheirEnterprise() {
        if (!CommonUtils.isEmpty(mViewData.mSignMainList)) {
            if (CommonUtils.isEmpty(SPUtils.getInstance().getString("home_communicate_company_name"))) {
                mViewData.companyName = mViewData.mSignMainList.get(0).getName();
                mViewData.companyId = mViewData.mSignMainList.get(0).getId();
                mViewData.government = mViewData.mSignMainList.get(0).getGovernment();
                if (CommonUtils.isEmpty(mViewData.mSignMainList.get(0).getLogoUrl())) {
                    mViewData.companyLogo = null;
                } else {
                    mViewData.companyLogo = mViewData.mSignMainList.get(0).getLogoUrl();
                }
            } else {
                mViewData.companyName = SPUtils.getInstance().getString("home_communicate_company_name");
                mViewData.companyId = SPUtils.getInstance().getString("home_communicate_company_id");
                mViewData.government = SPUtils.getInstance().getInt("home_communicate_company_government");
                if (CommonUtils.isEmpty(SPUtils.getInstance().getString("home_communicate_company_logo"))) {
                    mViewData.companyLogo = null;
                } else {
                    mViewData.companyLogo = SPUtils.getInstance().getString("home_communicate_company_logo");
                }
            }
            ivHomeCompanyArrow.setVisibility(View.VISIBLE);
        } else {
            mViewData.companyName = null;
            mViewData.companyId = null;
            mViewData.companyLogo = null;
            // INVISIBLE keeps the arrow's space in the layout, unlike the GONE used in
            // refreshView.
            ivHomeCompanyArrow.setVisibility(View.INVISIBLE);
        }
        ViewUtils.setText(tvCompanyName, mViewData.companyName);
        ImageLoader.loadImage(ivCompanyLogo, YqlUtils.getRealUrl(mViewData.companyLogo), R.mipmap.icon_logo_white);

        // Saves the chosen government flag and company id in the default SPUtils store. The
        // message count, the workbench list and the folder broadcast that follow all run after the
        // company fields are settled.
        SPUtils.getInstance().put("government_status", mViewData.government);
        SPUtils.getInstance().put("government_companyId", mViewData.companyId);
        mViewModel.getMessageCount();
        showRecyclerView();
        popFolderType(mViewData.government);

    }

    /**
     * 切换政务和非政务时候更新文件夹
     */
    private void popFolderType(int type) {
        // Posted as a normal event, not sticky, so only subscribers registered at this moment
        // receive the folder type.
        MsgEventBean msgEventBean = new MsgEventBean();
        msgEventBean.type = 199;
        MessageBean messageBean = new MessageBean();
        messageBean.setFolderType(type);
        msgEventBean.obj = messageBean;
        EventBus.getDefault().post(msgEventBean);
    }

    public void updateArrowShow() {
        // 0 shows the down arrow; any other value shows the up arrow.
        if (mViewData.arrowDownOrUp == 0) {
            ivHomeCompanyArrow.setImageResource(R.mipmap.icon_down_white);
        } else {
            ivHomeCompanyArrow.setImageResource(R.mipmap.icon_up_white);
        }
    }
}
