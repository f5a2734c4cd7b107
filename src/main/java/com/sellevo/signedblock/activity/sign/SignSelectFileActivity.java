/*
 * Screen for choosing a file from a tabbed pager, with its state held in a shared view-data
 * object, loading done by a view model and clicks handled by an event processor. initView copies
 * the view data into fields. Each onResume rebuilds the tabs, adapter and page listeners through
 * refreshAllView, but only when the manage-external-storage permission is granted. Tab taps and
 * page swipes both update the current position and then switch the info text and the
 * scan-all-folder panel. When the upload type is "photo", a different tab list is used and touches
 * on the tabs and pager are consumed.
 */
package com.sellevo.signedblock.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.SignSelectFileEventProcessor;
import com.sellevo.signedblock.mine.seal.SignSelectFilePagerAdapter;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.SignSelectFileViewData;
import com.sellevo.signedblock.view_model.SignSelectFileViewModel;

import org.greenrobot.eventbus.EventBus;

public class SignSelectFileActivity extends BaseActivity {
    private static final String TAG = "SignSelectFileActivity";
    @BindView(R.id.select_file_tablayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.select_file_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.cl_show_scan_all_folder_layout)
    ConstraintLayout mclShowScanAllFolderLayout;
    @BindView(R.id.select_file_tv)
    Toolbar toolbar;
    @BindView(R.id.select_file_tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_add_folder_sort_type)
    TextView mtvAddFolderSortType;
    @BindView(R.id.tv_title)
    TextView mtvTitle;

    /**
     * Starts at 0 and is changed only by the tab-select and page-select listeners;
     * showScanAllFolderLayout reads it.
     */
    private int mCurrentTabPosition = 0;
    private int jumpPage = 0;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * These three are created during instance construction, before any lifecycle call, so the
     * processor and view model receive this activity before its views are bound.
     */
    private SignSelectFileEventProcessor mProcessor = new SignSelectFileEventProcessor(SignSelectFileActivity.this);
    private SignSelectFileViewModel mViewModel = new SignSelectFileViewModel(SignSelectFileActivity.this);
    /**
     * Shared state: the processor and view model can reach it through getViewData, and
     * refreshAllView copies from it.
     */
    private SignSelectFileViewData mViewData = new SignSelectFileViewData();

    /**
     * Default values; refreshAllView overwrites them, and also scanAllFiles, from mViewData.
     */
    private String folderId = "";
    private int scanAllFiles = 0;
    private boolean isOnlyScanWxFile = false;
    private String uploadType = null;
    public boolean isOnlyScanWxFile() {
        return isOnlyScanWxFile;
    }

    /**
     * Returns this so the call can be chained.
     */
    public SignSelectFileActivity setOnlyScanWxFile(boolean onlyScanWxFile) {
        isOnlyScanWxFile = onlyScanWxFile;
        return this;
    }

    public int getJumpPage() {
        return jumpPage;
    }

    public void setJumpPage(int jumpPage) {
        this.jumpPage = jumpPage;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override

    protected void initView(Bundle savedInstanceState) {
        // Hides the base toolbar in favour of this layout's toolbar, which ImmersionBar uses as
        // the title bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);


        // Copies the view data into fields; refreshAllView copies them again on each resume.
        setJumpPage(mViewData.jumpPage);
        setUploadType(mViewData.upload_type);
        setFolderId(mViewData.folderId);
        setOnlyScanWxFile(mViewData.isOnlyScanWxFile);
    }

    public void refreshTitle() {
        // Shows the literal title when isOnlyScanWxFile is set, and the select_file string
        // otherwise.
        mtvTitle.setText(isOnlyScanWxFile ? "微信文件" : getString(R.string.select_file));
    }

    /**
     * Rebuilds the whole page from mViewData. It runs on every permitted onResume, so a new
     * adapter and new listeners are made each time.
     */
    public void refreshAllView() {
        jumpPage = mViewData.jumpPage;
        folderId = mViewData.folderId;
        uploadType = mViewData.upload_type;
        scanAllFiles = mViewData.scanAllFiles;
        isOnlyScanWxFile = mViewData.isOnlyScanWxFile;

        mtvTitle.setText(isOnlyScanWxFile ? "微信文件" : getString(R.string.select_file));

        // The isEmpty check runs first because uploadType starts out null; only the exact value
        // "photo" selects the photo tab array.
        if (!CommonUtils.isEmpty(uploadType) && uploadType.equals("photo")) {
            tabs = getResources().getStringArray(R.array.select_photo_tab);
        } else {
            tabs = getResources().getStringArray(R.array.sign_select_file_tab);

        }

        // Each call replaces the previous adapter, and the tab layout is rebound to the pager so
        // the tab strip follows the new tabs array.
        SignSelectFilePagerAdapter adapter = new SignSelectFilePagerAdapter(getSupportFragmentManager(), tabs);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);


        // Keeps three pages on either side of the current one alive instead of destroying them
        // when they scroll away.
        mViewPager.setOffscreenPageLimit(3);

        // Tab taps and page swipes both feed the same position update, so either one refreshes the
        // info area.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                mCurrentTabPosition = i;
                showScanAllFolderLayout();
            }

