/*
 * Shows one contract space, chosen by the "sourceType" argument (1 personal, 2 company, 3 other),
 * as a ViewPager of sub-fragments tied to a sliding tab bar, with a department picker, search,
 * directory view and a folder sort bar. onCreate copies the arguments into mViewData, initView
 * reshapes the layout for the space type, and the lazy fetchData builds the pager adapter,
 * registers on EventBus and asks the view model to refresh. After that, EventBus messages
 * identified by integer type codes switch tabs, change the selected company and decide whether the
 * sort bar is visible. The folderType and cached contract-type fields written by those handlers
 * are read back through the getters, while clicks are handed to ContractTypeEventProcessor.
 */
package com.sellevo.signedblock.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractTypePagerAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.contract.ContractChannelBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.ContractTypeEventProcessor;
import com.sellevo.signedblock.pop.MainPartPop;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.ContractDirView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.contract.ContractTypeViewData;
import com.sellevo.signedblock.view_model.contract.ContractTypeViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractTypeFragment extends LazyFragment {

    /** 整体容器ViewGroup */
    @BindView(R.id.contract_type_cl_root)
    ConstraintLayout mClRoot;
    /** ViewPager */
    @BindView(R.id.contract_type_viewpager)
    ViewPager mViewPager;
    /** 目录选择栏 */
    @BindView(R.id.contract_type_rl_directory)
    ContractDirView mContractDirView;
    /** 搜索 */
    @BindView(R.id.contract_type_iv_search)
    ImageView mIvSearch;
    /** 标题分类 */
    @BindView(R.id.contract_type_stl)
    SlidingTabLayout mSlidingTabLayout;
    /** 左上角部门视图 */
    @BindView(R.id.contract_type_rl_partname)
    View mViewPartName;
    /** 部门名称 */
    @BindView(R.id.contract_type_tv_partname)
    TextView mTvPartName;
    /**
     * Both helpers are built at field initialisation with this fragment, so they exist before
     * onCreate and are exposed through getViewModel and getProcessor.
     */
    private ContractTypeViewModel mViewModel = new ContractTypeViewModel(this);
    private ContractTypeEventProcessor mEventProcessor = new ContractTypeEventProcessor(this);
    /** Adapter */
    private ContractTypePagerAdapter mAdapter;
    /**
     * Holds the source type, the empty flag, the page data, the company id, the company list and
     * the selected company that the methods below read and write.
     */
    private ContractTypeViewData mViewData = new ContractTypeViewData();
    /**
     * Non-null while the empty overlay has been inflated; showEmptyView and hideEmptyView use it
     * as their guard, and event type 2 only re-checks emptiness while it is set.
     */
    private View mEmptyView;//空视图
    /**
     * Set to 0 by documentsSign and to 1 by documentsIssued whenever the sort bar is shown; it
     * keeps its last value when the bar is hidden.
     */
    private int folderType = 0;
    /**
     * Last "selectedContractType" preference value read for the personal space, returned as-is by
     * getContractType.
     */
    private int contractTypePersonal = 0;
    /**
     * Last preference value read for non-personal spaces; getContractType reduces it to 2 or 0.
     */
    private int contractTypeCompany = 0;
    @BindView(R.id.cl_click_sort_view)
    ConstraintLayout mClClickSortView;
    @BindView(R.id.tv_add_folder_sort_type)
    TextView mTvAddFolderSortType;
    @BindView(R.id.img_add_folder)
    TextView mImgAddFolder;
    @BindView(R.id.rl_add_folder_sort_type)
    RelativeLayout mRlAddFolderSortType;
    private String TAG = "ContractTypeFragment";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEvent, which only runs from fetchData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_contract_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mViewData keeps its defaults.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        mViewData.setSourceType(arguments.getInt("sourceType"));
        mViewData.setEmpty(arguments.getBoolean("isEmpty"));
    }

    /**
     * 创建页面
     */
    public static ContractTypeFragment newInstance(int sourceType, boolean isEmpty) {
        // The bundle keys must match the ones read back in onCreate.
        ContractTypeFragment instance = new ContractTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sourceType", sourceType);
        bundle.putBoolean("isEmpty", isEmpty);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        if (mViewData.getSourceType() == 3) {
            showSortTypeView(View.GONE);
        }
        // In the personal space the department view is removed, and the tab bar's top is pinned to
        // the parent so it keeps an anchor that does not depend on the removed view.
        if (mViewData.getSourceType() == 1) {
            // 个人空间，不需要显示部门选择
            mClRoot.removeView(mViewPartName);
            ViewGroup.LayoutParams layoutParams = mSlidingTabLayout.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                mSlidingTabLayout.setLayoutParams(lp);
            }
        } else if (mViewData.getSourceType() == 3) {
            // 显示数量，调整一些样式
            setShowCountStyle();
        }
        // In the company space with the isEmpty argument set, the sort bar starts hidden.
        if (mViewData.getSourceType() == 2) {
            if (mViewData.isEmpty()) {//无企业合同情况下不显示
                showSortTypeView(View.GONE);
                Logger.d("aaaaaaaaaaa", "showSortTypeView(View.GONE)");
            }
        }
    }

    /**
     * 调整样式
     */
    private void setShowCountStyle() {
        // 调整一些样式
        ViewGroup.LayoutParams layoutParams = mSlidingTabLayout.getLayoutParams();
        layoutParams.height = DensityUtils.dip2px(44f);
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = DensityUtils.dip2px(16f);
        }
        mSlidingTabLayout.setLayoutParams(layoutParams);
        mSlidingTabLayout.setIndicatorWidth(36f);
        mSlidingTabLayout.setIndicatorHeight(2f);
        mSlidingTabLayout.setIndicatorColor(getResources().getColor(R.color.c_199efe));
        mSlidingTabLayout.setIndicatorMargin(0f, 0f, 16f, 4f);
        ViewGroup.LayoutParams layoutParams1 = mIvSearch.getLayoutParams();
        layoutParams1.height = layoutParams1.width = DensityUtils.dip2px(30f);
        if (layoutParams1 instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams1;
            // Dropping the bottom constraint leaves the icon hanging from its top constraint
            // instead of centred vertically.
            lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            lp.topMargin = DensityUtils.dip2px(2f);
        }
        mIvSearch.setLayoutParams(layoutParams1);
        // 目录选择器不需要
        mClRoot.removeView(mContractDirView);
        // This is the same view as mIvSearch. Its right edge is moved to the parent and the
        // right-to-left link is cleared, because the directory view it may have sat beside has
        // just been removed.
        View iv = mClRoot.findViewById(R.id.contract_type_iv_search);
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        if (lp instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) lp;
            lp2.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            lp2.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            iv.setLayoutParams(lp2);
        }
    }

    @Override
    public void fetchData() {
        mViewModel.init();
        // 初始化ViewPager
        mAdapter = new ContractTypePagerAdapter(mContext, getChildFragmentManager(),
                mViewData.getPageDatas(), mViewData.getSourceType(), mViewData.getCompanyId());
        mViewPager.setAdapter(mAdapter);
        // The adapter also listens for page changes itself.
        mViewPager.addOnPageChangeListener(mAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        // 设置tab
        mSlidingTabLayout.setCurrentTab(0);
        // 初始化事件
        initEvent();
        // 刷新数据
        mViewModel.refresh();
    }

    /**
     * Because the subscriber is sticky, registering immediately delivers the last sticky
     * MsgEventBean, if any, before refresh runs.
     */
    private void initEvent() {
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.contract_type_rl_directory, R.id.contract_type_iv_search, R.id.contract_type_rl_partname, R.id.cl_click_sort_view, R.id.img_add_folder})
    @Override
    public void onClick(View v) {
        mEventProcessor.onClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MsgEventBean event) {
        switch (event.type) {
            case 2://签署文件删除
                if (mEmptyView != null) {
                    mViewModel.judgeRefreshPersonEmpty();
                }
                break;
            case 16:
                Logger.d(TAG, "显示文件夹布局 contractType:" + getContractType());
                int sortType = UserSPUtils.getInstance().getFolderType();


                if (mViewModel.getCurrentContractSignOrder() == 3) {
                    showSortTypeView(View.GONE);
                    Logger.d(TAG, "显示文件夹布局 GONE");
                } else {
                    if (sortType == 2){
                        break;
                    }

                    if (getContractType() == 5) {
                        if (mViewModel.getCurrentContractSignOrder() != 3) {
                            showSortTypeView(View.VISIBLE);
                            Logger.d(TAG, "显示文件夹布局 VISIBLE");
                        }

                    }
                }

                break;
            case 11:
                skipContract(event);
                break;
            // Types 177 and 188 both re-decide the sort bar. Personal space passes an empty
            // company id, and the two types differ only in which contract type is read from the
            // MessageBean.
            case 177://文件夹排序
                String companyId = "";

                if (mViewData.getSourceType() != 1) {
                    companyId = mViewData.getCompanyId();
                }

                if (event.obj instanceof MessageBean) {
                    MessageBean bean = (MessageBean) event.obj;
                    int folderType = bean.getFolderType();
                    int contractType = bean.getcontractType();
                    Logger.d(TAG, "personal getcontractType ======" + contractType);
                    dealDocumentsSignOrdocumentsIssued(companyId, folderType, contractType);
                }
                break;
            case 188:
                String companyId1 = "";
                if (mViewData.getSourceType() != 1) {
                    companyId1 = mViewData.getCompanyId();
                }
                if (event.obj instanceof MessageBean) {
                    MessageBean bean = (MessageBean) event.obj;
                    int folderType = bean.getFolderType();
                    int contractType = bean.getContractTypeCompany();
                    Logger.d(TAG, "company getcontractType ======" + contractType);
                    dealDocumentsSignOrdocumentsIssued(companyId1, folderType, contractType);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Folder type 0 means signing, 1 means issuing, and any other value, for example 2, hides the
     * sort bar.
     */
    private void dealDocumentsSignOrdocumentsIssued(String companyId, int folderType, int contractType) {
        Logger.d(TAG, "getFolderType()" + folderType);

        if (folderType == 0) {//文件签约
            documentsSign(companyId, contractType);
        } else if (folderType == 1) {//文件签发
            documentsIssued(companyId, contractType);
        } else {//文件审批
            showSortTypeView(View.GONE);
            Logger.d(TAG, "文件审批 GONE");
        }
    }

    /**
     * The preference key depends on the space ("selectedContractType2" or its Company variant,
     * default 0), and the value is cached for getContractType. The condition reduces to selected
     * == 5 && contractType != 11. Example: selected 5 with contractType 0 shows the bar and loads
     * folders in mode 1; selected 5 with contractType 11 hides it.
     */
    private void documentsIssued(String companyId, int contractType) {
        int selectedContractType;
        if (mViewData.getSourceType() == 1) {
            selectedContractType = SPUtils.getInstance().getInt("selectedContractType2", 0);
            contractTypePersonal = selectedContractType;
            if (selectedContractType == 5 && contractType == 5 || contractType != 11 && selectedContractType == 5) {//都选择的全部合同或者 我收到的全部合同
                showSortTypeView(View.VISIBLE);
                Logger.d(TAG, "文件签发 VISIBLE");
                mViewModel.getContractFolderList(mRlAddFolderSortType, mTvAddFolderSortType, 1, mViewData.getSourceType(), companyId, 3);
                folderType = 1;
            } else {
                showSortTypeView(View.GONE);
                Logger.d(TAG, "文件签发 GONE");
            }
        } else {
            selectedContractType = SPUtils.getInstance().getInt("selectedContractType2Company", 0);
            contractTypeCompany = selectedContractType;
            if (selectedContractType == 5 && contractType == 5 || contractType != 11 && selectedContractType == 5) {//都选择的全部合同或者 我收到的全部合同
                showSortTypeView(View.VISIBLE);
                Logger.d(TAG, "文件签发 机构 VISIBLE");
                mViewModel.getContractFolderList(mRlAddFolderSortType, mTvAddFolderSortType, 1, mViewData.getSourceType(), companyId, 3);
                folderType = 1;
            } else {
                showSortTypeView(View.GONE);
                Logger.d(TAG, "文件签发  机构 GONE");
            }
        }
    }

    /**
     * Same pattern as documentsIssued, using the "selectedContractType" keys. The condition
     * reduces to selected == 5 && contractType != 1, and a visible bar loads folders in mode 0 and
     * sets folderType to 0.
     */
    private void documentsSign(String companyId, int contractType) {
        int selectedContractType;
        if (mViewData.getSourceType() == 1) {
            selectedContractType = SPUtils.getInstance().getInt("selectedContractType", 0);//签约
            contractTypePersonal = selectedContractType;
            if (selectedContractType == 5 && contractType == 5 || contractType != 1 && selectedContractType == 5) {//都选择的全部合同或者 我发起的全部合同
                mViewModel.getContractFolderList(mRlAddFolderSortType, mTvAddFolderSortType, 0, mViewData.getSourceType(), companyId, 3);
                folderType = 0;
                showSortTypeView(View.VISIBLE);
                Logger.d(TAG, "文件签约 VISIBLE");
            } else {
                showSortTypeView(View.GONE);
                Logger.d(TAG, "文件签约 GONE");
            }
            Logger.d(TAG, "文件签约 contract_type====" + contractType);
        } else {
            selectedContractType = SPUtils.getInstance().getInt("selectedContractTypeCompany", 0);//签约
            contractTypeCompany = selectedContractType;
            if (selectedContractType == 5 && contractType == 5 || contractType != 1 && selectedContractType == 5) {//都选择的全部合同或者 我发起的全部合同
                mViewModel.getContractFolderList(mRlAddFolderSortType, mTvAddFolderSortType, 0, mViewData.getSourceType(), companyId, 3);
                folderType = 0;
                showSortTypeView(View.VISIBLE);
                Logger.d(TAG, "文件签约 机构 VISIBLE");
            } else {
                showSortTypeView(View.GONE);
                Logger.d(TAG, "文件签约 机构 GONE");
            }
            Logger.d(TAG, "文件签约 机构 contract_type====" + contractType);
        }
    }

    /**
     * Does nothing in the other-person space (sourceType 3), so the three sort-bar views are never
     * toggled there.
     */
    private void showSortTypeView(int visibility) {
        if (mViewData.getSourceType() != 3) {
            mClClickSortView.setVisibility(visibility);
            mImgAddFolder.setVisibility(visibility);
            mRlAddFolderSortType.setVisibility(visibility);
        }
    }

    public int getFolderType() {
        return folderType;
    }

    /**
     * Personal space returns the cached value unchanged. Other spaces return 2 only when the
     * cached value is 2 and otherwise 0, so a cached 5 becomes 0.
     */
    public int getContractType() {
        if (mViewData.getSourceType() == 1) {
            return contractTypePersonal;
        } else {
            return contractTypeCompany == 2 ? 2 : 0;
        }
    }

    /**
     * 跳转合同页面
     */
    private void skipContract(MsgEventBean event) {
        if (event.obj instanceof ContractChannelBean) {
            ContractChannelBean channelBean = (ContractChannelBean) event.obj;
            // 修改视图页面
            switch (channelBean.getSignOrder()) {
                case 1://我发起的合同
                    mViewPager.setCurrentItem(0);
                    Logger.d("skipContract", "setCurrentItem(0)");
                    break;
                case 2://我收到的合同
                    mViewPager.setCurrentItem(1);
                    Logger.d("skipContract", "setCurrentItem(1)");
                    break;
                case 3://信任成功签约
                    mViewPager.setCurrentItem(2);
                    break;
                default:
                    break;
            }
            // 跳转不同主体
            if (mViewData.getSourceType() == 2
                    && !TextUtils.isEmpty(channelBean.getCompanyId())) {
                List<SignMainBean> signMainBeanList = mViewData.getSignMainBeanList();
                for (int i = 0; i < signMainBeanList.size(); i++) {
                    SignMainBean mainBean = signMainBeanList.get(i);
                    if (channelBean.getCompanyId().equals(mainBean.getId())) {
                        mViewData.setSelectedMainBean(mainBean);
                        refreshPart();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mContractDirView != null) {
            mContractDirView.setShowing(isVisibleToUser);
        }
    }

    /**
     * 刷新部门展示
     */
    public void refreshPart() {
        // A null selection only clears the label. For spaces 2 and 3, the adapter and every
        // sub-fragment created so far (null slots are skipped) get the new company id.
        // popFolderType sits inside the loop, so one type-177 event is posted for each slot of the
        // array.
        SignMainBean signMainBean = mViewData.getSelectedMainBean();
        if (signMainBean == null) {
            mTvPartName.setText("");
        } else {
            ViewUtils.setText(mTvPartName, signMainBean.getName());
            // 刷新子Fragment数据
            if (mViewData.getSourceType() == 2
                    || mViewData.getSourceType() == 3) {
                mAdapter.setCompanyId(mViewData.getCompanyId());
                ContractSubFragment[] fragments = mAdapter.getFragments();
                for (int i = 0; i < fragments.length; i++) {
                    ContractSubFragment subFragment = fragments[i];
                    if (subFragment != null) {
                        subFragment.refreshCompanyId(mViewData.getCompanyId());
                    }
                    //根据文件夹选择排序方式
                    Logger.d(TAG, "AAAA getFolderType" + UserSPUtils.getInstance().getFolderType());
                    popFolderType(UserSPUtils.getInstance().getFolderType());//0签约 1签发
                }
            }
        }
    }

    /**
     * Posts a non-sticky type-177 event that carries only the folder type, so getcontractType
     * gives whatever MessageBean holds by default. This fragment is registered and receives it in
     * onMessageEvent, synchronously when it is posted from the main thread.
     */
    private void popFolderType(int type) {
        MsgEventBean bean = new MsgEventBean();
        bean.type = 177;
        MessageBean messageBean = new MessageBean();
        messageBean.setFolderType(type);
        bean.obj = messageBean;
        EventBus.getDefault().post(bean);
    }

    /**
     * 显示列表
     */
    public void showPartList() {
        // The popup gets a copy of the company list, or null when the list is null or empty. It is
        // anchored to the department view, offset by the status bar height, and hands the chosen
        // company to the view model.
        List<SignMainBean> signMainBeanList = mViewData.getSignMainBeanList();
        List<SignMainBean> pops = null;
        if (signMainBeanList != null && signMainBeanList.size() > 0) {
            pops = new ArrayList<>(signMainBeanList);
        }
        new MainPartPop(getContext(), mViewPartName, pops, signMainBean -> mViewModel.selectedMainPart(signMainBean), ImmersionBar.getStatusBarHeight(this));
    }

    public ContractTypeViewModel getViewModel() {
        return mViewModel;
    }

    public ContractTypeViewData getViewData() {
        return mViewData;
    }

    public ContractTypePagerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 空间类型，来自参数 "sourceType"
     */
    public int getSourceType() {
        return mViewData.getSourceType();
    }

    /**
     * Needs fetchData to have run first, because mAdapter is null before that.
     */
    public ContractSubFragment getCurrentFragment() {
        return mAdapter.getFragment(mViewPager.getCurrentItem());
    }

    public ContractTypeEventProcessor getProcessor() {
        return mEventProcessor;
    }

    public void refreshContractCount() {
        mViewModel.refreshContractCount();
        mViewModel.triggerRefreshPartList();
    }

    // region 显示/隐藏空视图

    public void showEmptyView() {
        // Returns at once while an empty view exists, so repeated calls add only one overlay.
        if (mEmptyView != null) {
            return;
        }
        // 解析视图，赋值
        mEmptyView = View.inflate(getContext(), R.layout.include_contract_empty, null);
        TextView textView = mEmptyView.findViewById(R.id.include_contract_empty_tv_info);
        switch (mViewData.getSourceType()) {
            case 1:
                // 个人空间
                textView.setText(R.string.no_person_contract_file);
                break;
            case 2:
                // 企业空间
                textView.setText(R.string.no_company_contract_file);
                break;
            case 3:
                // 他人空间
                textView.setText(R.string.no_other_contract_file);
                break;
            // Unknown source types return before any views are hidden or added.
            default:
                return;
        }
        // 控件隐藏
        setAllChildViewVisibility(View.GONE);
        showSortTypeView(View.GONE);
        // 加到根容器
        mClRoot.addView(mEmptyView, -1, -1);
        // 点击调用刷新
        mEmptyView.setOnClickListener(v -> {
            mViewModel.refresh();
            mViewModel.judgeRefreshPersonEmpty();
        });
    }

    /**
     * The overlay is removed before the children are shown, so it is not made visible again. Every
     * remaining child becomes visible, including views that were GONE before the overlay appeared,
     * such as the sort bar.
     */
    public void hideEmptyView() {
        if (mEmptyView == null) {
            return;
        }
        mClRoot.removeView(mEmptyView);
        setAllChildViewVisibility(View.VISIBLE);
        mEmptyView = null;
    }

    // endregion

    /**
     * 设置所有一级子View的显示隐藏
     */
    private void setAllChildViewVisibility(int visibility) {
        for (int i = 0; i < mClRoot.getChildCount(); i++) {
            View childView = mClRoot.getChildAt(i);
            childView.setVisibility(visibility);
        }
    }

}
