/*
 * Edits a name in a title-less dialog with clear, cancel and confirm buttons and reports every
 * button tap to one caller listener. The constructor reads the length limit from resources and
 * builds the view at once, so the EditText already exists for getInput and setInput before
 * showing. A text watcher trims edge spaces and rolls back any edit whose counted length passes
 * the limit. Confirm refuses an empty trimmed input; otherwise it stores the input in the view's
 * tag under R.id.obj before the listener runs.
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
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.StringUtils;
import com.sellevo.signedblock.utils.YqlUtils;

public class SetNikeNameDialog implements View.OnClickListener {
    private Context mContext;

    private Dialog mDialog;
    private EditText mEditText;
    private TextView mtvTitle;
    private ImageView mIvClear;
    private View.OnClickListener mListener;
    private String mNikeName;
    /**
     * The limit is measured with StringUtils.getCharsCount, not String.length, so the two counts
     * may differ.
     */
    private int mMaxLength;

    public SetNikeNameDialog(Context context, String nikeName, View.OnClickListener listener) {
        mContext = context;
        mNikeName = nikeName;
        mListener = listener;
        mMaxLength = mContext.getResources().getInteger(R.integer.flow_name_max_length);
        initContentView();
    }


    public void showDialog() {

        mDialog.show();
        // Opens the soft keyboard on the field once the dialog is shown.
        YqlUtils.showInputMethod(mEditText);
    }


    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_set_nike_name, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        mEditText = view.findViewById(R.id.input_name_et);
        mtvTitle = view.findViewById(R.id.input_name_tv_title);
        // Filters are set before the initial text, so TextView.setText also passes the stored name
        // through the emoji filter.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mEditText.setText(mNikeName);
        mIvClear = view.findViewById(R.id.input_name_iv_clear);
        // The watcher is attached after setText, so loading the initial name does not trigger it.
        initEvent(view);
        mDialog = new Dialog(mContext);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));


        // The title feature must be requested before setContentView adds the content.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);

        mDialog.setCanceledOnTouchOutside(false);

    }

    private void initEvent(ViewGroup view) {
        mIvClear.setOnClickListener(this);
        view.findViewById(R.id.input_name_tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.input_name_tv_confirm).setOnClickListener(this);
        mEditText.addTextChangedListener(new TextWatcher() {
            // Last accepted text. It starts as the initial name when that fits the limit,
            // otherwise null.
            private String mOldInputContent =
                    StringUtils.getCharsCount(mEditText.getText().toString()) <= mMaxLength
                            ? mEditText.getText().toString() : null;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // strip leading and trailing spaces
                if (content.startsWith(" ") || content.endsWith(" ")) {
                    content = content.trim();
                    mEditText.setText(content);
                    mEditText.setSelection(mEditText.getText().length());
                    return;
                }
                // over the limit: restore the last accepted input
                if (StringUtils.getCharsCount(content) > mMaxLength) {
                    // The initial name is set before this watcher is attached, so mOldInputContent
                    // starts from that name when it is within the limit. Otherwise it is null, and
                    // an over-limit first edit then empties the field.
                    mEditText.setText(mOldInputContent == null ? "" : mOldInputContent);
                    mEditText.setSelection(mOldInputContent == null ? 0 : mOldInputContent.length());
                } else {
                    mOldInputContent = content;
                    // The clear icon shows only while there is text; the rollback branch leaves it
                    // unchanged.
                    mIvClear.setVisibility((TextUtils.isEmpty(s) || s.length() == 0) ? View.GONE : View.VISIBLE);
                }
                return;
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
                // Clearing re-enters the watcher, which hides the clear icon; the listener is
                // still called below.
                mEditText.setText("");
                break;

            case R.id.input_name_tv_cancel:
                dismiss();
                break;

            case R.id.input_name_tv_confirm:
                String input = getInput();
                // An input that is empty after trimming shows the field's hint as a toast and
                // returns, so the dialog stays open and the listener is not called.
                if (TextUtils.isEmpty(input)) {
                    Toaster.showShort(mEditText.getHint().toString());
                    return;
                }
                dismiss();
                // The caller reads the trimmed name from the confirm view's tag under R.id.obj.
                v.setTag(R.id.obj, input);
                break;
        }
        // Reached for clear, cancel and a non-empty confirm, so the listener has to check the view
        // id.
        mListener.onClick(v);
    }

    public String getInput() {
        if (mEditText == null) {
            return null;
        }
        return mEditText.getText().toString().trim();
    }

    public void setInput(String str) {
        if (mEditText == null) {
            return;
        }
        mEditText.setText(str);
        // If str is null, or the filter shortens the text below str.length(), this line throws;
        // the exception is swallowed and the cursor stays where setText left it.
        try {
            mEditText.setSelection(str.length());
        } catch (Exception e) {
        }
    }
}
