/*
 * Shows contract templates in a tabbed pager, one ContractTemplateListFragment per tab, with a
 * header action that opens the collected-templates screen. initView builds tabs from whatever
 * tabList holds at that moment. initData reads companyId, typeId and signMainBean from the intent
 * and requests the type list; on success it rebuilds tabList, tabIdList and mArrayPositionId and
 * calls initTab again. Selecting a tab stores its id in typeId and posts a sticky type-23 event
 * carrying that id, which the fragments react to by refreshing. typeId is later forwarded to the
 * collect screen.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.result.EquipmentPositionBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContractTemplateListActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private ContractTemplateListFragment[] mArrayFragment;
    private String[] mTitles = null;
    private String companyId = null;
    private SignMainBean signMainBean=null;
    List<String> tabList = new ArrayList<>();
    List<String> tabIdList = new ArrayList<>();
    String[] mArrayPositionId = null;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.contract_template);
        mBaseTvMore.setText(R.string.collect);
        mBaseTvMore.setTextColor(getColor(R.color.theme_color));
        mTitles = getResources().getStringArray(R.array.array_get_file_out);
        // Pages for the template types only appear once the request in initData succeeds and calls
        // initTab again with the filled tabList.
        initTab();
    }

    @Override
    protected void initData() {
        companyId = getIntent().getStringExtra("companyId");

        typeId = getIntent().getStringExtra("typeId");
        signMainBean = getIntent().getParcelableExtra("signMainBean");
        // Keeps up to three pages on each side of the current one alive, so moving between nearby
        // tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(3);

      // The worker thread only posts back to the UI thread, so the request starts after the
      // current pass returns. The null and destroyed check drops it if the activity has gone by
      // then.
      ThreadPoolManager.getInstance().getSingleThreadPool().execute(
          () -> Utils.runOnUiThread(() -> {
            if(mActivity == null || mActivity.isDestroyed()){
              return;
            }
            RxManager.getMethod().getContractTemplateTabList()
                .compose(RxUtil.schedulers(mActivity))
                .subscribe(new RxCallback<List<EquipmentPositionBean>>(
                    mActivity) {

                    @Override
                    public void onSuccess(List<EquipmentPositionBean> result,
                        String msg) {
                        // Both lists are cleared first, so a repeated success replaces the tabs
                        // instead of appending. Index 0 is a leading tab with an empty id, so tab
                        // position i maps to tabIdList entry i. For types A and B, tabList holds
                        // three titles and tabIdList holds "", idA, idB.
                        tabList.clear();
                        tabIdList.clear();
                        tabList.add("全部");
                        tabIdList.add("");
                        for (EquipmentPositionBean equipmentPositionBean:result){
                            tabList.add(equipmentPositionBean.getName());
                            tabIdList.add(equipmentPositionBean.getId());
                            // The array is rebuilt on each pass, so after the loop it holds every
                            // id in tabIdList, including the leading empty one.
                            mArrayPositionId=tabIdList.toArray(new String[tabIdList.size()]);
                        }
                        initTab();
                        LogUtils.d("onSuccess=========","dada"+tabList.size());
                    }

                });
          }));
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());
        // Opens the collected-templates screen with the current typeId, which onTabSelect updates,
        // and the signMainBean read from this screen's intent.
        mBaseTvMore.setOnClickListener(v -> {
            Intent intent=new Intent(mActivity, ContractTemplateCollectListActivity.class);
            intent.putExtra("typeId", typeId);
            intent.putExtra("signMainBean",signMainBean);
            mActivity.startActivity(intent);
        });
    }

    /**
     * typeId starts as the intent's value and is replaced with the id of each tab the user
     * selects.
     */
    private String typeId;
    private int mTab = 0;

    /**
     * Rebuilds the pager from scratch. mFagments gets one placeholder per title, and that only
     * sets the page count; getItem creates the real fragments and records them in mArrayFragment.
     * A fresh adapter is set each time, the tab strip is relinked to the pager, and the tab index
     * from the intent is selected.
     */
    final void initTab() {
        String[] titles = tabList.toArray(new String[tabList.size()]);
        int tab = getIntent().getIntExtra("tab", 0);
        mTab = tab;
        mFagments.clear();
        for (int i = 0; i < titles.length; i++) {
            mFagments.add(new ContractTemplateListFragment());
        }
        mArrayFragment = new ContractTemplateListFragment[titles.length];
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mAdapter.notifyDataSetChanged();
        viewPager.setAdapter(mAdapter);
        tabLayout.setTabWidth(80);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(tab);
        tabLayout.invalidate();
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // position indexes mArrayPositionId, which follows tabList order, so position 0
                // yields the leading tab's empty id.
                typeId = mArrayPositionId[position];
                // Posted sticky, so a fragment that registers after this still receives the latest
                // selection; 23 is the type ContractTemplateListFragment handles.
                EventBus.getDefault().postSticky(new MsgEventBean(23, mArrayPositionId[position]));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contract_template_list;
    }

    /**
     * The page count follows mFagments and the titles follow tabList, and initTab sizes both from
     * the same list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Every page gets the same signMainBean; which template type a page lists comes only
            // from the sticky event, not from its position.
            ContractTemplateListFragment fragment = ContractTemplateListFragment.newInstance(signMainBean);
            mArrayFragment[position] = fragment;
            return fragment;
        }
    }
}
