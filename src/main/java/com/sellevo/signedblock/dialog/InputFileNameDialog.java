/*
 * Asks for a file name in a dialog that is built fully in the constructor, so showDialog can be
 * called at once. The upload type picks the title and hint through DataUtil; for "photo" it hides
 * the info line and for "emptyName" it replaces it. A text watcher caps the length at mMaxLength
 * and toggles the clear icon. Every button click except a confirm with blank input goes on to the
 * caller's listener; on confirm the trimmed name is attached as the R.id.obj tag.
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
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;

public class InputFileNameDialog implements View.OnClickListener {
    private Context mContext;
    private Dialog mDialog;
    private EditText mEditText;
    private View.OnClickListener mListener;
    private ImageView mIvClear;
    /**
     * Starts at 0 and is set only by setMaxLength, so that call must come before the user types.
     * At 0, any input with non-blank text is cut to an empty string.
     */
    private int mMaxLength;

    private String mUploadType;//弹出来源界面

    public InputFileNameDialog(Context context, View.OnClickListener listener, String uploadType) {
        this.mContext = context;
        this.mListener = listener;
        this.mUploadType = uploadType;
        initContentView();
    }

    public void showDialog() {
        mDialog.show();
    }

    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_input_filename, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mEditText = view.findViewById(R.id.input_filename_et);
        // Replaces any filters the field already had with the emoji filter alone.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mIvClear = view.findViewById(R.id.input_filename_iv_clear);
        TextView tvTitle = view.findViewById(R.id.input_filename_tv_title);
        tvTitle.setText(DataUtil.dialogTitleName(mContext, mUploadType));
        mEditText.setHint(DataUtil.dialogTitleName(mContext, mUploadType));
        TextView tvInfo = view.findViewById(R.id.input_filename_tv_info);
        if (!CommonUtils.isEmpty(mUploadType) && mUploadType.equals("photo")) {
            tvInfo.setVisibility(View.GONE);
        } else if (!CommonUtils.isEmpty(mUploadType) && mUploadType.equals("emptyName")) {
            tvInfo.setText(mContext.getString(R.string.input_photo_2_pdf_name_info2));
        }
        initEvent(view);

        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void initEvent(ViewGroup view) {
        mIvClear.setOnClickListener(this);
        view.findViewById(R.id.input_filename_tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.input_filename_tv_confirm).setOnClickListener(this);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This compares the trimmed length but cuts the raw text, so leading spaces count
                // toward the kept part. With a limit of 5, "  abcdefg" (trimmed length 7) becomes
                // "  abc". The setText call re-enters this watcher, which then finds the text
                // within the limit.
                if(s.toString().trim().length() > mMaxLength){
                    mEditText.setText(s.toString().substring(0, mMaxLength));
                    mEditText.setSelection(mMaxLength);
                }

                mIvClear.setVisibility(TextUtils.isEmpty(s) || s.length() == 0 ?
                        View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.input_filename_iv_clear:
                mEditText.setText("");
                break;
            case R.id.input_filename_tv_cancel:
                dismiss();
                break;
            case R.id.input_filename_tv_confirm:
                String input = getInput();
                if (TextUtils.isEmpty(input)) {
                    Toaster.showShort(R.string.please_input_contract_file_name);
                    return;
                } else {
                    dismiss();
                    v.setTag(R.id.obj, input);
                }
                break;
            default:
                break;
        }
        // Reached for clear, cancel and a non-empty confirm, so the listener must be non-null and
        // tell the cases apart by view id.
        mListener.onClick(v);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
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
        // setText passes through the watcher, which may shorten the text, so the selection can
        // point past the end. The exception this throws is swallowed, as is the one for a null
        // input.
        try {
            mEditText.setSelection(input.length());
        } catch (Exception e) {
            // ignore
        }
    }

    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
    }
}
