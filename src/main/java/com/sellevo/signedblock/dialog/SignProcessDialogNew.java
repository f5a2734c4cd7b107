/*
 * Shows a plain dialog with the company name above a vertical list of approval steps. The content
 * is built in code instead of from a layout, and a new Dialog is created on each showDialog call.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.adapter.sign.ApprovalProcessAdapter;
import com.sellevo.signedblock.bean.common.ApprovalProcessBean;
import com.sellevo.signedblock.utils.DensityUtils;

/**
 * 签署流程弹窗：企业名称和审批流程列表
 */
public class SignProcessDialogNew {

    private final Context mContext;
    private final ApprovalProcessBean mProcessBean;
    private final String mCompanyName;

    /**
     * processBean may be null; showDialog then gives the adapter a null list.
     */
    public SignProcessDialogNew(Context context, ApprovalProcessBean processBean, String companyName) {
        mContext = context;
        mProcessBean = processBean;
        mCompanyName = companyName;
    }

    public void showDialog() {
        // 16 is in dp, converted to pixels and used as the padding on all four sides.
        int padding = DensityUtils.dip2px(16);
        LinearLayout contentView = new LinearLayout(mContext);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(mContext);
        title.setText(mCompanyName);
        contentView.addView(title);
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 流程尚未取到时显示空列表
        recyclerView.setAdapter(new ApprovalProcessAdapter(mProcessBean == null ? null : mProcessBean.getApprovalProcess()));
        contentView.addView(recyclerView);
        Dialog dialog = new Dialog(mContext);
        // This must be called before setContentView; without it the default dialog title bar is
        // shown above the company name.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.show();
    }
}
