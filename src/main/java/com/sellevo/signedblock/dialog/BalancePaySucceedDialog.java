/*
 * A non-cancellable 311 dp message dialog with an optional title, an info text and one or two
 * buttons, all set up from constructor arguments. A type of 1 hides the cancel button and the view
 * with id R.id.view, leaving only confirm; any other type shows both. Cancel closes the dialog.
 * Confirm only passes the type to the ConfirmOnClick set through setConfirmOnClickListener and
 * leaves closing to the caller.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;

public class BalancePaySucceedDialog implements View.OnClickListener {
    private Context mContext;
    private Dialog mDialog;
    private boolean isTitle;
    private String title;
    private String info;
    private String confirmText;
    private String cancelText;
    private ConfirmOnClick confirmOnClick;
    private TextView tv_title,tv_info,tv_confirm,tv_cancel;
    private View view;
    /**
     * A value of 1 selects single-button mode; the value is also passed back unchanged to
     * clickConfirm.
     */
    private int type;

    public BalancePaySucceedDialog(Context context,boolean isTitle,String title,int type,String info,String confirmText,String cancelText) {
        mContext = context;
        this.isTitle = isTitle;
        this.title = title;
        this.type = type;
        this.info = info;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        initContentView();
    }

    public void showDialog() {
        if(mDialog == null ){
            return;
        }
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_balance_pay_succeed, null);

        tv_title=view.findViewById(R.id.dialog_confirm_tv_title);
        tv_info=view.findViewById(R.id.dialog_confirm_tv_info);
        tv_confirm=view.findViewById(R.id.dialog_confirm_tv_confirm);
        tv_cancel=view.findViewById(R.id.dialog_confirm_tv_cancel);
        // The inflated layout is held in a local variable also named view, so this.view is needed
        // to reach the field, which holds the view hidden together with the cancel button.
        this.view=view.findViewById(R.id.view);

        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        if(isTitle)tv_title.setVisibility(View.VISIBLE);
        else tv_title.setVisibility(View.GONE);
        if(type==1){
            this.view.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
        }else {
            this.view.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.VISIBLE);
        }
        // The texts are applied whatever the visibility, so a hidden title or cancel button still
        // holds its text.
        tv_title.setText(title);
        tv_info.setText(info);
        tv_confirm.setText(confirmText);
        tv_cancel.setText(cancelText);
        initDialog(view);
    }

    private void initDialog(View view) {
        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
        mDialog.setContentView(view);

        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // 改变框框的大小
        params.width = DensityUtils.dip2px(mContext,311);
        mDialog.getWindow().setAttributes(params);

        // Neither the back key nor an outside touch closes it; the only ways out are cancel or a
        // dismiss call from the caller.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @OnClick({R.id.dialog_confirm_tv_cancel, R.id.dialog_confirm_tv_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_confirm_tv_cancel:
                dismiss();
                break;
            case R.id.dialog_confirm_tv_confirm:
                // dismiss交给调用类控制
                if (null != this.confirmOnClick) {
                    this.confirmOnClick.clickConfirm(this.type);
                }
                break;
        }
    }

    public void setConfirmOnClickListener(ConfirmOnClick confirmOnClick) {
        this.confirmOnClick = confirmOnClick;
    }

    public interface ConfirmOnClick {
        //确定
        void clickConfirm(int type);
    }
}
