/*
 * Base fragment for the app's MVP screens that handles the loading dialog, visibility-driven data
 * loading, optional EventBus registration and error toasts. onViewCreated marks the view as
 * prepared and builds the VH holder, and setUserVisibleHint tracks visibility. onVisible calls
 * loadVisibleData only when both flags are true, so data can load when the view is created and
 * again each time the fragment becomes visible. Subclasses opt into EventBus through onBindEvent:
 * registration happens in onActivityCreated and unregistration in onDestroy.
 */
package com.lanbenia.im.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.hjq.toast.Toaster;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.utils.UIUtils;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.widget.VH;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends XPresent>
        extends XFragment<P>
        implements BaseView<P> {
    protected VH mHolder;
    private Dialog progressBar;
    protected boolean isVisible;

    protected boolean isPrepared;
    @Override
    public Dialog showLoading() {
        // Keeps the returned dialog so that dismissLoading closes this same instance.
        return progressBar = UIUtils.showProgressBar(getAppContext());
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onVisible does nothing until this is set. A visible hint that arrives before the view
        // exists does not load data then; it is retried here once the view is ready.
        this.isPrepared = true;
        mHolder = new VH(getAppContext(),view);
        onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is read back from getUserVisibleHint after the super call. A hidden fragment
        // gets onInvisible and never loadVisibleData.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }


    /**
     * Subclasses override this to fetch data. It can run more than once, both on view creation and
     * on each change back to visible.
     */
    protected void loadVisibleData(){

    }
    protected void onVisible(){
        if(!isPrepared||!isVisible){
            return;
        }
        loadVisibleData();
    }
    protected  void onInvisible(){}

    @Override
    public void dismissLoading() {
        // When no dialog was kept, the method falls back to UIUtils.hideProgressBar so a bar shown
        // by another path can still be closed.
        if (progressBar!=null) {
            progressBar.dismiss();
            progressBar = null;
        } else {
            UIUtils.hideProgressBar(getAppContext());
        }
    }

    /**
     * 绑定onEventBus监听
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers only when a subclass returns true from onBindEvent. The isRegistered check
        // matters because EventBus throws if the same subscriber registers twice.
        if(onBindEvent()) {
            if (!EventBus.getDefault().isRegistered(this)) {//加上判断
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){//加上判断
           EventBus.getDefault().unregister(this);
        }
    }
    /**
     * onEvnetBus监听事件
     */
    protected boolean onBindEvent(){ return false; }

    @Override
    public void showError(String errorMsg) {
        // Nothing is shown before the view exists. A non-empty message is toasted unless it starts
        // with "Unable" or contains one of the listed substrings. For those filtered messages, the
        // network-failure toast appears only when no network is available. For example, "Failed to
        // connect" with the network up shows no toast at all.
        if(mHolder!=null) {
            final View view = mHolder.getConvertView();
            if(!CheckTools.isEmpty(errorMsg) && !errorMsg.startsWith("Unable") && !errorMsg.contains("api2") && !errorMsg.contains("Failed") && !errorMsg.contains("handshake") && !errorMsg.contains("Read")) {
                UIUtils.showToastShort(view, errorMsg);
            }else if(!NetworkUtil.isNetAvailable(getAppContext())){
                Toaster.showShort("网络连接失败，请检查你的网络设置");
            }
        }
    }

    @Override
    public ViewGroup getRootView() {
        return (ViewGroup) super.getRootView();
    }
}
