/*
 * Screen for publishing photos or a video to a chosen family. Government accounts see government
 * wording in the prompts. It reuses the forward screen's layout and title. Three lists are kept
 * side by side: fileBeanList feeds the grid adapter, selLocalPathList holds local paths for image
 * preview and upload, and videoLocalMediaList holds picker media for video preview. The remove
 * callback deletes the same index from each of them. Picker results arrive in onActivityResult and
 * are appended, and a batch is refused when it would mix images with a video. Submit checks that a
 * family and at least one file were chosen, then hands the path list to the view model's
 * uploadMultiFile.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telmevik.filesearcher.util.FormatUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.IssueTheDynamicListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.event_processor.photo_album.IssueTheDynamicEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PictureVideoUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.photo_album.IssueTheDynamicViewData;
import com.sellevo.signedblock.view_model.photo_album.IssueTheDynamicViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * describe:发布动态(照片、视频)
 */
public class IssueTheDynamicActivity extends BaseActivity {

    /**
     * Location picker request code, which ForwardToTheFamilyAlbumActivity also reads.
     */
    public static final int REQUEST_CODE_SELECT_ADDRESS = 22;
    /**
     * Family picker request code; 0x00b is 11 in decimal.
     */
    public static final int REQUEST_CODE_SELECT_FAMILY_NAME = 0x00b;
    private String TAG = "IssueTheDynamicActivity";
    @BindView(R.id.tv_choose_your_family)
    TextView tvChooseYourFamily; // 选择你的家庭
    @BindView(R.id.tv_select_location_address)
    TextView tvSelectLocationAddress; // 选择所在位置
    @BindView(R.id.cl_select_location_address)
    ConstraintLayout clSelectLocationAddress; // 所在位置⬇️
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView; // 添加图标
    @BindView(R.id.et_input_content)
    EditText etInputContent; // 请输入内容

    private IssueTheDynamicViewModel mViewModel = new IssueTheDynamicViewModel(this);
    private IssueTheDynamicEventProcessor mProcessor = new IssueTheDynamicEventProcessor(this);
    private IssueTheDynamicViewData mViewData = new IssueTheDynamicViewData();

    private IssueTheDynamicListAdapter issueTheDynamicListAdapter; // 发布动态列表

    // 用户选择或者拍摄的文件集合
    private List<PhotoShowListBean> fileBeanList = new ArrayList<>();
    private ArrayList<LocalMedia> videoLocalMediaList = new ArrayList<>(); // 选择/拍摄视频的本地路径集合
    private List<String> selLocalPathList = new ArrayList<>();  // 选择图片/视频的本地路径集合
    /**
     * Read from SPUtils key "government_status" in initView; only the value 1 switches the prompts
     * and the family label to government wording.
     */
    private int government = 0; // 是否为政府账号

    @Override
    protected int getLayout() {
        return R.layout.activity_forwardto_the_family_album;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 软键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mBaseTvTitle.setText(R.string.forwardto_the_family_album);
        mBaseTvMore.setText(R.string.send_photo);
        mBaseTvMore.setTextColor(getColor(R.color.theme_color));
        clSelectLocationAddress.setVisibility(View.VISIBLE);
        // Unlike the forward screen, the grid is built here, once, before any data arrives.
        issueTheDynamicListAdapter();
        // Read after the adapter is set up; it is used only when labels and prompts are chosen
        // later.
        government = SPUtils.getInstance().getInt("government_status");
    }

