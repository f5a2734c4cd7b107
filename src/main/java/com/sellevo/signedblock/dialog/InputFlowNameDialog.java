/*
 * Asks for a name in a dialog built in the constructor and opens the soft keyboard when shown. The
 * maximum length comes from an integer resource and is measured with StringUtils.getCharsCount. A
 * text watcher strips leading and trailing spaces as they are typed. It rolls the text back to the
 * last accepted value when it grows past the limit. Clear, cancel and a non-empty confirm go on to
 * the caller's listener, with the trimmed name as the R.id.obj tag on confirm.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.StringUtils;
import com.sellevo.signedblock.utils.YqlUtils;

/**
 * 设置流程审批单名字
 */
public class InputFlowNameDialog implements View.OnClickListener {
    private Context mContext;
    private Dialog mDialog;
    private EditText mEditText;
    private View.OnClickListener mListener;
    private ImageView mIvClear;
    private int mMaxLength;

    public InputFlowNameDialog(Context context, View.OnClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
        mMaxLength = context.getResources().getInteger(R.integer.flow_name_max_length);
        initContentView();
    }

    public void showDialog() {
        mDialog.show();
        YqlUtils.showInputMethod(mEditText);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_input_flow_name, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mEditText = view.findViewById(R.id.input_name_et);
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mIvClear = view.findViewById(R.id.input_name_iv_clear);
        initEvent(view);

        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void initEvent(ViewGroup view) {
        mIvClear.setOnClickListener(this);
        view.findViewById(R.id.input_name_tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.input_name_tv_confirm).setOnClickListener(this);

        mEditText.addTextChangedListener(new TextWatcher() {
            // Holds the last text that passed the length check. It is null until the first
            // accepted change, so a rollback before then empties the field.
            private String mOldInputContent;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                // 第一个字符与最后一个字符不允许是空格
                if (input.startsWith(" ") || input.endsWith(" ")) {
                    // 去除前后的空格
                    input = input.trim();
                    // setText re-enters this method with the trimmed text, and that second pass
                    // applies the length check; typing "ab " leaves "ab".
                    mEditText.setText(input);
                    mEditText.setSelection(mEditText.getText().length());
                    return;
                }

                // 超出最大长度时恢复为上一次的输入内容
                int inputTextLength = StringUtils.getCharsCount(input);
                if (inputTextLength > mMaxLength) {
                    // Rejects the whole edit rather than cutting it, so a paste that would pass
                    // the limit is dropped entirely. The setText re-enters the watcher, which
                    // accepts the old text again.
                    mEditText.setText(mOldInputContent == null ? "" : mOldInputContent);
                    mEditText.setSelection(mOldInputContent == null ? 0 : mOldInputContent.length());
                } else {
                    mOldInputContent = input;
                    // The clear icon is updated only for accepted text; after a rejected edit, the
                    // nested call that restores the old text updates it.
                    mIvClear.setVisibility(TextUtils.isEmpty(s) || s.length() == 0 ?
                            View.GONE : View.VISIBLE);
                }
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
                dismiss();
                break;
            case R.id.input_name_tv_confirm:
                String input = getInput();
                if (TextUtils.isEmpty(input)) {
                    // A blank name shows the field's hint as the toast message.
                    Toaster.showShort(mEditText.getHint().toString());
                    return;
                } else {
                    dismiss();
                    v.setTag(R.id.obj, input);
                }
                break;
            default:
                break;
        }
        // The listener must be non-null. It is also called for clear and cancel and tells the
        // cases apart by view id.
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
        try {
            // The input passes through the watcher, which may trim or reject it. If the stored
            // text ends up shorter than input, or input is null, setSelection throws and the
            // exception is ignored.
            mEditText.setSelection(input.length());
        } catch (Exception e) {
            // ignore
        }
    }
}
