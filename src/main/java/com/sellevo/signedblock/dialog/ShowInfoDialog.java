/*
 * Shows a one-button message dialog whose text is fixed at construction. The Dialog is built
 * lazily on the first showDialog call and reused afterwards, so later shows display the same text.
 * Tapping the confirm button first runs the optional caller listener with that button as its
 * argument, then dismisses the dialog.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.ViewUtils;

/**
 * 展示弹框  可以控制点击事件
 */

public class ShowInfoDialog implements View.OnClickListener {

	/**
	 * Null until the first showDialog; dismiss does nothing while it is null.
	 */
	private Dialog mDialog;
	private Context mContext;
	private String mInfo;
	private View.OnClickListener mOnClickListener;

	public ShowInfoDialog(Context context, String info) {
		mContext = context;
		this.mInfo = info;
	}

	public ShowInfoDialog(Context context, String info, View.OnClickListener onClickListener) {
		mContext = context;
		this.mInfo = info;
		this.mOnClickListener = onClickListener;
	}

	/**
	 * 展示弹框
	 */
	public void showDialog() {
		if (mDialog == null) {
			initContentView();
		}
		mDialog.show();
	}


	/**
	 * 初始化内容视图
	 */
	private void initContentView() {
		ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_show_info, null);
		TextView infoTv = (TextView) contentView.findViewById(R.id.dialog_confirm_tv_info);
		ViewUtils.setText(infoTv, mInfo);
		// Only the confirm button is given this class as click listener, so onClick is reached
		// only from that button.
		contentView.findViewById(R.id.dialog_confirm_tv_confirm).setOnClickListener(this);
		initDialog(contentView);
	}

	private void initDialog(ViewGroup contentView) {
		mDialog = new Dialog(mContext);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(contentView);
		//透明背景
		mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);
		// Width is fixed at 321 dp converted to pixels; the height follows the content.
		mDialog.getWindow().setLayout(DensityUtils.dip2px(321.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
		mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
		mDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * 移除dialog
	 */
	public void dismiss() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		if (mOnClickListener != null) {
			mOnClickListener.onClick(v);
		}
		dismiss();
	}
}
