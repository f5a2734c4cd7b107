/*
 * Loads one company's seal types and returns the tapped one to the caller. initData reads the
 * "companyId" extra and builds an encrypted request body on a single-thread pool. It then switches
 * to the main thread to call the seal-types endpoint, and the reply replaces the adapter's data. A
 * tap on a row puts that row's type and type name into the result intent and finishes with
 * RESULT_OK.
 */
package com.sellevo.signedblock.activity.seal;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.seal.SealSelectTypeAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.seal.SealTypesBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择印章类型：点击类型后返回 "sealType" 和 "sealTypeText"
 */
public class SealSelectTypeActivity extends BaseActivity {
    /**
     * This is the list the adapter starts with. It begins empty until setNewData swaps in the
     * server's list.
     */
    private final List<SealTypesBean> mDatas = new ArrayList<>();
    private SealSelectTypeAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_seal_select_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.seal_type);
        RecyclerView recyclerView = findViewById(R.id.seal_select_type_rv);
        mAdapter = new SealSelectTypeAdapter(mDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        // This is null when the caller omits the extra. HashMap accepts the null value, and it is
        // encrypted like any other.
        String companyId = getIntent().getStringExtra("companyId");
        // Encryption runs off the main thread. The finished body is captured by the inner lambda
        // for the request.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("companyId", companyId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(params);
            Utils.runOnUiThread(() -> {
                // The page may close while the body is being encrypted. Returning here means no
                // request is started for a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getSealTypes(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<List<SealTypesBean>>(this) {
                            @Override
                            public void onSuccess(List<SealTypesBean> result, String msg) {
                                // The whole list is replaced, not appended. Rows from a previous
                                // load do not remain.
                                mAdapter.setNewData(result);
                            }
                        });
            });
        });
    }

    @Override
    protected void initEvent() {
        // position indexes the adapter's current data, so getItem returns the row that was tapped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SealTypesBean bean = mAdapter.getItem(position);
            Intent data = new Intent();
            data.putExtra("sealType", bean.getType());
            data.putExtra("sealTypeText", bean.getTypeName());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
