// Stand-in for XDroidMvp's XPresent (cn.droidlover:XDroidMvp, JitPack): only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

/**
 * Presenter holding its view; getV() is null once the view is detached.
 */
public class XPresent<V extends IView> {
    private V v;

    public void attachV(V view) {
        v = view;
    }

    public void detachV() {
        v = null;
    }

    public V getV() {
        return v;
    }
}
