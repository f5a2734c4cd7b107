/*
 * Shows a fixed-width dialog that collects an email address and sends a request built from that
 * address and the two FilePathBean lists passed in. The view tree is inflated and wired once in
 * the constructor, so showDialog only has to show it. Earlier addresses are read as a JSON string
 * list from MainSPUtils under key_lately_email_json and shown as tappable rows that fill the
 * input; the list is rewritten after each successful send. Confirm checks the trimmed input,
 * encrypts the body on a background thread, and then returns to the UI thread to make the network
 * call. On success it closes the dialog and notifies the optional listener.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.FilePathBean;
import com.sellevo.signedblock.body.DumpEmailBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.MainSPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载邮箱
 */
public class DumpEmailDialog implements View.OnClickListener {

    /**
     * Created in initDialog during construction, so it is non-null once the constructor returns;
     * showDialog relies on that.
     */
    Dialog mDialog;
    private Activity mActivity;
    /**
     * 输入框
     */
    private EditText mEditText;
    /**
     * Clear button, visible only while the input is non-empty (set by the text watcher).
     */
    private ImageView mIvClear;

    /**
     * Both lists go unchanged into the DumpEmailBody when confirm sends; nothing else here reads
     * them.
     */
    List<FilePathBean> mFilePathBeanList;
    List<FilePathBean> mFileNameList;

    /**
     * 最近下载邮箱最大数量
     */
    private int LATELY_MAX_COUNT = 3;
    /**
     * History entries, most recent first; loaded in initLatelyEmail and null if nothing is stored
     * or parsing fails, then mutated in place by addLatelyEmail.
     */
    private List<String> mList;

    /**
     * Optional: it stays null with the three-argument constructor, and the success callback checks
     * for that.
     */
    DumpEmailSuccessListener listener;

    public DumpEmailDialog(Activity activity, List<FilePathBean> filePathBeanList, List<FilePathBean> fileNameList) {
        this.mActivity = activity;
        this.mFilePathBeanList = filePathBeanList;
        this.mFileNameList = fileNameList;
        initContentView();
    }

    /**
     * Setting the listener after initContentView is harmless, because it is read only in the
     * network success callback, which runs after construction.
     */
    public DumpEmailDialog(Activity activity, List<FilePathBean> filePathBeanList, List<FilePathBean> fileNameList, DumpEmailSuccessListener listener) {
        this.mActivity = activity;
        this.mFilePathBeanList = filePathBeanList;
        this.mFileNameList = fileNameList;
        initContentView();
        this.listener = listener;
    }


    public void showDialog() {
        mDialog.show();
    }

    private void initContentView() {
        // Inflated without a parent because the Dialog adopts the view through setContentView in
        // initDialog.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_dump_email, null);
        mEditText = view.findViewById(R.id.dump_email_et);
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        // Order matters: initLatelyEmail fills mList, and initEvent needs mIvClear, which is
        // looked up just before it.
        initLatelyEmail(view);
        mIvClear = view.findViewById(R.id.dump_email_iv_clear);
        initEvent(view);
        initDialog(view);
    }

