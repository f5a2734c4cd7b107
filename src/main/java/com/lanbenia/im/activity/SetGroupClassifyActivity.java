/*
 * Shows group chat categories in a five-column grid and lets the user pick one. initData requests
 * the list with getClassifies(false), and setClassifyData fills the shared classifyData list and
 * refreshes the grid. Tapping a category calls the presenter's getGroupClassify(1, id).
 * groupClassifyData, given a non-empty list, opens a SelectClassifyDialog preselected with
 * mClassifyBean. The "flag" extra decides what a selection does: 1 updates the category of group
 * yunxinId, 2 creates a group, and any other value returns the choice as the activity result.
 * updateGroupClassifyData closes the screen.
 */
package com.lanbenia.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.entity.AddressBean;
import com.lanbenia.im.entity.ClassifyBean;
import com.lanbenia.im.entity.CreateGroupLabelBean;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.presenter.CreateGroupPresenter;
import com.lanbenia.im.utils.DoubleClickUtil;
import com.lanbenia.im.view.CreateGroupView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.SelectClassifyDialog;
import com.lanbenia.im.widget.VH;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SetGroupClassifyActivity extends BaseActivity<CreateGroupPresenter> implements CreateGroupView<CreateGroupPresenter> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_classify_group)
    BaseRecyclerView rv_classify_group;
    /**
     * The adapter keeps this same list object, so setClassifyData must change it in place rather
     * than replace it.
     */
    private ArrayList<ClassifyBean> classifyData;
    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    /**
     * Starts as the "mClassifyBean" extra, which may be null, and is replaced by each category
     * picked in the dialog.
     */
    private ClassifyBean mClassifyBean;
    /**
     * A missing extra gives 0, so a selection is returned to the caller instead of being sent to
     * the server.
     */
    private int flag;
    private String yunxinId;

    @Override
    protected String title() {
        return "群聊分类";
    }

    @Override
    public void initData(Bundle bundle) {
        toolbar.setBackgroundResource(R.drawable.tn_button_shape9);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .init();
        flag = getIntent().getIntExtra("flag", 0);
        yunxinId = getIntent().getStringExtra("yunxin_id");
        classifyData = new ArrayList<>();
        mClassifyBean = (ClassifyBean) getIntent().getSerializableExtra("mClassifyBean");
        // The lookup gives position 0 the full width. With 11 items, item 0 sits alone on the
        // first row and items 1 to 10 fill the next two rows, five to a row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 5);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return mGridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        rv_classify_group.setLayoutManager(mGridLayoutManager);
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<ClassifyBean>(context, classifyData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_home_group_classify;
            }

            @Override
            protected void bind(VH holder, int position, ClassifyBean bean) {
                // A null bean leaves the row's image and name as they were; the click listener is
                // still set, but a tap on it does nothing.
                if (bean != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    // A failed image load shows default_img, and icons are scaled to fit inside
                    // the view without cropping.
                    options.loadErrorResId = R.drawable.default_img;
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    GlideLoader mGlideLoader = new GlideLoader();
                    mGlideLoader.loadNet(((ImageView) holder.getView(R.id.iv_group_classify_icon)), bean.icon, options);
                    holder.setText(R.id.tv_gourp_classify_name, bean.classify_name);
                }
                holder.setOnClickListener(R.id.ll_group_calssify_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }

                        if (bean != null) {
                            // Taps within 1000 ms of the previous one are dropped before any
                            // request is made.
                            getP().getGroupClassify(1, bean.id);
                        }


                    }
                });
            }

        };
        rv_classify_group.setAdapter(mClassifyRecyclerViewAdapter);
        getP().getClassifies(false);

    }

    @Override
    public void groupClassifyData(List<ClassifyBean> groupClassifies) {
        // A null or empty list opens no dialog, so the tap has no visible effect.
        if (groupClassifies != null && groupClassifies.size() > 0) {
            SelectClassifyDialog mDialog = new SelectClassifyDialog(context, groupClassifies, mClassifyBean);
            mDialog.setOnClickListener(new SelectClassifyDialog.OnClickListener() {
                @Override
                public void onSelected(ClassifyBean classifyBean) {
                    if (classifyBean != null) {
                        // The pick is stored before any server call, so a later dialog opens with
                        // it preselected, even if the update fails.
                        mClassifyBean = classifyBean;
                        if (flag == 1) {
                            getP().updateGrouClassify(String.valueOf(mClassifyBean.id), yunxinId);
                        } else if (flag == 2) {
                            String user_pic = DiskCache.getInstance(context).get("userPic");
                            LogUtil.d("userPic", "=========" + user_pic);
                            LogUtil.d("groupName:", "=========" + "G" + System.currentTimeMillis());
                            // The new group's name is "G" followed by the current time in
                            // milliseconds, and its picture is the "userPic" value cached in
                            // DiskCache.
                            getP().submitCreatCommGroup("G" + System.currentTimeMillis(), user_pic);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("mClassifyBean", mClassifyBean);
                            // The caller reads the chosen ClassifyBean back from the
                            // "mClassifyBean" extra with RESULT_OK.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });
            mDialog.BottomDialog(context);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_setgroup_classify;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public CreateGroupPresenter newP() {
        return new CreateGroupPresenter();
    }

    @Subscribe
    public void refreshData(Event event) {

    }


    @Override
    protected boolean onBindEvent() {
        return true;
    }

    /**
     * Required by CreateGroupView; this screen has no label list.
     */
    @Override
    public void setLabelList(List<CreateGroupLabelBean.DataBean> list) {

    }

    /**
     * Required by CreateGroupView; this screen has no address list.
     */
    @Override
    public void setAddressList(List<AddressBean> addressList) {

    }

    @Override
    public void setClassifyData(List<ClassifyBean> classifyBean, boolean isReset) {
        // A null list keeps the current grid, while an empty list clears it.
        if (classifyBean != null) {
            classifyData.clear();
            classifyData.addAll(classifyBean);
            mClassifyRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateGroupClassifyData() {
        finish();
    }

}