    /**
     * describe:发布动态的图片/视频列表
     * issueTheDynamicListAdapter
     */
    private void issueTheDynamicListAdapter() {
        //创建默认LayoutManager
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets fileBeanList itself, and the picker branches append to it and then call
        // notifyDataSetChanged.
        issueTheDynamicListAdapter = new IssueTheDynamicListAdapter(fileBeanList);
        recyclerView.setAdapter(issueTheDynamicListAdapter);
        issueTheDynamicListAdapter.setAddDataListener(new IssueTheDynamicListAdapter.addDataListener() {
            @Override
            public void onAddDataListener(int position) {
                // The add slot opens the processor's dialog for choosing or capturing media.
                mProcessor.addIconShowDialog();
            }
        });
        issueTheDynamicListAdapter.setOnClickListenerRemove(new IssueTheDynamicListAdapter.onClickListenerRemove() {
            @Override
            public void setOnClickListener(View itemView) {
                // All three lists drop the same index; the video list is touched only when it is
                // non-empty, because image-only selections leave it empty.
                int position = (int) itemView.getTag(R.id.position);
                fileBeanList.remove(position); // 用户选择或者拍摄的文件集合
                selLocalPathList.remove(position);  // 选择图片/视频的本地路径集合
                if (!CommonUtils.isEmpty(videoLocalMediaList))
                    videoLocalMediaList.remove(position); // 选择/拍摄视频的集合
                issueTheDynamicListAdapter.notifyDataSetChanged();
            }
        });
        issueTheDynamicListAdapter.setOnItemClickListener(new IssueTheDynamicListAdapter.onItemClickListener() {
            @Override
            public void setItemOnClickListener(View itemView) {
                int position = (int) itemView.getTag(R.id.position);
                // The tapped item's file type picks the preview: videos go through
                // PictureVideoUtil with the LocalMedia list, and images go through ImagePreview
                // with the path list, both opening at the tapped position.
                PhotoShowListBean photoShowListBean = fileBeanList.get(position);
                String myfileType = photoShowListBean.getMyfileType();
                //预览视频
                if (PictureMimeType.isHasVideo(myfileType)) {
                    // The tapped position is also used as the index into videoLocalMediaList.
                    PictureVideoUtil.externalPictureVideo(mActivity, position, videoLocalMediaList);
                } else {
                    //预览图片
                    ImagePreview.getInstance().setContext(mActivity).
                            setIndex(position).
                            setImageList(selLocalPathList).
                            setShowBottomLayout(false).
                            start();
                }
            }
        });
    }

    /**
     * get输入内容
     */
    public String getInputContent() {
        return etInputContent.getText().toString().trim();
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mBaseTvMore.setOnClickListener((View v) -> {
            // The family check comes before the file check, so with neither chosen only the family
            // prompt is shown.
            if (CommonUtils.isEmpty(mViewData.familyId)) {
                if (government == 1) {
                    toast(getString(R.string.please_sel_your_government));
                } else {
                    toast(getString(R.string.please_sel_your_family));
                }
                return;
            }
            if (CommonUtils.isEmpty(fileBeanList)) {
                toast(getString(R.string.please_add_pictures_or_videos_first));
                return;

            }

            mViewData.inputContent = getInputContent();
            // Uploads the local paths in the order they appear in the grid, together with the
            // chosen family and the photo or video choice from the view data.
            getViewModel().uploadMultiFile(this, selLocalPathList, true, 1, mViewData.familyId, mViewData.choosePhotoOrVideo);
        });
    }

    @OnClick({
            R.id.cl_choose_your_family_layout,// 选择你的家庭
            R.id.cl_select_location_address,// 所在位置⬇️
    })
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public IssueTheDynamicViewModel getViewModel() {
        return mViewModel;
    }

    public IssueTheDynamicEventProcessor getProcessor() {
        return mProcessor;
    }

    public IssueTheDynamicViewData getViewData() {
        return mViewData;
    }

