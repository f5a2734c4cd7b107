/*
 * A full-width dialog anchored to the bottom of the screen that shows a title and a comment text
 * box with a live character counter. On confirm it passes the trimmed text to an optional listener
 * and then closes. Both constructors inflate the layout and build the dialog straight away, so
 * showDialog rebuilds only if no dialog exists. The confirm button is the only view wired to
 * onClick.
 */
package com.sellevo.signedblock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellevo.signedblock.R;

public class AddTaskInstructionCommentsDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    private String mInfo;
    private InputBoxSuccessListener mOnClickListener;

    private TextView mTvTitle;
    private EditText mEditText;
    private TextView tvNumberTotal;
    /**
     * Without a listener, confirming only closes the dialog; the entered text can still be read
     * afterwards through getInput.
     */
    public AddTaskInstructionCommentsDialog(Context context, @NonNull String info) {
        mContext = context;
        mInfo = info;

        initContentView();
    }

    public AddTaskInstructionCommentsDialog(Context context, @NonNull String info, InputBoxSuccessListener listener) {
        mContext = context;
        mInfo = info;
        mOnClickListener = listener;
        initContentView();
    }

    public void showDialog() {
        if (mDialog == null) {
            initContentView();
        }

        mDialog.show();
    }

    /**
     * The views must be looked up before initEvent runs, because initEvent writes the title and
     * attaches the watcher to the fields set here.
     */
    private void initContentView() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.dialog_add_task_instruction_comments, null);
        mTvTitle = view.findViewById(R.id.tv_title);
        mEditText = view.findViewById(R.id.et_input_box);
        tvNumberTotal = view.findViewById(R.id.tv_number_total);
        // 事件处理
        initEvent(view);

        initDialog(view);
    }

    private void initDialog(ViewGroup view) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
        mDialog.setContentView(view);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);

        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        mDialog.setCanceledOnTouchOutside(true);

        // 弹框出现的位置
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnClickListener != null) {
            mOnClickListener.onSuccess(getInput());
        }

        dismiss();
    }

    private void initEvent(View view) {
        // 设置信息
        mTvTitle.setText(mInfo);

        // 点击事件
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence oldValue, int start, int before, int count) {
                // Text with a leading or trailing space is trimmed and written back. That setText
                // fires this watcher again with the trimmed value, which then takes the counter
                // branch. For example, typing "ab " becomes "ab" with the cursor at the end, and
                // the counter shows 2/500.
                String value = oldValue.toString();
                if(!value.startsWith(" ") && !value.endsWith(" ")) {
                    // The counter shows the current length over a fixed 500; empty text shows
                    // 0/500.
                    tvNumberTotal.setText(TextUtils.isEmpty(value) || value.length() == 0 ? "0/500" : value.length() + "/500");
                } else {
                    value = value.trim();

                    mEditText.setText(value);
                    mEditText.setSelection(value.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取输入框输入的数据
     */
    public String getInput() {
        // Returns null only if the views were never inflated; otherwise it returns the trimmed
        // text, which is an empty string when nothing was typed.
        if (mEditText == null) {
            return null;
        }

        return mEditText.getText().toString().trim();
    }

    public interface InputBoxSuccessListener {
        void onSuccess(String input);
    }
}
