/*
 * Shows a six-digit code as six equal-width boxes while a hidden EditText actually receives the
 * typing. Each text change rewrites every box from the EditText's content, then tells the listener
 * whether the code is complete or still being edited. Tapping anywhere on the view moves focus to
 * the hidden field.
 */
package com.sellevo.signedblock.view.sms_code_input;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 短信验证码输入框：6个方格依次显示输入的数字，输入满6位时回调 onComplete
 */
public class VerificationCodeInputView extends LinearLayout {
    private static final int CODE_LENGTH = 6;
    private final EditText mEditText;
    /**
     * Box i shows character i of the input. Boxes past the input's length are blank.
     */
    private final TextView[] mTextViews = new TextView[CODE_LENGTH];
    private OnInputListener mOnInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            // The plain float size is in sp.
            textView.setTextSize(20);
            boxes.addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mTextViews[i] = textView;
        }
        // 实际接收输入的输入框，方格只负责显示
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The LengthFilter caps input at 6 characters, so afterTextChanged never sees more than
        // CODE_LENGTH.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Alpha 0 hides the field while it still takes focus and input. With the 1 px height given
        // below, it takes almost no space.
        mEditText.setAlpha(0f);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Boxes are refreshed before the listener check, so the display updates even with
                // no listener set.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    mTextViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (mOnInputListener == null) {
                    return;
                }
                // onComplete fires whenever a change leaves exactly 6 characters. Any other
                // change, including deletions and clearing, fires onInput.
                if (s.length() == CODE_LENGTH) {
                    mOnInputListener.onComplete(s.toString());
                } else {
                    mOnInputListener.onInput();
                }
            }
        });
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        // Taps on the container move focus to the hidden field.
        setOnClickListener(v -> mEditText.requestFocus());
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.mOnInputListener = onInputListener;
    }

    public interface OnInputListener {
        /**
         * 输入完成
         */
        void onComplete(String code);

        /**
         * 输入中
         */
        void onInput();
    }
}