    public void refreshAllView() {
        // With no family chosen, the label shows the prompt that matches the account type;
        // otherwise it shows the stored family name.
        if (CommonUtils.isEmpty(mViewData.familyId)) {
            tvChooseYourFamily.setText(getString(government == 1 ? R.string.choose_your_government : R.string.choose_your_family));
        } else {
            tvChooseYourFamily.setText(mViewData.familyName);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so each branch decides from the Intent alone.
        switch (requestCode) {
            // 选择家庭名字
            case REQUEST_CODE_SELECT_FAMILY_NAME:
                if (data != null) {
                    String name = data.getStringExtra("name");
                    String familyId = data.getStringExtra("familyId");
                    tvChooseYourFamily.setText(name);
                    mViewData.familyId = familyId;
                }
                break;
            // 选择定位位置
            case REQUEST_CODE_SELECT_ADDRESS:
                if (data != null) {
                    String address = data.getStringExtra("address");
                    tvSelectLocationAddress.setText(address);
                    // Unlike the forward screen, only the address text is stored here; no
                    // coordinates are read.
                    mViewData.address = data.getStringExtra("address");
                }
                break;
            // Image picker branch, as the comment below says.
            case 188:
                //图片选择结果回调
                ArrayList<PhotoShowListBean> list = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);
                // A null or empty result returns before any list is touched, so the grid stays
                // unchanged.
                if (list == null || list.size() == 0) {
                    return;
                }
                Logger.d("onActivityResult CHOOSE_REQUEST", "list size" + list.size());
                //判断是否包含视频文件
                for (int i = 0; i < fileBeanList.size(); i++) {
                    if (PictureMimeType.isHasVideo(fileBeanList.get(i).getMyfileType())) {
                        toast(getString(R.string.can_not_add_pictures_and_videos_at_the_same_time));
                        return;
                    }
                }
                // Paths are appended in the batch's order, just before the batch goes into
                // fileBeanList, so both lists grow in step.
                for (PhotoShowListBean photoShowListBean : list) {
                    selLocalPathList.add(photoShowListBean.getLocalPath());
                }
                //刷新data
                fileBeanList.addAll(list);
                issueTheDynamicListAdapter.notifyDataSetChanged();
                List<String> localPathList = new ArrayList<>();
                // Logs the byte size and path of every entry now in the list, earlier ones
                // included; File.length returns 0 for a path that does not exist.
                for (PhotoShowListBean fileBean : fileBeanList) {
                    localPathList.add(fileBean.getLocalPath());
                    File file = new File(fileBean.getLocalPath());
                    Logger.d("onActivityResult myFile size", "myFile" + file.length());
                    Logger.d("onActivityResult myFile size", "path" + fileBean.getLocalPath());
                    String size = FormatUtils.formatFileSize(file.length());
                    //格式化文件大小
                    String.format("%s: %s", mActivity.getString(R.string.file_size), size);
                }
                break;
            // Video branch. getPhotoShowListBeans has already appended the new paths to
            // selLocalPathList before the mixing check runs.
            case 166:
                //视频结果回调
                ArrayList<PhotoShowListBean> list2 = getPhotoShowListBeans(data);
                if (list2 == null) {
                    return;
                }
                //判断是否包含图片文件
                for (int i = 0; i < fileBeanList.size(); i++) {
                    if (PictureMimeType.isHasImage(fileBeanList.get(i).getMyfileType())) {
                        toast(getString(R.string.can_not_add_pictures_and_videos_at_the_same_time));
                        // Rolls back the paths just appended by removing that many from the end.
                        // For example, with 3 image paths and 1 new video path, the size drops
                        // from 4 to 3 and only the image paths remain.
                        selLocalPathList.subList(selLocalPathList.size() - list2.size(), selLocalPathList.size()).clear();
                        return;
                    }
                }
                //刷新data
                fileBeanList.addAll(list2);
                issueTheDynamicListAdapter.notifyDataSetChanged();
                // Rebuilds the path list from fileBeanList so that its order matches the grid
                // again after the append.
                selLocalPathList.clear();
                for (PhotoShowListBean fileBean : fileBeanList) {
                    selLocalPathList.add(fileBean.getLocalPath());
                }
                // The LocalMedia objects are taken from the same Intent and kept for video
                // preview, which needs them instead of plain paths.
                ArrayList<LocalMedia> videoList = PictureSelector.obtainSelectorList(data);
                videoLocalMediaList.addAll(videoList);
                break;
            default:
                break;
        }
    }

    /**
     * 获取选择后的文件数据集合，并记录其本地路径
     *
     * @param data result
     * @return ArrayList<PhotoShowListBean>
     */
    private ArrayList<PhotoShowListBean> getPhotoShowListBeans(Intent data) {
        // Returns null for a null or empty result, so the video branch exits without changes. As a
        // side effect, every returned path is appended to selLocalPathList before the caller
        // checks for mixing.
        ArrayList<PhotoShowListBean> list = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);
        if (list == null || list.size() == 0) {
            return null;
        }
        for (PhotoShowListBean photoShowListBean : list) {
            selLocalPathList.add(photoShowListBean.getLocalPath());
            Logger.d("onActivityResult video path", photoShowListBean.getLocalPath());
        }
        return list;
    }

}
