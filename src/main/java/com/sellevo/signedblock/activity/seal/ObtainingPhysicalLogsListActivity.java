/*
 * Shows the photo URLs recorded for one contract's physical seal use, and opens a full-screen
 * preview when one is tapped. The contract id comes from the intent. The request body is encrypted
 * on a single background thread, then the request is sent from the main thread, and its result
 * fills the adapter.
 */
package com.sellevo.signedblock.activity.seal;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.seal.ObtainingPhysicalLogsListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cc.shinichi.library.ImagePreview;

/**
 * 物理章用印记录：合同用物理章盖章时拍摄的照片，点击查看大图
 */
public class ObtainingPhysicalLogsListActivity extends BaseActivity {
    private final List<String> mDatas = new ArrayList<>();
    private ObtainingPhysicalLogsListAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_obtaining_physical_logs_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.physical_seal_logs);
        RecyclerView recyclerView = findViewById(R.id.physical_logs_rv);
        mAdapter = new ObtainingPhysicalLogsListAdapter(mDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        String contractId = getIntent().getStringExtra("contractId");
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("contractId", contractId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(params);
            Utils.runOnUiThread(() -> {
                // The screen may have closed while the body was being encrypted, so no request is
                // started for a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getInKindLog(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<String[]>(this) {
                            @Override
                            public void onSuccess(String[] result, String msg) {
                                // A null result becomes an empty list before the adapter is
                                // refreshed.
                                List<String> list = result == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(result));
                                AdapterUtils.setEmptyView(mActivity, mAdapter, 1, R.layout.empty_common);
                                AdapterUtils.refreshData(mAdapter, list, Integer.MAX_VALUE, 1);
                            }
                        });
            });
        });
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<String> urls = new ArrayList<>();
            // Every stored URL goes through getRealUrl before the preview opens, and the tapped
            // position is the start index. Tapping the third photo opens the preview at index 2 of
            // all photos.
            for (String url : mAdapter.getData()) {
                urls.add(YqlUtils.getRealUrl(url));
            }
            ImagePreview.getInstance().setContext(this).setIndex(position).setImageList(urls).setShowBottomLayout(false).start();
        });
    }
}
