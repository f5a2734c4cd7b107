/*
 * Lets the user pick one of four signing-order options and reports the choice on confirm. The
 * Dialog and its views are built in the constructor, so showDialog can be called right away.
 * Option taps only move the selected state. The confirm tap stores the index of the selected
 * option as a tag on the confirm view, passes that view to the caller listener and dismisses.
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
import android.widget.RelativeLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.utils.DensityUtils;

/**
 * <p/>
 * 选择签约顺序
 */
public class SignOrderDialog implements View.OnClickListener {
	private Dialog mDialog;
	/**
	 * The index in this array is the order value: 0 unordered, 1 order, 2 alone, 3 file, matching
	 * the view ids used to build it.
	 */
	private RelativeLayout[] mOptionArray;
	private Context mContext;
	/**
	 * Initially selected index; values outside 0..3 leave every option unselected.
	 */
	private int mCurOrder;
	private View.OnClickListener mClickListener;

	public SignOrderDialog(Context context, int curOrder, View.OnClickListener onClickListener) {
		mContext = context;
		mCurOrder = curOrder;
		mClickListener = onClickListener;
		initContentView();
	}

	/**
	 * 显示dialog
	 */
	public void showDialog() {
		if (mDialog == null) {
			return;
		}
		mDialog.show();
	}

	/**
	 * 初始化内容视图
	 */
	private void initContentView() {
		ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_sign_order, null);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		contentView.setLayoutParams(layoutParams);
		RelativeLayout unorderedLayout = contentView.findViewById(R.id.dialog_sign_order_rl_unordered);
		RelativeLayout orderLayout = contentView.findViewById(R.id.dialog_sign_order_rl_order);
		RelativeLayout aloneLayout = contentView.findViewById(R.id.dialog_sign_order_rl_alone);
		RelativeLayout fileLayout = contentView.findViewById(R.id.dialog_sign_order_rl_file);
		mOptionArray = new RelativeLayout[]{unorderedLayout, orderLayout, aloneLayout, fileLayout};
		if (mCurOrder >= 0 && mCurOrder < mOptionArray.length) {
			mOptionArray[mCurOrder].setSelected(true);
		}
		for (int i = 0; i < mOptionArray.length; i++) {
			mOptionArray[i].setOnClickListener(this);
		}
		contentView.findViewById(R.id.dialog_sign_order_tv_confirm).setOnClickListener(this);
		mDialog = new Dialog(mContext);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(contentView);
		WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
		// Only the width is overridden, to 311 dp in pixels.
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
		switch (v.getId()) {
			case R.id.dialog_sign_order_rl_unordered:
			case R.id.dialog_sign_order_rl_order:
			case R.id.dialog_sign_order_rl_alone:
			case R.id.dialog_sign_order_rl_file:
				setCurrentSelect(v);
				break;
			case R.id.dialog_sign_order_tv_confirm:
				v.setTag(R.id.position, getCurrentOrder());
				// The listener has to be non-null here; the tag under R.id.position is the Integer
				// from getCurrentOrder.
				mClickListener.onClick(v);
				dismiss();
				break;
		}
	}

	/**
	 * Keeps exactly one option selected by comparing each entry to the tapped view by identity.
	 */
	private void setCurrentSelect(View v) {
		for (int i = 0; i < mOptionArray.length; i++) {
			mOptionArray[i].setSelected(mOptionArray[i] == v);
		}
	}

	/**
	 * Returns the first selected index. With none selected, for example when built with curOrder
	 * -1 and no option tapped, it falls back to 0.
	 */
	private int getCurrentOrder() {
		for (int i = 0; i < mOptionArray.length; i++) {
			if (mOptionArray[i].isSelected()) {
				return i;
			}
		}
		return 0;
	}
}
