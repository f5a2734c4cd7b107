/*
 * Lets the user choose a contract folder, or create one, and move a contract into it. open packs
 * contractId, companyId, folderType and type into the Intent. The nested ViewData has fields for
 * those values, the chosen folder id and the folder list the adapter shows. Pulls, child taps in
 * the list, and the create and confirm buttons all go to AddFolderListEventProcessor.
 */
package com.sellevo.signedblock.activity.contract;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.AddFolderListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.ContractFolderList;
import com.sellevo.signedblock.event_processor.AddFolderListEventProcessor;
import com.sellevo.signedblock.view_model.AddFolderListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加到我的文件夹：列出合同文件夹（可新建），选中一个后把合同移入其中。
 */
public class AddFolderListActivity extends BaseActivity {
    private SwipeRefreshLayout mRefreshLayout;
    private AddFolderListAdapter mAdapter;
    private final ViewData mViewData = new ViewData();
    private final AddFolderListViewModel mViewModel = new AddFolderListViewModel(this);
    private final AddFolderListEventProcessor mProcessor = new AddFolderListEventProcessor(this);

    /**
     * 页面状态
     */
    public static class ViewData {
        public String companyId;
        public String contractId;
        /** 文件夹类型，随 Intent 传入 */
        public int folderType;
        /** 空间类型，随 Intent 传入 */
        public int type;
        /** 选中的文件夹 id，0 表示未选 */
        public int mFileId;
        public List<ContractFolderList> mDatas = new ArrayList<>();
    }

    /**
     * @param contractId 要移入文件夹的合同
     */
    public static void open(Activity activity, String contractId, String companyId, int folderType, int type) {
        Intent intent = new Intent(activity, AddFolderListActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("folderType", folderType);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_folder_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.add_my_folder);
        mRefreshLayout = findViewById(R.id.add_folder_srl);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        RecyclerView recyclerView = findViewById(R.id.add_folder_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter wraps mViewData.mDatas, so list changes only appear after a notify through
        // getAdapter.
        mAdapter = new AddFolderListAdapter(mViewData.mDatas);
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
        // Both buttons pass their view to the same mProcessor.onClick via method references.
        findViewById(R.id.paper_file_btn_create_new_folder).setOnClickListener(mProcessor::onClick);
        findViewById(R.id.paper_file_btn_affirm).setOnClickListener(mProcessor::onClick);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public AddFolderListAdapter getAdapter() {
        return mAdapter;
    }

    public AddFolderListViewModel getViewModel() {
        return mViewModel;
    }

    public ViewData getViewData() {
        return mViewData;
    }
}
