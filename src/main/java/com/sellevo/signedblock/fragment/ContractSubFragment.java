/*
 * Shows a tabbed pager of contract lists for one signing order and source type. Tabs come either
 * from fixed channel sets chosen by source type and signing order, or from a stored custom
 * selection. fetchData fills mDatas, then initTab wires the adapter, tab strip and contract
 * counts, and registers for EventBus. Incoming events then rebuild the tabs, refetch counts or
 * jump to a tab. Counts are fetched by encrypting a request body on a single-thread pool and
 * sending the request from the UI thread, with the result pushed into mAdapter.
 */
package com.sellevo.signedblock.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractSubPagerAdapter;
import com.sellevo.signedblock.base.LifecycleActivity;
import com.sellevo.signedblock.bean.common.BaseBean;
import com.sellevo.signedblock.bean.common.ContractCountBean;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.contract.ContractChannelBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.contract.ContractCountBodyOld;
import com.sellevo.signedblock.network.ApiDisposableObserver;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.view.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractSubFragment extends LazyFragment {
    private static final String TAG = "ContractSubFragment";

    @BindView(R.id.contract_sub_stl)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp_contract)
    ViewPager mViewPager;

    /**
     * Tab channels in display order; pager position i stands for mDatas.get(i), which the tab
     * lookups and getCurrentContractType rely on.
     */
    private List<ContractChannelBean> mDatas = new ArrayList<>();
    private int mSigningOrder;
    /**
     * Stays null when the sourceType argument is 0; getSourceType maps null back to 0 for callers.
     */
    private Integer mSourceType;
    private String mCompanyId;
    /**
     * When true, initChannelList takes tabs from the stored custom selection instead of the fixed
     * sets.
     */
    private boolean isCursomChannel;
    ContractSubPagerAdapter mAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initTab.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_contract_sub;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as newInstance does for all three keys.
        mSigningOrder = getArguments().getInt("signingOrder");
        int sourceType = getArguments().getInt("sourceType",0);
        mCompanyId = getArguments().getString("companyId");
        // Zero counts as absent, so newInstance(1, 0, id) leaves mSourceType null, and
        // initDefaultChannelList then builds no tabs.
        if (sourceType != 0) {
            mSourceType = sourceType;
        }
    }

    public static ContractSubFragment newInstance(int signingOrder, int sourceType, String companyId) {
        ContractSubFragment contractListFragment=new ContractSubFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("signingOrder", signingOrder);
        bundle.putInt("sourceType",sourceType);
        bundle.putString("companyId",companyId);
        contractListFragment.setArguments(bundle);
        return contractListFragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Source type 3 hides the top area; refreshContractCount also skips fetching counts for
        // this type.
        if (mSourceType != null && mSourceType == 3) {
            rootView.findViewById(R.id.contract_sub_cl_top).setVisibility(View.GONE);
        }
    }

    @Override
    public void fetchData() {
        // The channel list must be filled first because initTab builds the adapter from mDatas.
        initChannelList();
        initTab(0);
    }

    private void initTab(int index) {
        // mAdapter is assigned before refreshContractCount runs, because that method writes counts
        // into it.
        mAdapter = new ContractSubPagerAdapter(mContext,getChildFragmentManager(),mDatas,mSigningOrder,getSourceType(),mCompanyId);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(mAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        refreshContractCount();
        mSlidingTabLayout.setCurrentTab(index);
        // Registers last because this sticky subscriber may receive a pending event right away,
        // and its handlers use mAdapter, mViewPager and mSlidingTabLayout.
        EventBus.getDefault().register(this);
    }

    private void initChannelList() {
        if (isCursomChannel) {  //自定义
            initCustomChannelList();
        } else {
            initDefaultChannelList();
        }
    }

    private void initDefaultChannelList() {
        mDatas.clear();
        // Any source type other than 1, 2 or 3 (including null, read as 0) leaves mDatas empty.
        switch (mSourceType == null ? 0 : mSourceType) {
            case 1:
                initPersonChannelList();
                break;
            case 2:
                initCompanyChannelList();
                break;
            case 3:
                initOtherChannelList();
                break;
        }
    }

    /**
     * Each bean pairs the signing order with a contract sign type, and insertion order is tab
     * order; signing orders other than 1 or 2 add no tabs.
     */
    private void initPersonChannelList() {
        switch (mSigningOrder) {
            case 1:
                mDatas.add(new ContractChannelBean(mSigningOrder, 1));
                mDatas.add(new ContractChannelBean(mSigningOrder, 3));
                mDatas.add(new ContractChannelBean(mSigningOrder, 4));
                mDatas.add(new ContractChannelBean(mSigningOrder, 5));
                mDatas.add(new ContractChannelBean(mSigningOrder, 7));
                mDatas.add(new ContractChannelBean(mSigningOrder, 8));
                mDatas.add(new ContractChannelBean(mSigningOrder, 9));
                mDatas.add(new ContractChannelBean(mSigningOrder, 6));
                mDatas.add(new ContractChannelBean(mSigningOrder, 10));
                break;
            case 2:
                mDatas.add(new ContractChannelBean(mSigningOrder, 11));
                mDatas.add(new ContractChannelBean(mSigningOrder, 15));
                mDatas.add(new ContractChannelBean(mSigningOrder, 6));
                mDatas.add(new ContractChannelBean(mSigningOrder, 5));
                mDatas.add(new ContractChannelBean(mSigningOrder, 10));
                break;
        }
    }

    /**
     * Unlike the person list, signing order 3 has its own set here; any other order adds nothing.
     */
    private void initCompanyChannelList() {
        switch (mSigningOrder) {
            case 1:
                mDatas.add(new ContractChannelBean(mSigningOrder, 1));
                mDatas.add(new ContractChannelBean(mSigningOrder, 12));
                mDatas.add(new ContractChannelBean(mSigningOrder, 3));
                mDatas.add(new ContractChannelBean(mSigningOrder, 2));
                mDatas.add(new ContractChannelBean(mSigningOrder, 14));
                mDatas.add(new ContractChannelBean(mSigningOrder, 5));
                mDatas.add(new ContractChannelBean(mSigningOrder, 4));
                mDatas.add(new ContractChannelBean(mSigningOrder, 7));
                mDatas.add(new ContractChannelBean(mSigningOrder, 8));
                mDatas.add(new ContractChannelBean(mSigningOrder, 9));
                mDatas.add(new ContractChannelBean(mSigningOrder, 6));
                mDatas.add(new ContractChannelBean(mSigningOrder, 10));
                mDatas.add(new ContractChannelBean(mSigningOrder, 13));
                break;
            case 2:
                mDatas.add(new ContractChannelBean(mSigningOrder, 2));
                mDatas.add(new ContractChannelBean(mSigningOrder, 14));
                mDatas.add(new ContractChannelBean(mSigningOrder, 11));
                mDatas.add(new ContractChannelBean(mSigningOrder, 15));
                mDatas.add(new ContractChannelBean(mSigningOrder, 5));
                mDatas.add(new ContractChannelBean(mSigningOrder, 6));
                mDatas.add(new ContractChannelBean(mSigningOrder, 10));
                mDatas.add(new ContractChannelBean(mSigningOrder, 12));
                mDatas.add(new ContractChannelBean(mSigningOrder, 13));
                break;
            case 3:
                mDatas.add(new ContractChannelBean(mSigningOrder, 2));
                mDatas.add(new ContractChannelBean(mSigningOrder, 14));
                mDatas.add(new ContractChannelBean(mSigningOrder, 6));
                mDatas.add(new ContractChannelBean(mSigningOrder, 5));
                mDatas.add(new ContractChannelBean(mSigningOrder, 10));
                mDatas.add(new ContractChannelBean(mSigningOrder, 12));
                mDatas.add(new ContractChannelBean(mSigningOrder, 13));
                break;
        }
    }

    /**
     * A single tab of sign type 5, whatever the signing order.
     */
    private void initOtherChannelList() {
        mDatas.add(new ContractChannelBean(mSigningOrder, 5));
    }

    public void initCustomChannelList() {
        List<ContractChannelBean> localChannelList = MainSPUtils.getInstance().getContractChannelList();
        // With no stored list, or an empty one, mDatas keeps its previous tabs; otherwise only
        // entries marked selected are kept, in stored order.
        if (localChannelList != null && localChannelList.size() > 0) {
            mDatas.clear();
            for (int i=0;i<localChannelList.size();i++) {
                ContractChannelBean contractChannelBean = localChannelList.get(i);
                if (contractChannelBean.isSelected()) {
                    mDatas.add(contractChannelBean);
                }
            }
        }
    }

    public void refreshContractCount() {
        // The parent's counts are refreshed first, even when this fragment then skips its own
        // fetch.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ContractTypeFragment) {
            ((ContractTypeFragment)parentFragment).refreshContractCount();
        }
        if (mSourceType != null && mSourceType == 3) return;
        // Only source type 2 can reach this branch, since type 3 returned above; with no company
        // id it gets an empty count object and no request is made.
        if (TextUtils.isEmpty(mCompanyId) && mSourceType != null && (mSourceType == 2 || mSourceType == 3)) {
            mAdapter.setContractCount(new ContractCountBean());
            return;
        }
        // The request body is encrypted on the background single-thread pool, and the network call
        // is then started from the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody indexBody = CustomEncryptUtil.customEncrypt(new ContractCountBodyOld(mSigningOrder, mSourceType,mCompanyId));
            Utils.runOnUiThread(() -> {
                // The activity may be gone by the time the encrypted body is ready, so nothing is
                // sent.
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                RxManager.getMethod().contractCount(indexBody)
                        .compose(RxUtil.schedulers(getActivity()))
                        .subscribe(new ApiDisposableObserver<ContractCountBean, LifecycleActivity>(getActivity()) {
                            @Override
                            protected void onSuccess(BaseBean<ContractCountBean> response) {
                                // Counts land in whichever adapter mAdapter points to when the
                                // response arrives.
                                mAdapter.setContractCount(response.getResult());
                            }
                        });
            });

        });
    }

    /**
     * Being sticky, this also receives the last event already posted before register; type 12
     * rebuilds tabs, 11 selects a tab, and most other listed types refetch counts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean msgEventBean) {
        switch (msgEventBean.type) {
            case 12:
                changeChanneList(msgEventBean);
                break;
            case 2:
                Object obj = msgEventBean.obj;
                if (!(obj instanceof MessageBean)) return;
                MessageBean messageBean = (MessageBean) obj;
                int type = messageBean.getType();
                // Only message beans of type 2 trigger a count refresh.
                if (type == 2) {
                    refreshContractCount();
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 13:
                refreshContractCount();
                break;
            case 11:
                boolean isSkip = skipContract(msgEventBean);
                if (isSkip) {
                    // The sticky event is removed only when this fragment's order and source type
                    // matched, so another sub fragment can still receive it when it registers.
                    EventBus.getDefault().removeStickyEvent(msgEventBean);
                }
                break;
        }
    }

    private void changeChanneList(MsgEventBean msgEventBean) {
        // Rebuilds mDatas, then tells the tab strip and adapter to redraw before a tab is
        // selected.
        initChannelList();
        mSlidingTabLayout.notifyDataSetChanged();
        mAdapter.notifyCount();
        mAdapter.notifyDataSetChanged();
        Object obj = msgEventBean.obj;
        // Expects obj to hold an Integer sign type; any other object fails this cast.
        int type = (int) obj;
        // Selection is posted 100 ms later on the UI thread; if no tab has the given sign type,
        // index stays 0 and the first tab is chosen.
        Utils.runOnUiThreadDelayed(()->{
            int index = 0;
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).getContractSignType() == type) {
                    index = i;
                    break;
                }
            }
            mSlidingTabLayout.setCurrentTab(index);
            mViewPager.setCurrentItem(index);
        },100);
    }

    private boolean skipContract(MsgEventBean msgEventBean) {
        Object obj = msgEventBean.obj;
        boolean isSkip = false;
        if (obj instanceof ContractChannelBean) {
            ContractChannelBean contractChannelBean = (ContractChannelBean) obj;
            // A match needs both signing order and source type; it returns true even when no tab
            // has the sign type, and the page then stays where it is.
            if (contractChannelBean.getSignOrder() == mSigningOrder && contractChannelBean.getSourceType() == getSourceType()) {
                isSkip = true;
                for (int i = 0; i < mDatas.size(); i++) {
                    boolean equals = mDatas.get(i).getContractSignType() == contractChannelBean.getContractSignType();
                    if (equals) {
                        mViewPager.setCurrentItem(i);
                        break;
                    }
                }
            }
        }
        return isSkip;
    }

    public int getCurrentContractType() {
        // Reads the sign type of the page now shown; with no tabs, get(0) throws
        // IndexOutOfBoundsException.
        return mDatas.get(mViewPager.getCurrentItem()).getContractSignType();
    }

    public int getCurrentContractSignOrder() {
        return mSigningOrder;
    }

    public int getSourceType() {
        // Maps the absent (null) source type to 0, the same value newInstance uses for no type.
        return mSourceType == null ? 0 : mSourceType;
    }

    public void refreshCompanyId(String mCompanyId) {
        // A null id is ignored and an equal id is a no-op; before initTab, only the field changes,
        // and the adapter built later picks it up.
        if (mCompanyId == null) return;
        if (!mCompanyId.equals(this.mCompanyId)) {
            this.mCompanyId = mCompanyId;
            if (mAdapter != null) {
                mAdapter.setCompanyId(mCompanyId);
                ContractListFragment[] fragments = mAdapter.getFragments();
                // Each child list fragment already created gets the new id; empty slots in the
                // array are skipped, and counts are then fetched again for the new company.
                for (int j = 0; j < fragments.length; j++) {
                    ContractListFragment contractListFragment = fragments[j];
                    if (contractListFragment != null) {
                        contractListFragment.refreshCompanyId(mCompanyId);
                    }
                }
                refreshContractCount();
            }
        }
    }

}
