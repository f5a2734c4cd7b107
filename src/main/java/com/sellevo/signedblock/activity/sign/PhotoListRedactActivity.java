/*
 * Shows an editable grid of photo paths that the user reorders by long-press dragging and deletes
 * by dropping a photo on a trash area. The activity owns the views. PhotoListRedactViewModel holds
 * the data and removes items, and PhotoListRedactEventProcessor handles item clicks, moves, button
 * clicks and activity results. During a drag, a floating copy (mClPhoto) follows the reported
 * coordinates, and the trash icon lights up whenever that copy overlaps the drag area.
 */
package com.sellevo.signedblock.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.huxq17.handygridview.HandyGridView;
import com.huxq17.handygridview.listener.OnItemCapturedListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.HandyPhotoAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.sign.PhotoListRedactEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.sign.PhotoListRedactViewData;
import com.sellevo.signedblock.view_model.sign.PhotoListRedactViewModel;

import java.util.List;

/**
 * 图片列表管理页面
 */
public class PhotoListRedactActivity extends BaseActivity {
    private static final String TAG = "PhotoListRedactActivity";
    @BindView(R.id.redact_tl)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.redact_gv)
    HandyGridView mGridView;
    @BindView(R.id.redact_ll_add)
    LinearLayout mRedactLLAdd;
    @BindView(R.id.redact_view_drag)
    View mViewDrag;
    @BindView(R.id.redact_iv_trash)
    ImageView mIvTrash;
    @BindView(R.id.item_redact_iv)
    ImageView mImageView;
    @BindView(R.id.redact_cl_photo_root)
    ConstraintLayout mClPhoto;
    @BindView(R.id.item_redact_tv_num)
    TextView mTvNum;
    @BindView(R.id.redact_next)
    TextView mBtnNext;

    /**
     * Read from the "mode" extra (0 when absent) and exposed through getMode.
     */
    private int mode;//模式
    private HandyPhotoAdapter mAdapter;
    private PhotoListRedactViewData mViewData = new PhotoListRedactViewData();
    private PhotoListRedactEventProcessor mProcessor;
    private String uploadTypePhotoPath;
    private PhotoListRedactViewModel mViewModel;
    /**
     * True while the drag hint is showing; the next touch anywhere hides it.
     */
    private boolean mDragViewExists;
    private int jumpPage;

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_list_redact;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.photo_info);
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mAdapter = new HandyPhotoAdapter(this);
        mGridView.setAdapter(mAdapter);
        // Items can be picked up only by a long press, which starts the capture callbacks below.
        mGridView.setMode(HandyGridView.MODE.LONG_PRESS);
    }

    @Override
    protected void initData() {
        mode = getIntent().getIntExtra("mode", 0);
        jumpPage = getIntent().getIntExtra("jumpPage", 0);
        uploadTypePhotoPath = getIntent().getStringExtra("upload_type_photo_path");
        // The view model is created first because the processor takes it as an argument; init runs
        // only after both exist.
        mViewModel = new PhotoListRedactViewModel(this);
        mProcessor = new PhotoListRedactEventProcessor(this, mViewModel);
        mViewModel.init();
        //如果是图片上传，则添加操作需隐藏
        if (!CommonUtils.isEmpty(mViewModel.getUploadType()) && mViewModel.getUploadType().equals("photo")) {
            mRedactLLAdd.setVisibility(View.GONE);
            findViewById(R.id.redact_ll_add).setVisibility(View.GONE);
        }
        mAdapter.setOnItemMovedListener(mProcessor);

    }

    /**
     * Sets the flag that makes dispatchTouchEvent hide the hint on the next touch.
     */
    public void showDragPhotoInfo() {
        mDragViewExists = true;
        findViewById(R.id.redact_ll_drag_info).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch passes through here before any child view sees it; the hint is hidden once
        // and the event is passed on unchanged, so the same touch still reaches the grid.
        if (mDragViewExists) {
            mDragViewExists = false;
            mViewModel.hideDragInfo();
            findViewById(R.id.redact_ll_drag_info).setVisibility(View.GONE);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initEvent() {
        mGridView.setOnItemCapturedListener(new OnItemCapturedListener() {
            @Override
            public void onItemCaptured(View view, int position) {
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                // A cell with no measured size is skipped, so the floating copy is never shown at
                // zero size.
                if (width == 0 || height == 0)
                    return;
                ViewGroup.LayoutParams layoutParams = mClPhoto.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                mClPhoto.setLayoutParams(layoutParams);
                // Loads the captured item's path into the floating copy; position indexes the
                // adapter's data list.
                Glide.with(mContext).load(mAdapter.getData().get(position)).into(mImageView);
                mBtnNext.setVisibility(View.GONE);
                mViewDrag.setVisibility(View.VISIBLE);
                mIvTrash.setImageResource(R.mipmap.trash_can_icon);
                // The label is one-based, so position 2 shows "3".
                mTvNum.setText((position + 1) + "");
                mClPhoto.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemReleased(View view, int position) {
                //判断释放位置，如果释放在垃圾区域，则清除数据
                if (mClPhoto.getY() + mClPhoto.getMeasuredHeight() > mViewDrag.getY()) {
                    mViewModel.removeData(position);
                }
                mClPhoto.setVisibility(View.GONE);
                mBtnNext.setVisibility(View.VISIBLE);
                mViewDrag.setVisibility(View.GONE);
                // The grid is refreshed after every release, whether or not an item was removed.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLocationChanged(float x, float y) {
                mClPhoto.setX(x);
                mClPhoto.setY(y);
                //判断拖动位置，如果在垃圾区域，则垃圾图标激活状态
                if (mClPhoto.getY() + mClPhoto.getMeasuredHeight() > mViewDrag.getY()) {
                    mIvTrash.setImageResource(R.mipmap.trash_can_icon_activited);
                } else {
                    mIvTrash.setImageResource(R.mipmap.trash_can_icon);
                }
            }
        });
        mGridView.setOnItemClickListener(mProcessor);
    }

    /**
     * Clicks on these four ids go to the processor, which decides what each one does.
     */
    @OnClick({R.id.redact_ll_add, R.id.redact_next, R.id.iv_back_base, R.id.tv_right})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    public void setPhotoList(List<String> data) {
        // setPhotoList and notifyData both pass a new list to the adapter in the same way.
        mAdapter.notifyDataSetChanged(data);
    }

    public PhotoListRedactViewData getViewData() {
        return mViewData;
    }

    public void notifyData(List<String> data) {
        mAdapter.notifyDataSetChanged(data);
    }

    public PhotoListRedactEventProcessor getProcessor() {
        return mProcessor;
    }

    public PhotoListRedactViewModel getViewModel() {
        return mViewModel;
    }

    public int getMode() {
        return mode;
    }

    public int getJumpPage() {
        return jumpPage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the processor after the base handling.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }
}
