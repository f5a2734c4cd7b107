/*
 * Base activity that creates its presenter through initPresenter, attaches itself as the
 * presenter's view, and detaches and clears the presenter when destroyed.
 */
package cn.droidlover.xdroidmvp.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp1.presenter.BasePresenter;
import cn.droidlover.xdroidmvp.mvp1.view.BaseView;

public abstract class BaseMvpActivity<V, P extends BasePresenter<V>> extends BaseActivity implements BaseView {
    public static final int SHOW_LOADING = 2;
    public static final int HIDE_LOADING = 3;
    public P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 在super.onCreate之前创建并绑定presenter
        presenter = initPresenter();
        if (null != presenter) {
            // Unchecked cast; a subclass must itself be the V its presenter expects.
            presenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
            // Clearing the field makes later null checks skip a detached presenter.
            presenter = null;
        }
    }

    public abstract P initPresenter();

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly.
        finish();
    }
}
