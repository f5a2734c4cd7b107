package com.sellevo.signedblock.activity.seal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.sellevo.signedblock.event_processor.seal.SealApplyForEventProcessor;
import com.sellevo.signedblock.sign.SignSettingSignatoryAdapter;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.seal.SealApplyForViewData;
import com.sellevo.signedblock.view_model.seal.SealApplyForViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Seal-use application screen. Form values live in mViewData; mViewModel loads and uploads data,
 * mProcessor handles the bound clicks, and refreshAllView, refreshUseSealCount and updateTime copy
 * mViewData back into the views.
 */
public class SealApplyForActivity extends BaseActivity {
    private static final String TAG = "InputCauseActivity";
    @BindView(R.id.tv_seal_name)
    TextView tvSealName;
    @BindView(R.id.et_seal_code)
    EditText etSealCode;
    @BindView(R.id.et_contract_name)
    EditText etContractName;
    @BindView(R.id.tv_sign_order)
    TextView tvSignOrder;
    @BindView(R.id.switch_button_is_takeout)
    SwitchButton switchButtonIsTakeout;
    @BindView(R.id.cl_takeout_start_time)
    ConstraintLayout clTakeoutStartTime;
    @BindView(R.id.ll_takeout_parent)
    LinearLayout llTakeoutParent;
    @BindView(R.id.cl_takeout_back_time)
    ConstraintLayout clTakeoutBackTime;
    @BindView(R.id.et_takeout_address)
    EditText etTakeoutAddress;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_takeout_start_time)
    TextView tvTakeoutStartTime;
    @BindView(R.id.tv_takeout_back_time)
    TextView tvTakeoutBackTime;
    @BindView(R.id.mRecyclerViewPhoto)
    RecyclerView recyclerView;
    private SealApplyForEventProcessor mProcessor = new SealApplyForEventProcessor(this);
    private SealApplyForViewModel mViewModel = new SealApplyForViewModel(this);
    private SealApplyForViewData mViewData = new SealApplyForViewData();
    private IssueTheDynamicListAdapter mAdapter;
    /**
     * photoList and selLocalPathList stay index-aligned. The remove handler deletes the same
     * position from both lists and from mViewData.photoFileIdsList.
     */
    private List<PhotoShowListBean> photoList = new ArrayList<>();
    private List<String> selLocalPathList = new ArrayList<>();
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.rv_sign_setting_signatory)
    RecyclerView mRecyclerView;
    private SignSettingSignatoryAdapter mAdapter2;
    @BindView(R.id.tv_signtory_name)
    TextView tvSigntoryName;
    @BindView(R.id.tv_seal_way)
    TextView tvSealWay;
    @BindView(R.id.tv_document_archive)
    TextView tvDocumentArchive;
    @BindView(R.id.rl_takeout_parent)
    RelativeLayout rlTakeoutParent;

    @Override
    protected int getLayout() {
        return R.layout.activity_seal_apply_for;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.seal_apply));
        mAdapter();
    }

    /**
     * Sets up the four-column photo grid and its add, remove and preview handlers.
     */
    private void mAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new IssueTheDynamicListAdapter(photoList);
        recyclerView.setAdapter(mAdapter);
        // Request code 188 must match the case in onActivityResult, where the picked photos
        // arrive.
        mAdapter.setAddDataListener(v -> YqlIntentUtils.startPhotoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_album_max_video_count), 188)
        );
        mAdapter.setOnClickListenerRemove(v ->
        {
            // The position comes from the tag the adapter sets on each item view.
            int adapterPosition = (int) v.getTag(R.id.position);
            photoList.remove(adapterPosition);
            selLocalPathList.remove(adapterPosition);
            mViewData.photoFileIdsList.remove(adapterPosition);
            // Keeps mViewData pointing at this activity's list, so both share one list.
            mViewData.selLocalPathList = selLocalPathList;
            // Uses a full refresh because every item after the removed one shifts down by one
            // position.
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemClickListener(view ->
        {
            int adapterPosition = (int) view.getTag(R.id.position);
            // The preview opens at the tapped index. This relies on selLocalPathList having the
            // same order as the grid.
            ImagePreview.getInstance()
                    .setContext(mActivity)
                    .setIndex(adapterPosition)
                    .setImageList(selLocalPathList)
                    .setShowBottomLayout(false)
                    .start();
        });
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        switchButtonIsTakeout.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Toggles only the takeout details. The whole takeout section is shown or hidden
                // by sealType in refreshAllView.
                llTakeoutParent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        /*添加edittext监听器*/
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String str = charSequence.toString();
                // Trims a leading or trailing space and writes the text back. setText fires this
                // watcher again with the trimmed text, so this pass returns without parsing. For
                // example, " 3" becomes "3", and the second pass stores 3.
                if (str.startsWith(" ") || str.endsWith(" ")) {
                    str = str.trim();
                    etNumber.setText(str);
                    etNumber.setSelection(str.length());
                    LogUtils.d("onTextChanged", "a");
                    return;
                }
                // Empty text leaves useSealCount at its previous value.
                if (!CommonUtils.isEmpty(charSequence)) {
                    mViewData.useSealCount = Integer.valueOf(charSequence.toString().trim());
                    LogUtils.d("onTextChanged", "b");
                    String string = str.trim();
                    // Keeps the cursor at the end after each change.
                    etNumber.setSelection(string.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_submit, R.id.cl_takeout_start_time, R.id.cl_takeout_back_time, R.id.img_add, R.id.img_minus})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public SealApplyForEventProcessor getProcessor() {
        return mProcessor;
    }

    public SealApplyForViewModel getViewModel() {
        return mViewModel;
    }

    public SealApplyForViewData getViewData() {
        return mViewData;
    }

    public void refreshAllView() {
        // The takeout section appears only when sealType is 2.
        rlTakeoutParent.setVisibility(mViewData.sealType == 2 ? View.VISIBLE : View.GONE);
        tvSealName.setText(mViewData.sealName);
        etSealCode.setText(mViewData.esealId);
        etContractName.setText(mViewData.contractName);
        refreshUseSealCount();
        tvSignOrder.setText(DataUtil.getSignOrdere(mViewData.signOrder));
        // Builds a new adapter on each refresh so it holds the current signList.
        mAdapter2 = new SignSettingSignatoryAdapter(mViewData.signList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter2);
        mAdapter2.notifyDataSetChanged();
    }

    public void refreshUseSealCount() {
        // Setting the text runs the etNumber watcher, which parses it back into useSealCount.
        etNumber.setText(String.valueOf(mViewData.useSealCount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                //上传多张图片
                ArrayList<PhotoShowListBean> list = YqlIntentUtils.convertPhotoSelectorPhotoShowListResult(data);
                // A cancelled or empty selection leaves the lists unchanged.
                if (list == null || list.size() == 0) {
                    return;
                }
                Logger.d("onActivityResult CHOOSE_REQUEST", "list size" + list.size());
                List<String> paths = new ArrayList<>();
                for (PhotoShowListBean model : list) {
                    paths.add(model.getLocalPath());
                    // Points mViewData at the activity's list, so the addAll below also grows the
                    // list used by the preview and the remove handler.
                    mViewData.selLocalPathList = selLocalPathList;
                }
                // Paths are appended together with photoList so both keep the same length and
                // order.
                mViewData.selLocalPathList.addAll(paths);
                photoList.addAll(list);
                mAdapter.notifyDataSetChanged();
                Logger.d(TAG, "selLocalPathList=====" + selLocalPathList.size());
                for (String strPath : mViewData.selLocalPathList) {
                    Logger.d(TAG, "strPath=====" + strPath);
                }
                // Uploads only the newly picked paths, not the ones already in the list.
                getViewModel().uploadMultiFile(paths, false);
                break;
            default:
                break;
        }
    }

    public void updateTime() {
        tvTakeoutStartTime.setText(mViewData.takeoutStartTime);
        // Switches the time labels to the filled-in text colour once times are set.
        tvTakeoutStartTime.setTextColor(getColor(R.color.c_333333));
        tvTakeoutBackTime.setText(mViewData.takeoutBackTime);
        tvTakeoutBackTime.setTextColor(getColor(R.color.c_333333));
    }

    public static String getTAG() {
        return TAG;
    }
}
