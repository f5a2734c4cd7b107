/*
 * A rejection dialog for approvals with a text box that filters out emoji and trims leading and
 * trailing spaces as they are typed. It also refuses text whose StringUtils.getCharsCount result
 * exceeds a limit read from resources. The dialog is built in the constructor, and showDialog also
 * raises the keyboard. Confirm reads the trimmed text, hides the keyboard and closes, then hands
 * the text to the caller's listener as the R.id.obj tag on the clicked view.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.StringUtils;
import com.sellevo.signedblock.utils.YqlUtils;

//审批-驳回dialog
public class ApprovalRejectDialog implements View.OnClickListener {
    private Context mContext;
    private Dialog mDialog;
    private EditText mEditText;
    private View.OnClickListener mListener;
    private int mMaxLength;//限制长度读取配置
    public ApprovalRejectDialog(Context context, View.OnClickListener listener) {
        mContext = context;
        mListener = listener;
        // The limit comes from the flow_name_max_length integer resource, so changing that
        // resource changes where input is refused.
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
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_et_approval_reject, null);

        mEditText = view.findViewById(R.id.et_input);
        //设置插入emoji的过滤器
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});

        // 选中全部，光标显示在后面
        Selection.selectAll(mEditText.getText());
        mEditText.setSelection(mEditText.getText().length());

        initEvent(view);
        mDialog = new Dialog(mContext);
        //使dialog的背景色置为透明
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void initEvent(ViewGroup view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);

        mEditText.addTextChangedListener(new TextWatcher() {

            // Holds the last value that passed the length check; the box is reset to it when new
            // input goes over the limit.
            private String mOldInputContent;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence oldValue, int start, int before, int count) {
                String value = oldValue.toString();
                if (!value.startsWith(" ") && !value.endsWith(" ")) {
                    int charsCount = StringUtils.getCharsCount(value);
                    // Over the limit, the box is put back to the previous accepted text, or
                    // emptied if nothing was accepted yet, with the cursor at its end. That
                    // setText calls this watcher again, and the restored text passes the check.
                    if (charsCount > mMaxLength) {
                        mEditText.setText(mOldInputContent == null ? "" : mOldInputContent);
                        mEditText.setSelection(mOldInputContent == null ? 0 : mOldInputContent.length());
                    } else {
                        mOldInputContent = value;
                    }
                } else {
                    // Leading and trailing spaces are removed and written back, which re-enters
                    // the watcher with the trimmed text. For example, " a" becomes "a" and is then
                    // length-checked.
                    value = value.trim();

                    mEditText.setText(value);
                    mEditText.setSelection(mEditText.getText().length());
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
            case R.id.tv_cancel:
                YqlUtils.hideInputMethod(mEditText);
                dismiss();
                break;
            case R.id.tv_confirm:
                // 获取输入内容，传递给点击事件
                String input = getInput();
                YqlUtils.hideInputMethod(mEditText);
                dismiss();
                v.setTag(R.id.obj, input);
                mListener.onClick(v);
                break;
            case R.id.img_input_clear:
                mEditText.setText("");
                break;
        }
    }


    /**
     * 获取输入框输入的数据
     */
    public String getInput() {
        if (mEditText == null) {
            return null;
        }

        return mEditText.getText().toString().trim();
    }

    /**
     * 设置输入框的数据
     */
    public void setInput(String input) {
        if (mEditText == null) {
            return;
        }

        mEditText.setText(input);

        // 重新设置输入的数据长度
        try {
            // A null input makes input.length() throw after setText has already run, and the empty
            // catch swallows it.
            mEditText.setSelection(input.length());
        } catch (Exception e) {
        }
    }
}