    /**
     * 历史下载邮箱
     */
    private void initLatelyEmail(View view) {
        LinearLayout latelyLayout = view.findViewById(R.id.dump_email_ll_lately);
        mList = getLatelyList();
        // Hides the whole history block when nothing is stored or the stored JSON could not be
        // parsed.
        if (mList == null || mList.size() == 0) {
            latelyLayout.setVisibility(View.GONE);
            return;
        }
        latelyLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < mList.size(); i++) {
            String item = mList.get(i);
            TextView textView = new TextView(mActivity);
            // Every history row gets the same id, so onClick recognises any of them by
            // R.id.tv_content and reads the address from the R.id.obj tag.
            textView.setId(R.id.tv_content);
            textView.setTag(R.id.obj, item);
            textView.setText(item);
            textView.setTextSize(12f);
            // Only recolors the text during a press. Returning false leaves the event unconsumed,
            // so the click listener still fires.
            textView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            textView.setTextColor(mActivity.getResources().getColor(R.color.c_162733));
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            textView.setTextColor(mActivity.getResources().getColor(R.color.c_7e7f80));
                            break;
                    }
                    return false;
                }
            });
            textView.setTextColor(mActivity.getResources().getColor(R.color.c_7e7f80));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(this);
            // 4dp converted to pixels for the screen density, used as top and bottom padding.
            int verticalPadding = DensityUtils.dip2px(mActivity, 4f);
            textView.setPadding(0, verticalPadding, 0, verticalPadding);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            latelyLayout.addView(textView, lp);
        }
    }

    private List<String> getLatelyList() {
        String json = MainSPUtils.getSPInstance().getString("key_lately_email_json");

        // A missing or empty value means no history; returning null lets the caller hide the
        // section.
        if (TextUtils.isEmpty(json)) return null;

        List<String> list = null;
        // Malformed JSON is swallowed and leaves list null, which the caller treats the same as no
        // history.
        try {
            Gson gson = new Gson();
            list = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
        }

        return list;
    }

    private void initDialog(View view) {
        mDialog = new Dialog(mActivity);
        // Transparent window background, so only the layout's own drawing shows.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mActivity.getResources().getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // Fixed 311dp width; the height is left to the window defaults.
        params.width = DensityUtils.dip2px(mActivity, 311f);
        mDialog.getWindow().setAttributes(params);
        // Outside taps do not close it; the cancel button or the back key still can.
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void initEvent(View view) {
        mIvClear.setOnClickListener(this);
        view.findViewById(R.id.dump_email_tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.dump_email_tv_confirm).setOnClickListener(this);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                if (input.startsWith(" ") || input.endsWith(" ")) {
                    String replacement = input.trim();
                    mEditText.setText(replacement);
                    mEditText.setSelection(replacement.length());
                    return;
                }

                mIvClear.setVisibility(TextUtils.isEmpty(input) || input.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dump_email_iv_clear:
                mEditText.setText("");
                break;
            case R.id.dump_email_tv_cancel:
                dismiss();
                break;
            case R.id.dump_email_tv_confirm:
                // An empty input shows one toast and a non-email string another; only a valid
                // address reaches dumpEmail.
                String input = getInput();
                if (TextUtils.isEmpty(input)) {
                    Toaster.showShort(R.string.please_input_email);
                    return;
                }
                if (!RegexUtils.isEmail(input)) {
                    Toaster.showShort(R.string.please_input_right_email);
                    return;
                }

                dumpEmail(input);
                break;
            // A tap on a history row copies its trimmed address into the input with the cursor at
            // the end; a blank entry is ignored.
            case R.id.tv_content:
                /*历史下载邮箱*/
                Object value = v.getTag(R.id.obj);
                if (value instanceof String) {
                    String email = ((String) value).trim();
                    if (TextUtils.isEmpty(email)) return;
                    mEditText.setText(email);
                    mEditText.setSelection(email.length());
                }
                break;
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void dumpEmail(String input) {
        // The encrypted GlobalBody is built on the single-thread pool, which keeps that work off
        // the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new DumpEmailBody(input, mFilePathBeanList, mFileNameList));
            // The request starts back on the UI thread, and only if the activity still exists,
            // because the RxCallback and schedulers are tied to it.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .pagerlessSendEmail(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Turns on the RxCallback progress display while the request runs.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String responseBodyJson) {
                                // On success it closes the dialog, shows a toast, records the
                                // address in history, and then passes the raw response JSON to the
                                // listener if one is set.
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                                Toaster.showShort(R.string.send_success);
                                //保存下载过的邮箱
                                addLatelyEmail(input);

                                if (listener != null) {
                                    listener.onSuccess(responseBodyJson);
                                }
                            }
                        });
            });
        });
    }

    /**
     * 添加下载邮箱到最近下载邮箱
     */
    final void addLatelyEmail(String email) {
        // Moves the address to the front without duplicates and caps the list at LATELY_MAX_COUNT.
        // For example, [a, b, c] plus b gives [b, a, c]; adding d then gives [d, b, a, c], which
        // is trimmed to [d, b, a].
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.remove(email);
        mList.add(0, email);

        while (mList.size() > LATELY_MAX_COUNT) {
            mList.remove(mList.size() - 1);
        }

        // The whole list is stored back as JSON; the rows on screen are built only at
        // construction, so they are not redrawn here.
        MainSPUtils.getSPInstance().put("key_lately_email_json", new Gson().toJson(mList));
    }

    /**
     * 获取输入邮箱
     */
    public String getInput() {
        // Null only before the view exists; otherwise it is the text with surrounding whitespace
        // removed.
        if (mEditText == null) {
            return null;
        }
        return mEditText.getText().toString().trim();
    }


    /**
     * Receives the raw response body JSON after a successful send.
     */
    public interface DumpEmailSuccessListener {
        void onSuccess(String responseBodyJson);
    }
}
