/*
 * Shows two DynamicListFragment pages in a ViewPager with sliding tabs, opening on the tab given
 * by the launching intent, and runs a background video upload for a new post. The camera button
 * checks fine location permission before it opens AddMomentsActivity. When an ADDMOMENTS event
 * arrives, refreshData starts a MomentsUpload and shows the progress overlay. The isPublish flag
 * it sets is shared with the camera button, which refuses to open the editor while the flag is
 * true. It is also shared with both exit paths, which only warn that the upload continues and then
 * finish.
 */
package com.lanbenia.im.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.R2;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.fragment.DynamicListFragment;
import com.lanbenia.im.presenter.MainPresenter;
import com.lanbenia.im.presenter.MomentsUpload;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.view.MainActivityView;
import com.lanbenia.im.widget.CirclePercentView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class DynamicListActivity extends BaseActivity<MainPresenter> implements MainActivityView {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    /**
     * Created on the first initViewPager call and reused afterwards, so later calls only refresh
     * it instead of attaching a second adapter.
     */
    private DynamicPageAdpter pagerAdapter;
    @BindView(R2.id.right_btn)
    TextView right_btn;

    @BindView(R2.id.v_status_bar)
    View vStatusBar;
    /**
     * Parallel to titles: the fragment at position i is shown under the title at position i, and
     * the pager adapter reads both lists live.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private SlidingTabLayout mTagLayout;
    private ViewPager mViewPager;
    private DynamicListFragment mDynamicListFragment1;
    private DynamicListFragment mDynamicListFragment2;

    private TextView tv_percent_progress;
    private CirclePercentView circle_percent_progress;
    private FrameLayout ll_progress;
    /**
     * True from the moment an upload starts until its success or failure callback; while set, a
     * new post is refused and leaving the screen shows a toast.
     */
    private boolean isPublish = false;
    /**
     * Set once this screen has asked for location itself. somePermissionPermanentlyDenied also
     * reports true for a permission that was never asked for, so without this flag a first tap
     * would go straight to the settings toast instead of the system dialog.
     */
    private boolean locationRequested = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_moments;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        mTagLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        ll_progress = findViewById(R.id.ll_progress);
        circle_percent_progress = findViewById(R.id.circle_percent_progress);
        tv_percent_progress = findViewById(R.id.tv_percent_progress);
        //初始化viewpager
        initViewPager();
    }

    /**
     * The lists are created on first use and cleared on later calls, so calling again replaces the
     * two entries instead of growing to four. The tab index is the int extra "index", 0 when the
     * key is absent, so an index of 1 opens the second page.
     */
    public void initViewPager() {

        Bundle b = getIntent().getExtras();
        int index = b.getInt("index");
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

        titles.add("好友动态");
        // newInstance is called on a throwaway instance; its return value is the fragment actually
        // added, built with 1 and "list", while the second page uses 2.
        mDynamicListFragment1 = new DynamicListFragment().newInstance(1, "list");
        fragments.add(mDynamicListFragment1);
        titles.add("附近动态");

        mDynamicListFragment2 = new DynamicListFragment().newInstance(2, "list");
        fragments.add(mDynamicListFragment2);
        // The tab layout is bound to the pager only once, after the adapter is set, so tab taps
        // and page swipes stay in step; later calls only send the data-change notification.
        if (pagerAdapter == null) {
            pagerAdapter = new DynamicPageAdpter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setViewPager(mViewPager);//滑动tablayout的时候，页面也跟着切换
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        mTagLayout.setCurrentTab(index);//根据index跳到相应的页面
        mViewPager.setCurrentItem(index);//这一行的目的也是切换页面
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Sizes the vStatusBar placeholder so the toolbar content is laid out below the system
        // status bar.
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing here stops the upload: finish runs either way, and the toast only tells
                // the user the video keeps uploading.
                if(isPublish){
                    Toaster.showShort("视频动态正在后台继续上传中...");
                }
                finish();
            }
        });
        right_btn.setText("");
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setBackgroundResource(R.mipmap.ic_camera);
        right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quick repeat taps and taps during an active upload return early, so the editor
                // is not opened twice or while a post is still being sent.
                if (DoubleClickUtil.isDoubleClick(1000L)) {
                    return;
                }
                if(isPublish){
                    Toaster.showShort("正在发布动态");
                    return;
                }
                // Only fine location is checked. If it is granted, AddMomentsActivity opens with
                // request code 100. If it was already requested here and is now permanently
                // denied, the system dialog will not show
                // again, so the user is sent to settings. Otherwise the permission is requested
                // with request code 2.
                ArrayList<String> perms = new ArrayList<>();
                //定位权限
                perms.add(Manifest.permission.ACCESS_FINE_LOCATION);
                if (EasyPermissions.hasPermissions(DynamicListActivity.this.context, perms.get(0))) {
                    Router.newIntent(DynamicListActivity.this.context)
                            .to(AddMomentsActivity.class)
                            .requestCode(100)
                            .launch();
                } else if (locationRequested && EasyPermissions.somePermissionPermanentlyDenied(DynamicListActivity.this.context, perms)) {
                    Toaster.showShort("位置权限已被关闭，请在系统设置中手动开启");
                } else {
                    locationRequested = true;
                    EasyPermissions.requestPermissions(DynamicListActivity.this.context, "创建群聊需要以下权限:\n\n1.获取您的位置", 2, perms.get(0));
                }
            }
        });
    }

    /**
     * 收到发布动态事件后，在后台上传视频并显示上传进度
     *
     * @param event 事件消息，内容以"&&"分隔
     */
    @Subscribe
    public void refreshData(Event event) {
        // Handles only the ADDMOMENTS event with a non-null String payload, which must hold two
        // parts joined by "&&". For "a&&b", split gives ["a","b"]: "b" goes to the MomentsUpload
        // constructor and "a" to uploadVideoNew. Without "&&", the array has one element and
        // one[1] throws.
        if (event == Event.ADDMOMENTS) {
            if (event.getMessage() != null && event.getMessage().obj != null) {
                String str = (String) event.getMessage().obj;
                String[] one = str.split("&&");
                // The overlay and flag are set before the upload starts, so a tap on the camera
                // button or back during the upload already sees isPublish as true.
                ll_progress.setVisibility(View.VISIBLE);
                isPublish = true;
                MomentsUpload momentsUpload = new MomentsUpload(context, one[1]);
                momentsUpload.setOnPublishClickListener(new MomentsUpload.OnClickListener() {
                    @Override
                    public void setUploadProgress(double progress) {
                        // Progress is treated as a fraction: 0.375 sets the ring to 37.5 and the
                        // label to "37%", since the int cast truncates.
                        circle_percent_progress.setPercentage((float) (progress * 100));
                        tv_percent_progress.setText(((int) (progress * 100)) + "%");
                    }

                    @Override
                    public void onUploadVideoFailed() {
                        Toaster.showShort("发布动态失败");
                        ll_progress.setVisibility(View.GONE);
                        isPublish = false;
                    }

                    @Override
                    public void onUploadVideoSuccess() {
                        // Unlike the failure path, success also resets the ring and label to zero,
                        // so the next upload's overlay starts from 0%.
                        ll_progress.setVisibility(View.GONE);
                        circle_percent_progress.setPercentage(0);
                        tv_percent_progress.setText("0%");
                        isPublish = false;

                    }

                });
                momentsUpload.uploadVideoNew(one[0]);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    protected String title() {
        return "动态";
    }

    /**
     * The back key always finishes this screen, warning first if an upload is running, and returns
     * false; base key handling is skipped only for back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(isPublish){
                Toaster.showShort("视频动态正在后台继续上传中...");
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean hasBack() {
        return false;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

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

        @Override
        public long getItemId(int position) {
            return fragments.get(position).hashCode();//fragment是唯一
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }

    /**
     * Serves the activity's shared fragments and titles lists by position. The count is fixed at
     * 2, so it must match the two entries initViewPager adds; a third fragment would not be shown.
     */
    class DynamicPageAdpter extends FragmentPagerAdapter {
        public DynamicPageAdpter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
