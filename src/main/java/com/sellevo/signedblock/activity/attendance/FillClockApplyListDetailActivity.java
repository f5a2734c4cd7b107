/*
 * Shows a missed-punch application form with the date and type of the missing punch, a reason
 * field, one approver and up to five copy recipients. The view model is started from initData.
 * refreshAllView and showTipsDialog are public and read only the shared view data, so whoever
 * fills that object must call them afterwards. The event processor receives back and button clicks
 * and reaches the screen's state through the three getters. People are picked through
 * startActivityForResult; onActivityResult appends the pick to the matching grid list and mirrors
 * it into the view data, and the adapters' remove callbacks undo the same fields.
 */
package com.sellevo.signedblock.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.SelectTheApproverListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.event_processor.attendance.FillClockApplyListDetailEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.RecyclerItemDecoration;
import com.sellevo.signedblock.view_data.attendance.FillClockApplyListDetailViewData;
import com.sellevo.signedblock.view_model.attendance.FillClockApplyListDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class FillClockApplyListDetailActivity extends BaseActivity {
    /**
     * Used only as the log tag in onActivityResult.
     */
    private String TAG = FillClockApplyListDetailActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_clock_date)
    TextView tvNoClockDate;
    @BindView(R.id.tv_no_clock_status)
    TextView tvNoClockStatus;
    @BindView(R.id.rv_select_the_approver)
    RecyclerView rvSelectTheApprover;
    @BindView(R.id.rv_people_who_copied)
    RecyclerView rvPeopleWhoCopied;
    @BindView(R.id.et_input_no_clock_reason)
    EditText etInputNoClockReason;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * The view model, processor and view data are created at field initialisation, the first two
     * each constructed with this activity; the others reach mViewData through getViewData.
     */
    private FillClockApplyListDetailViewModel mViewModel = new FillClockApplyListDetailViewModel(this);
    private FillClockApplyListDetailEventProcessor mProcessor = new FillClockApplyListDetailEventProcessor(this);
    private FillClockApplyListDetailViewData mViewData = new FillClockApplyListDetailViewData();

    /**
     * One adapter class serves both grids; the second constructor argument, 1 or 2, is the only
     * difference in how they are built.
     */
    private SelectTheApproverListAdapter selectTheApproverListAdapter, selectPeopleWhoCopiedListAdapter;
    /**
     * Backing lists handed to the adapters: changing them and then calling notifyDataSetChanged is
     * how the grids update. The 16 is only an initial capacity.
     */
    private List<SelectPeopleBean> selectTheApproverList = new ArrayList<>(16);
    private List<SelectPeopleBean> selectPeopleWhoCopiedList = new ArrayList<>(16);
    /**
     * Raw list of copy-recipient user ids kept in the same order as selectPeopleWhoCopiedList. It
     * stays null until the first copy-recipient result arrives and is turned into the String[]
     * stored in mViewData.css after each change.
     */
    private List csslist = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler, searching from the window's decor
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fill_clock_apply_list_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        tvTitle.setText(R.string.fill_clock_apply);
        //软键盘弹起时整体上移布局，不改变布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ImmersionBar.with(this).titleBar(toolbar).statusBarColor(R.color.white).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // Both grids must exist before any selection result arrives, because onActivityResult
        // calls notifyDataSetChanged on their adapters.
        selectTheApprover();
        selectPeopleWhoCopiedListAdapter();
        // Captures the reason text at setup time, while getInputNoClockReason reads the live text
        // on each call.
        mViewData.inputNoClockReason = etInputNoClockReason.getText().toString().trim();
    }

    //选择审批人列表
    private void selectTheApprover() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvSelectTheApprover.setLayoutManager(gridLayoutManager);
        selectTheApproverListAdapter = new SelectTheApproverListAdapter(selectTheApproverList, 1);
        rvSelectTheApprover.addItemDecoration(new RecyclerItemDecoration(10, 1));
        rvSelectTheApprover.setAdapter(selectTheApproverListAdapter);
        // The approver list holds at most one entry: with one present only a toast appears.
        // Otherwise the approver picker opens with the company id and answers under
        // REQUEST_CODE_SELECT_APPROVER.
        selectTheApproverListAdapter.setAddDataListener(new SelectTheApproverListAdapter.addDataListener() {
            @Override
            public void onAddDataListener(int position) {
                if (selectTheApproverList.size() == 1) {
                    toast(getString(R.string.the_approver_can_only_choose_one));
                } else {
                    Intent intent = new Intent(mActivity, SelectApproverActivity.class);
                    intent.putExtra("companyId", mViewData.companyId);
                    mActivity.startActivityForResult(intent, Constant.REQUEST_CODE_SELECT_APPROVER);
                }

            }
        });

        selectTheApproverListAdapter.setOnClickListenerRemove(new SelectTheApproverListAdapter.onClickListenerRemove() {
            @Override
            public void setOnClickListener(View v) {
                // The tapped item's position, stored in the view's tag under R.id.position.
                int position = (int) v.getTag(R.id.position);
                selectTheApproverList.remove(position);
                // Clearing approvalUserId keeps the view data from still naming the removed
                // approver.
                mViewData.approvalUserId = null;
                selectTheApproverListAdapter.notifyDataSetChanged();
            }
        });
    }

    //抄送人列表布局
    private void selectPeopleWhoCopiedListAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvPeopleWhoCopied.setLayoutManager(gridLayoutManager);
        selectPeopleWhoCopiedListAdapter = new SelectTheApproverListAdapter(selectPeopleWhoCopiedList, 2);
        rvPeopleWhoCopied.addItemDecoration(new RecyclerItemDecoration(10, 1));
        rvPeopleWhoCopied.setAdapter(selectPeopleWhoCopiedListAdapter);
        selectPeopleWhoCopiedListAdapter.setAddDataListener(new SelectTheApproverListAdapter.addDataListener() {
            @Override
            public void onAddDataListener(int position) {

                // At exactly five recipients the toast shows and no picker opens; at 0 to 4 the
                // employee picker opens with the company id.
                if (selectPeopleWhoCopiedList.size() == 5) {
                    toast(getString(R.string.people_who_copied_can_only_choose_five));
                } else {
                    Intent intent = new Intent(mActivity, SelectTheEmployeeListActivity.class);
                    intent.putExtra("companyId", mViewData.companyId);
                    mActivity.startActivityForResult(intent, Constant.REQUEST_CODE_SELECT_PEOPLE_WHO_COPIED);
                }

            }
        });

        selectPeopleWhoCopiedListAdapter.setOnClickListenerRemove(new SelectTheApproverListAdapter.onClickListenerRemove() {
            @Override
            public void setOnClickListener(View v) {
                // Same tag lookup as the approver grid.
                int position = (int) v.getTag(R.id.position);
                selectPeopleWhoCopiedList.remove(position);
                // Drops the id at the same index and rebuilds mViewData.css so the two lists stay
                // aligned; e.g. ids [a, b, c] with position 1 removed give css [a, c]. Skipped
                // while csslist is null or empty.
                if (!(CommonUtils.isEmpty(csslist))) {
                    csslist.remove(position);
                    String[] css = new String[csslist.size()];
                    csslist.toArray(css);
                    mViewData.css = css;
                }
                selectPeopleWhoCopiedListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Read at call time and trimmed of leading and trailing whitespace.
     */
    public String getInputNoClockReason() {
        return etInputNoClockReason.getText().toString().trim();
    }

    @Override
    protected void initData() {
        // Starts loading through the view model; no other call in this activity loads data.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The back icon and the apply button both go unchanged to the processor, which tells them
     * apart by the view passed in.
     */
    @OnClick({R.id.iv_back, R.id.btn_apply_for})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    public FillClockApplyListDetailViewModel getViewModel() {
        return mViewModel;
    }

    public FillClockApplyListDetailEventProcessor getProcessor() {
        return mProcessor;
    }

    public FillClockApplyListDetailViewData getViewData() {
        return mViewData;
    }

    /**
     * Fills the missed-punch date and type from the view data. The tips line is visible only when
     * government equals 1; any other value hides it.
     */
    public void refreshAllView() {
        tvNoClockDate.setText(mViewData.lackClockDate);
        tvNoClockStatus.setText(mViewData.lackClockType);
        tvTips.setVisibility(mViewData.government == 1 ? View.VISIBLE : View.GONE);
    }

    public void showTipsDialog(){
        // Shown only at four or more fills: a count of 4 shows the dialog with 4 in its message,
        // while 3 shows nothing.
        if(mViewData.fillClockCount>=4) {
            new IosStyleDialog(mActivity)
                    .builder()
                    .setTitle("每个月只能申请4次补卡,5次以上要通知副职审批")
                    .setMsg("您当前已补卡次数为" + mViewData.fillClockCount + "次")
                    .setPositiveButton(mActivity.getString(R.string.i_known), new View.OnClickListener() {
                        // The button's listener does no work of its own.
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the processor instead of the default finish.
        mProcessor.back();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handling depends only on data being non-null and on requestCode; resultCode is not
        // examined.
        if (data != null) {
            // REQUEST_CODE_SELECT_APPROVER comes here; every other request code is handled as a
            // copy-recipient pick.
            if (requestCode == Constant.REQUEST_CODE_SELECT_APPROVER) {
                String name = data.getStringExtra("name");
                String userId = data.getStringExtra("userId");
                String userPic = data.getStringExtra("userPic");
                // Duplicates are matched by userId. A null or empty userId makes the condition
                // false for every entry, so such a pick is always appended.
                for (SelectPeopleBean selectPeopleBean : selectTheApproverList) {
                    if (!CommonUtils.isEmpty(userId) && selectPeopleBean.getUserId().equals(userId)) {
                        toast(getString(R.string.the_approver_already_exists));
                        return;
                    }
                }
                SelectPeopleBean selectTheApprover = new SelectPeopleBean();
                selectTheApprover.setName(name);
                selectTheApprover.setUserId(userId);
                selectTheApprover.setUserPic(userPic);
                selectTheApproverList.add(selectTheApprover);
                // The view data now refers to the same list instance, so later adds and removes
                // are seen there too.
                mViewData.selectTheApproverList = selectTheApproverList;
                mViewData.approvalUserId = userId;
                selectTheApproverListAdapter.notifyDataSetChanged();
            } else {
                String name = data.getStringExtra("name");
                String userId = data.getStringExtra("userId");
                String userPic = data.getStringExtra("userPic");
                // Created lazily on the first copy-recipient result.
                if (csslist == null) {
                    csslist = new ArrayList();
                }
                // Same duplicate rule as the approver branch, applied to the copy list.
                for (SelectPeopleBean selectPeopleBean : selectPeopleWhoCopiedList) {
                    if (!CommonUtils.isEmpty(userId) && selectPeopleBean.getUserId().equals(userId)) {
                        toast(getString(R.string.people_who_copied_already_exists));
                        return;
                    }
                }
                SelectPeopleBean selectPeopleWhoCopied = new SelectPeopleBean();
                selectPeopleWhoCopied.setName(name);
                selectPeopleWhoCopied.setUserId(userId);
                selectPeopleWhoCopied.setUserPic(userPic);
                selectPeopleWhoCopiedList.add(selectPeopleWhoCopied);
                // Appended after the bean so both lists keep matching indices for removal.
                csslist.add(userId);

                // toArray fills an array of exact size in place; e.g. three ids give a String[3].
                String[] css = new String[csslist.size()];
                csslist.toArray(css);
                // The first line prints the new array's identity, the second the previous
                // mViewData.css, and the third the new ids as JSON.
                Logger.d(TAG, "selectPeopleWhoCopiedList mViewData.css:" + css);
                Logger.d(TAG, "selectPeopleWhoCopiedList 数组:" + mViewData.css);
                Logger.d(TAG, "selectPeopleWhoCopiedList css:" + new Gson().toJson(css));
                // Replaced only after logging, which is why the second log line shows the old
                // value.
                mViewData.css = css;
                mViewData.selectPeopleWhoCopiedList = selectPeopleWhoCopiedList;
                selectPeopleWhoCopiedListAdapter.notifyDataSetChanged();

            }
        }
    }
}
