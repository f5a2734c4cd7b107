/*
 * Shows a dialog for typing a keyword by hand, capped by the add_keyword_name_max_length resource
 * and stretched to the parent's width. All views and the Dialog are created in the constructor. A
 * text watcher keeps the field trimmed and within the cap. onClick handles clear, cancel and
 * confirm, then forwards the clicked view to the caller's listener. A non-blank confirm closes the
 * dialog and attaches the trimmed keyword to the clicked view under R.id.obj before that listener
 * runs.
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
 * 手工输入自有关键字弹窗
 *
 */
public class InputSelfKeywordsDialog implements View.OnClickListener {
    private ImageView mIvClear;
    private EditText mEditText;
    private View.OnClickListener mListener;
    private Dialog mDialog;
    private Context mContext;
    /**
     * Limit checked against StringUtils.getCharsCount of the field, not its String.length.
     */
    private int mMaxLength;

    public InputSelfKeywordsDialog(Context context, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mListener = onClickListener;
        mMaxLength = context.getResources().getInteger(R.integer.add_keyword_name_max_length);
        initContentView();
    }

    public void showDialog() {
        mDialog.show();
        // Show happens first, so YqlUtils.showInputMethod receives an edit text that belongs to
        // the displayed dialog.
        YqlUtils.showInputMethod(mEditText);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void initContentView() {
        ViewGroup contentView = (ViewGroup)
                LayoutInflater.from(mContext).inflate(R.layout.dialog_input_self_keywords, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mEditText = contentView.findViewById(R.id.input_name_et);
        // The new array drops any filters set in the layout. Only EmojiExcludeFilter remains, and
        // the watcher enforces length.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mIvClear = contentView.findViewById(R.id.input_name_iv_clear);
        initEvent(contentView);
        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable
                (new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        // Placed before setContentView because requesting a window feature after content is set
        // throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        // Unlike the sibling dialogs, an outside tap closes this one, and that close does not call
        // mListener.
        mDialog.setCanceledOnTouchOutside(true);
    }

    private void initEvent(ViewGroup contentView) {
        mIvClear.setOnClickListener(this);
        contentView.findViewById(R.id.input_name_tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.input_name_tv_confirm).setOnClickListener(this);
        mEditText.addTextChangedListener(new TextWatcher() {
            // Last text accepted by the watcher, used to undo an over-long edit. It is null before
            // the first accepted change.
            private String mOldInputContent;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String contentText = s.toString();
                // Example: pasting " tag " yields "tag" with the cursor at 3. The nested
                // onTextChanged triggered by setText applies the length check and saves "tag".
                if (contentText.startsWith(" ") || contentText.endsWith(" ")) {
                    contentText = contentText.trim();
                    mEditText.setText(contentText);
                    mEditText.setSelection(mEditText.getText().length());
                    return;
                }
                //超过字符数量最大限制
                if (StringUtils.getCharsCount(contentText) > mMaxLength) {
                    mEditText.setText(mOldInputContent == null ? "" : mOldInputContent);
                    mEditText.setSelection(mOldInputContent == null ? 0 : mOldInputContent.length());
                    return;
                }
                mOldInputContent = contentText;
                // Runs only for accepted text, hiding the clear icon exactly when the field is
                // empty.
                mIvClear.setVisibility((TextUtils.isEmpty(s) || s.length() == 0) ?
                        View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Cases that break rather than return all continue to mListener, so clear and cancel also
        // notify the caller.
        switch (v.getId()) {
            case R.id.input_name_iv_clear:
                mEditText.setText("");
                break;
            case R.id.input_name_tv_cancel:
                dismiss();
                break;
            case R.id.input_name_tv_confirm:
                String inputStr = getInput();
                if (TextUtils.isEmpty(inputStr)) {
                    // A blank keyword toasts the field's hint and returns, so the dialog stays
                    // open and mListener is not called.
                    Toaster.showShort(mEditText.getHint().toString());
                    return;
                }
                dismiss();
                // Set before mListener so the caller can read the keyword with v.getTag(R.id.obj).
                v.setTag(R.id.obj, inputStr);
                break;
        }
        mListener.onClick(v);
    }

    public String getInput() {
        if (mEditText == null) {
            return null;
        }
        // Trimmed field text. Null is returned only if the edit text lookup failed.
        return mEditText.getText().toString().trim();
    }

    public void setInput(String string) {
        if (mEditText == null) {
            return;
        }
        mEditText.setText(string);
        try {
            // When the watcher trims or reverts the text, string.length() can exceed the field's
            // length. setSelection then throws, and the catch keeps the watcher's cursor.
            mEditText.setSelection(string.length());
        } catch (Exception e) {
        }
    }
}
