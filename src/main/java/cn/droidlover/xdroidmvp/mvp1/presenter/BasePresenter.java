package cn.droidlover.xdroidmvp.mvp1.presenter;

/**
 * Presenter that holds its view between attachView and detachView.
 */
public class BasePresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
