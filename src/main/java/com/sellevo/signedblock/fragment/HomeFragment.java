/*
 * Drives the home workbench screen by keeping every displayed value in one HomeFgViewData and
 * redrawing from it. The event processor and the view model are both built with this fragment, and
 * the fragment exposes them and the shared view data through getters. Lazy load, resume and
 * several EventBus message types ask the view model to refresh. updateTheirEnterprise, refreshView
 * and setContractCount turn the current state into views: a grouped list for an enterprise, a
 * three-column grid for a government workbench. Type 84 messages are routed by item id to the
 * matching screen, and an enterprise switch is announced to other screens as a type 199 message.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.HomeUseSealDetailActivity;
import com.sellevo.signedblock.activity.TakePictureWebViewActivity;
import com.sellevo.signedblock.activity.approval.ApprovalMainListActivity;
import com.sellevo.signedblock.activity.contract.ContractListActivity;
import com.sellevo.signedblock.activity.document_center.DocumentCenterMainListActivity;
import com.sellevo.signedblock.activity.electronic_clock.ElectronicClockActivity;
import com.sellevo.signedblock.activity.meeting.MeetingMainListActivity;
import com.sellevo.signedblock.activity.personnel_manage.PersonnelManageActivity;
import com.sellevo.signedblock.activity.photo_album.TheFamilyPhotoAlbumMainActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSealMainListActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.SealManageActivity;
import com.sellevo.signedblock.activity.sign.FileIssueActivity;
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

/**
 * Overrides the getLayout, initView and fetchData hooks of LazyFragment and uses its inherited
 * mFragment and mContext fields to reach the host activity.
 */
public class HomeFragment extends LazyFragment {
    /*
     * 此类为首页Fragment
     * 首页切换机构时，无论政务、企业，需压入bus。通知主界面切换文件夹及列表tab显示
     *
     * */

    private static final String TAG = "HomeFragment2";


