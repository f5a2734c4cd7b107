/*
 * Shows the approval types for the user to pick from. When a company id arrives in the launch
 * intent, it also looks up the user's departments in that company. initView reads the government
 * flag from preferences and the company id from the intent; initData then requests the type list
 * with that flag and passes a non-empty result to initRecyclerView. The department lookup builds
 * and encrypts its request on the single worker thread, subscribes on the UI thread, and saves the
 * joined department names to preferences.
 */
package com.sellevo.signedblock.activity.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.approval.SelectApprovalTypeParentAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.approval.ApprovalParent;
import com.sellevo.signedblock.bean.result.attendance.SelectUserDepartResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.SelectUserDepartBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SelectApprovalTypeActivity extends BaseActivity {

    @BindView(R.id.recylcerview)
    RecyclerView recylcerview;
    /**
     * Filled from the "companyId" intent extra; the department lookup starts only when
     * CommonUtils.isEmpty rejects it.
     */
    private String companyId;
    private String userDepart;
    /**
     * Read from preferences under government_status and passed unchanged to getApprovalTypeList,
     * so initData relies on initView having read it first.
     */
    private int government;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("选择审批类型");
        recylcerview = findViewById(R.id.recylcerview);
        government = SPUtils.getInstance().getInt("government_status");

        companyId = getIntent().getStringExtra("companyId");
        if (!CommonUtils.isEmpty(companyId)) {
            selectUserDepart();
        }
    }

    //获取用户部门
    public void selectUserDepart() {
        // The request body is built and encrypted off the main thread; only the resulting
        // GlobalBody is carried over to the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SelectUserDepartBody body = new SelectUserDepartBody(companyId, UserManager.getInstance().getUserId());
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);

            Utils.runOnUiThread(() -> {
                // The activity may close while encryption runs; returning here avoids subscribing
                // a request bound to a destroyed activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .selectUserGroupDepart(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SelectUserDepartResult>>(mActivity) {
                            @Override
                            public void onSuccess(List<SelectUserDepartResult> result, String msg) {
                                // An empty result leaves any earlier user_departName value in
                                // preferences untouched.
                                if (CommonUtils.isEmpty(result)) {
                                    return;
                                }

                                List<String> list = new ArrayList<>();
                                for (SelectUserDepartResult bean : result) {
                                    list.add(bean.getDepartName());
                                }
                                if (!CommonUtils.isEmpty(list)) {
                                    // Department names are joined with commas, so departments A
                                    // and B give "A,B", and that string overwrites the
                                    // user_departName preference.
                                    String departName = StringUtils.join(list, ",");
                                    Logger.d(SelectApprovalTypeActivity.this.TAG, "departName====" + departName);
                                    SPUtils.getInstance().put("user_departName", departName);
                                }
                            }
                        });
            });
        });
    }

    @Override
    protected void initData() {
        // The worker thread only posts back to the UI thread, where the activity is checked before
        // the type request is subscribed with the government flag.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .getApprovalTypeList(government)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<ApprovalParent>>(mActivity) {
                            @Override
                            public void onSuccess(List<ApprovalParent> result, String msg) {
                                // When no types come back, the list never gets a layout manager or
                                // an adapter.
                                if (CommonUtils.isEmpty(result)) {
                                    return;
                                }

                                initRecyclerView(result);
                            }
                        });

            });
        });
    }

    /**
     * Each call attaches a vertical layout manager and a new parent adapter, replacing any earlier
     * one, then fills it with the fetched groups.
     */
    final void initRecyclerView(List<ApprovalParent> data) {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recylcerview.setLayoutManager(manager);
        SelectApprovalTypeParentAdapter parentAdapter = new SelectApprovalTypeParentAdapter(this);
        recylcerview.setAdapter(parentAdapter);

        parentAdapter.setData(data);
    }




    @Override
    protected void initEvent() {
    }

    /**
     * Starts the screen with no extras, so getStringExtra gives null for companyId in instances
     * opened this way.
     */
    public static void open(final Context context) {
        Intent intent;
        intent = new Intent(context, SelectApprovalTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_approval_type;
    }
}
