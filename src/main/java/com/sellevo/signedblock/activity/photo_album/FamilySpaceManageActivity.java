/*
 * Manages one family or institution space, showing its editable name, its invitation code, and a
 * paged member list with pull-to-refresh and load-more. The view model loads into the shared view
 * data and then calls refreshAllView; the processor handles clicks, refresh, load-more, item child
 * clicks, and activity results. A status flag read once in initView picks the family or
 * institution wording. On leaving, the edited name is saved through the view model unless
 * identityType is 0.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.FamilySpaceManageAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.photo_album.FamilySpaceManageEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.CustomConstraintLayout;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.photo_album.FamilySpaceManageViewData;
import com.sellevo.signedblock.view_model.photo_album.FamilySpaceManageViewModel;

public class FamilySpaceManageActivity extends BaseActivity {

    private FamilySpaceManageAdapter mAdapter;

    /**
     * Created at field initialisation with this activity, so it must not touch views before
     * initView.
     */
    private FamilySpaceManageViewModel mViewModel = new FamilySpaceManageViewModel(this);

    private FamilySpaceManageEventProcessor mProcessor = new FamilySpaceManageEventProcessor(this);

    /**
     * Holds the loaded detail, the member list wrapped by the adapter, the identity type, and the
     * current name text (familName) that is saved on exit.
     */
    private FamilySpaceManageViewData mViewData = new FamilySpaceManageViewData();
    @BindView(R.id.et_family_name)
    EditText eTFamilyName;
    @BindView(R.id.tv_family_invitation_code)
    TextView tvFamilyInvitationCode;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_create_or_out_of_the_family)
    TextView tvCreateOrOutOfTheFamily;
    @BindView(R.id.cl_family_invitation_code)
    CustomConstraintLayout clFamilyInvitationCode;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_add_new_family)
    ImageView imgAddNewFamily;
    @BindView(R.id.tv_add_new_family)
    TextView tvAddNewFamily;
    @BindView(R.id.tv_goto_invite)
    TextView tvGotoInvite;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_invite_code_name)
    TextView tvInviteCodeName;

    @Override
    protected int getLayout() {
        return R.layout.activity_family_space_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setBackgroundColor(Color.WHITE);
        StatusBarUtil.setAndroidNativeLightStatusBar(FamilySpaceManageActivity.this, true);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new FamilySpaceManageAdapter(mViewData.mDatas);
        // Shown at the list's end while load-more runs.
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Kept in a field because refreshAllView later picks strings by the same flag; any value
        // other than 1 selects the family wording.
        government = SPUtils.getInstance().getInt("government_status");
        mBaseTvTitle.setText(government == 1 ? R.string.government_space_manage : R.string.family_space_manage);
        // Two labels use literal strings instead of resources, chosen by the same flag.
        tvInviteCodeName.setText(government == 1 ? "机构邀请码" : "家族邀请码");
        eTFamilyName.setHint(government == 1 ? R.string.input_the_government_name : R.string.input_the_family_name);
        tvName.setText(government == 1 ? "机构名称" : "家族名称");
    }

    @Override
    protected void initData() {
        // Loads once per activity instance, unlike the settings screen, which reloads on every
        // resume.
        mViewModel.init();
    }

    /**
     * Called after data loads. With a detail result it fills the name and code, shows the code
     * row, the tips, and the invite link, and enables the name edit. identityType 0 then hides the
     * tips and add-new controls and locks the name, matching the back handlers that skip saving
     * for that type. Without a result it only refreshes the list and hides the tips and invite
     * link.
     */
    public void refreshAllView() {
        if (!CommonUtils.isEmpty(mViewData.familyListDetailResult)) {
            eTFamilyName.setText(mViewData.familyListDetailResult.getFamilyName());
            tvFamilyInvitationCode.setText(mViewData.familyListDetailResult.getInvitationCode());
            tvCreateOrOutOfTheFamily.setText(government == 1 ? R.string.out_of_the_government : R.string.out_of_the_family);
            clFamilyInvitationCode.setVisibility(View.VISIBLE);
            // Keeps the name that modifyFamilyName will read equal to the one just shown, so
            // leaving without edits sends the loaded name.
            mViewData.familName = mViewData.familyListDetailResult.getFamilyName();
            tvTips.setText(government == 1 ? R.string.can_added_to_government_member_list_settings : R.string.can_added_to_member_list_settings);
            tvTips.setVisibility(View.VISIBLE);
            eTFamilyName.setEnabled(true);
            if (mViewData.identityType == 0) {
                tvTips.setVisibility(View.GONE);
                imgAddNewFamily.setVisibility(View.GONE);
                tvAddNewFamily.setVisibility(View.GONE);
                eTFamilyName.setEnabled(false);
            }
            tvGotoInvite.setVisibility(View.VISIBLE);
        } else {
            // The code row is not hidden on this path; setTipViewGone does that.
            mAdapter.notifyDataSetChanged();
            tvTips.setVisibility(View.GONE);
            tvGotoInvite.setVisibility(View.GONE);
        }
    }

    /**
     * Enables or disables pull-to-refresh, separate from the spinner state set by setRefreshing.
     */
    public void setEnabled(boolean b) {
        mRefreshLayout.setEnabled(b);
    }

    public void setTipViewGone() {
        tvTips.setVisibility(View.GONE);
        tvGotoInvite.setVisibility(View.GONE);
        clFamilyInvitationCode.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // Load-more is attached only if the member list already has items when this runs; with an
        // empty list this method never enables it.
        if (!CommonUtils.isEmpty(mViewData.mDatas)) {
            mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        }
        mAdapter.setOnItemChildClickListener(mProcessor);
        // The toolbar back icon saves the name (unless identityType is 0) before closing, the same
        // as the system back button.
        mBaseIvBack.setOnClickListener(view -> {
            if (mViewData.identityType != 0) {
                getViewModel().modifyFamilyName();
            }
            finish();
        });
    }

    public FamilySpaceManageAdapter getAdapter() {
        return mAdapter;
    }

    public FamilySpaceManageViewModel getViewModel() {
        return mViewModel;
    }

    public FamilySpaceManageEventProcessor getProcessor() {
        return mProcessor;
    }

    public FamilySpaceManageViewData getViewData() {
        return mViewData;
    }

    /**
     * Each listed id funnels into the processor's single onClick, which must branch on the view;
     * both the add-new-family row and its label reach it.
     */
    @OnClick({R.id.tv_family_invitation_code, R.id.cl_add_new_family, R.id.tv_add_new_family,
            R.id.tv_copy, R.id.tv_goto_invite, R.id.tv_create_or_out_of_the_family})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public void setRefreshing(boolean b) {
        mRefreshLayout.setRefreshing(b);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens the processor started go back to the processor.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stays 0 until initView reads the stored flag, so any earlier use picks the family wording.
     */
    private int government;

    @OnTextChanged(R.id.et_family_name)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including programmatic setText in refreshAllView, so familName
        // always mirrors the field's text.
        mViewData.familName = s.toString();
    }

    @Override
    public void onBackPressed() {
        // The save request and finish run after the default back handling has already been called.
        super.onBackPressed();
        if (mViewData.identityType != 0) {
            getViewModel().modifyFamilyName();
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated fields plus onClick and onTextChanged to the views under the
        // window's decor view once super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
