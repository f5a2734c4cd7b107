/*
 * Shows a static explanation of signing orders in a dialog that its single confirm button closes.
 * The Dialog is created in the constructor, so showDialog can call show without a null check, and
 * the same instance can be shown again after dismissal.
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

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;

/**
 * <p/>
 * 签约顺序说明弹框
 */
public class SignOrderExplainDialog implements View.OnClickListener {
	private Dialog mDialog;
	private Context mContext;

	public SignOrderExplainDialog(Context context) {
		mContext = context;
		initContentView();
	}

	/**
	 * 显示dialog
	 */
	public void showDialog() {
		mDialog.show();
	}

	/**
	 * 初始化内容视图
	 */
	private void initContentView() {
		ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_sign_order_explain, null);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		contentView.setLayoutParams(layoutParams);
		// The confirm button is the only view wired to onClick, which just dismisses.
		contentView.findViewById(R.id.dialog_sign_order_explain_tv_confirm).setOnClickListener(this);
		mDialog = new Dialog(mContext);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));

		// requestWindowFeature has to come before setContentView, which Android enforces by
		// throwing otherwise.
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(contentView);
		WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
		// Width becomes 311 dp converted to pixels; the height attribute is left as it was.
		attributes.width = DensityUtils.dip2px(mContext, 311);
		mDialog.getWindow().setAttributes(attributes);
	}

	/**
	 * 隐藏Dialog
	 */
	public void dismiss() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
