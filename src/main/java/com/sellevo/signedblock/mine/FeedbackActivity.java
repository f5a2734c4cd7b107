/*
 * Feedback screen: a text watcher trims spaces at either end, caps the text at an integer resource
 * and shows the current length, an emoji filter blocks emoji input, and the submit click encrypts
 * the trimmed text on a single background thread, then posts it from the UI thread and closes the
 * screen on success.
 */
package com.sellevo.signedblock.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.body.FeedbackBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.tv_current_count_feedback)
    TextView mCurrentCount;
    @BindView(R.id.et_feedback_content)
    EditText mEditText;

    /**
     * Maximum length read from resources in initData; the watcher compares the text against it.
     */
    private int mMaxCount;

    public static void open(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.feedback));
    }

    @Override
    protected void initData() {
        mMaxCount = getResources().getInteger(R.integer.feedback_max_count);
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener((view) -> {
            finish();
        });
        // 绑定文本监听
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // Trimming comes first; the setText below re-enters this watcher with the trimmed
                // text, which may then hit the length cap or update the count.
                if (content.startsWith(" ") || content.endsWith(" ")) {
                    // 去掉前后空格
                    content = content.trim();
                    mEditText.setText(content);
                    // setText resets the cursor, so it is moved back to the end of the new text.
                    mEditText.setSelection(mEditText.getText().length());
                } else if (content.length() > mMaxCount) {
                    // Example with a maximum of 200: pasting 205 characters keeps the first 200;
                    // the nested call sees 200, takes the else branch and shows 200.
                    mEditText.setText(content.substring(0,mMaxCount));
                    // Index mMaxCount is valid because the text now has exactly that many
                    // characters.
                    mEditText.setSelection(mMaxCount);
                }else {
                    // The count is set only here; the two branches above get it from the nested
                    // call their setText causes.
                    int length = s.length();
                    mCurrentCount.setText(String.valueOf(length));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 禁止输入Emoji
        InputFilter[] filters = {new EmojiExcludeFilter()};
        // setFilters replaces the field's whole filter array, so the watcher's cap is the length
        // limit in effect.
        mEditText.setFilters(filters);
    }

    @OnClick({R.id.btn_feedback})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_feedback:
                String content = mEditText.getText().toString().trim();
                // Empty or spaces-only input shows a toast and sends nothing.
                if (TextUtils.isEmpty(content)) {
                    Toaster.showShort(getString(R.string.feedback_content_cannot_be_empty));
                    return;
                }
                // 在异步线程执行加密操作
                ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                    FeedbackBody feedbackBody = new FeedbackBody("1.0", content);
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(feedbackBody);
                    Utils.runOnUiThread(() -> { // 加密后回到UI线程
                        // The activity may be finished or destroyed while encryption runs, and the
                        // request is then dropped.
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().feedback(globalBody)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        // Progress shows when the request starts; on success a
                                        // thank-you toast appears and the screen closes.
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(Object o, String message) {
                                        Toaster.showShort(getString(R.string.thank_you_for_your_feedback));
                                        finish();
                                    }
                                });
                    });
                });
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }
}