    /**
     * The views below are injected by ButterKnife from ids in fragment_home; setRefreshing and
     * refreshView check some of them for null before use.
     */
    @BindView(R.id.tl_title)
    Toolbar toolbar;
    @BindView(R.id.srl_home)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_home_company_arrow)
    ImageView ivHomeCompanyArrow;
    @BindView(R.id.home_fg_ll_wait_me_sign)
    LinearLayout homeFgLlWaitMeSign;
    @BindView(R.id.home_fg_ll_wait_me_approve)
    LinearLayout homeFgLlWaitMeApprove;
    @BindView(R.id.home_fg_ll_wait_others_sign)
    LinearLayout homeFgLlWaitOthersSign;
    @BindView(R.id.home_fg_ll_completed)
    LinearLayout homeFgLlCompleted;
    @BindView(R.id.tv_wait_self_approval)
    TextView tv_wait_self_approval;
    @BindView(R.id.tv_wait_another_sign)
    TextView tv_wait_another_sign;
    @BindView(R.id.tv_home_finished)
    TextView tv_home_finished;
    @BindView(R.id.tv_wait_self_sign)
    TextView waitSelfSign;
    /**
     * Grouped list for an enterprise workbench; showRecyclerView keeps exactly one of this and
     * mRecyclerView2 visible.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recylcerview;
    /**
     * Three-column grid for a government workbench, shown when mViewData.government is non-zero.
     */
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    /**
     * Replaced by a new adapter on every government branch of showRecyclerView, so it always
     * reflects the latest workBenchCount.
     */
    private HomeGridListAdapter mAdapter2;

    /**
     * Disk cache that initRecyclerView writes the stamped list into and that showRecyclerView
     * reads back when offline; it is set in initView, which must run before either method.
     */
    public ACache mCache;


    /*-----------------------MVVM初始化------------------------------*/

    private HomeFgEventProcessor2 mProcessor = new HomeFgEventProcessor2(this);
    /**
     * Processor and view model both get this fragment at construction, before any view is bound,
     * so they must not touch views until initView has run.
     */
    private HomeFgViewModel2 mViewModel = new HomeFgViewModel2(this);
    /**
     * Shared state read by every redraw method here; the processor and view model reach it through
     * getViewData.
     */
    private HomeFgViewData mViewData = new HomeFgViewData();

    @Override
    protected int getLayout() {
        // Layout inflated by LazyFragment and bound by ButterKnife before initView is called with
        // it.
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Pads the toolbar so it sits below the status bar in immersive mode.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // Registration is balanced by the unregister in onDestroy; without it onMessageEvent would
        // never receive workbench clicks or refresh requests.
        EventBus.getDefault().register(this);
        // Created before initEvent and the view model calls, since any later redraw may read or
        // write this cache.
        mCache = ACache.get(mFragment.getActivity());
        initEvent();
        // The stored count defaults to 0 when absent, so the keyword query runs on a fresh install
        // and stops once any audit failure has been recorded.
        if (MainSPUtils.getSPInstance().getInt("audit_failure_count", 0) == 0) {
            mViewModel.queryKeyWordLastRecord();
        }
        // init is called before getStatus, and this is the order both calls must keep.
        mViewModel.init();
        mViewModel.getStatus();
    }

    /**
     * Chooses the workbench data and view. When offline it first tries the cached list, then the
     * bundled asset. It then shows the grouped list when government is 0, or a grid built from
     * DataUtil for any other value.
     */
    private void showRecyclerView() {

        // When online the list already held in mViewData is used unchanged; only the offline path
        // replaces it.
        if (!NetWorkStatusUtil.isConnected()) {
            JSONArray climbers = mCache.getAsJSONArray("ache_key_home_data_list");
            // An anonymous TypeToken subclass keeps the generic element type so Gson builds
            // DataDTO objects rather than plain maps.
            Type listType = new TypeToken<List<HomeListResult.DataDTO>>() {
            }.getType();
            // Nothing cached gives a null list, which sends the code to the asset fallback below.
            List<HomeListResult.DataDTO> climbersList = climbers == null ? null : GsonUtil.getGson().fromJson(climbers.toString(), listType);
            if (!CommonUtils.isEmpty(climbersList)) {
                mViewData.homeDataList = climbersList;
                LogUtils.d(TAG, "showRecyclerView a");
            } else {
                LogUtils.d(TAG, "showRecyclerView b");
                // getLocalJsonData assigns a new list object, so this clear only empties the old
                // one.
                mViewData.homeDataList.clear();
                getLocalJsonData();
            }
        }

        // Only 0 means an enterprise workbench; any other government value, not just 1, takes the
        // grid branch.
        if (mViewData.government == 0) {
            mRecyclerView2.setVisibility(View.GONE);
            recylcerview.setVisibility(View.VISIBLE);
            if (!CommonUtils.isEmpty(mViewData.homeDataList)) {
                LogUtils.d(TAG, "showRecyclerView c");
                initRecyclerView(mViewData.homeDataList);
            } else {
                mViewData.homeDataList.clear();
                LogUtils.d(TAG, "showRecyclerView d");
                // An empty list at this point is refilled from the asset, so the enterprise view
                // is never built from no data.
                getLocalJsonData();
                initRecyclerView(mViewData.homeDataList);
                LogUtils.d(TAG, "showRecyclerView e");
            }
        } else {
            mRecyclerView2.setVisibility(View.VISIBLE);
            recylcerview.setVisibility(View.GONE);
            // Grid items come from DataUtil using workBenchCount, not from homeDataList, so the
            // offline fallback above does not affect the government grid.
            mAdapter2 = new HomeGridListAdapter(DataUtil.getGovernmentHomeData(mViewData.workBenchCount));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            // Decorations accumulate on a RecyclerView, so this check keeps repeated refreshes
            // from stacking extra dividers.
            if (mRecyclerView2.getItemDecorationCount() == 0) {
                mRecyclerView2.addItemDecoration(new GridDividerItemDecoration(30, 0, getActivity().getColor(R.color.c_f0f0f0)));
            }
            mRecyclerView2.setLayoutManager(gridLayoutManager);
            mRecyclerView2.setAdapter(mAdapter2);
            mAdapter2.notifyDataSetChanged();
            // Grid item clicks go to the same processor that handles pull-to-refresh and header
            // clicks.
            mAdapter2.setOnItemClickListener(mProcessor);
        }

    }

    /**
     * 获取本地json数据
     */
    private void getLocalJsonData() {
        // Loads the bundled home.txt asset through StringUtils.getJson and parses it with Gson.
        // Either value of the is_open flag loads the same asset; only the log message differs.
        String json = "";
        if (SPUtils.getInstance().getInt("is_open ") == 1) {
            json = StringUtils.getJson(mFragment.getActivity(), "home.txt");
            LogUtils.d(TAG, "getLocalJsonData home_new");
        } else {
            json = StringUtils.getJson(mFragment.getActivity(), "home.txt");
            LogUtils.d(TAG, "getLocalJsonData home");
        }

        Gson gson = new Gson();
        // The parsed data list replaces the reference in mViewData rather than filling the
        // existing list.
        HomeListResult homeList = gson.fromJson(json, HomeListResult.class);
        mViewData.homeDataList = homeList.getData();
        LogUtils.d(TAG, "showRecyclerView getLocalJsonData");
    }

    @Override
    public void onResume() {
        // Both government values refresh with argument 1, while fetchData and message events use
        // 0.
        super.onResume();
        if (mViewData.government == 1) {
            mViewModel.refreshDatas(1);
        } else {
            mViewModel.refreshDatas(1);
        }


    }

    /**
     * 初始化企业/机构分组列表
     */
    private void initRecyclerView(List<HomeListResult.DataDTO> recyclerViewData) {
        // Builds a new layout manager and adapter on every call. Each child item is stamped with
        // speedSignCount and the is_open flag. Example: two groups with 3 and 4 children give 7
        // stamped items. The stamped list is then written to mCache for later offline display.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recylcerview.setLayoutManager(layoutManager);
        HomePageParentAdapter adapter = new HomePageParentAdapter(getContext());
        recylcerview.setAdapter(adapter);

        // blankj SPUtils.getInt returns -1 for a missing key, so every child gets -1 when the flag
        // was never stored.
        int open = SPUtils.getInstance().getInt("is_open ");
        LogUtils.d(TAG, "initRecyclerView open" + open);
        for (HomeListResult.DataDTO parentData : recyclerViewData) {
            List<HomeListResult.DataDTO.ResourcesListDTO> childData = parentData.getResourcesList();

            for (HomeListResult.DataDTO.ResourcesListDTO itemBean : childData) {
                itemBean.setSpeedSignCount(mViewData.speedSignCount);

                itemBean.setIsOpen(open);
            }

        }

        // The data is set only after stamping, so the adapter binds items that already carry the
        // count and flag.
        adapter.setData(recyclerViewData);
        adapter.notifyDataSetChanged();
        String personArray = GsonUtil.getGson().toJson(recyclerViewData);
        System.out.println("HomeFragment2personArray" + personArray);
        // The cached copy includes the stamped counts, so an offline reload shows the last known
        // values.
        mCache.put("ache_key_home_data_list", personArray);

    }


    /**
     * Pull-to-refresh is handled by the processor. Only the grouped list gets the scroll listener
     * that limits refresh to the top position; the grid does not.
     */
    private void initEvent() {

        mRefreshLayout.setOnRefreshListener(mProcessor);
        recylcerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Kept across callbacks, so when the list has no children the last seen first child is
            // reused.
            View firstChild;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    firstChild = recyclerView.getChildAt(0);
                }

                // The layout position of the topmost attached child. Example: item 0 scrolled so
                // its top is -20 gives position 0 but top < 0, so refresh stays off; at top 0 it
                // turns back on.
                int position = firstChild == null ? 0 : recyclerView.getChildLayoutPosition(firstChild);

                // 列表在顶部时才允许下拉刷新
                mRefreshLayout.setEnabled(position == 0 && (firstChild == null || firstChild.getTop() >= 0));
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


    }

    /**
     * The company name, the arrow and the four contract counters all share the processor's click
     * handling.
     */
    @OnClick({R.id.tv_company_name, R.id.iv_home_company_arrow, R.id.home_fg_ll_completed,
            R.id.home_fg_ll_wait_me_sign, R.id.home_fg_ll_wait_me_approve, R.id.home_fg_ll_wait_others_sign})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    //    跳转类型格式: signingOrder-类型(a | b)-机构ID
    //    如： 2-a-123213213
    public ContractChannelBean analysisSkipTarget(String theirReturn, int sourceType, int signingOrder, int type) {
        ContractChannelBean channelBean = new ContractChannelBean(sourceType, signingOrder, type);
        //分析跳转类型参数
        if (TextUtils.isEmpty(theirReturn)) {
            return channelBean;
        }
        String[] split = theirReturn.split("-");
        // String.split drops trailing empty strings, so input made only of dashes, such as "--",
        // yields length 0 and returns the defaults.
        if (split.length == 0) {
            return channelBean;
        }
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                try {
                    int parseInt = Integer.parseInt(split[i]);
                    if (parseInt != 0) {
                        channelBean.setSignOrder(parseInt);
                    }
                } catch (Exception e) {
                }
            } else if (i == 1) {
                switch (split[i]) {
                    case "a":
                        channelBean.setSourceType(1);
                        break;
                    case "b":
                        channelBean.setSourceType(2);
                        break;
                    default:
                        break;
                }

            } else if (i == 2) {
                // Checked after index 1 may have changed it. When the second field is neither a
                // nor b, the passed sourceType decides, so a default of 2 still takes the id.
                if (channelBean.getSourceType() == 2) {
                    if (!TextUtils.isEmpty(split[i])) {
                        channelBean.setCompanyId(split[i]);
                        UserSPUtils.getInstance().setContractEnterprisePartId(channelBean.getCompanyId());
                    }
                }

            }
        }

        return channelBean;
    }


    /**
     * 设置合同数量相关值
     */
    public void setContractCount() {

        mViewData.mWaitMeSignCount = mViewData.mContractCount.getWaitForMeToSign();
        mViewData.toBeSignedByOthers = mViewData.mContractCount.getToBeSignedByOthers();
        mViewData.mWaitMeApproveCount = mViewData.mContractCount.getPendingApproval();
        mViewData.mCompletedCount = mViewData.mContractCount.getAllOver();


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

        if (mViewData.toBeSignedByOthers > 0) {
            tv_wait_another_sign.setText(mViewData.toBeSignedByOthers > 99 ? "99+" : String.valueOf(mViewData.toBeSignedByOthers));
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
        // Unregistering here stops events from reaching a destroyed fragment and its unbound
        // views.
        super.onDestroy();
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
     * The null check lets the view model call this when the layout is not bound.
     */
    public void setRefreshing(boolean refreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * Id of the last workbench item routed by jumpActivity. It starts null and is reset to "" by
     * the refresh events and by onDestroy.
     */
    String actionEventId = null;

    /**
     * Runs on the main thread so the handlers can touch views. Type 84 is routed and then falls
     * through the switch to default. Types 4 to 10 and 13 refresh with 0. Type 2 refreshes only
     * when its MessageBean type is 2, but clears actionEventId either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean msg) {
        if (msg.type == 84) {
            jumpActivity(msg);
        }
        switch (msg.type) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 13: {
                mViewModel.refreshDatas(0);
                actionEventId = "";
                break;
            }
            case 2: {
                if (msg.obj instanceof MessageBean) {
                    MessageBean obj = (MessageBean) msg.obj;
                    if (obj.getType() == 2) {
                        mViewModel.refreshDatas(0);
                    }
                }
                actionEventId = "";
                break;
            }
            default:
                break;
        }
    }


    /**
     * Reads the id from the event's MessageBean and compares it with fixed item ids; an unknown id
     * does nothing. Most branches first call showPersonAuthDialog and stop when it returns true.
     * The branches without that check are government_wjsf, government_task, contract_sign5,
     * work_oa1 to work_oa7 and work_oa11.
     */
    private void jumpActivity(MsgEventBean msg) {
        actionEventId = ((MessageBean) msg.obj).getId();
        if (actionEventId.equals("government_wjsf")) {
            //文件发送
            getViewModel().startFileSendReceiveActivity();
        } else if (actionEventId.equals("government_task")) {
            getViewModel().getAdminData();
        } else if (actionEventId.equals("contract_sign1")) {
            if (showPersonAuthDialog()) return;//如果未认证
            getViewModel().startContractSignSetting();

        } else if (actionEventId.equals("contract_sign2")) {
            //实物用章详情
            if (showPersonAuthDialog()) return;//如果未认证
            // The two seal detail screens also need a current company id; without one a toast is
            // shown and nothing opens.
            if (CommonUtils.isEmpty(mViewData.companyId)) {
                Toaster.showShort("暂无所属机构,请先加入相关机构才能查看");
                return;
            }

            ActivityStartManager.startActivity(mFragment.getContext(), HomeUseSealDetailActivity.class, "title", "实物用章详情", "companyId", mViewData.companyId);
        } else if (actionEventId.equals("contract_sign3")) {
            //物电用章详情
            if (showPersonAuthDialog()) return;//如果未认证
            if (CommonUtils.isEmpty(mViewData.companyId)) {
                Toaster.showShort("暂无所属机构,请先加入相关机构才能查看");
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), HomeUseSealDetailActivity.class, "title", "物电用章详情", "companyId", mViewData.companyId);
        } else if (actionEventId.equals("contract_sign4")) {
            //对外发送
            if (showPersonAuthDialog()) return;//如果未认证
            ActivityStartManager.startActivity(mFragment.getContext(), FileIssueActivity.class, "signingOrder", 3);
        } else if (actionEventId.equals("contract_sign5")) {
            //极速签约
            String url = YqlUtils.getRealWebViewUrl() + "/#/linksign?token=" + "" + UserManager.getInstance().getToken();
            // The web view gets a URL built from YqlUtils.getRealWebViewUrl, a hash route and the
            // current user token as a query parameter.
            Intent intent = new Intent(mFragment.getContext(), TakePictureWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "极速签约");
            mFragment.getContext().startActivity(intent);
        } else if (actionEventId.equals("seal_control1")) {
            //印管 - 印章管理
            if (showPersonAuthDialog()) return;//如果未认证
            getViewModel().startSealManagementActivity();
        } else if (actionEventId.equals("seal_control2")) {
            if (showPersonAuthDialog()) return;//如果未认证
            // ActivityStartManager takes alternating key and value arguments as intent extras;
            // here that is three pairs.
            ActivityStartManager.startActivity(mFragment.getContext(), SealManageActivity.class, "isSwitchPage"
                    , true, "tab", 1, "jumpPage", 82);
        } else if (actionEventId.equals("seal_control3")) {
            if (showPersonAuthDialog()) return;//如果未认证
            ActivityStartManager.startActivity(mFragment.getContext(), PhysicalSealMainListActivity.class, "tab", 0);
        } else if (actionEventId.equals("seal_control4")) {
            if (showPersonAuthDialog()) return;//如果未认证
            ActivityStartManager.startActivity(mFragment.getContext(), PhysicalSealMainListActivity.class, "tab", 1);
        } else if (actionEventId.equals("seal_control5")) {
            if (showPersonAuthDialog()) return;//如果未认证
            ActivityStartManager.startActivity(mFragment.getContext(), SealManageActivity.class, "tab", 1);
        } else if (actionEventId.equals("seal_control6")) {
            if (showPersonAuthDialog()) return;//如果未认证
            ActivityStartManager.startActivity(mFragment.getContext(), PhysicalSealMainListActivity.class, "tab", 1);
        } else if (actionEventId.equals("seal_control7")) {
            if (showPersonAuthDialog()) return;//如果未认证
            ActivityStartManager.startActivity(mFragment.getContext(), PhysicalSealMainListActivity.class, "tab", 0);
        } else if (actionEventId.equals("seal_control_sync1")) {
            //印管 - 印章管理
            if (showPersonAuthDialog()) return;//如果未认证
            getViewModel().startSealManagementActivity();
        } else if (actionEventId.equals("seal_control_sync2")) {
            if (showPersonAuthDialog()) return;//如果未认证
            ActivityStartManager.startActivity(mFragment.getContext(), SealManageActivity.class, "isSwitchPage"
                    , true, "tab", 1, "jumpPage", 82);
        } else if (actionEventId.equals("seal_control_sync3")) {
            if (showPersonAuthDialog()) return;//如果未认证
            getViewModel().startContractSignSetting();
        } else if (actionEventId.equals("seal_control_sync4")) {
            //审批事项
            if (showPersonAuthDialog()) return;//如果未认证
            Intent intent = new Intent(mFragment.getContext(), ApprovalMainListActivity.class);
            intent.putExtra("companyId", mViewData.companyId);
            intent.putExtra("tab", 1);
            mFragment.getActivity().startActivity(intent);
        } else if (actionEventId.equals("seal_control_sync5")) {
            //签约管理 合同列表
            if (showPersonAuthDialog()) return;//如果未认证
            ContractListActivity.open(mFragment.getContext(), mViewData.companyId, 4, "已签署", 3, 8);
        } else if (actionEventId.equals("seal_control_sync6")) {
            //签约管理 合同列表
            if (showPersonAuthDialog()) return;//如果未认证
            ContractListActivity.open(mFragment.getContext(), mViewData.companyId, 4, "已签署", 3, 8);
        } else if (actionEventId.equals("work_oa1")) {
            //OA审批
            Intent intent = new Intent(mFragment.getContext(), ApprovalMainListActivity.class);
            intent.putExtra("companyId", mViewData.companyId);
            intent.putExtra("tab", 1);
            mFragment.getActivity().startActivity(intent);
        } else if (actionEventId.equals("work_oa2")) {
            //OA考勤管理
            getViewModel().startAttendance();
        } else if (actionEventId.equals("work_oa3")) {
            //报名一场活动
            getViewModel().startTheActivitysSignUp();
        } else if (actionEventId.equals("work_oa4")) {
            //访客登记
            ActivityStartManager.startActivity(mContext, VisitorRegistrationActivity.class);
        } else if (actionEventId.equals("work_oa5")) {
            //文件中心
            ActivityStartManager.startActivity(mFragment.getContext(), DocumentCenterMainListActivity.class);
        } else if (actionEventId.equals("work_oa6")) {
            //会议
            ActivityStartManager.startActivity(mFragment.getContext(), MeetingMainListActivity.class);
        }else if (actionEventId.equals("work_oa7")) {
            //无纸化签批
            this.getViewModel().startBlockchainPaperlessSel();
        } else if (actionEventId.equals("work_oa8")) {
            // 相册
            if (showPersonAuthDialog()) return;//如果未认证
            ActivityStartManager.startActivity(mFragment.getContext(), TheFamilyPhotoAlbumMainActivity.class);
        } else if (actionEventId.equals("work_oa9")) {
            // 电子考勤
            if (showPersonAuthDialog()) return;//如果未认证
            ActivityStartManager.startActivity(mFragment.getContext(), ElectronicClockActivity.class);
        } else if (actionEventId.equals("work_oa10")) {
            // 人员管理
            if (showPersonAuthDialog()) return;//如果未认证
            // Opening personnel management needs at least one entry in mSignMainList; otherwise an
            // info dialog whose button does nothing is shown.
            if (CommonUtils.isEmpty(mViewData.mSignMainList)) {
                new IosStyleDialog(mFragment.getActivity()).builder()
                        .setTitle("")
                        .setMsg("您还未入驻任何企业\n请联系企业管理员邀您进入企业")
                        .setPositiveButton(mFragment.getActivity().getString(R.string.i_see), v -> {
                        }).show();
                return;
            }
            ActivityStartManager.startActivity(mFragment.getContext(), PersonnelManageActivity.class);
        }else if (actionEventId.equals("work_oa11")) {
            // 办事打卡
            this.getViewModel().goOutDoThingClock("办事打卡");
        }

    }


    /**
     * 判断是否进行认证
     */
    public boolean showPersonAuthDialog() {
        // An auth status of exactly 0 shows the auth dialog and returns true, so the caller stops;
        // any other status returns false and lets the caller continue.
        if (UserSPUtils.getInstance().getAuthStatus() == 0) {
            YqlIntentUtils.showPersonAuthDialog(mFragment.getActivity());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void fetchData() {
        // LazyFragment's load hook uses the same refresh argument as the message events.
        mViewModel.refreshDatas(0);
    }


    /**
     * Makes the company name clickable only when there are entries in mSignMainList. With none, it
     * forces the fixed workbench title and hides the arrow. Either way it then redraws the
     * workbench.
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
            // GONE frees the arrow's space, unlike the INVISIBLE used by updateTheirEnterprise.
            ivHomeCompanyArrow.setVisibility(View.GONE);
        }
        showRecyclerView();

    }

    /**
     * Redraws from the current view data without changing the header.
     */
    public void refreshRecyclerview() {

        showRecyclerView();
    }

    //更新企业数据
    public void updateTheirEnterprise() {

        if (!CommonUtils.isEmpty(mViewData.mSignMainList)) {
            //如果存在企业 在sp中进行读取,记住上次交互过的企业数据
            if (CommonUtils.isEmpty(SPUtils.getInstance().getString("home_communicate_company_name"))) {
                mViewData.companyName = mViewData.mSignMainList.get(0).getName();
                mViewData.companyId = mViewData.mSignMainList.get(0).getId();
                mViewData.government = mViewData.mSignMainList.get(0).getGovernment();
                // An empty logo becomes null so ImageLoader falls back to the icon_logo_white
                // placeholder.
                if (CommonUtils.isEmpty(mViewData.mSignMainList.get(0).getLogoUrl())) {
                    mViewData.companyLogo = null;
                } else {
                    mViewData.companyLogo = mViewData.mSignMainList.get(0).getLogoUrl();
                }

            } else {
                // Only the name key decides whether the saved selection is used; id, government
                // and logo are then read from their own keys whatever they hold.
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
            // INVISIBLE keeps the arrow's space, unlike the GONE used in refreshView.
            ivHomeCompanyArrow.setVisibility(View.INVISIBLE);
        }

        ViewUtils.setText(tvCompanyName, mViewData.companyName);
        ImageLoader.loadImage(ivCompanyLogo, YqlUtils.getRealUrl(mViewData.companyLogo), R.mipmap.icon_logo_white);
        // Stores the chosen government flag and company id under keys separate from the
        // home_communicate ones.
        SPUtils.getInstance().put("government_status", mViewData.government);
        SPUtils.getInstance().put("government_companyId", mViewData.companyId);
        // Counts are requested before the redraw and the folder-type post, so list and grid start
        // from the current workBenchCount and counters.
        mViewModel.getMessageCount();
        mViewModel.getContractCount();
        showRecyclerView();
        popFolderType(mViewData.government);
    }

    /**
     * Posts a type 199 event carrying the government value as its folder type; this fragment's own
     * onMessageEvent ignores 199, so the post does not loop back.
     */
    private void popFolderType(int government) {
        MsgEventBean eventBean = new MsgEventBean();
        MessageBean backup = new MessageBean();
        backup.setFolderType(government);
        eventBean.type = 199;
        eventBean.obj = backup;
        EventBus.getDefault().post(eventBean);
    }

    /**
     * 更改箭头图标方向
     */
    public void updateArrowShow() {
        // Only 0 shows the down icon; any other value shows the up icon.
        if (mViewData.arrowDownOrUp == 0) {
            ivHomeCompanyArrow.setImageResource(R.mipmap.icon_down_white);
        } else {
            ivHomeCompanyArrow.setImageResource(R.mipmap.icon_up_white);
        }
    }

}
