/*
 * Shows a six-character authorization code, one character per TextView, with a countdown to the
 * next code. onCreate starts a Handler runnable that ticks about once a second. Each tick lowers
 * the shared time field and writes the minute and second text. When time runs out, the runnable
 * resets the field and asks the view model for a fresh code. refreshAllView copies
 * mViewData.authCode into the digit views, or shows a failure text when it is empty. Toolbar and
 * hardware back both go through setActivityFinish, and onDestroy removes the pending tick.
 */
package com.sellevo.signedblock.activity.agency;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.agency.GenerateAuthCodeEventProcessor;
import com.sellevo.signedblock.login.LoginActivity;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityManagerUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.GenerateAuthCodeViewData;
import com.sellevo.signedblock.view_model.GenerateAuthCodeViewModel;

public class GenerateAuthCodeActivity extends BaseActivity {
    private static final String TAG = "GenerateAuthCodeActivity";
    private GenerateAuthCodeViewModel mViewModel = new GenerateAuthCodeViewModel(this);
    private GenerateAuthCodeEventProcessor mProcessor = new GenerateAuthCodeEventProcessor(this);
    private GenerateAuthCodeViewData mViewData = new GenerateAuthCodeViewData();
    /**
     * Extra passed in by the caller. When it is non-empty, leaving this screen closes every
     * activity instead of only this one.
     */
    private String mOtherAppIntoTag;

    /**
     * Starts at 12 * 60 * 60 * 1000 = 43,200,000. The runnable subtracts 1000 on each tick, roughly
     * one second apart. At zero it resets to this value and requests a new code.
     */
    private long time = 12 * 60 * 60 * 1000;
    /**
     * Hold the last character written to each digit view. They start null, and refreshAllView only
     * overwrites them, never clears them.
     */
    private String number1 = null;
    private String number2 = null;
    private String number3 = null;
    private String number4 = null;
    private String number5 = null;
    private String number6 = null;

    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_num4)
    TextView tvNum4;
    @BindView(R.id.tv_num5)
    TextView tvNum5;
    @BindView(R.id.tv_num6)
    TextView tvNum6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first tick is posted before the login check, so it is queued even when the activity
        // then finishes; onDestroy removes it.
        handler.postDelayed(runnable, 1000);

        mOtherAppIntoTag = getIntent().getStringExtra("otherAppIntoTag");
        // The tag is kept in SPUtils as well as in the field, and is passed on to LoginActivity,
        // so it survives the detour through login.
        SPUtils.getInstance().put("otherAppIntoTag", mOtherAppIntoTag);
        // 判断 是否已登录
        if (!UserManager.getInstance().isLogin()) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.putExtra("otherAppIntoTag", mOtherAppIntoTag);
            startActivity(loginIntent);
            finish();
        } else {
            //是否实名认证
            if (UserSPUtils.getInstance().getAuthStatus() == 0) {
                YqlIntentUtils.showPersonAuthDialog(mActivity);
                return;
            }
        }
        mBaseIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActivityFinish();
            }
        });

    }

    private void setActivityFinish() {
        // With a non-empty tag, the whole activity stack is finished through ActivityManagerUtils;
        // otherwise only this screen closes.
        if (!CommonUtils.isEmpty(mOtherAppIntoTag)) {
            ActivityManagerUtils.getInstance().finishAllActivity();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        setActivityFinish();
    }

    @Override
    public void onDestroy() {
        // Stops the self-reposting runnable; without this it would keep posting ticks after the
        // activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_generate_auth_code;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.generate_auth_code));
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so the
     * runnable and its findViewById calls run on that thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: the first tick takes time from 43,200,000 to 43,199,000 and passes 43,199
            // seconds to formatLongToTimeStr.
            time -= 1000;
            // The formatted string is split on the full-width colon. Only parts 1 and 2 are shown,
            // in the minute and second views, and part 0 is ignored. A string with fewer parts
            // leaves those views unchanged.
            String[] split = mViewModel.formatLongToTimeStr(time / 1000).split("：");
            for (int i = 0; i < split.length; i++) {
                if (i == 1) {
                    ((TextView) findViewById(R.id.tv_count_down_time_minute)).setText(split[1] + ":");
                }
                if (i == 2) {
                    ((TextView) findViewById(R.id.tv_count_down_time_seconds)).setText(split[2]);
                }
            }
            // The tick that reaches zero restores the full period and re-posts itself, so the
            // countdown keeps running until onDestroy.
            if (time > 0) {
                handler.postDelayed(this, 1000);
            } else {
                time = 12 * 60 * 60 * 1000;
                handler.postDelayed(this, 1000);
                // The new code is requested only after the timer has been restarted for the next
                // period.
                getViewModel().generateAuthCode(1);
            }
        }
    };

    /**
     * Turns one character of the code into the one-character string that setText receives.
     */
    private String getNumber(char charX) {
        return String.valueOf(charX);
    }

    @OnClick({
            R.id.btn_copy,
    })
    public void click(View v) {
        mProcessor.onClick(v);
    }

    public GenerateAuthCodeViewModel getViewModel() {
        return mViewModel;
    }

    public GenerateAuthCodeEventProcessor getProcessor() {
        return mProcessor;
    }

    public GenerateAuthCodeViewData getViewData() {
        return mViewData;
    }

    public void refreshAllView() {
        // An empty code hides the minute and second countdown views and replaces the countdown
        // label with the failure text.
        if(CommonUtils.isEmpty(mViewData.authCode)){
            ((TextView) findViewById(R.id.tv_count_down_time_minute)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_count_down_time_seconds)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_count_down_time_text)).setText(getString(R.string.get_auth_code_fail));
        }else {
            // Only the first six characters land in number1 to number6, and extra characters are
            // ignored. A shorter code leaves the later fields holding earlier values: a
            // four-character code after a six-character one keeps digits five and six from the old
            // code.
            char[] chars = mViewData.authCode.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (i == 0) {
                    number1 = getNumber(chars[i]);
                } else if (i == 1) {
                    number2 = getNumber(chars[i]);
                } else if (i == 2) {
                    number3 = getNumber(chars[i]);
                } else if (i == 3) {
                    number4 = getNumber(chars[i]);
                } else if (i == 4) {
                    number5 = getNumber(chars[i]);
                } else if (i == 5) {
                    number6 = getNumber(chars[i]);
                }
                // All six views are rewritten on every pass of the loop, so after the last pass
                // they show the final values. With "482913", tvNum1 shows "4" and tvNum6 shows
                // "3".
                tvNum1.setText(number1);
                tvNum2.setText(number2);
                tvNum3.setText(number3);
                tvNum4.setText(number4);
                tvNum5.setText(number5);
                tvNum6.setText(number6);
                Logger.d(TAG, "number1:" + number1);
                Logger.d(TAG, "number2:" + number2);
                Logger.d(TAG, "number3:" + number3);
                Logger.d(TAG, "number4:" + number4);
                Logger.d(TAG, "number5:" + number5);
                Logger.d(TAG, "number6:" + number6);
            }
        }
    }
}
