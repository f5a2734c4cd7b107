/*
 * Asks for a single line of text in a dialog with clear, cancel and confirm actions, all of which
 * are reported to the caller listener. Views are built in the constructor; the two constructors
 * differ only in the hint and in which integer resource caps the length. A text watcher trims
 * leading and trailing spaces and reverts any edit whose StringUtils char count exceeds that cap
 * to the last accepted text. Confirm with non-empty trimmed text closes the dialog and tags the
 * button with the text before notifying the listener.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.StringUtils;
import com.sellevo.signedblock.utils.YqlUtils;

/**
 * <p/>
 * 输入名称弹框
 */
public class SubjectTermInputDialog implements View.OnClickListener {

	private Dialog mDialog;
	private Context mContext;
	private EditText mEditText;
	private ImageView mIvClear;
	private TextView mTvTitle;

	private String mTitle;
	private String mHintText;
	private View.OnClickListener mListener;
	/**
	 * The limit is measured by StringUtils.getCharsCount, not by String length.
	 */
	private int mMaxLength;

	/**
	 * EditText default input name
	 */
	public SubjectTermInputDialog(Context context, String title, View.OnClickListener listener) {
		mContext = context;
		mListener = listener;
		mTitle = title;
		// This constructor leaves mHintText null, so confirming with empty input shows no toast.
		mMaxLength = context.getResources().getInteger(R.integer.subject_term_max_count);
		initContentView();
	}


	/**
	 * EditText input name by passing in
	 */
	public SubjectTermInputDialog(Context context, String title, String hintText, View.OnClickListener listener) {
		mContext = context;
		mListener = listener;
		mTitle = title;
		mHintText = hintText;
		mMaxLength = context.getResources().getInteger(R.integer.flow_name_max_length);
		initContentView();
	}

	/**
	 * 展示选择框
	 */
	public void showDialog() {
		mDialog.show();
		// The keyboard is requested right after show so it opens for the field.
		YqlUtils.showInputMethod(mEditText);
	}

	/**
	 * 移除dialog
	 */
	public void dismiss() {
		if (null != mDialog) {
			mDialog.dismiss();
		}
	}

	/**
	 * 初始化内容视图
	 */
	private void initContentView() {
		ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_subject_term, null);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		contentView.setLayoutParams(layoutParams);
		mTvTitle = (TextView) contentView.findViewById(R.id.input_name_tv_title);
		mTvTitle.setText(mTitle);
		mEditText = (EditText) contentView.findViewById(R.id.input_name_et);
		mEditText.setHint(mHintText);
		// setFilters replaces the whole filter array, so the emoji filter is the only one on this
		// field.
		mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
		mIvClear = (ImageView) contentView.findViewById(R.id.input_name_iv_clear);

		Selection.selectAll(mEditText.getText());
		mEditText.setSelection(mEditText.getText().length());

		initEvent(contentView);
		mDialog = new Dialog(mContext);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(contentView);
		mDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * 初始化事件
	 */
	private void initEvent(ViewGroup contentView) {
		mIvClear.setOnClickListener(this);
		contentView.findViewById(R.id.input_name_tv_cancel).setOnClickListener(this);
		contentView.findViewById(R.id.input_name_tv_confirm).setOnClickListener(this);
		mEditText.addTextChangedListener(new TextWatcher() {

			private String mOldInputContent;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				//输入框开头和结尾去除空格
				String content = s.toString();
				// setText re-enters this watcher with the trimmed text, which then runs the length
				// check and the clear-icon update, so this call returns early. For example " ab"
				// becomes "ab".
				if (content.startsWith(" ") || content.endsWith(" ")) {
					content = content.trim();
					mEditText.setText(content);
					mEditText.setSelection(mEditText.getText().length());
					return;
				}

				int charsCount = StringUtils.getCharsCount(content);
				if (charsCount > mMaxLength) {
					// Reverting also re-enters the watcher, where the old content passes the check
					// again. Before any text was accepted, the field is emptied.
					mEditText.setText(mOldInputContent == null ? "" : mOldInputContent);
					mEditText.setSelection(mOldInputContent != null ? mOldInputContent.length() : 0);
					return;
				} else {
					mOldInputContent = content;
				}

				mIvClear.setVisibility(TextUtils.isEmpty(s) || s.length() == 0 ? View.GONE : View.VISIBLE);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.input_name_iv_clear:
				mEditText.setText("");
				break;
			case R.id.input_name_tv_cancel:
				//隐藏输入法
				YqlUtils.hideInputMethod(mEditText);
				dismiss();
				break;
			case R.id.input_name_tv_confirm:
				String input = getInput();
				// Empty after trimming: the hint is toasted if one is set, and the listener is not
				// called.
				if (TextUtils.isEmpty(input)) {
					if (mEditText.getHint() != null) {
						Toaster.showShort(mEditText.getHint().toString());
					}
					return;
				}
				//隐藏输入法
				YqlUtils.hideInputMethod(mEditText);
				dismiss();
				// The tag under R.id.obj carries the trimmed text to the listener.
				v.setTag(R.id.obj, input);
				break;
		}
		// Reached for clear, cancel and a non-empty confirm, so the listener has to tell them
		// apart by view id.
		mListener.onClick(v);
	}

	public String getInput() {
		if (mEditText == null) {
			return null;
		}
		return mEditText.getText().toString().trim();
	}

	public void setInput(String input) {
		if (mEditText == null) {
			return;
		}
		mEditText.setText(input);
		// setText runs the watcher, which can trim or reject the value, and then input.length()
		// can go past the new text length. For example " ab " is trimmed to "ab", giving
		// setSelection(4). A null input throws here too. Both exceptions are swallowed.
		try {
			mEditText.setSelection(input.length());
		} catch (Exception e) {
			//保护异常
		}

	}
}
