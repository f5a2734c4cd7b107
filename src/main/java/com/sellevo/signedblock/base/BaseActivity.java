/*
 * Base activity that wraps each screen's own layout in a shared shell holding a toolbar, a title,
 * back and "more" controls and a content container. onCreate inflates the shell, inflates
 * getLayout() into the container, binds views with ButterKnife against mBindViewObject and sets up
 * the immersive status bar. It then calls initView, initData and initEvent in that order. Each
 * instance is registered with ActivityManager and ActivityCollector on create and removed on
 * destroy; at the same time RxJava work started through addSubscription is cleared and the view
 * binding is released. Orientation is held to portrait unless landscape was requested, font scale
 * is pinned at 1.0 and the locale is applied through attachBaseContext.
 */
package com.sellevo.signedblock.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.sellevo.signedblock.bean.common.Constant;
import com.shjysoft.zgj.TTCBLEManage;
import com.umeng.analytics.MobclickAgent;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.callback.loadsir.LoadingCallback;
import com.sellevo.signedblock.callback.loadsir.PostUtil;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.lauguage.MultiLanguageUtil;
import com.sellevo.signedblock.manager.ActivityManager;
import com.sellevo.signedblock.utils.ActivityCollector;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.MyLayoutAnimationHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 基类 Activity
 * 统一加载基础布局（标题栏 + 内容容器），子类布局填入内容容器并由 ButterKnife 绑定
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Content container from the shell layout; the subclass layout from getLayout() is added into
     * it during onCreate.
     */
    protected FrameLayout frameLayout;
    public Activity mActivity;

    protected ImageView mBaseBlueIvBack;
    protected ImageView mBaseIvBack;
    protected TextView mBaseTvTitle;
    protected TextView mBaseTvMore;
    protected TextView mBaseTvMoreAndBg;
    protected ImageView mBaseIvMore;
    public Context mContext;
    protected Toolbar mBaseToolbar;
    /**
     * Created lazily by addSubscription. onUnsubscribe only clears it and never disposes it, so
     * calls made later can still add to it.
     */
    private CompositeDisposable mCompositeSubscription;

    /**
     * ButterKnife target, the activity by default. A different target must be set before the bind
     * step in onCreate, for example from beforeOnCreate, or the new target is never bound.
     */
    private Object mBindViewObject = this;
    private Unbinder mUnbinder;
    public String TAG = "pttq_app";
    /**
     * Counts setLoadView calls. With the "> 1" test, the first call (count 0) and the second call
     * (count 1) both register an overlay, and the third call (count 2) returns.
     */
    private int loadingCount = 0;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityManager.createActivity(this);
        // Runs before super.onCreate, so a subclass can change window settings or the bind target
        // before any view exists.
        beforeOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // getSupportActionBar() is null when the theme has no action bar; the empty catch absorbs
        // the resulting exception so onCreate continues.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
        }

        // Every findViewById below relies on ids from this shell layout, not from the subclass
        // layout.
        setContentView(R.layout.activity_base);
        ActivityCollector.addActivity(this);
        frameLayout = findViewById(R.id.content_container);
        mBaseToolbar = findViewById(R.id.tl_base);
        mBaseTvTitle = findViewById(R.id.base_tv_title);
        // Selected state is what a marquee-ellipsized TextView needs in order to scroll, so long
        // titles can scroll when the layout asks for it.
        mBaseTvTitle.setSelected(true);
        mBaseTvMore = findViewById(R.id.base_tv_more);
        mBaseTvMoreAndBg = findViewById(R.id.base_tv_more_and_bg);
        mBaseIvBack = findViewById(R.id.base_iv_back);
        mBaseBlueIvBack = findViewById(R.id.iv_back);
        mBaseIvMore = findViewById(R.id.base_iv_more);

        // The view is inflated with no parent, so it gets FrameLayout default params (match_parent
        // both ways) when added to the container.
        View view = View.inflate(this, getLayout(), null);
        frameLayout.addView(view);
        // Binding runs against the inflated child, so @BindView ids must live in the subclass
        // layout; shell views are looked up by hand above.
        mUnbinder = ButterKnife.bind(mBindViewObject, view);

        // titleBar pads the toolbar by the status-bar height so content does not slide under the
        // status bar.
        ImmersionBar.with(this)
                .titleBar(mBaseToolbar)     //解决状态栏和布局重叠问题
                .init();

        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        initView(savedInstanceState);

        initData();

        // This listener is set before initEvent, so a subclass may replace it there.
        mBaseIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initEvent();
        // This listener is set after initEvent, so any listener a subclass puts on mBaseBlueIvBack
        // in initEvent is overwritten with finish().
        mBaseBlueIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * TTC印章管理初始化
     */
    protected void initZgjManage(Activity activity) {
        // Binds the TTCBLEManage singleton to the given activity. onCreate does not call this, so
        // a subclass must call it itself.
        TTCBLEManage.getInstance().withContext(activity).create();
    }

    public void setLoadView(View view) {
        if (loadingCount > 1)
            return;
        // Puts the view under LoadSir with LoadingCallback as the starting state. The reload
        // listener does nothing. PostUtil switches the view to success after 800 ms.
        LoadService loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build().register(view, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {

                    }
                });
        PostUtil.postSuccessDelayed(loadService, 800);
        loadingCount ++;
    }

    protected void setHorizontalDivider(RecyclerView rv, int colorId, int packResId) {
        // colorId is resolved to a colour value here, and packResId must be a dimension resource
        // that gives the divider thickness.
        rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getColor(colorId)).sizeResId(packResId).build());
    }

    /**
     * 设置 ViewGroup 中子view 的动画
     */
    protected void setViewAnimator(View viewGroup) {
        // The argument must be a ViewGroup, otherwise the cast below throws ClassCastException.
        LayoutAnimationController lac = MyLayoutAnimationHelper.makeLayoutAnimationController();
        ((ViewGroup) viewGroup).setLayoutAnimation(lac);
        ((ViewGroup) viewGroup).scheduleLayoutAnimation();
    }

    /**
     * 解决DefaultItemAnimator的闪烁问题
     */
    protected void setRvItemAnimator(RecyclerView rv) {
        RecyclerView.ItemAnimator itemAnimator = rv.getItemAnimator();
        if (itemAnimator != null) {
            // A zero change duration stops the crossfade that notifyItemChanged would otherwise
            // run, which removes the flicker.
            itemAnimator.setChangeDuration(0);
        }
    }

    // 改变toolbar背景色为蓝色
    protected void setActionBarBlueBackground() {
        // ImmersionBar runs again so the blue toolbar still gets status-bar padding. The
        // status-bar icons turn light (false), the grey back icon is swapped for the blue one with
        // a white arrow, and the title turns white.
        ImmersionBar.with(this)
                .titleBar(mBaseToolbar)
                .init();

        StatusBarUtil.setAndroidNativeLightStatusBar(this, false);

        this.mBaseToolbar.setBackgroundColor(this.getColor(R.color.theme_color));
        this.mBaseIvBack.setVisibility(View.GONE);
        this.mBaseBlueIvBack.setVisibility(View.VISIBLE);
        this.mBaseBlueIvBack.setImageDrawable(this.getDrawable(R.mipmap.white_left_back));
        this.mBaseTvTitle.setTextColor(this.getColor(R.color.white));

    }

    public Activity getContext() {
        return mActivity;
    }

    /**
     * 通过attachBaseContext实现多语言切换
     *
     * @param newBase 上下文
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before super so every resource lookup in this activity uses the
        // language chosen through MultiLanguageUtil.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onResume() {
        // 除强制横屏外，一律竖屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//不是强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
        // Analytics session tracking, paired with MobclickAgent.onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * 全屏，隐藏状态栏
     */
    protected void hideStatusBar(boolean hide) {
        if (hide) {

            // Only sets FLAG_FULLSCREEN; hideStatusBar(false) leaves an earlier flag in place and
            // does not clear it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void onUnsubscribe() {
        //取消注册，以避免内存泄露
        if (mCompositeSubscription != null && !mCompositeSubscription.isDisposed()) {
            // clear() disposes every tracked subscription, so in-flight requests stop delivering
            // to this activity.
            mCompositeSubscription.clear();
        }
    }


    /**
     * Work runs on the io scheduler and results arrive on the main thread. doOnSubscribe adds each
     * Disposable to the composite so onUnsubscribe can cancel it; the observer still receives its
     * own onSubscribe.
     */
    public void addSubscription(Observable observable, Observer observer) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        mCompositeSubscription.add(disposable);
                    }
                })
                .subscribe(observer);
    }

    @Override
    public void onDestroy() {
        // Teardown runs in this order: registries are updated, then subscriptions are cleared,
        // then ButterKnife bindings are released.
        super.onDestroy();
        ActivityManager.destroyActivity(this);
        ActivityCollector.removeActivity(this);
        onUnsubscribe();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityManager.activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityManager.activityStop(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a started activity returns RESULT_CODE_FINISH, this one finishes too, and the same
        // check in its caller can close a chain of screens in turn.
        if (resultCode == Constant.RESULT_CODE_FINISH) {
            finish();
        }
    }

    public void toast(CharSequence toastTxt) {
        CommonUtils.toast(this.getContext(), toastTxt);
    }

    /**
     * Named after its return type. Each call builds a new WaitDialog bound to this activity; the
     * caller is left to show and dismiss it.
     */
    public WaitDialog WaitDialog(String txt) {
        return new WaitDialog(mActivity, txt);
    }
    /**
     * 忽略系统字体大小设置
     */
    @Override
    public Resources getResources() {// 禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // Runs on every getResources call. Example: a system font scale of 1.3 is reset to 1.0
        // through updateConfiguration, so sp text keeps its default size whatever the user
        // setting.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = (float) 1.0;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 子类可以重写该方法，改变 ButterKnife 绑定的对象
     *
     * @param object 需要绑定的对象
     */

    public void setBindViewObject(Object object) {
        this.mBindViewObject = object;
    }

    public String getPath() {
        // Subdirectory of the app's external files dir. When getExternalFilesDir returns null, the
        // File becomes the relative path "Luban/image".
        File file = new File(mContext.getExternalFilesDir(null), "Luban/image/");
        // mkdirs is false when the directory already exists, so both branches return the same
        // path.
        if (file.mkdirs()) {
            return file.getAbsolutePath();
        }
        return file.getAbsolutePath();
    }

    // 在 super.onCreate 之前调用，子类可重写
    public void beforeOnCreate(Bundle savedInstanceState) {
    }
}
