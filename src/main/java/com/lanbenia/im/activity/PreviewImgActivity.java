/*
 * Full-screen pager for previewing a list of picked media, opened through launch with the list and
 * a start index. initData reads both from the intent, fills the pager and keeps a "current/total"
 * counter in step as pages change. When scrolling settles, the adapter is asked to refresh its
 * previous page if that is no longer the page shown. The back icon closes the screen.
 */
package com.lanbenia.im.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.R2;
import com.lanbenia.im.adapter.PhotoPagerAdapter;
import com.lanbenia.im.presenter.MainPresenter;
import com.lanbenia.im.view.MainActivityView;
import com.lanbenia.im.widget.CustomViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreviewImgActivity extends BaseActivity<MainPresenter> implements MainActivityView {
    @BindView(R2.id.v_status_bar)
    View              vStatusBar;
    @BindView(R2.id.tv_show_num)
    TextView          tvShowNum;
    @BindView(R2.id.iv_back)
    ImageView         iv_back;
    @BindView(R2.id.viewPager)
    CustomViewPager viewPager;
    /**
     * Media passed in under "LIST_DATAS"; index is the zero-based start page and tempIndex the
     * one-based number shown in the counter.
     */
    private List<LocalMedia> datas;
    private int index;
    //内部所属的index
    private int tempIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perviewimg;
    }


    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected int bgColor() {
        return R.color.white;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ImmersionBar fits vStatusBar to the status bar and uses dark status-bar icons over the
        // white background.
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickUtil.isDoubleClick(1000))
                    return;
                finish();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra must hold an ArrayList of LocalMedia; launch stores whatever Serializable it
        // is given.
        datas = (ArrayList<LocalMedia>) getIntent().getSerializableExtra("LIST_DATAS");
        index = getIntent().getIntExtra("index", 0);
        tempIndex = index;

        // The counter starts one-based: index 2 of 5 items shows "3/5". An empty list keeps the
        // raw index, so the default reads "0/0".
        if (datas.size() > 0) {
            tempIndex = index + 1;
        }
        tvShowNum.setText(tempIndex + "/" + datas.size());

        final PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(context, datas);
        viewPager.setAdapter(photoPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int lastPosition = 0;
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter learns the new page before the counter moves to it; for example,
                // position 0 of 5 shows "1/5".
                photoPagerAdapter.setPosition(position);
                lastPosition = position;
                //记录加1
                tempIndex = position + 1;
                tvShowNum.setText(tempIndex + "/" + datas.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    // The adapter's previous page is refreshed only once the pager is idle, and
                    // only if that page is not the current item.
                    if (photoPagerAdapter.getPrePosition() != viewPager.getCurrentItem()) {
                        photoPagerAdapter.updatePhotoView(photoPagerAdapter.getPrePosition());
                    }
                }
            }
        });
        // Set after the listener is attached, so a jump to a non-zero start page also goes through
        // onPageSelected.
        viewPager.setCurrentItem(index);
    }

    /**
     * 第一个参数  activity
     * 第二个   selectList
     * 第3个   选择的索引
     *
     * @param activity
     * @param selectList
     * @param position
     */
    public static void launch(Activity activity, Serializable selectList, int position) {
        // Stores the "LIST_DATAS" and "index" extras that initData reads back.
        Router.newIntent(activity)
                .putSerializable("LIST_DATAS", selectList)
                .putInt("index", position)
                .to(PreviewImgActivity.class)
                .launch();
    }
}
