/*
 * Shows a dialog with a title and one text field as soon as it is built, and passes the trimmed
 * text to an OnReasonInputListener. The constructor inflates the layout, wires the clicks and a
 * TextWatcher, then shows the dialog and raises the soft keyboard, so callers never call show
 * themselves. The watcher strips leading and trailing spaces as they are typed. It also rolls back
 * any edit whose StringUtils.getCharsCount result is over the reason_max_length resource. Confirm
 * closes the dialog only for non-empty trimmed text; cancel and confirm both hide the keyboard and
 * dismiss before the listener is told.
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
import com.sellevo.signedblock.listener.OnReasonInputListener;
import com.sellevo.signedblock.utils.StringUtils;
import com.sellevo.signedblock.utils.YqlUtils;

public class ReasonInputDialog implements View.OnClickListener{
    private Context mContext;
    private TextView mTvTitle;
    private EditText mEditText;
    private ImageView mIvClear;

    private Dialog mDialog;
    private OnReasonInputListener mListener;

    private int mMaxLength;
    private String mTitle;
    private String mHintText;

    public ReasonInputDialog(Context context, String title, String hintText, OnReasonInputListener listener) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mHintText = hintText;
        // Read once per instance; every edit checked by the watcher is compared against this cap.
        mMaxLength = context.getResources().getInteger(R.integer.reason_max_length);

        // initContentView must run before showDialog, because showDialog uses the mDialog and
        // mEditText that it creates.
        initContentView();
        showDialog();
    }

    private void showDialog() {
        mDialog.show();
        YqlUtils.showInputMethod(mEditText);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void initContentView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.dialog_reason_input, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(params);

        mTvTitle = contentView.findViewById(R.id.input_name_tv_title);
        mTvTitle.setText(mTitle);
        mEditText = contentView.findViewById(R.id.input_name_et);
        mEditText.setHint(mHintText);
        // setFilters replaces the whole filter array, so any filters declared in the layout are
        // dropped and only the emoji filter applies.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mIvClear = contentView.findViewById(R.id.input_name_iv_clear);

        //全选内容
        Selection.selectAll(mEditText.getText());
        //把光标移动到内容末尾
        mEditText.setSelection(mEditText.getText().length());
        initEvent(contentView);

        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
    }

    private void initEvent(ViewGroup contentView) {
        mIvClear.setOnClickListener(this);
        contentView.findViewById(R.id.input_name_tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.input_name_tv_confirm).setOnClickListener(this);

        mEditText.addTextChangedListener(new TextWatcher() {
            // Last text that passed the length check; it is null until the first accepted edit and
            // is kept only inside this one watcher.
            private String mOldInputContent;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputContent = s.toString();
                // setText re-enters onTextChanged with the trimmed value, so that nested call does
                // the length check and the bookkeeping. For example, typing a space after "ab"
                // gives "ab ", which is reset to "ab", and then the outer call returns.
                if (inputContent.startsWith(" ") || inputContent.endsWith(" ")) {
                    String edit = inputContent.trim();
                    mEditText.setText(edit);
                    //设置光标位置
                    mEditText.setSelection(mEditText.getText().length());
                    return;
                }
                //判断输入框里面字符串字数，如果是最大值就不变，否则更新mOldInputContent旧的数据
                int num = StringUtils.getCharsCount(inputContent);
                // Over the cap, the field reverts to the last accepted text, or to empty if none
                // was accepted yet. That setText also re-enters the watcher, which then records
                // the restored text again.
                if (num > mMaxLength) {
                    mEditText.setText(mOldInputContent == null ? "" : mOldInputContent);
                    mEditText.setSelection(mOldInputContent == null ? 0 : mOldInputContent.length());
                } else {
                    mOldInputContent = inputContent;
                    // Visibility changes only on accepted text: the clear icon is gone for an
                    // empty field and visible otherwise.
                    mIvClear.setVisibility(TextUtils.isEmpty(s) || s.length() == 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_name_iv_clear:
                mEditText.setText("");
                break;
            case R.id.input_name_tv_cancel:
                YqlUtils.hideInputMethod(mEditText);
                dismiss();
                mListener.onCancel();
                break;
            case R.id.input_name_tv_confirm:
                String name = getInput();
                // For empty input the hint doubles as the toast message, and the dialog stays open
                // without notifying the listener.
                if (TextUtils.isEmpty(name)) {
                    Toaster.showShort(mEditText.getHint().toString());
                    return;
                }
                YqlUtils.hideInputMethod(mEditText);
                dismiss();
                // The listener receives the trimmed text after the dialog is already dismissed.
                mListener.onConfirm(name);
                break;
        }
    }

    public String getInput() {
        // Trimming here means input made only of spaces counts as empty at confirm.
        return mEditText != null ? mEditText.getText().toString().trim() : null;
    }
}
