/*
 * Collects a note and photos for an outing clock-in and hands them to the view model for
 * submission. The activity owns a photo list and a path list that run in parallel. Camera and
 * album picks both end in dealPhotoPathResult, which appends to both lists. Removal deletes the
 * same index from both lists, so they stay aligned. On submit, the typed comment goes into the
 * view data before the view model is called. The view data also shares the activity's path list,
 * and refreshAllView shows the address and clock time held in the view data.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.IssueTheDynamicListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.event_processor.attendance.GoOutDoThingClockDetailEventProcessor;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.attendance.GoOutDoThingClockDetailViewData;
import com.sellevo.signedblock.view_model.attendance.GoOutDoThingClockDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class GoOutDoThingClockDetailActivity extends BaseActivity {
    private static final String TAG = GoOutDoThingClockDetailActivity.class.getSimpleName();
    /**
     * Request code that onActivityResult matches to recognise the album picker's result. Camera
     * shots come back through a callback instead.
     */
    private static final int CHOOSE_REQUEST = 188;

    @BindView(R.id.ll_bottom_submit)
    LinearLayout llBottomSubmit;

    @BindView(R.id.mRecyclerViewPhoto)
    RecyclerView recyclerView;//发布照片

    @BindView(R.id.et_input_reason)
    public EditText etInputReason;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_clock_time)
    TextView tvClockTime;

    private IssueTheDynamicListAdapter mAdapter;


    /**
     * Processor, view model and view data are created at field initialisation, so they exist
     * before onCreate runs.
     */
    private GoOutDoThingClockDetailEventProcessor mProcessor = new GoOutDoThingClockDetailEventProcessor(this);
    private GoOutDoThingClockDetailViewModel mViewModel = new GoOutDoThingClockDetailViewModel(this);
    private GoOutDoThingClockDetailViewData mViewData = new GoOutDoThingClockDetailViewData();
    /**
     * Index i in photoList and index i in selLocalPathList describe the same picture. The adapter
     * renders photoList, and the previewer reads selLocalPathList.
     */
    private List<PhotoShowListBean> photoList = new ArrayList<>();
    private List<String> selLocalPathList = new ArrayList<>();


    @OnClick({R.id.tv_submit})
    public void click(View view) {
        // The text is copied into the view data before the check, so the view model sees the
        // latest input.
        mViewData.comments = etInputReason.getText().toString();
        // Empty input stops here with a toast, and nothing is submitted.
        if (CommonUtils.isEmpty(mViewData.comments)) {
            Toaster.showShort("请先输入外出打卡说明");
            return;
        }
        mViewModel.submitData();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_go_out_do_thing_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.go_out_do_thing_description));
        llBottomSubmit.setVisibility(View.VISIBLE);

        mAdapter();
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }


    private void mAdapter() {
        // Four columns, so for example six photos fill one row and two cells of the next.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new IssueTheDynamicListAdapter(photoList);
        recyclerView.setAdapter(mAdapter);

        // The adapter's add cell opens a bottom list. Position 0 takes a photo. Position 1 opens
        // the album picker, capped by select_album_max_video_count, whose result returns under
        // CHOOSE_REQUEST.
        mAdapter.setAddDataListener(view -> {
            String[] texts = {"拍照照片", "相册上传"};
            new XPopup.Builder(mActivity)
                    .isDarkTheme(false)
                    .hasShadowBg(true)
                    .asBottomList("", texts, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            if (position == 0) {
                                takePicture();// 拍照功能
                            } else if (position == 1) {
                                YqlIntentUtils.startPhotoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_album_max_video_count), CHOOSE_REQUEST);
                            }

                        }
                    }).show();
        });

        mAdapter.setOnClickListenerRemove(view -> {
            // The adapter stores each item's index under the R.id.position tag. The same index is
            // removed from both lists to keep them aligned: removing index 1 of three photos
            // leaves two entries in each list.
            int position = (int) view.getTag(R.id.position);
            photoList.remove(position);
            selLocalPathList.remove(position);
            // Keeps the view data pointing at the activity's own path list.
            mViewData.selLocalPathList = selLocalPathList;
            // A full refresh is needed because every item after the removed one shifts down by one
            // position.
            mAdapter.notifyDataSetChanged();
        });

        mAdapter.setOnItemClickListener(view -> {
            int position = (int) view.getTag(R.id.position);
            // Preview opens at the tapped index in the local paths, which relies on both lists
            // being aligned.
            ImagePreview.getInstance().setContext(mActivity).setIndex(position).setImageList(selLocalPathList).start();
        });
    }

    public void takePicture() {
        // The camera opens only from the grant callback, so nothing happens here unless permission
        // is granted.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PictureSelector.create((Context) mActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                ArrayList<PhotoShowListBean> list = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult2(result);
                                // An empty conversion result is ignored. Cancelling the camera
                                // also does nothing.
                                if (CommonUtils.isEmpty(list)) {
                                    return;
                                }
                                dealPhotoPathResult(list);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);

    }


    public void refreshAllView() {
        tvAddress.setText(mViewData.address);
        tvClockTime.setText(mViewData.clockTime);
    }

    public GoOutDoThingClockDetailEventProcessor getProcessor() {
        return mProcessor;
    }

    public GoOutDoThingClockDetailViewModel getViewModel() {
        return mViewModel;
    }

    public GoOutDoThingClockDetailViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes reach only the superclass. A null or empty conversion result is
        // dropped.
        if (requestCode == CHOOSE_REQUEST) {
            ArrayList<PhotoShowListBean> list = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);
            if (list == null || list.size() == 0) {
                return;
            }
            dealPhotoPathResult(list);
        }
    }


    /**
     * 处理相册选择回调
     *
     * @param list 已选择的数据集合
     */
    private void dealPhotoPathResult(ArrayList<PhotoShowListBean> list) {
        // Callers pass only non-empty lists, so the loop runs at least once. That means
        // mViewData.selLocalPathList is the activity's list before addAll, and both lists grow by
        // the same count: two stored plus three new gives five in each.
        Logger.d("onActivityResult CHOOSE_REQUEST", "list size" + list.size());
        List<String> paths = new ArrayList<>();
        for (PhotoShowListBean photoTypeShowListBean : list) {
            paths.add(photoTypeShowListBean.getLocalPath());
            mViewData.selLocalPathList = selLocalPathList;
        }
        mViewData.selLocalPathList.addAll(paths);
        photoList.addAll(list);
        mAdapter.notifyDataSetChanged();
        Logger.d(TAG, "selLocalPathList=====" + selLocalPathList.size());
        for (String strPath : mViewData.selLocalPathList) {
            Logger.d(TAG, "strPath=====" + strPath);
        }
    }
}
