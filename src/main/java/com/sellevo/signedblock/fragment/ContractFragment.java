/*
 * Shows contract lists as pages of a ViewPager, one page per entry of a string array resource
 * chosen by the saved government status, with two tab strips of which onResume and event 199 keep
 * exactly one visible. fetchData starts the load: firstInitDatas reads cached counts or asks the
 * network on a single background thread. Then firstInitSuccess builds the page beans once and
 * creates the adapter on the UI thread, or firstInitError puts a retry view in place of the pager.
 * Tab taps made before the adapter exists are kept in mPendingTab; later taps switch pages and
 * post a type 18 event. EventBus registration happens only after the first page build, so sticky
 * events are delivered from then on.
 */
package com.sellevo.signedblock.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractPagerAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.contract.ContractChannelBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.result.ContractTypeEmptyResult;
import com.sellevo.signedblock.bean.sign.ContractSourceTabBean;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.view.ContactSourceTabView;
import com.sellevo.signedblock.view.ContactSourceTabView3;
import com.sellevo.signedblock.view.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractFragment extends LazyFragment {
    private static final String TAG = "ContractFragment";
    @BindView(R.id.common_toolbar)
    Toolbar                    toolbar;
    @BindView(R.id.common_toolbar_government)
    Toolbar                    common_toolbar_government;
    @BindView(R.id.contract_source_tab_view)
    ContactSourceTabView       mContactSourceTabView;
    @BindView(R.id.contract_source_tab_view2)
    ContactSourceTabView3       mContactSourceTabView2;
    @BindView(R.id.contract_viewpager)
    ViewPager                  mViewPager;
    @BindView(R.id.contract_cl_root)
    ConstraintLayout           mClRoot;
    
    private View mViewError;
    /**
     * Page beans, one per tab; filled once by firstInitSuccess, and a non-empty list is what stops
     * both firstInitDatas and firstInitSuccess from running again.
     */
    private List<ContractSourceTabBean> mDatas = new ArrayList<>();
    /**
     * Null until the UI-thread block in firstInitSuccess runs; the tab listeners test it to tell
     * whether pages exist yet.
     */
    private ContractPagerAdapter mAdapter;
    /**
     * Last values received through events 177 and 188; both are sent back out with every type 18
     * event from postGoneFolderView.
     */
    int                        contractType  = 0;
    int                        contractTypeCompany  = 0;
    /**
     * 1 selects the government tab titles and the second tab strip; read from preferences on
     * resume and overwritten by event 199.
     */
    int                        government  = 0;
    /**
     * Last tab picked in the second strip; onResume reopens page 1 when this is 1 in government
     * mode.
     */
    int mSelectedPosition = 0;
    /**
     * Tab tapped before the pages were built, or -1 when none was.
     */
    private int mPendingTab = -1;


    /**
     * Tab titles for the current mode; its length sets how many pages firstInitSuccess builds.
     */
    String[]                   stringArray   = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of firstInitSuccess.
        EventBus.getDefault().unregister(this);
    }

    public static ContractFragment getInstance() {
        return new ContractFragment();
    }

    @Override
    protected void initView(View rootView, Bundle bundle) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any stored value other than 1 takes the non-government branch below.
        government = SPUtils.getInstance().getInt("government_status");

        if (government == 1) {
            stringArray = getResources().getStringArray(R.array.contract_source_tab_government);

            mContactSourceTabView2.setVisibility(View.VISIBLE);
            mContactSourceTabView.setVisibility(View.GONE);

            // Restores page 1 when the second strip last had tab 1 chosen; other selections are
            // left to the pager.
            if(mSelectedPosition == 1){
                mViewPager.setCurrentItem(1);
            }
            Logger.d(TAG,"111");
        } else {
            stringArray = getResources().getStringArray(R.array.contract_source_tab);
            mContactSourceTabView2.setVisibility(View.GONE);
            mContactSourceTabView.setVisibility(View.VISIBLE);
            Logger.d(TAG,"222");
        }

        // Both branches show the common toolbar, hide the government toolbar and pad the shown one
        // under a light-text status bar through ImmersionBar.
        if (government == 1) {
            common_toolbar_government.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);

            ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(false).init();
            Logger.d(TAG,"333");

        } else {
            common_toolbar_government.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(false).init();
            Logger.d(TAG,"444");

        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_contract;
    }


    @Override
    public void fetchData()
    {
        // Returns at once when pages already exist, so calling fetchData again only reinstalls the
        // listeners.
        firstInitDatas();

        mContactSourceTabView.setListener(tabType -> {
            // Before the adapter exists the pager has no pages, so only the tab strip is updated
            // and the choice is kept for firstInitSuccess to apply.
            if (mAdapter == null) {
                mContactSourceTabView.setCurrentTab(tabType);
                mPendingTab = tabType;
                return;
            }

            // false skips the scroll animation; the onPageSelected listener then syncs both
            // strips.
            mViewPager.setCurrentItem(tabType, false);

            // The tab index becomes the folder name, for example tab 2 posts "2".
            postGoneFolderView(tabType+"");
        });

        mContactSourceTabView2.setListener(tabType -> {
            if (mAdapter == null) {
                mContactSourceTabView2.setCurrentTab(tabType);
                // Unlike the first strip, this one also records mSelectedPosition, which onResume
                // reads.
                mSelectedPosition = tabType;
                mPendingTab = tabType;
                return;
            }
            // 初始化完成后走这里，切换tab
            mViewPager.setCurrentItem(tabType, false);
            mSelectedPosition = tabType;
            postGoneFolderView(tabType+"");
        });
    }

    /**
     * Posts a type 18 MsgEventBean carrying the folder name and the last contract types from
     * events 177 and 188.
     */
    private void postGoneFolderView(String folderName) {
        Logger.d("postRefreshPopList", "contractType" + contractType);
        Logger.d("postRefreshPopList", "contractTypeCompany" + contractTypeCompany);

        MsgEventBean mMEssageEvent = new MsgEventBean();
        mMEssageEvent.type = 18;
        MessageBean mMessageBean = new MessageBean();
        mMessageBean.setFolderName(folderName);
        mMessageBean.setcontractType(contractType);
        mMessageBean.setContractTypeCompany(contractTypeCompany);
        mMEssageEvent.obj = mMessageBean;
        EventBus.getDefault().post(mMEssageEvent);
    }

    /**
     * 首次获取数据成功
     *
     * @param result 空结果
     */
    private void firstInitSuccess(ContractTypeEmptyResult result) {
        // Reached from the background pool or a network callback; a successful retry removes the
        // error view and nulls it, so a later failure inflates a new one.
        if (mViewError != null) {
            mClRoot.removeView(mViewError);
            mViewPager.setVisibility(View.VISIBLE);/*原布局会变成gone了，*/
            mViewError = null;
        }

        // Pages are built only once; a later call only clears the error view.
        if (mDatas.size() > 0) {
            return;
        }

        // Mode is read again here because onResume or event 199 may have changed it since the load
        // began.
        if (government == 1) {
            stringArray = getResources().getStringArray(R.array.contract_source_tab_government);
        } else {
            stringArray = getResources().getStringArray(R.array.contract_source_tab);
        }


        // An empty array builds no pages and skips both the adapter and EventBus registration,
        // leaving mDatas empty so a later fetch tries again.
        if (stringArray.length == 0) {
            return;
        }

        for (int i = 0; i < stringArray.length; i++) {
            ContractSourceTabBean mContractSourceTabBean = new ContractSourceTabBean();
            // sourceType is 1-based; with counts of personal 0 and company 5, page 1 is marked
            // empty and page 2 not, while a fourth entry would get sourceType 4 and keep its flag
            // untouched.
            mContractSourceTabBean.sourceType = i + 1;
            mDatas.add(mContractSourceTabBean);

            // A null result leaves every isEmpty flag untouched.
            if (result != null) {
                switch (mContractSourceTabBean.sourceType) {
                    case 1:
                        mContractSourceTabBean.isEmpty = result.getPersonal() == 0;
                        break;
                    case 2:
                        mContractSourceTabBean.isEmpty = result.getCompany() == 0;
                        break;
                    case 3:
                        mContractSourceTabBean.isEmpty = result.getThirdAuth() == 0;
                        break;
                    default:
                        break;
                }
            }
        }

        // Adapter and pager calls must run on the main thread, since this method may be reached
        // from the background pool.
        Utils.runOnUiThread(() -> {
            mAdapter = new ContractPagerAdapter(mContext, getChildFragmentManager(), mDatas);
            mViewPager.setAdapter(mAdapter);

            // Keeps both tab strips on the pager's page, whichever one is visible.
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    mContactSourceTabView.setCurrentTab(position);
                    mContactSourceTabView2.setCurrentTab(position);
                }
            });
            mViewPager.setCurrentItem(mContactSourceTabView.getSelectedPosition());
            // Replaces the previous selection: the first load opens page index 1 unless a tab was
            // tapped before the pages were built.
            mViewPager.setCurrentItem(mPendingTab >= 0 ? mPendingTab : 1);
        });

        // Registering only here means sticky events such as 199 or 11 are delivered once the pages
        // exist.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化默认数据
     */
    private void firstInitDatas() {
        // Guards against reloading once pages exist; the error view click and event 2 call this
        // again to retry.
        if (mDatas.size() != 0) {
            return;
        }

        // The cache read and the fallback request run on the single-thread pool, so repeated
        // retries queue one after another instead of running at once.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {/*获取缓存*/
            ContractTypeEmptyResult cacheEmptyResult = getCacheEmptyResult();
            // A cached result skips the network request entirely.
            if (cacheEmptyResult != null) {/*走缓存*/
                firstInitSuccess(cacheEmptyResult);
                return;
            }
            /*网络请求*/
            ProtocolUtils.getTypeEmpty(getActivity(),
                    ContractFragment.this::firstInitSuccess,
                    type -> firstInitError());
        });
    }

    /**
     * 获取缓存
     */
    private ContractTypeEmptyResult getCacheEmptyResult() {
        // Returns null for a missing or empty string so the caller falls back to the network;
        // otherwise Gson parses it into the counts object.
        String contractJson = UserSPUtils.getInstance().getContractEmptyJson();
        if (TextUtils.isEmpty(contractJson)) {
            return null;
        }

        return new Gson().fromJson(contractJson, ContractTypeEmptyResult.class);
    }

    /**
     * 首次获取数据失败
     */
    private void firstInitError() {
        // The error view is inflated and added once; later failures just show it again.
        if (mViewError == null) {
            mViewError = View.inflate(mContext, R.layout.include_contract_error, null);
            TextView tvInfo = mViewError.findViewById(R.id.include_contract_error_tv_info);
            tvInfo.setText(R.string.net_error_click_retry);

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Anchored below the common toolbar so the toolbar stays in place while the error is
            // shown.
            layoutParams.topToBottom = R.id.common_toolbar;
            mClRoot.addView(mViewError, layoutParams);

            // A tap reruns the whole load, cache first.
            mViewError.setOnClickListener(v -> {
                firstInitDatas();
            });
        } else {
            mViewError.setVisibility(View.VISIBLE);
        }
        mViewPager.setVisibility(View.GONE);/*布局默认视visible，如果不隐藏会显示在后面的*/
    }

    /**
     * Runs on the main thread; being sticky, it also receives the last posted event of this type
     * when firstInitSuccess registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean event) {
        switch (event.type) {
            case 11:
            case 12:
                skipContract(event);
                break;
            case 2:
                // Event 2 retries only when the last load failed, shown by the error view still
                // existing.
                if (mViewError != null) { // 之前是请求失败的
                    firstInitDatas();
                }
                break;
            case 177:
                if (event.obj instanceof MessageBean) {
                    MessageBean mMessageBean = (MessageBean) event.obj;
                    contractType = mMessageBean.getcontractType();
                }
                break;
            
                
            case 188:
                if (event.obj instanceof MessageBean) {
                    MessageBean mMessageBean = (MessageBean) event.obj;
                    contractTypeCompany = mMessageBean.getContractTypeCompany();
                }
                break;
            
            case 199:
                if (event.obj instanceof MessageBean) {
                    MessageBean mMessageBean = (MessageBean) event.obj;
                    government = mMessageBean.getFolderType();
                    
                    // Only the titles and the visible strip change; pages already built keep their
                    // count, since firstInitSuccess does not rebuild a non-empty mDatas.
                    if (government == 1) {
                        stringArray = getResources().getStringArray(R.array.contract_source_tab_government);
                        
                        mContactSourceTabView2.setVisibility(View.VISIBLE);
                        mContactSourceTabView.setVisibility(View.GONE);
                    } else {
                        stringArray = getResources().getStringArray(R.array.contract_source_tab);
    
                        mContactSourceTabView2.setVisibility(View.GONE);
                        mContactSourceTabView.setVisibility(View.VISIBLE);
                    }
                }
                break;
         
            default:
                
                break;
        }
    }

    private void skipContract(MsgEventBean event) {
        // Maps the 1-based source type to a 0-based page: 1 to page 0, 2 to page 1, 3 to page 2;
        // other types and other payloads are ignored.
        if (event.obj instanceof ContractChannelBean) {
            ContractChannelBean bean = (ContractChannelBean) event.obj;
            switch (bean.getSourceType()) {
                case 1:
                    mViewPager.setCurrentItem(0);
                    break;
                case 2:
                    mViewPager.setCurrentItem(1);
                    break;
                case 3:
                    mViewPager.setCurrentItem(2);
                default:

                    break;
            }
        }
    }

    /**
     * 设置指定类型Fragment空标识状态
     */
    public void setIsEmptyByType(int sourceType, boolean isEmpty) {
        // Changes the first bean with a matching sourceType; with no match, or before pages exist,
        // nothing happens.
        for (int i = 0; i < mDatas.size(); ++i) {
            ContractSourceTabBean bean = mDatas.get(i);
            if (bean.sourceType == sourceType) {
                bean.isEmpty = isEmpty;
                return;
            }
        }
    }

}
