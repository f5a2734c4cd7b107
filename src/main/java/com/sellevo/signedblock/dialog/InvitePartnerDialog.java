/*
 * Shows a fixed-width prompt that leads to BuyAgencyActivity. The dialog is built on the first
 * showDialog and reused afterwards. onClick handles all three buttons and dismisses the dialog
 * after each. Only the no-longer-prompt button reaches the optional caller listener, and the go
 * button starts BuyAgencyActivity.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.BuyAgencyActivity;
import com.sellevo.signedblock.utils.DensityUtils;

/**
 * 邀请合作伙伴
 */
public class InvitePartnerDialog implements View.OnClickListener {
    private Dialog mDialog;
    /**
     * Null when the one-argument constructor is used. onClick checks it before calling.
     */
    private View.OnClickListener mOnClickListener;
    private Context mContext;

    public InvitePartnerDialog(Context context, View.OnClickListener clickListener) {
        this.mContext = context;
        mOnClickListener = clickListener;
    }

    public InvitePartnerDialog(Context context) {this.mContext = context;}

    public Dialog showDialog() {
        // Built on the first call only, so later calls show the same Dialog with its listeners
        // already attached.
        if (mDialog == null) {
            initContentView();
        }

        mDialog.show();
        return mDialog;
    }


    private void initContentView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_invite_partner, null);
        contentView.findViewById(R.id.img_vip_dialog_del).setOnClickListener(this);
        contentView.findViewById(R.id.img_no_longer_prompt).setOnClickListener(this);
        contentView.findViewById(R.id.btn_goto).setOnClickListener(this);

        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        // Width is 233 dp, converted by DensityUtils.dip2px, and height wraps the content. This is
        // applied after setContentView.
        mDialog.getWindow().setLayout(DensityUtils.dip2px(233.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        //dialog弹窗时的弹窗动画
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        //背景色透明
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_no_longer_prompt:
                //不再提示
                if (mOnClickListener != null) {
                    // Hands the clicked view to the caller so it can record the choice. The dialog
                    // still closes after the switch.
                    mOnClickListener.onClick(v);
                }
                break;
            case R.id.img_vip_dialog_del:
                // The close button needs no action beyond the dismiss that follows the switch.
                break;
            case R.id.btn_goto:
                //去购买
                Intent intent = new Intent(mContext, BuyAgencyActivity.class);
                mContext.startActivity(intent);
                break;
        }
        // Runs for every click, so the dialog closes even after starting an activity.
        dismiss();
    }
}