            @Override
            public void onTabReselect(int i) {

            }
        });


        // addOnPageChangeListener accumulates listeners. Without this removal, each resume would
        // add one more listener and showScanAllFolderLayout would run several times per swipe.
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mCurrentTabPosition = i;
                showScanAllFolderLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);


        // In photo mode, tab taps and pager swipes are swallowed so the page cannot change
        if (!CommonUtils.isEmpty(uploadType) && uploadType.equals("photo")) {
            // Assumes the tab layout's first child is the LinearLayout holding one view per tab.
            // Each tab view's touch listener returns true, which consumes the event so the tab tap
            // is never handled.
            LinearLayout mTabsContainer = (LinearLayout) mTabLayout.getChildAt(0);
            for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
                View tabView = mTabsContainer.getChildAt(i);
                tabView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }
            // Returning true consumes every touch before the pager handles it, so the pages cannot
            // be swiped.
            mViewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

    }

    public int getmCurrentTabPosition() {
        return mCurrentTabPosition;
    }

    private void showScanAllFolderLayout() {
        // The check reads mViewData.jumpPage, not the field. For 49 or 50 the info text stays
        // visible with its text unchanged and the panel is hidden, whatever tab is selected.
        if (mViewData.jumpPage == 49 || mViewData.jumpPage == 50) {
            mTvInfo.setVisibility(View.VISIBLE);
            mclShowScanAllFolderLayout.setVisibility(View.GONE);
        } else {
            // Any tab after the first shows the panel and select_file_activity_info; for example,
            // position 2 shows the panel, while position 0 hides it and shows the long-press hint.
            if (mCurrentTabPosition > 0) {
                mclShowScanAllFolderLayout.setVisibility(View.VISIBLE);
                mTvInfo.setVisibility(View.VISIBLE);
                mTvInfo.setText(getString(R.string.select_file_activity_info));
            } else {
                mTvInfo.setVisibility(View.VISIBLE);
                mclShowScanAllFolderLayout.setVisibility(View.GONE);
                mTvInfo.setText(getString(R.string.long_press_to_delete_unwanted_files));
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_sign_select_file;
    }

    /**
     * Null until refreshAllView fills it from a string array resource.
     */
    String[] tabs = null;

    /**
     * Back, select-directory and the scan-all-folder panel all go to the processor, which receives
     * the tapped view.
     */
    @OnClick({R.id.iv_back, R.id.select_file_ll_select_dir, R.id.cl_show_scan_all_folder_layout})
    public void click(View v) {
        mProcessor.onClick(v);
    }


    public SignSelectFileEventProcessor getProcessor() {
        return mProcessor;
    }

    public SignSelectFileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Wraps t, autoboxed, in a message of type 35 and posts it on the default EventBus, so only
     * subscribers registered on that bus receive it.
     */
    public void postScanFilesWay(int t) {
        MsgEventBean msgEventBean = new MsgEventBean();
        msgEventBean.type = 35;
        msgEventBean.obj = t;
        EventBus.getDefault().post(msgEventBean);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the sort-type label to folder_sel on every resume.
        mtvAddFolderSortType.setText(getString(R.string.folder_sel));
        // Without the permission, the tabs, adapter and listeners are not set up on this resume.
        if (PermissionUtils.isManageExternalStorageGranted(mActivity)) {
            refreshAllView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The processor gets the result after the superclass has handled it.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    public SignSelectFileViewData getViewData() {
        return mViewData;
    }
}
