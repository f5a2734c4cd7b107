/*
 * LoadSir state that shows layout_loading while content is being fetched.
 */
package com.sellevo.signedblock.callback.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.sellevo.signedblock.R;

/**
 * LoadSir 加载中状态
 */
public class LoadingCallback extends Callback {

    /**
     * LoadSir inflates this layout id whenever the loading state is shown.
     */
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // 加载中不响应点击重试
        return true;
    }
}
