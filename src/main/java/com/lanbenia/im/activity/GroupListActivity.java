/*
 * Shows a tabbed pager of group lists for one classify id. The first tab always holds a
 * GroupListFragment for classify_id itself, followed by one tab per sub-classification. onCreate
 * first builds the tabs from JSON cached on disk under "group_list_classify"+classify_id, then
 * asks the presenter for fresh classifications. groupClassifyData caches a non-empty reply and
 * rebuilds the tabs. titles and fragments are parallel lists that MyPagerAdapter reads by
 * position, so both are rebuilt together before the adapter is notified, and the selected tab's
 * text is shown in bold.
 */
package com.lanbenia.im.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.adapter.FragmentPagerAdapter;
import com.lanbenia.im.entity.GourpDataBean;
import com.lanbenia.im.entity.GroupClassifyBean;
import com.lanbenia.im.fragment.GroupListFragment;
import com.lanbenia.im.presenter.GroupHotPresenter;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.view.GroupHotView;

import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseActivity<GroupHotPresenter> implements GroupHotView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @BindView(R.id.right_btn)
    TextView rightBtn;

    private LimitPagerView mViewPager;
    private TabLayout mTagLayout;
    private List<String> titles;
    private List<Fragment> fragments;
    private MyPagerAdapter pagerAdapter;
    /**
     * Classification id from the intent, 0 when absent; it keys the disk cache and feeds the first
     * tab's fragment.
     */
    private int classify_id;

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_list;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public GroupHotPresenter newP() {
        return new GroupHotPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        mTagLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // setCompoundDrawables draws a drawable within its own bounds, so they are set first from
        // its minimum size.
        Drawable distance = getResources().getDrawable(R.mipmap.icon_search_group);
        distance.setBounds(0, 0, distance.getMinimumWidth(), distance.getMinimumHeight());
        rightBtn.setCompoundDrawables(distance, null, null, null);
        rightBtn.setText("");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the launch when DoubleClickUtil.isDoubleClick(1000) is true, so rapid taps
                // do not open AddGroupFriendActivity several times.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                Router.newIntent(getAppContext())
                        .to(AddGroupFriendActivity.class)
                        .launch();

            }
        });
        String title=getIntent().getStringExtra("title");
        classify_id= getIntent().getIntExtra("classify_id", 0);
        // Cached tabs are shown at once when the cache holds a non-empty list; otherwise the pager
        // stays unbuilt until groupClassifyData runs.
        String results = DiskCache.getInstance(context).get("group_list_classify"+classify_id);
        List<GroupClassifyBean> m =  GsonUtils.fromJsonByList(results, GroupClassifyBean.class);
        if (m!= null && m.size() > 0) {
            initViewPager(m);
        }
        // With no title extra the fixed default title is used; otherwise "圈子" is appended to the
        // given title.
        setToolBarTitle(title ==null?"行业圈子":title+"圈子");
        // The reply arrives in groupClassifyData, which rebuilds the tabs even when they were
        // already built from the cache.
        getP().getGroupClassify(1,classify_id);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getGroupData(List<GourpDataBean> list) {

    }

    @Override
    public void groupClassifyData(List<GroupClassifyBean> list) {
        // Only a non-empty reply overwrites the cache, so an empty reply keeps the old cached tabs
        // for the next launch while this screen rebuilds with only the first tab.
        if (list!= null && list.size() > 0) {
            DiskCache.getInstance(context).put("group_list_classify"+classify_id, GsonUtils.toJson(list));
        }
        initViewPager(list);
    }

    /**
     * Rebuilds titles and fragments, then creates the adapter on the first call or notifies it on
     * later ones. Example: classifications A and B give titles [全部, A, B] and fragments for
     * classify_id, A.id and B.id, so positions 0 to 2 line up across both lists.
     */
    public void initViewPager(List<GroupClassifyBean> list) {
        // The "index" extra picks the tab shown first; a missing key yields 0 from getInt.
        int index = getIntent().getExtras().getInt("index");
        // The lists are reused and cleared on later calls, so a second build (cache first, then
        // network) does not append duplicate tabs.
        if (titles == null) {
            titles = new ArrayList<>();
        } else {
            titles.clear();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        titles.add("全部");
        fragments.add(GroupListFragment.newInstance(classify_id));
        if (list!= null && list.size() >0)
        {
            for (GroupClassifyBean bean: list)
            {
                titles.add(bean.classify_name);
                fragments.add(GroupListFragment.newInstance(bean.id));
            }
        }
        ///设置默认TAB项的指示线
        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);
        // The first call attaches the adapter and links the TabLayout to the pager; later calls
        // only notify, and getItemPosition makes the pager drop and re-fetch every page.
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        mTagLayout.addOnTabSelectedListener(this);
        mViewPager.setCurrentItem(index);
        mTagLayout.addOnTabSelectedListener(this);
        // apply the selected style to the initial tab
        TabLayout.Tab tab = mTagLayout.getTabAt(index);
        // getTabAt returns null for an index outside the tab range, so the bold style is applied
        // only to a tab that exists.
        if (tab != null) {
            onTabSelected(tab);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Replaces the tab text with a SpannableString that has a bold span over its whole trimmed
        // length. onTabUnselected does the same with NORMAL, so the text switches between bold and
        // plain as the selection moves.
        if (tab != null && tab.getText() != null) {
            String tabText = tab.getText().toString().trim();
            SpannableString spannableString = new SpannableString(tabText);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(spannableString);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getText() != null) {
            String tabText = tab.getText().toString().trim();
            SpannableString spannableString = new SpannableString(tabText);
            StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
            spannableString.setSpan(boldSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(spannableString);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Serves pages and titles straight from the activity's fragments and titles lists by position,
     * so both lists must have the same length.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * The id follows the fragment instance rather than the position, so new fragments built by
         * initViewPager get new ids.
         */
        @Override
        public long getItemId(int position) {
            //每个fragment都返回一个唯一标识
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE: pages are rebuilt on notifyDataSetChanged
            return -2;
        }
    }

}
