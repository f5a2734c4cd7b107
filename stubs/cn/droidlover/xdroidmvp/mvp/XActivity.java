// Stand-in for XDroidMvp's XActivity (cn.droidlover:XDroidMvp, JitPack): only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout from getLayoutId(), binds the views, then runs initView() and initData().
 * The presenter from newP() is created on first getP() and detached in onDestroy.
 */
public abstract class XActivity<P extends XPresent> extends AppCompatActivity implements IView<P> {
    protected Activity context;
    private P p;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            bindUI(null);
            bindEvent();
        }
        initView();
        initData(savedInstanceState);
    }

    protected void initView() {
    }

    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }

    public XActivity getAppContext() {
        return this;
    }

    @Override
    public void bindUI(View rootView) {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (p != null) {
            p.detachV();
        }
        p = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
