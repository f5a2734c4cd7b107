/*
 * Fragment base that loads its data at most once per instance, at the first moment its view
 * exists, it is resumed, its user hint is visible and it is not hidden. Each lifecycle or
 * visibility callback that can make these true calls prepareFetchData, which checks all of them
 * and sets the flag before fetchData, so later calls do nothing. onDestroy clears the flag.
 */
package com.sellevo.signedblock.view;

import com.sellevo.signedblock.base.BaseFragment;

/**
 * 懒加载Fragment：视图创建后，页面第一次对用户可见时才调用 fetchData 加载数据
 */
public abstract class LazyFragment extends BaseFragment {
    /** 数据是否已经加载过 */
    private boolean isDataInitiated;
    /** 页面是否处于前台 */
    private boolean isResume;

    /**
     * 页面第一次可见时加载数据
     */
    public abstract void fetchData();

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        prepareFetchData();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the view is created; the getRootView check then
        // defers loading until onResume.
        prepareFetchData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        prepareFetchData();
    }

    /**
     * 视图已创建、对用户可见且未加载过数据时加载数据
     */
    private void prepareFetchData() {
        if (getRootView() == null || isDataInitiated || !getUserVisibleHint() || isHidden() || !isResume) {
            return;
        }
        // Set before the call, so a trigger fired again from inside fetchData cannot load twice.
        isDataInitiated = true;
        fetchData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets loading happen again if this same instance gets a new view later.
        isDataInitiated = false;
    }
}
