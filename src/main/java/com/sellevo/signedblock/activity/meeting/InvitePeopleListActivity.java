/*
 * Shows a pinyin-sorted list of people to pick from, with a letter side bar for jumping, a search
 * box for filtering and a confirm button whose action depends on mViewData.actionType. The view
 * model loads data and calls back into refreshAllView, which sorts the list, builds a fresh
 * SortAdapter and layout manager, and passes item clicks back to the view model; refreshNumber
 * then updates the selected count and the button state. The side bar and search listeners do
 * nothing until refreshAllView has created the adapter, and pull-to-refresh asks the view model to
 * reload the list.
 */
package com.sellevo.signedblock.activity.meeting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalApplyToApproverActivity;
import com.sellevo.signedblock.adapter.meeting.SortAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.meeting.SortModel;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.PinyinUtils;
import com.sellevo.signedblock.view.PinyinComparator;
import com.sellevo.signedblock.view.SideBar;
import com.sellevo.signedblock.view_data.photo_album.InvitePeopleListViewData;
import com.sellevo.signedblock.view_model.meeting.InvitePeopleListViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InvitePeopleListActivity extends BaseActivity {

    @BindView(R.id.srl_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.cl_bottom_layout)
    RelativeLayout clBottomLayout;
    /**
     * Created only in refreshAllView, together with adapter, so it is non-null whenever adapter is
     * non-null.
     */
    LinearLayoutManager manager;
    private InvitePeopleListViewModel mViewModel = new InvitePeopleListViewModel(this);
    InvitePeopleListViewData mViewData = new InvitePeopleListViewData();
    private SortAdapter adapter;

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    /**
     * The full sorted list from the last refreshAllView; search filters from this list, and an
     * empty query restores it.
     */
    private List<SortModel> sortDataList;

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_people_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(mActivity.getString(R.string.sel_invite_people));
        // 设置字母提示框
        sideBar.setTextView(dialog);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
    }

    @Override
    protected void initData() {
        mViewModel.init();
        pinyinComparator = new PinyinComparator();
    }

    @Override
    protected void initEvent() {
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(s -> {
            if (adapter == null) {
                return;
            }
            // 该字母首次出现的位置
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the list through the view model; the spinner stays on until
                // setRefreshing(false) is called.
                mViewModel.getList();
            }
        });
        btnConfirm.setOnClickListener(v -> {
            // actionType 1 submits the selected IDs through the view model and keeps the screen
            // open; 3 returns selectedStaffsList to the caller; any other value returns the joined
            // IDs under the "userIds" extra and closes.
            if (mViewData.actionType == 1) {
                // 提交邀请人员
                String userIds = DataUtil.listToString(mViewData.peopleSelectedList);
                mViewData.userIds = userIds;
                mViewModel.submitInvitePeopleBody();
            } else if (mViewData.actionType == 3) {
                // 返回选中的人员给审批页面
                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(mActivity, ApprovalApplyToApproverActivity.class);
                        // The cast fails at runtime unless the list object is Serializable, as an
                        // ArrayList is.
                        intent.putExtra("selectedStaffsList", (Serializable) mViewData.selectedStaffsList);
                        mActivity.setResult(RESULT_OK, intent);
                        mActivity.finish();
                    }
                }, "android.permission.ACCESS_FINE_LOCATION");
            } else {
                // 返回选中的人员ID
                String userIds = DataUtil.listToString(mViewData.peopleSelectedList);
                mViewData.userIds = userIds;
                // The class in the Intent does not pick the receiver; setResult delivers to
                // whichever activity started this one for a result.
                Intent intent = new Intent(mActivity, MeetingMainListActivity.class);
                intent.putExtra("userIds", userIds);
                mActivity.setResult(RESULT_OK, intent);
                mActivity.finish();
            }
        });
    }

    public InvitePeopleListViewModel getViewModel() {
        return mViewModel;
    }

    public InvitePeopleListViewData getViewData() {
        return mViewData;
    }

    public SortAdapter getAdapter() {
        return adapter;
    }

    /**
     * 为列表填充数据
     */
    public void refreshAllView(List<SortModel> date) {
        // Null or empty data leaves the previous list, adapter and visibility untouched.
        if (CommonUtils.isEmpty(date)) {
            return;
        }
        sortDataList = date;
        sortDataList = mViewModel.filledData(date);
        // mViewData.mDatas is the same list object that is sorted next and handed to the adapter,
        // so the view model sees the sorted order.
        mViewData.mDatas = sortDataList;
        Collections.sort(sortDataList, pinyinComparator);
        // A new layout manager and adapter replace any earlier ones on each call, so the side bar
        // and search always act on the latest data.
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new SortAdapter(this, sortDataList);
        recyclerView.setAdapter(adapter);
        setRvItemAnimator(recyclerView);
        // Because empty input returns early, the empty state appears only when filledData yields
        // an empty list.
        if (CommonUtils.isEmpty(sortDataList)) {
            tvEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            clBottomLayout.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            clBottomLayout.setVisibility(View.VISIBLE);
        }
        // Each tap passes the model at the tapped adapter position, along with that position, to
        // the view model, which decides how the selection changes.
        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SortModel model = (SortModel) adapter.getItem(position);
                mViewModel.clickSelected(model, position);
            }
        });
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public void refreshNumber() {
        // Example: with three people selected the text is the R.string.selected label followed by
        // 3; with none the confirm button is disabled, so an empty selection cannot be confirmed.
        tvSelectNum.setText(getString(R.string.selected) + mViewData.peopleSelectedList.size());
        // 设置邀请按钮的可用性
        btnConfirm.setEnabled(!CommonUtils.isEmpty(mViewData.peopleSelectedList));
    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     */
    private void filterData(String filterStr) {
        // Typing before the first load does nothing, and the query is not reapplied when the list
        // later arrives.
        if (adapter == null) {
            return;
        }
        List<SortModel> filterDateList = new ArrayList<>();
        // An empty query reuses sortDataList itself rather than a copy, so the sort below reorders
        // the master list in place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = sortDataList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : sortDataList) {
                String name = sortModel.getRealName();
                // Matches when the query occurs anywhere in the real name (case-sensitive), or
                // when getFirstSpell of the name starts with it as-is, lowercased or uppercased.
                // For a spell of "Zs", the queries "zs", "ZS" and "Zs" all match, but "zS" matches
                // none of the three forms.
                if (name.indexOf(filterStr.toString()) != -1 ||
                        PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        // 不区分大小写
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The adapter now shows the filtered and re-sorted list, which is either a new list or
        // sortDataList itself.
        adapter.updateList(filterDateList);
    }
}
