/*
 * Shows a dialog where the user enters an email address to receive a contract, with up to three
 * recently used addresses listed below as tappable rows. The recent list is read from shared
 * preferences as a JSON string array when the dialog is built, and is written back after a
 * successful send. Confirming trims and checks the input, builds an encrypted request body on a
 * single background thread, then returns to the UI thread to send it through RxManager. On success
 * the dialog closes, a toast is shown, the address moves to the front of the recent list and the
 * optional listener gets the key from the callback.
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
import com.sellevo.signedblock.body.ContractDumpEmailBody;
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

public class ContractDumpEmailDialog implements View.OnClickListener{

    private EditText mEditText;
    private ImageView mIvClear;

    Dialog mDialog;

    private Activity mActivity;

    private String mContractId;
    /**
     * Recent addresses loaded in initLatelyEmail and later changed by addLatelyEmail; null when
     * nothing is stored or the stored JSON fails to parse.
     */
    private List<String> mList;
    private int LATELY_MAX_COUNT = 3;//最近邮箱最多保存3条
    DumpEmailSuccessListener listener;

    public ContractDumpEmailDialog(Activity activity, String contractId){
        this.mActivity = activity;
        this.mContractId = contractId;

        initContentView();
    }

    /**
     * Same as the two-argument form but with a success listener; the listener is only read in the
     * network success callback, so assigning it after the views are built is enough. The other
     * constructor leaves it null.
     */
    public ContractDumpEmailDialog(Activity activity, String contractId, DumpEmailSuccessListener listener2){
        this.mActivity = activity;
        this.mContractId = contractId;

        initContentView();
        this.listener=listener2;
    }

    public void showDialog(){
        mDialog.show();
    }

    /**
     * Order matters: mEditText and mIvClear must be found before initEvent attaches listeners to
     * them, and initDialog comes last because it sets the fully wired view as the dialog content.
     */
    private void initContentView() {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_dump_email, null);

        mEditText = (EditText) view.findViewById(R.id.dump_email_et);
        // setFilters replaces the whole filter array, so any input filter declared in the layout
        // is dropped and only the emoji filter applies.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});

        initLatelyEmail(view);

        mIvClear = (ImageView) view.findViewById(R.id.dump_email_iv_clear);

        initEvent(view);

        initDialog(view);


    }



    private void initLatelyEmail(View view) {
        //最近邮箱
        LinearLayout layoutLately = view.findViewById(R.id.dump_email_ll_lately);
        mList = getLatelyList();
        // With no saved addresses the whole recent section is hidden instead of showing an empty
        // block.
        if (mList ==null || mList.size() ==0){
            layoutLately.setVisibility(View.GONE);
        }else {
            layoutLately.setVisibility(View.VISIBLE);

            for (int i = 0; i < mList.size(); i++) {
                String s = mList.get(i);

                TextView tv = new TextView(mActivity);
                // Every row gets the same id so onClick can route all rows through one case; the
                // row's own address is read back from the R.id.obj tag.
                tv.setId(R.id.tv_content);
                tv.setTag(R.id.obj, s);
                tv.setText(s);
                tv.setTextSize(12);

                tv.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                tv.setTextColor(mActivity.getResources().getColor(R.color.c_162733));
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                tv.setTextColor(mActivity.getResources().getColor(R.color.c_7e7f80));
                                break;
                        }
                        // Returning false leaves the event unconsumed, so the click listener still
                        // fires; this handler only changes the text colour while pressed.
                        return false;
                    }
                });

                tv.setTextColor(mActivity.getResources().getColor(R.color.c_7e7f80));
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setOnClickListener(this);
                int p = DensityUtils.dip2px(mActivity, 4);
                tv.setPadding(0, p, 0, p);
                layoutLately.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        }

    }

    /**
     * Returns null for a missing or empty preference and for JSON that does not parse, which the
     * caller treats as no recent addresses.
     */
    private List<String> getLatelyList() {
        String latelyEmailJson = MainSPUtils.getSPInstance().getString("key_lately_email_json");
        if (TextUtils.isEmpty(latelyEmailJson)){
            return null;
        }else {
            try {
                return new Gson().fromJson(latelyEmailJson, new TypeToken<List<String>>() {}.getType());
            } catch (Exception e) {
                return null;
            }

        }
    }

    private void initDialog(View view) {
        mDialog = new Dialog(mActivity);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mActivity.getResources().getColor(R.color.transparent)));

        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // Fixes the window width at 311dp; the height keeps its default.
        params.width = DensityUtils.dip2px(mActivity, 311);

        mDialog.getWindow().setAttributes(params);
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
                String content = s.toString();
                if (content.startsWith(" ") || content.endsWith(" ")) {
                    String newStr = content.trim();

                    mEditText.setText(newStr);
                    mEditText.setSelection(newStr.length());

                } else {
                    if (TextUtils.isEmpty(content) || content.length() == 0) {
                        mIvClear.setVisibility(View.GONE);
                    } else {
                        mIvClear.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Clearing the text fires the watcher, which hides this icon again.
            case R.id.dump_email_iv_clear:
                mEditText.setText("");
                break;
            case R.id.dump_email_tv_cancel:
                dismiss();
                break;
            case R.id.tv_content:
                Object obj = v.getTag(R.id.obj);
                if (obj instanceof  String){
                    String s = ((String) obj).trim();
                    if (!TextUtils.isEmpty(s)){
                        mEditText.setText(s);
                        mEditText.setSelection(s.length());
                    }
                    // Returns after filling the field; a row whose tag is not a String just breaks
                    // out.
                    return;
                }
                break;
            case R.id.dump_email_tv_confirm:
                // The input is already trimmed, so a field of only spaces is reported as empty
                // rather than as a bad format.
                String email = getInput();
                if (TextUtils.isEmpty(email)){
                    Toaster.showShort(R.string.please_input_email);
                    return;
                }

                if (!RegexUtils.isEmail(email)){
                    Toaster.showShort(R.string.please_input_right_email);
                    return;
                }

                dumpEmail(email);
                break;
        }

    }

    public void dismiss() {
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    private void dumpEmail(String email) {
        // The request body is encrypted on the shared single-thread pool, so this work stays off
        // the UI thread and runs in order with other tasks on that pool.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            GlobalBody data = CustomEncryptUtil.customEncrypt(new ContractDumpEmailBody(email,mContractId));

            Utils.runOnUiThread(() -> {
                // The activity may have closed while encryption ran; the request is only started
                // if it is still alive.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().contractDumpEmail(data)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String key) {
                                if (mDialog != null){
                                    mDialog.dismiss();
                                }

                                // The address is saved only after the server accepts the send, so
                                // addresses that fail are never added to the recent list.
                                Toaster.showShort(R.string.send_success);

                                addLatelyEmail(email);

                                if (listener !=null){
                                    listener.onSuccess(key);
                                }

                            }
                        });
            });
        });
    }

    /**
     * Moves the address to the front, drops an equal older entry, trims to LATELY_MAX_COUNT from
     * the end and saves the list as JSON. With ["a","b","c"], adding "b" gives ["b","a","c"];
     * adding "d" gives ["d","b","a","c"], trimmed to ["d","b","a"].
     */
    final void addLatelyEmail(String email) {
        if (mList ==null ){
            mList = new ArrayList<>();
        }

        mList.remove(email);
        mList.add(0,email);

        while (mList.size() > LATELY_MAX_COUNT){
            mList.remove( mList.size() -1);
        }
        MainSPUtils.getSPInstance().put("key_lately_email_json",new Gson().toJson(mList));
    }

    /**
     * 获取当前输入的邮箱
     */
    public String getInput(){
        // Returns null only before the views exist; otherwise the trimmed text, which may be
        // empty.
        if (mEditText == null){
            return null;
        }else {
            return mEditText.getText().toString().trim();
        }
    }

    /**
     * Receives the key string that RxCallback passes to onSuccess after a successful send.
     */
    public interface DumpEmailSuccessListener{
        void onSuccess(String key);
    }
}
