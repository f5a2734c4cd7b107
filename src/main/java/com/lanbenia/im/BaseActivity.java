/*
 * Base screen class that wires shared setup into the activity lifecycle. On create it adds itself
 * to the global activity list and wraps the window's decor view in a VH holder. It then styles the
 * toolbar from overridable hooks, subscribes to EventBus and observes the NIM online status.
 * onDestroy undoes each of these registrations. When NIM reports a status that will not log in
 * automatically, ReLogin clears the stored user and broadcasts ALL_CLOSE, and each subscribed
 * screen whose closeUI() returns true then finishes. It also offers helpers for loading dialogs,
 * error toasts, Router navigation with string extras and bottom dialogs, pins the font scale to
 * the default and forwards activity results to fragments.
 */
package com.lanbenia.im;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.login.LogoutHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.utils.ActivityManager;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.utils.TagAliasOperatorHelper;
import com.lanbenia.im.utils.UIUtils;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.widget.VH;

import java.util.Map;
import java.util.Set;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<P extends XPresent> extends XActivity<P> implements BaseView<P> {
    protected VH mHolder;
    private Activity mActivity;
    protected Dialog progressBar;
    /**
     * NIM calls this on every online-status change, but only codes whose wontAutoLogin() is true
     * trigger ReLogin; all other codes are ignored.
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code.wontAutoLogin()) {
                ReLogin();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ActivityManager.getActivityManager().addActivity(this);
        // The holder searches the whole window, so the setToolBar* helpers and getRootView depend
        // on mHolder being created here before any of them run.
        mHolder = new VH(this, getWindow().getDecorView());
        View toolBar = mHolder.getView(R.id.toolbar);
        // Marks the toolbar as the title bar for the immersive status bar and switches to dark
        // status-bar icons.
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarDarkFont(true)
                .init();

        // Layouts without a view whose id is toolbar skip all toolbar setup; when that view exists
        // it must be a Toolbar for these casts to hold.
        if (toolBar != null) {
            if (hasBack()) {
                // A navigation icon already set in the layout is kept, and the default back icon
                // is used only when none is set.
                if ((((Toolbar) toolBar).getNavigationIcon() == null)) {
                    ((Toolbar) toolBar).setNavigationIcon(R.mipmap.back_icon);
                }
                ((Toolbar) toolBar).setNavigationOnClickListener(view -> onBackPressed());

            }
            setToolBarTitle(title());

            // -1 means keep the layout's background; any other value goes to
            // setBackgroundResource, so subclasses must return a resource id, not an ARGB colour.
            if (bgColor() != -1) {
                setToolBarBgColor(bgColor());

            }
        }

        if (onBindEvent()) {
            // EventBus throws if the same subscriber is registered twice, hence the check.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // Paired with registerObservers(false) in onDestroy; the same observer instance is passed
        // both times so NIM can remove it.
        registerObservers(true);

    }

    private void registerObservers(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);

    }

    /**
     * Signs out of NIM and clears the saved token, then asks TagAliasOperatorHelper for an alias
     * action with action code 3. It then drops the cached "user_info" and the in-memory UserInfo,
     * closes this task's activities and broadcasts ALL_CLOSE to any that remain.
     */
    private void logout() {
        NIMClient.getService(AuthService.class).logout();    //退出聊天服务器
        Preferences.saveUserToken("");   //清除登录信息
        LogoutHelper.logout();
        // 退出极光
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 3;
        tagAliasBean.isAliasAction = true;
        // sequence is a shared static counter; it is incremented before use so each request
        // carries a new number.
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(this.getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);

        SharedPref.getInstance(BaseActivity.this).remove("user_info");
        UserInfo.get().setUserInfo(null);
        NIMClient.getService(AuthService.class).logout();//结束登陆的验证
        finishAffinity();
        Event.sendEvent(Event.ALL_CLOSE);
    }

    /**
     * Finishes the task's activities first, then clears the cached and in-memory user and logs out
     * of NIM. ALL_CLOSE reaches subscribers outside this task, and only after that is the login
     * flow started.
     */
    private void ReLogin() {
        System.out.println("----------1-ReLogin--");

        finishAffinity();

        SharedPref.getInstance(BaseActivity.this).remove("user_info");
        UserInfo.get().setUserInfo(null);
        NIMClient.getService(AuthService.class).logout();
        Event.sendEvent(Event.ALL_CLOSE);
        BaseApplication.toLogin();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        registerObservers(false);
        ActivityManager.getActivityManager().removeActivity(this);

    }

    /**
     * Override to change the toolbar title; by default it shows the app name.
     */
    protected String title() {
        return getString(R.string.app_name);
    }

    protected boolean hasBack() {
        return true;
    }

    protected int bgColor() {
        return -1;
    }

    /**
     * Returning false skips EventBus registration, so ALL_CLOSE will not finish this screen.
     */
    protected boolean onBindEvent() {
        return true;
    }

    /**
     * Writes to a TextView with id title inside the toolbar, not to Toolbar.setTitle; nothing
     * happens if either view is missing.
     */
    protected void setToolBarTitle(String title) {
        Toolbar toolBar = mHolder.getView(R.id.toolbar);
        if (toolBar != null) {
            TextView textView = toolBar.findViewById(R.id.title);
            if (textView != null) {
                textView.setText(title);
            }
        }
    }

    protected void setToolBarGone() {
        Toolbar toolBar = mHolder.getView(R.id.toolbar);
        if (toolBar != null) {
            toolBar.setVisibility(View.GONE);
        }
    }

    protected void setToolBarBgColor(int color) {
        if (mHolder != null) {
            Toolbar toolBar = mHolder.getView(R.id.toolbar);
            if (toolBar != null) {
                toolBar.setBackgroundResource(color);

            }
        }
    }

    @Override
    public Dialog showLoading() {
        // The dialog is kept so that dismissLoading closes this same instance.
        progressBar = UIUtils.showProgressBar(this);
        return progressBar;
    }

    @Override
    public void dismissLoading() {

        // The dialog's context is unwrapped once to reach the host activity, and dismiss is
        // skipped once that activity is finishing or destroyed, since its window may already be
        // gone.
        if (progressBar != null) {
            if (progressBar.isShowing()) {
                ContextWrapper contextWrapper = (ContextWrapper) progressBar.getContext();
                Context baseContext = contextWrapper.getBaseContext();
                if (baseContext instanceof Activity) {
                    Activity activity = (Activity) baseContext;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        progressBar.dismiss();
                    }
                } else {
                    progressBar.dismiss();
                }
            }
        } else {
            // When showLoading never ran on this screen, it falls back to UIUtils.hideProgressBar.
            UIUtils.hideProgressBar(this);
        }

    }


    @Override
    public void showError(String msg) {
        if (mHolder != null) {
            mHolder.getConvertView();
            // Empty messages and ones containing these connection-style fragments show a toast
            // only when the device has no network. For example, "Failed to connect" while online
            // shows nothing. Every other message is only logged.
            if (CheckTools.isEmpty(msg) || msg.startsWith("Unable") || msg.contains("api2") || msg.contains("Failed") || msg.contains("handshake") || msg.contains("Read")) {

                if (!NetworkUtil.isNetAvailable(this)) {

                    ToastHelper.showToast(this, "网络连接失败，请检查你的网络设置");
                }

            } else {

                LogUtil.d("showError=", "AAAAA");
            }

        }
    }

    /**
     * 设置toolbar右边测按钮
     *
     * @param text     按钮显示文字
     * @param listener 点击事件
     */
    protected void setRightBtn(String text, View.OnClickListener listener) {
        // Shows the toolbar's right_btn with the given text and click listener; the layout must
        // contain both views.
        Toolbar mToolbar = findViewById(R.id.toolbar);
        TextView textView = mToolbar.findViewById(R.id.right_btn);
        textView.setText(text);

        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(listener);
    }


    /**
     * Chain of overloads, for example to(cls) → requestCode 0 → params null → push_left_out used
     * for both enter and exit animations.
     */
    protected void to(Class cls) {
        to(cls, 0);
    }

    protected void to(Class cls, int requestCode) {
        to(cls, requestCode, null);
    }

    protected void to(Class cls, int requestCode, Map<String, String> params) {
        to(cls, R.anim.push_left_out, R.anim.push_left_out, requestCode, params);
    }

    protected void to(Class cls, int enterAnim, int exitAnim, int requestCode, Map<String, String> params) {
        Router router = Router.newIntent(this)
                .to(cls)
                .anim(enterAnim, exitAnim)
                .requestCode(requestCode);
        // Each map entry becomes a String extra, and a null map adds no extras.
        if (null != params) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                router.putString(key, params.get(key));
            }
        }
        router.launch();
    }

    protected BaseBottomDialog showBottomDialog(int layoutRes, BottomDialog.ViewListener listener) {

        // A null listener still shows the layout, just without binding. The dialog dims the
        // background to half, closes on an outside tap and carries the tag "BottomDialog".
        return BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> {
                    if (listener != null) {
                        listener.bindView(view);
                    }
                })
                .setLayoutRes(layoutRes)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomDialog")
                .show();
    }

    @Override
    public ViewGroup getRootView() {
        return ((ViewGroup) mHolder.getConvertView());
    }

    @Override
    public Resources getResources() {
        // Applying a default Configuration on each call resets fontScale to 1, so the system
        // font-size setting does not enlarge this app's text.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;

    }

    /**
     * Return false to keep this screen open when ALL_CLOSE is broadcast.
     */
    protected boolean closeUI() {
        return true;
    }

    /**
     * Hook that runs just before finish() when ALL_CLOSE is handled.
     */
    protected void finishAll() {
    }

    @Subscribe
    public void globalListener(Event event) {
        // 全局退出
        if (event == Event.ALL_CLOSE) {
            if (closeUI()) {
                finishAll();
                finish();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A font-scale change re-applies the default configuration through getResources before the
        // superclass handles it.
        if (newConfig.fontScale != 1) getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to every fragment in the support fragment manager, and does nothing
        // when there are none.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }
}
