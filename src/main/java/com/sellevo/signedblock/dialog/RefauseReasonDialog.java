/*
 * Builds a reason-entry dialog but does not show it; the caller calls showDialog, which shows it
 * and raises the keyboard, and may prefill the field with setInput. Its buttons report through a
 * plain View.OnClickListener rather than a typed callback. Typing is filtered the same way as in
 * the other input dialogs: leading and trailing spaces are stripped, and edits over the
 * flow_name_max_length resource are rolled back. On confirm, the trimmed text is stored as a tag
 * on the clicked view, and the listener receives that view.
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

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.StringUtils;
import com.sellevo.signedblock.utils.YqlUtils;

public class RefauseReasonDialog implements View.OnClickListener {
    private Context mContext;
    private EditText mEditText;

    private Dialog mDialog;
    private int mMaxLength;
    private View.OnClickListener mListener;

    public RefauseReasonDialog(Context context, View.OnClickListener onClickListener) {
        mContext = context;
        mListener = onClickListener;
        // This is the same length resource that RenameAlbumInputDialog uses.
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
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.dialog_et_refause, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(params);
        mEditText = contentView.findViewById(R.id.input_name_et);
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        //全选内容
        Selection.selectAll(mEditText.getText());
        //把光标移动到内容末尾
        mEditText.setSelection(mEditText.getText().length());
        initEvent(contentView);

        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        // Touching outside the dialog does not close it; it closes through its buttons, dismiss()
        // or the back key.
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void initEvent(ViewGroup contentView) {
        contentView.findViewById(R.id.input_name_tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.input_name_tv_confirm).setOnClickListener(this);

        mEditText.addTextChangedListener(new TextWatcher() {
            // Last accepted text for this watcher; the rollback below restores it, or empty text
            // while it is still null.
            private String mOldInputContent;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputContent = s.toString();
                // Trimming re-enters this watcher through setText, so the trimmed text gets the
                // length check in that nested call.
                if (inputContent.startsWith(" ") || inputContent.endsWith(" ")) {
                    String edit = inputContent.trim();
                    mEditText.setText(edit);
                    //设置光标位置
                    mEditText.setSelection(mEditText.getText().length());
                    return;
                }
                //判断输入框里面字符串字数，如果是最大值就不变，否则更新mOldInputContent旧的数据
                int num = StringUtils.getCharsCount(inputContent);
                // An over-cap edit is replaced by the previous accepted text, with the cursor at
                // its end. That restore runs the watcher once more and stores the same text again.
                if (num > mMaxLength) {
                    mEditText.setText(mOldInputContent == null ? "" : mOldInputContent);
                    mEditText.setSelection(mOldInputContent == null ? 0 : mOldInputContent.length());
                } else {
                    mOldInputContent = inputContent;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Any branch that does not return falls through to mListener.onClick, so the listener must
        // check view.getId() to tell cancel from confirm.
        switch (view.getId()) {
            case R.id.input_name_iv_clear:
                mEditText.setText("");
                break;
            case R.id.input_name_tv_cancel:
                YqlUtils.hideInputMethod(mEditText);
                dismiss();
                break;
            case R.id.input_name_tv_confirm:
                String name = getInput();
                // For empty input, the hint is shown as a toast and the return skips both the
                // dismiss and the listener.
                if (TextUtils.isEmpty(name)) {
                    Toaster.showShort(mEditText.getHint().toString());
                    return;
                }
                YqlUtils.hideInputMethod(mEditText);
                dismiss();
                // The listener reads the entered text back with view.getTag(R.id.obj).
                view.setTag(R.id.obj, name);
                break;
        }
        mListener.onClick(view);
    }

    public String getInput() {
        if (mEditText == null) return null;
        return mEditText.getText().toString().trim();
    }

    /**
     * Does nothing before the field exists. Setting the text runs the watcher, so the text kept
     * can be shorter than content.
     */
    public void setInput(String content) {
        if (mEditText == null) return;
        mEditText.setText(content);
        try {
            // Errors are swallowed: a null content, or a length past the text the watcher kept,
            // throws here and is ignored. For example, setInput(" ab") is trimmed to "ab", so
            // setSelection(3) fails, and the cursor stays where the watcher put it.
            mEditText.setSelection(content.length());
        } catch (Exception e) {
        }
    }
}
