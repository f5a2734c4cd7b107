/*
 * Builds a dialog with one text field for naming a folder, keeping the text free of emoji, of
 * leading or trailing spaces, and within a character limit read from resources. The constructors
 * differ only in how the result leaves the dialog: a View.OnClickListener that receives the
 * clicked button, a confirm/cancel callback, or folder-creation parameters for the add-folder
 * request. The content view is built in each constructor, so showDialog can be called straight
 * away. On confirm, the trimmed name is checked and stored as the clicked view's tag. When the
 * title equals the add-folder title string, the name is also submitted to the server.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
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

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StringUtils;
import com.sellevo.signedblock.utils.YqlUtils;

public class NewFolderInputDialog implements View.OnClickListener {
    private TextView mTvTitle;
    private EditText mEditText;
    private ImageView mIvClear;
    Dialog mDialog;
    Context mContext;
    private View.OnClickListener mListener;
    private String mTitle;
    private String mFolderName;
    /**
     * Read from R.integer.flow_name_max_length and compared against StringUtils.getCharsCount, not
     * String.length.
     */
    private int mMaxLength;

    /**
     * The folder type, source type and company id are set only by the folder-creation constructor
     * and are read only in submitInputData; the other constructors leave them at 0 or null.
     */
    private int mFoldType;
    private int mSourceType;
    private String mCompanyId;
    private OnNewFolderInputCallBack mCallBack;

    /**
     * 名称输入结果回调：确定时给出去掉首尾空格的名称，取消时无参数
     */
    public interface OnNewFolderInputCallBack {
        void onClickConfirm(String content);

        void onClickCancel();
    }

    /**
     * On confirm, callers using this form read the name from the clicked view's tag under
     * R.id.obj.
     */
    public NewFolderInputDialog(Context context, String title, String folderName, View.OnClickListener listener) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mFolderName = folderName;
        mMaxLength = context.getResources().getInteger(R.integer.flow_name_max_length);
        initContentView();
    }

    /**
     * Same as the View.OnClickListener form, but reports the result through the callback instead
     * of the clicked view's tag.
     */
    public NewFolderInputDialog(Context context, String title, String folderName, OnNewFolderInputCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        mTitle = title;
        mFolderName = folderName;
        mMaxLength = context.getResources().getInteger(R.integer.flow_name_max_length);
        initContentView();
    }

    //创建文件夹
    public NewFolderInputDialog(Context context, String title, int foldType, int sourceType, String companyId, View.OnClickListener listener) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mFoldType = foldType;
        mSourceType = sourceType;
        mCompanyId = companyId;
        mMaxLength = context.getResources().getInteger(R.integer.flow_name_max_length);
        initContentView();
    }

    /**
     * Functional description : 显示名称输入框
     *
     */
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
        // The layout is inflated without a parent, so WRAP_CONTENT layout params are set
        // explicitly.
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_new_folder_input, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 初始化dialog的控件
        mTvTitle = contentView.findViewById(R.id.input_name_tv_title);
        mTvTitle.setText(mTitle);
        mEditText = contentView.findViewById(R.id.input_name_et);
        mEditText.setText(mFolderName);
        //设置过滤器
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mIvClear = contentView.findViewById(R.id.input_name_iv_clear);
        // selectAll followed by setSelection at the end leaves the cursor after the initial name,
        // with no text selected.
        Selection.selectAll(mEditText.getText());
        mEditText.setSelection(mEditText.getText().length());
        initEvent(contentView);
        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        // The title feature must be removed before setContentView, as Android requires.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void initEvent(ViewGroup contentView) {
        mIvClear.setOnClickListener(this);
        View tvFirst = contentView.findViewById(R.id.input_name_tv_cancel);
        tvFirst.setOnClickListener(this);
        View tvSecond = contentView.findViewById(R.id.input_name_tv_confirm);
        tvSecond.setOnClickListener(this);
        mEditText.addTextChangedListener(new TextWatcher() {
            // Holds the last accepted text, which is restored when an edit goes over the limit. It
            // starts null when the initial name is already too long, so an over-long edit then
            // clears the field.
            private String mOldInputContent =
                    StringUtils.getCharsCount(mEditText.getText().toString()) <= mMaxLength
                            ? mEditText.getText().toString() : null;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText inside this watcher re-enters onTextChanged with the new text,
                // so every correction below is checked again on the corrected value.
                String newText = s.toString();
                //当开头有空格或者结尾有空格的时候要去掉
                if (newText.startsWith(" ") || newText.endsWith(" ")) {
                    // Example: typing " ab" trims to "ab". setText then re-triggers this method,
                    // which runs the length check and updates mOldInputContent and the clear icon.
                    newText = newText.trim();
                    mEditText.setText(newText);
                    mEditText.setSelection(mEditText.getText().length());
                    return;
                }

                int charsCount = StringUtils.getCharsCount(newText);
                // Example: with a limit of 10 and "abcdefghij" accepted, typing an eleventh
                // character restores "abcdefghij" and puts the cursor at its end.
                if (charsCount > mMaxLength) {
                    mEditText.setText(mOldInputContent == null ? "" : mOldInputContent);
                    mEditText.setSelection(mOldInputContent == null ? 0 : mOldInputContent.length());
                } else {
                    mOldInputContent = newText;
                    // The clear icon is shown only while the field has text.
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
                // 当清除按钮被点击时，清除输入框的内容
                mEditText.setText("");
                break;
            case R.id.input_name_tv_cancel:
                // 取消按钮被点击时
                YqlUtils.hideInputMethod(mEditText);
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onClickCancel();
                }
                break;
            case R.id.input_name_tv_confirm:
                // 确定按钮被点击时
                String inputData = getInput();
                // A name that is empty after trimming is rejected with a toast and the dialog
                // stays open. Returning here also skips mListener.
                if (TextUtils.isEmpty(inputData)) {
                    Toaster.showShort(mContext.getString(R.string.please_input_folder_name));
                    return;
                } else if (!CommonUtils.isEmpty(inputData) && inputData.equals(mContext.getString(R.string.all))) {
                    Toaster.showShort(mContext.getString(R.string.cannot_name_all_tips));
                    return;
                }
                YqlUtils.hideInputMethod(mEditText);
                dismiss();
                // mListener receives only the view, so the tag is how listener-style callers get
                // the name.
                view.setTag(R.id.obj, inputData);
                // Only a dialog titled with R.string.add_folder_name posts the folder; other
                // dialogs just report the name.
                if (mTitle != null && mTitle.equals(mContext.getString(R.string.add_folder_name))) {
                    submitInputData(inputData);
                }
                if (mCallBack != null) {
                    mCallBack.onClickConfirm(inputData);
                }
                break;
        }
        // This is reached for clear, cancel and accepted confirm clicks, so a listener must check
        // the view id. Rejected confirms returned earlier.
        if (mListener != null) {
            mListener.onClick(view);
        }
    }

    /**
     * 新增文件夹
     *
     * @param folderName
     */
    private void submitInputData(String folderName) {
        // The work passes through the single-thread pool and back to the UI thread before the
        // request is built. mContext must be an Activity, because it is cast here.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                Utils.runOnUiThread(() -> {
                    // The request is skipped when the activity has already been destroyed.
                    if (mContext == null || ((Activity) mContext).isDestroyed()) {
                        return;
                    }
                    RxManager.getMethod().contractAddFolder(UserManager.getInstance().getUserId(),
                            folderName, mFoldType, mSourceType, mCompanyId)
                            .compose(RxUtil.schedulers(((Activity) mContext)))
                            .subscribe(new RxCallback<Object>((Activity) mContext) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                }

                                @Override
                                public void onSuccess(Object bean, String msg) {
                                    if (mDialog != null) {
                                        mDialog.dismiss();
                                    }
                                    Toaster.showShort(mContext.getString(R.string.create_folder_success));
                                }
                            });
                })
        );

    }

    /**
     * Functional description :输入框获取的数据
     *
     * @return java.lang.String
     */
    public String getInput() {
        // This is null only before the view is built, and every constructor builds it.
        if (mEditText == null) {
            return null;
        }

        // The text is trimmed at both ends; spaces in the middle stay.
        return mEditText.getText().toString().trim();
    }

    /**
     * Functional description : 设置输入框的数据
     *
     */
    public void setInput(String inputData) {
        if (mEditText == null) {
            return;
        }

        // The new text passes through the watcher, so over-long or space-padded input is corrected
        // the same way as typed text.
        mEditText.setText(inputData);
        // A null inputData makes length() throw; the exception is caught, and the cursor stays
        // where setText left it.
        try {
            mEditText.setSelection(inputData.length());
        } catch (Exception e) {

        }
    }
}
