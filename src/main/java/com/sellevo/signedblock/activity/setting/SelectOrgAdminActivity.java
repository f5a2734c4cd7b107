/*
 * Lets the user pick staff or departments of one company for an action chosen by an integer type.
 * It shows either a department tree (TreeListView) or a flat, searchable staff list (RecyclerView)
 * and swaps them based on the search text and isShowDepartOrStaffList. The company comes from the
 * "CertificateBean" intent extra; without it the screen shows a toast and finishes.
 * SelectOrgAdminViewModel and OrganizationViewModel load the data, and the public methods redraw
 * the screen from SelectAdminViewData. Taps, clicks and results go to
 * SelectOrgAdminEventProcessor, and the right-hand text toggles between "全选" and "取消" for
 * select-all.
 */
package com.sellevo.signedblock.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.setting.SelectStaffAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.event_processor.approval.SelectOrgAdminEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.treeview.Node;
import com.sellevo.signedblock.view.treeview.TreeListView;
import com.sellevo.signedblock.view_data.setting.SelectAdminViewData;
import com.sellevo.signedblock.view_model.OrganizationViewModel;
import com.sellevo.signedblock.view_model.approval.SelectOrgAdminViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName SelectOrgAdminActivity
 * @Description 选择管理员
 */
public class SelectOrgAdminActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.select_staff_tl)
    Toolbar mToolbar;
    @BindView(R.id.select_staff_btn_affirm)
    Button mBtnAffirm;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.treeListView)
    TreeListView treeListView;

    @BindView(R.id.rl_contacts_info_Layout)
    RelativeLayout rlContactsInfoLayout;

    @BindView(R.id.tv_contacts_company_name)
    TextView tvContactsCompanyName;

    @BindView(R.id.ll_empty_layout)
    LinearLayout llEmptyLayout;

    @BindView(R.id.tv_company)
    TextView tvCompany;

    private SelectStaffAdapter mAdapter;
    private OrganizationViewModel organizationViewModel;
    List<Node> list = new ArrayList<>();
    List<Node> member_list = new ArrayList<>();
    private SelectOrgAdminViewModel mViewModel = new SelectOrgAdminViewModel(this);
    private SelectAdminViewData mViewData = new SelectAdminViewData();
    private SelectOrgAdminEventProcessor mProcessor = new SelectOrgAdminEventProcessor(this);
    private boolean searchAction = false;
    private CertificateBean certificateBean = null;
    /**
     * Read from the "type" extra, with 0 when absent, and passed only to the adapter; the
     * branching in this class reads mViewData.type instead.
     */
    private int type = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_org;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);

        ImmersionBar.with(this).
                titleBar(mToolbar).
                statusBarDarkFont(true)
                .init();
        mTvTitle.setSelected(true);
        type = getIntent().getIntExtra("type", 0);
        certificateBean = getIntent().getParcelableExtra("CertificateBean");
        String userId = getIntent().getStringExtra("userId");
        // finish() does not end this method, so the rest of initView still runs with a null bean.
        // In that case the company id below is null and initData() skips the organization query.
        if (CommonUtils.isEmpty(certificateBean)) {
            toast("公司id为空,查询失败");
            finish();
        }
        organizationViewModel = new OrganizationViewModel(this, 1, certificateBean == null ? null : certificateBean.getCompanyId(), userId);
        mAdapter = new SelectStaffAdapter(mViewData.mDatas, type);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter.bindToRecyclerView(recyclerView);
        mBtnAffirm.setEnabled(true);
        setRvItemAnimator(recyclerView);
    }

    public void initTreeView(List<Node> list, String searchName) {
        // Checkboxes show for every type except 72 and 90. For example, type 4 shows them, while
        // type 90, which refreshAllView() lays out as a contacts list, does not.
        boolean showCheck = mViewData.type != 72 && mViewData.type != 90;
        treeListView.initTreeView(this,list,searchName, showCheck, mViewData.type, certificateBean);
    }

    @Override
    protected void initData() {
        mViewModel.init();
        // Like mViewModel.init(), no query is made without the certificate.
        if (certificateBean != null) {
            organizationViewModel.init();
        }
    }


    public void refreshAllView() {
        // Type 90 hides the confirm button; every other type shows it.
        if (mViewData.type == 90) {
            mBtnAffirm.setVisibility(View.GONE);
        } else {
            mBtnAffirm.setVisibility(View.VISIBLE);
        }
        // The single-select flag is copied into the tree on every refresh, so the tree follows the
        // current mode; mCertificateBean must be non-null here.
        treeListView.mIsSingle = mViewData.mCheckSingle;
        tvCompany.setText(mViewData.mCertificateBean.getCompanyName());
        tvCompany.setVisibility(!CommonUtils.isEmpty(mViewData.mCertificateBean.getCompanyName()) ? View.VISIBLE : View.GONE);
        // Types 4, 5 and 6 set both the button label and mViewData.title, so the title step below
        // shows that label. Types 67, 65, 66 and 23 only turn the right text into the themed "全选"
        // toggle and leave the button text as it was. Any other type labels the button with the
        // confirm string.
        if (mViewData.type == 4) {
            mBtnAffirm.setText(mActivity.getString(R.string.setting_approval_admin));
            mViewData.title = mActivity.getString(R.string.setting_approval_admin);
        } else if (mViewData.type == 5) {
            mBtnAffirm.setText(mActivity.getString(R.string.setting_issue_admin));
            mViewData.title = mActivity.getString(R.string.setting_issue_admin);
        } else if (mViewData.type == 6) {
            mBtnAffirm.setText(mActivity.getString(R.string.setting_specific_task_admin));
            mViewData.title = mActivity.getString(R.string.setting_specific_task_admin);
        } else if (mViewData.type == 67) {
            mTvRight.setText("全选");
            mTvRight.setTextColor(mActivity.getColor(R.color.theme_color));
        } else if (mViewData.type == 65) {
            mTvRight.setText("全选");
            mTvRight.setTextColor(mActivity.getColor(R.color.theme_color));
        }else if (mViewData.type == 66) {
            mTvRight.setText("全选");
            mTvRight.setTextColor(mActivity.getColor(R.color.theme_color));
        }else if (mViewData.type == 23) {
            mTvRight.setText("全选");
            mTvRight.setTextColor(mActivity.getColor(R.color.theme_color));
        } else {
            mBtnAffirm.setText(mActivity.getString(R.string.confirm));
        }


        // For type 90, the tips and company line give way to the contacts header carrying the
        // company name.
        if(mViewData.type == 90){
            rlContactsInfoLayout.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
            tvCompany.setVisibility(View.GONE);
            tvContactsCompanyName.setText(mViewData.mCertificateBean.getCompanyName());
        }

        // A non-empty title, whether from the data or from types 4–6, is shown as is. Otherwise
        // type 23 shows "转发给", type 90 shows the company name plus "-通讯录" (company "X" gives
        // "X-通讯录"), and any other type shows the invite-people string.
        if (CommonUtils.isEmpty(mViewData.title)) {
            if (mViewData.type == 23) {
                mTvTitle.setText("转发给");
            } else if (mViewData.type == 90) {
                mTvTitle.setText(mViewData.mCertificateBean.getCompanyName()+"-通讯录");
            } else {
                mTvTitle.setText(R.string.sel_invite_people);
            }
        } else {
            mTvTitle.setText(mViewData.title);
        }
    }

    /**
     * Does nothing while mDatas is empty, so whichever view is visible stays. Otherwise the tree
     * shows only when department view is on and there is no search text; with search text "li",
     * for example, the flat list shows.
     */
    public void showStaffList() {
        if (!CommonUtils.isEmpty(mViewData.mDatas)) {
            if (mViewData.isShowDepartOrStaffList && CommonUtils.isEmpty(mViewData.mSearchText)) {
                treeListView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                Logger.d(TAG, "initEvent showStaffList a");
            } else {
                treeListView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                Logger.d(TAG, "initEvent showStaffList b");
            }
        }
    }

    /**
     * For type 72 everything except the empty layout is hidden, including the search box and the
     * button. Other types fall back to the flat list.
     */
    public void showDepartEmptyLayout() {
        if (mViewData.type == 72){
            treeListView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            llEmptyLayout.setVisibility(View.VISIBLE);
            mEtSearch.setVisibility(View.GONE);
            mBtnAffirm.setVisibility(View.GONE);
            Logger.d("showDepartOrStaffList","3");
        }else {
            treeListView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            Logger.d("showDepartOrStaffList","4");
        }
    }

    /**
     * Uses the same tree-or-list rule as showStaffList(), but without the empty-data guard, and
     * then redraws the adapter.
     */
    public void showDepartOrStaffList() {
        if (mViewData.isShowDepartOrStaffList && CommonUtils.isEmpty(mViewData.mSearchText)) {
            treeListView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            Logger.d("showDepartOrStaffList","1");
        } else {
            treeListView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            Logger.d("showDepartOrStaffList","2");
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener(mProcessor);
        // The search key stores the trimmed query, forces the flat list and sets searchAction. A
        // search request is sent only for non-empty text, so pressing search on an empty box just
        // switches to the list.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 当按了搜索之后关闭软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                YqlUtils.hideInputMethod(mActivity);
                mViewData.mSearchText = mEtSearch.getText().toString().trim();
                recyclerView.setVisibility(View.VISIBLE);
                treeListView.setVisibility(View.GONE);
                searchAction = true;
                mViewData.searchAction = true;
                if (searchAction) {
                    mViewData.emptyText = R.string.search_employee_empty;
                } else {
                    mViewData.emptyText = R.string.no_employee;
                }
                if (!CommonUtils.isEmpty(mViewData.mSearchText)) {
                    mViewModel.getSearChStaffList();
                }
                return true;
            }
            return false;
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored untrimmed here, so a box holding only spaces counts as
                // non-empty and triggers a search.
                mViewData.mSearchText = s.toString();
                // Empty text with department view on shows the tree. Empty text with department
                // view off shows the flat list and re-fetches with the empty text. Any non-empty
                // text runs the staff search.
                if (mViewData.isShowDepartOrStaffList && CommonUtils.isEmpty(mViewData.mSearchText)) {
                    treeListView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Logger.d(TAG, "initEvent afterTextChanged 1");
                } else {
                    if (CommonUtils.isEmpty(mViewData.mSearchText)) {
                        if (mViewData.isShowDepartOrStaffList) {
                            treeListView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            Logger.d(TAG, "initEvent afterTextChanged 2");
                        } else {
                            treeListView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            mViewModel.getSearChStaffList();
                            Logger.d(TAG, "initEvent afterTextChanged 3");
                        }
                    } else {
                        mViewModel.getSearChStaffList();
                        Logger.d(TAG, "initEvent afterTextChanged 4");
                    }
                }

            }
        });

    }

    /**
     * Clicks on these ids, including the add-staff text, are handed unchanged to the processor.
     */
    @OnClick({R.id.iv_back, R.id.select_staff_tv_add_staff
            , R.id.select_staff_btn_affirm
    })
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public SelectStaffAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(SelectStaffAdapter adapter) {
        this.mAdapter = adapter;
    }

    /**
     * Returns treeListView, the same object that getTreeListView() returns.
     */
    public TreeListView getRecyclerView() {
        return treeListView;
    }

    public void setRecyclerView(TreeListView treeListView) {
        this.treeListView = treeListView;
    }

    public SelectOrgAdminViewModel getViewModel() {
        return mViewModel;
    }

    public OrganizationViewModel getOrganizationViewModel() {
        return organizationViewModel;
    }

    public SelectOrgAdminEventProcessor getProcessor() {
        return mProcessor;
    }

    public SelectAdminViewData getViewData() {
        return mViewData;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    public String getRightText() {
        return mTvRight.getText().toString();
    }

    public void setRightText(String rightText) {
        this.mTvRight.setText(rightText);
    }

    public TreeListView getTreeListView() {
        return treeListView;
    }

    public void setTreeListView(TreeListView treeListView) {
        this.treeListView = treeListView;
    }

    /**
     * The all-selected flag is true only when the list is non-empty and every item's isSelected is
     * set. Three items with one unselected give false, and an empty list gives false. The flag is
     * then passed to setTreeListAllSelect on the tree's getTa() result.
     */
    public void notifySelectChange() {
        int value = mViewData.mDatas.size();
        boolean isCheckInAll = false;
        if (value > 0) {
            isCheckInAll = true;
            for (int i = 0; i < mViewData.mDatas.size(); i++) {
                if (!mViewData.mDatas.get(i).isSelected) {
                    isCheckInAll = false;
                }
            }
        }
        getTreeListView().getTa().setTreeListAllSelect(isCheckInAll);
    }


    /**
     * Toggles the right text. It returns true only when the label was "全选", which now becomes
     * "取消". "取消" flips back to "全选" and returns false, and any other label is left unchanged and
     * returns false.
     */
    public boolean isCheckAll() {

        if ("全选".equals(getRightText())) {
            setRightText("取消");
            return true;
        } else if ("取消".equals(getRightText())) {
            setRightText("全选");
        }
        return false;


    }


    /**
     * ButterKnife.bind(this) fills the annotated view fields and wires onClick once super.onCreate
     * has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
