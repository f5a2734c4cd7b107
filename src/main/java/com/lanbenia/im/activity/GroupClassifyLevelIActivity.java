/*
 * Lists first-level group categories in a five-column grid whose first cell spans a full row.
 * Tapping a category opens GroupListActivity with its id and name. The grid is filled at once from
 * the JSON cached under "group_home_classify", and then getGroupClassify(0, 0) is requested.
 * groupClassifyData replaces the list and rewrites the cache, but only when the reply is
 * non-empty. All setup happens in onCreate, and initData is left empty.
 */
package com.lanbenia.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.entity.GroupClassifyBean;
import com.lanbenia.im.presenter.GroupClassifyLeveIIPresenter;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.view.GroupClassifyLeveIIView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.VH;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子
 * 一级cate分类
 */
public class GroupClassifyLevelIActivity extends BaseActivity<GroupClassifyLeveIIPresenter> implements GroupClassifyLeveIIView {

    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @BindView(R.id.rv_classify_group)
    BaseRecyclerView rv_classify_group;

    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;

    /**
     * The same instance is passed to the adapter and is only cleared and refilled, never
     * reassigned.
     */
    private List<GroupClassifyBean> classifyData;

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_classify_leveli;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("圈子");
        classifyData = new ArrayList<>();
        // Uses the xdroidmvp DiskCache, the same store groupClassifyData writes to.
        String cachedata = DiskCache.getInstance(context).get("group_home_classify");
        List<GroupClassifyBean> classifyDatas = GsonUtils.fromJsonByList(cachedata, GroupClassifyBean.class);
        if (classifyDatas != null && classifyDatas.size() > 0) {
            classifyData.addAll(classifyDatas);
        }
        final GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 5);
        // Position 0 takes all 5 columns and every other cell takes 1. For example, 7 categories
        // give rows of 1, 5 and 1 cells.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
        rv_classify_group.setLayoutManager(mGridLayoutManager);
        rv_classify_group.setHasFixedSize(true);
        rv_classify_group.setNestedScrollingEnabled(false);
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<GroupClassifyBean>(context, classifyData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_home_group_classify;
            }

            @Override
            protected void bind(VH holder, int position, GroupClassifyBean item) {
                // A null item leaves its cell without image or name. Its click listener still
                // exists but ignores taps.
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.drawable.default_img;
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    GlideLoader mGlideLoader = new GlideLoader();
                    mGlideLoader.loadNet((ImageView) holder.getView(R.id.iv_group_classify_icon), item.icon, options);
                    holder.setText(R.id.tv_gourp_classify_name, item.classify_name);
                }
                // Taps that DoubleClickUtil reports as repeats within the 1000 window are skipped.
                holder.setOnClickListener(R.id.ll_group_calssify_layout, view -> {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    if (item != null) {
                        // The category id goes in the extra "classify_id" and its name in "title".
                        Router.newIntent(GroupClassifyLevelIActivity.this.getAppContext())
                                .to(GroupListActivity.class)
                                .putInt("classify_id", item.id)
                                .putString("title", item.classify_name)
                                .launch();
                    }
                });
            }
        };
        rv_classify_group.setAdapter(mClassifyRecyclerViewAdapter);
        getP().getGroupClassify(0, 0);
        // The loading indicator is dismissed right away only when cached categories are already on
        // screen.
        if (classifyDatas != null && classifyDatas.size() > 0) {
            dismissLoading();
        }
    }

    @Override
    public GroupClassifyLeveIIPresenter newP() {
        return new GroupClassifyLeveIIPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void groupClassifyData(List<GroupClassifyBean> classifyData) {
        // A null or empty reply changes neither cache nor grid, so the cached list stays visible.
        if (classifyData != null && classifyData.size() > 0) {
            // The new list is written to the cache before the grid is refilled, so the next launch
            // starts with it.
            DiskCache.getInstance(context).put("group_home_classify", GsonUtils.toJson(classifyData));
            // The parameter shadows the field, so this.classifyData is the adapter's list.
            this.classifyData.clear();
            this.classifyData.addAll(classifyData);
            mClassifyRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }
}
