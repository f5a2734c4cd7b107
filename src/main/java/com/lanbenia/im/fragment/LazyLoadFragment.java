/*
 * Calls onceLoad once, the first time the fragment is both prepared and visible. This is checked
 * when the view is created and on each visibility change, and resetLoad arms it to run again.
 */
package com.lanbenia.im.fragment;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.XPresent;

public abstract class LazyLoadFragment<P extends XPresent> extends BaseFragment<P> {

    protected boolean isFirst = true;

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void onVisible() {
        if(isPrepared && isVisible){
            if (isFirst){
                onceLoad();
                isFirst = false;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onVisible();
    }

    public void onceLoad(){}

    /** 重新加载 */
    protected void resetLoad(){
        isFirst = true;
    }
}
