package com.sellevo.signedblock.base;

/**
 * 带生命周期的页面基类：Fragment 通过 getActivity() 拿到宿主页面，
 * 网络请求（RxUtil.schedulers）随页面销毁而取消
 */
public abstract class LifecycleActivity extends BaseActivity {
}
