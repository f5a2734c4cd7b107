/*
 * Shows a bottom-anchored, full-width dialog listing EnterpriseAuthenticationWayDialogBean choices
 * in a vertical RecyclerView, with a confirm button whose label comes from the caller. The view is
 * built on the first showDialog and reused after that. Tapping a row or its select icon makes that
 * bean the only selected one and remembers it; confirm hands the chosen bean to the
 * SelReasonOnClickListener and closes the dialog. The selected flags live on the beans themselves,
 * so they stay as set between shows.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.EnterpriseAuthenticationWayDialogAdapter;
import com.sellevo.signedblock.bean.EnterpriseAuthenticationWayDialogBean;

import java.util.List;

public class EnterpriseAuthenticationWayDialog implements View.OnClickListener {

    private Context mContext;
    private String btnText;
    private List<EnterpriseAuthenticationWayDialogBean> mSelReasonList;
    private RecyclerView rv_select;
    private Dialog mDialog;
    private Button btn_sure;
    private EnterpriseAuthenticationWayDialogAdapter mAdapter;
    /**
     * The bean picked by a tap in this dialog instance. It is null until the first tap; after
     * that, confirm uses it directly.
     */
    private EnterpriseAuthenticationWayDialogBean item;

    public EnterpriseAuthenticationWayDialog(Context mContext, String btnText, List<EnterpriseAuthenticationWayDialogBean> mSelReasonList) {
        this.mContext = mContext;
        this.btnText = btnText;
        this.mSelReasonList = mSelReasonList;
    }

    /**
     * Builds the view only once; later calls reuse the same dialog and adapter.
     */
    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_enterprise_authentication_way, null);

        // This is the same view as btn_sure below; its click listener is attached before the field
        // is assigned.
        view.findViewById(R.id.btn_sure).setOnClickListener(this);

        rv_select = view.findViewById(R.id.rv_select);

        btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setText(btnText);

        mAdapter = new EnterpriseAuthenticationWayDialogAdapter(mSelReasonList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_select.setLayoutManager(linearLayoutManager);
        rv_select.setAdapter(mAdapter);

        initEvent();
        initDialog(view);
    }

    private void initDialog(ViewGroup view) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        // A transparent background, MATCH_PARENT width and bottom gravity make the dialog a
        // full-width strip at the bottom of the screen, with no open or close animation.
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Unlike the other dialogs here, a tap outside closes this one.
        mDialog.setCanceledOnTouchOutside(true);
    }

    private void initEvent() {
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            int id = view.getId();
            // Single selection: every other selected bean is cleared and its row refreshed, then
            // the tapped one is set. The comparison is by reference, so an equal but distinct bean
            // is cleared as well.
            if (id == R.id.img_photo_select || id == R.id.rl_layout) {
                item = mAdapter.getItem(position);
                List<EnterpriseAuthenticationWayDialogBean> list = mAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    EnterpriseAuthenticationWayDialogBean data = list.get(i);
                    if (data != item && data.isSelected()) {
                        data.setSelected(false);
                        baseQuickAdapter.notifyItemChanged(i);
                    }
                }
                item.setSelected(true);
                baseQuickAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                // With no listener set, confirm does nothing and the dialog stays open.
                if (mSelReasonListener != null) {
                    if (item != null) {
                        mSelReasonListener.clickSelReason(item);
                        dismiss();
                    } else {
                        // If nothing was tapped, confirm goes through only when the first entry
                        // arrived already selected, and then sends the adapter's first item;
                        // otherwise the dialog stays open.
                        EnterpriseAuthenticationWayDialogBean authenticationWayDialogBean = mSelReasonList.get(0);
                        if (authenticationWayDialogBean.isSelected()) {
                            authenticationWayDialogBean = mAdapter.getData().get(0);
                            mSelReasonListener.clickSelReason(authenticationWayDialogBean);
                            dismiss();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Optional callback set after construction; confirm does nothing until it is set.
     */
    private SelReasonOnClickListener mSelReasonListener;

    public void setSelReasonOnClickListener(SelReasonOnClickListener listener) {
        mSelReasonListener = listener;
    }

    public interface SelReasonOnClickListener {
        void clickSelReason(EnterpriseAuthenticationWayDialogBean bean);
    }
}
