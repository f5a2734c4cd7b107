/*
 * Builds a single-field name dialog whose labels and empty-input prompts depend on an integer
 * action type. The caller calls showDialog to display it with the keyboard, and may prefill it
 * with setInput. A TextWatcher keeps the text free of leading and trailing spaces and rolls back
 * edits whose StringUtils.getCharsCount result exceeds flow_name_max_length. It also shows the
 * clear icon only while there is text. On confirm with non-empty trimmed text, the text is stored
 * on the clicked view under R.id.obj. Confirm, cancel and clear clicks all reach the single
 * View.OnClickListener.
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

public class RenameAlbumInputDialog implements View.OnClickListener {
    private Context mContext;
    private TextView mTvTitle;
    private EditText mEditText;
    private ImageView mIvClear;

    private Dialog mDialog;
    private View.OnClickListener mListener;

    private int mMaxLength;
    private String mTitle;
    /**
     * Chooses the texts. Type 1 gets the create label; type 3 uses the invite-code texts; type 2
     * the folder-name texts; type 4 the new-folder-name texts. Type 1 also uses the
     * new-folder-name hint, and any other value uses the new-album texts.
     */
    private int mActionType;

    public RenameAlbumInputDialog(Context context, String title, int actionType, View.OnClickListener onClickListener) {
        mContext = context;
        mListener = onClickListener;
        mTitle = title;
        mActionType = actionType;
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
        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.dialog_new_folder_input, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(params);

        mTvTitle = contentView.findViewById(R.id.input_name_tv_title);
        mTvTitle.setText(mTitle);
        // Only type 1 gets the create label; every other type, including unknown values, shows
        // affirm.
        if (mActionType == 1) {//create
            ((TextView)contentView.findViewById(R.id.input_name_tv_confirm)).setText(mContext.getString(R.string.create));
        } else {
            ((TextView)contentView.findViewById(R.id.input_name_tv_confirm)).setText(mContext.getString(R.string.affirm));
        }
        mEditText = contentView.findViewById(R.id.input_name_et);
        // The hint is chosen separately from the confirm label, so types 1 and 4 share a hint but
        // differ in their button text.
        if (mActionType == 3) {
            mEditText.setHint(mContext.getString(R.string.please_input_invite_code));
        } else if (mActionType == 2) {
            mEditText.setHint(mContext.getString(R.string.folder_name));
        } else if (mActionType == 1 || mActionType == 4) {
            mEditText.setHint(mContext.getString(R.string.new_folder_name));
        } else {
            mEditText.setHint(mContext.getString(R.string.name_of_new_album));
        }
        // This replaces any layout-declared filters with just the emoji filter.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mIvClear = contentView.findViewById(R.id.input_name_iv_clear);

        //全选内容
        Selection.selectAll(mEditText.getText());
        //把光标移动到内容末尾
        mEditText.setSelection(mEditText.getText().length());
        initEvent(contentView);

        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        // Must run before setContentView, or Android throws because content was already added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        // Outside touches do not close the dialog; the buttons, dismiss() or the back key do.
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void initEvent(ViewGroup contentView) {
        mIvClear.setOnClickListener(this);
        contentView.findViewById(R.id.input_name_tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.input_name_tv_confirm).setOnClickListener(this);

        mEditText.addTextChangedListener(new TextWatcher() {
            // Holds the last text within the cap; it is null before any accepted edit, which makes
            // a rollback clear the field.
            private String mOldInputContent;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputContent = s.toString();
                // The trimmed setText re-enters this method, so the nested call does the length
                // check and updates the clear icon.
                if (inputContent.startsWith(" ") || inputContent.endsWith(" ")) {
                    String edit = inputContent.trim();
                    mEditText.setText(edit);
                    //设置光标位置
                    mEditText.setSelection(mEditText.getText().length());
                    return;
                }
                //判断输入框里面字符串字数，如果是最大值就不变，否则更新mOldInputContent旧的数据
                int num = StringUtils.getCharsCount(inputContent);
                // A rejected edit restores mOldInputContent and puts the cursor at its end. The
                // restore re-enters the watcher and is accepted again.
                if (num > mMaxLength) {
                    mEditText.setText(mOldInputContent == null ? "" : mOldInputContent);
                    mEditText.setSelection(mOldInputContent == null ? 0 : mOldInputContent.length());
                } else {
                    mOldInputContent = inputContent;
                    // The icon is updated only for accepted text: it is gone when the field is
                    // empty and visible otherwise.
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
                // Clearing runs the watcher, which hides the clear icon; the click then still
                // reaches the listener.
                mEditText.setText("");
                break;
            case R.id.input_name_tv_cancel:
                YqlUtils.hideInputMethod(mEditText);
                dismiss();
                break;
            case R.id.input_name_tv_confirm:
                String name = getInput();
                // Each type gets its own empty-input toast, built from please_input and a noun.
                // Type 1 is not listed, so it falls to the last branch with the album-name noun.
                if (mActionType == 3) {
                    if (TextUtils.isEmpty(name)) {
                        Toaster.showShort(mContext.getString(R.string.please_input)+ mContext.getString(R.string.invitation_code));
                        return;
                    }
                } else if (mActionType == 2) {
                    if (TextUtils.isEmpty(name)) {
                        Toaster.showShort(mContext.getString(R.string.please_input) + mContext.getString(R.string.folder_name));
                        return;
                    }
                } else if (mActionType == 4) {
                    if (TextUtils.isEmpty(name)) {
                        Toaster.showShort(mContext.getString(R.string.please_input) + mContext.getString(R.string.new_folder_name));
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(name)) {
                        Toaster.showShort(mContext.getString(R.string.please_input)+ mContext.getString(R.string.name_of_new_album));
                        return;
                    }
                }
                YqlUtils.hideInputMethod(mEditText);
                dismiss();
                // The listener reads the name back with view.getTag(R.id.obj); the dialog is
                // already dismissed by then.
                view.setTag(R.id.obj, name);
                break;
        }
        // Cancel, clear and a valid confirm all end here, so the listener must check view.getId();
        // an empty confirm returns above and skips it.
        mListener.onClick(view);
    }

    public String getInput() {
        if (mEditText == null) return null;
        return mEditText.getText().toString().trim();
    }

    /**
     * Setting the text runs the watcher, which can trim or roll back content before the cursor is
     * placed.
     */
    public void setInput(String content) {
        if (mEditText == null) return;
        mEditText.setText(content);
        try {
            // Failures are ignored: a null content, or a length past the text the watcher kept,
            // makes this throw, and the cursor stays where the watcher left it.
            mEditText.setSelection(content.length());
        } catch (Exception e) {
        }
    }
}
