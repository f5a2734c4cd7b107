/*
 * Runs the form for applying to use a physical seal, in which the user picks a seal, enters a use
 * count, can switch on a take-out period and attaches photos. Form state lives in one shared
 * PhysicalSeaApplyForViewData object. The view model and event processor are built with this
 * activity and reach that state through the getters. Button clicks go to the processor, and
 * loading starts with the view model's init. The refresh methods copy view data into the widgets,
 * while the text watcher and onActivityResult write user input and picker results back into it.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.LogUtils;
import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.IssueTheDynamicListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.event_processor.physical_seal_apply_for.PhysicalSeaApplyForEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.PhysicalSeaApplyForViewData;
import com.sellevo.signedblock.view_model.physical_seal_apply_for.PhysicalSeaApplyForViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 物理印章申请界面
 */
public class PhysicalSeaApplyForActivity extends BaseActivity {

    private static final String TAG = PhysicalSeaApplyForActivity.class.getSimpleName();
    @BindView(R.id.mRecyclerViewPhoto)
    RecyclerView recyclerView;
    @BindView(R.id.et_seal_code)
    EditText etSealCode;
    @BindView(R.id.et_file_name)
    EditText etFileName;
    @BindView(R.id.tv_takeout_start_time)
    TextView tvTakeoutStartTime;
    @BindView(R.id.tv_takeout_back_time)
    TextView tvTakeoutBackTime;
    @BindView(R.id.switch_button_is_takeout)
    SwitchButton switchButtonIsTakeout;
    @BindView(R.id.ll_takeout_parent)
    LinearLayout llTakeoutParent;
    @BindView(R.id.rl_takeout_parent)
    RelativeLayout rlTakeoutParent;
    @BindView(R.id.tv_seal_type_name)
    TextView tvSealTypeName;
    @BindView(R.id.tv_approver)
    TextView tvApprover;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.cl_sel_seal)
    ConstraintLayout clSelSeal;
    @BindView(R.id.img_seal_type_name_arrow)
    ImageView imgSealTypeNameArrow;
    private IssueTheDynamicListAdapter mAdapter;
    /**
     * Processor, view model and view data are created when the activity is constructed, before any
     * view is bound. The first two receive this activity and use getViewData() and the refresh
     * methods to share the same form state.
     */
    private PhysicalSeaApplyForEventProcessor mProcessor = new PhysicalSeaApplyForEventProcessor(this);
    private PhysicalSeaApplyForViewModel mViewModel = new PhysicalSeaApplyForViewModel(this);
    private PhysicalSeaApplyForViewData mViewData = new PhysicalSeaApplyForViewData();
    /**
     * photoList feeds the grid adapter and selLocalPathList feeds the full-screen preview. The
     * remove handler deletes the same index from both, so entries must stay in matching order.
     */
    private List<PhotoShowListBean> photoList = new ArrayList<>();
    private List<String> selLocalPathList = new ArrayList<>();

    public static String getTAG() {
        return TAG;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_physical_seal_apply_for;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.seal_apply));
        mAdapter();
    }


    /**
     * Sets up a four-column vertical photo grid. The add item opens the photo selector with
     * request code 188, which onActivityResult handles. Each item carries its list index in the
     * R.id.position tag, which the remove and preview handlers read.
     */
    private void mAdapter() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new IssueTheDynamicListAdapter(photoList);
        recyclerView.setAdapter(mAdapter);

        // 新增
        mAdapter.setAddDataListener(position ->
                YqlIntentUtils.startPhotoSelector(
                        mActivity, mActivity.getResources().getInteger(R.integer.select_photo_album_max_video_count),
                        188));
        // 删除
        mAdapter.setOnClickListenerRemove(v -> {
            // The tag holds the adapter position stored on the clicked view. It indexes all three
            // lists below, so they must hold one entry per photo in the same order.
            int intValue = (int) v.getTag(R.id.position);
            photoList.remove(intValue);
            selLocalPathList.remove(intValue);
            mViewData.photoFileIdsList.remove(intValue);
            // Points the view data at the activity's own path list again, so later appends through
            // either reference land in the same list.
            mViewData.selLocalPathList = selLocalPathList;
            mAdapter.notifyDataSetChanged();
        });

        // 多图预览
        mAdapter.setOnItemClickListener(v -> {
            // Opens the preview at the tapped index over all selected local paths. The preview
            // index and the grid index agree only while selLocalPathList matches photoList in
            // order.
            int intValue = (int) v.getTag(R.id.position);
            ImagePreview
                    .getInstance()
                    .setContext(mActivity)
                    // 需要预览图片的索引
                    .setIndex(intValue)
                    //设置图片集合
                    .setImageList(selLocalPathList)
                    .setShowBottomLayout(false)
                    .start();
        });

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }


    /**
     * Copies loaded view data into the form. The seal name and dark text colour are applied only
     * when a name exists, so an empty name leaves the placeholder as it is.
     */
    public void refreshAllView() {
        etSealCode.setText(mViewData.esealId);
        etFileName.setText(mViewData.fileName);
        if (!CommonUtils.isEmpty(mViewData.sealName)) {
            tvSealTypeName.setText(mViewData.sealName);
            tvSealTypeName.setTextColor(getResources().getColor(R.color.c_333333));
        }
        // Setting the count text fires the etNumber watcher, which parses the same value straight
        // back into useSealCount.
        refreshUseSealCount();
        // Only a jumpPage of 78 hides the seal-type arrow. Any other value leaves the arrow
        // visible.
        if (mViewData.jumpPage == 78) {
            imgSealTypeNameArrow.setVisibility(View.GONE);
        }
    }

    public void setSealAdmin() {
        // Falls back to the literal text "暂无" when no seal admin is set.
        tvApprover.setText(!CommonUtils.isEmpty(mViewData.sealAdmin) ? mViewData.sealAdmin : "暂无");
    }

    public void refreshUseSealCount() {
        etNumber.setText(String.valueOf(mViewData.useSealCount));
    }

    /**
     * Both time labels are switched to the dark colour once values are set, replacing their
     * placeholder look.
     */
    public void updateTime() {
        tvTakeoutStartTime.setText(mViewData.takeoutStartTime);
        tvTakeoutStartTime.setTextColor(getColor(R.color.c_333333));
        tvTakeoutBackTime.setText(mViewData.takeoutBackTime);
        tvTakeoutBackTime.setTextColor(getColor(R.color.c_333333));
    }

    @Override
    protected void initEvent() {
        // Shows the take-out section only while the switch is on. Turning it off hides the section
        // but leaves any chosen times in the view data.
        switchButtonIsTakeout.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                llTakeoutParent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                // Text with leading or trailing spaces is replaced by its trimmed form. That
                // setText fires this watcher again with clean text, which then reaches the parse
                // branch. For example, " 12" becomes "12", and the second call stores 12.
                if (string.startsWith(" ") || string.endsWith(" ")) {
                    String trim = string.trim();
                    etNumber.setText(trim);
                    etNumber.setSelection(trim.length());
                    LogUtils.d("onTextChanged", "a");
                } else {
                    if (!CommonUtils.isEmpty( s)) {
                        try {
                            // Text that is not an integer, or too large for an int, throws here.
                            // The exception is only logged, and useSealCount keeps its previous
                            // value.
                            mViewData.useSealCount = Integer.valueOf(s.toString().trim());
                        } catch (NumberFormatException e) {
                            LogUtils.d("onTextChanged", e);
                        }
                        LogUtils.d("onTextChanged", "b");
                        String trim = string.trim();
                        // Moves the cursor to the end of the text after each accepted edit.
                        etNumber.setSelection(trim.length());
                    } else {
                        // Clearing the field resets the count to 0 rather than keeping the last
                        // number.
                        mViewData.useSealCount = 0;
                    }

                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

    }

    /**
     * Submit, both take-out time rows, seal selection and the plus and minus buttons all go to the
     * event processor, which tells them apart by view id.
     */
    @OnClick({R.id.tv_submit, R.id.cl_takeout_start_time, R.id.cl_takeout_back_time, R.id.cl_sel_seal,
            R.id.img_add, R.id.img_minus})
    public void click(final View view) {
        mProcessor.onClick(view);
    }

    public PhysicalSeaApplyForEventProcessor getProcessor() {
        return mProcessor;
    }

    public PhysicalSeaApplyForViewModel getViewModel() {
        return mViewModel;
    }

    public PhysicalSeaApplyForViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without an intent is dropped. resultCode is never checked, so a result that
        // comes back with data is handled whatever its status.
        if (data == null) {
            return;
        }

        ArrayList<PhotoShowListBean> list;
        switch (requestCode) {
            // 选择印章返回
            case 74:
                // Copies the chosen seal's fields from the result extras. sealType defaults to 0
                // when that extra is missing.
                mViewData.esealId = data.getStringExtra("esealId");
                mViewData.sealName = data.getStringExtra("sealName");
                mViewData.signetName = data.getStringExtra("signetName");
                mViewData.sealType = data.getIntExtra("sealType", 0);
                mViewData.sealCode = data.getStringExtra("sealCode");
                mViewData.sealCabinetId = data.getStringExtra("sealCabinetId");
                mViewData.signetInfoId = data.getStringExtra("signetInfoId");

                // After selection the label shows signetName, while refreshAllView shows sealName.
                tvSealTypeName.setText(mViewData.signetName);
                tvSealTypeName.setTextColor(getColor(R.color.c_333333));

                LogUtils.d("requestCode esealId=" + mViewData.esealId);
                LogUtils.d("requestCode signetName=" + mViewData.signetName);
                LogUtils.d("requestCode sealName=" + mViewData.sealName);
                LogUtils.d("requestCode sealType=" + mViewData.sealType);
                LogUtils.d("requestCode sealCode=" + mViewData.sealCode);
                LogUtils.d("requestCode aerialId=" + mViewData.aerialId);
                LogUtils.d("requestCode sealCabinetId=" + mViewData.sealCabinetId);
                LogUtils.d("requestCode signetInfoId=" + mViewData.signetInfoId);
                break;
            // 选择照片返回
            case 188:
                list = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);
                // An empty or failed conversion returns before anything is added, so the lists
                // stay unchanged.
                if (list == null || list.size() == 0) {
                    return;
                }
                Logger.d("onActivityResult CHOOSE_REQUEST", "list size" + list.size());

                // selList gathers only the paths from this selection. The assignment inside the
                // loop makes the view data share selLocalPathList, so the addAll below also
                // extends the activity's list. That keeps it in step with photoList, which gains
                // the same number of entries.
                List<String> selList = new ArrayList<>();
                for (PhotoShowListBean photoShowListBean : list) {
                    String localPath = photoShowListBean.getLocalPath();
                    selList.add(localPath);
                    mViewData.selLocalPathList = selLocalPathList;
                }
                mViewData.selLocalPathList.addAll(selList);
                photoList.addAll(list);
                mAdapter.notifyDataSetChanged();

                Logger.d(TAG, "selLocalPathList=====" + selLocalPathList.size());
                for (String strPath : mViewData.selLocalPathList) {
                    Logger.d(TAG, "strPath=====" + strPath);
                }


                // Uploads only the paths newly chosen in this round. Photos picked earlier are not
                // sent again.
                getViewModel().uploadMultiFile(selList, false);
                break;

            default:
                break;
        }
    }

}
