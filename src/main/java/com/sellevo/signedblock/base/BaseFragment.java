/*
 * Base fragment that inflates getLayout() once and caches the result in rootView. Later
 * onCreateView calls return that same view without binding again or running initView. ButterKnife
 * binds against mBindViewObject, the fragment by default. onDestroy drops the cached view and
 * unbinds.
 */
package com.sellevo.signedblock.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public Fragment mFragment = this;
    public Activity mContext;
    protected View rootView;
    private Unbinder mUnbinder;
    private Object mBindViewObject = this;

    protected abstract int getLayout();

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    /**
     * 子类可以重写该方法，改变 ButterKnife 绑定的对象
     *
     * @param object 需要绑定的对象
     */
    public void setBindViewObject(Object object) {
        this.mBindViewObject = object;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException.
        this.mContext = (Activity)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The hook runs before super.onCreate, so subclasses can change state such as the bind
        // target first.
        beforeOnCreate();
        super.onCreate(savedInstanceState);
    }

    // 在 super.onCreate 之前调用，子类可重写
    public void beforeOnCreate() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view is returned as it stands, so initView runs only once per fragment instance
        // even if the view is requested again.
        if (rootView != null) {
            return rootView;
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(mBindViewObject, rootView);
        initView(rootView, savedInstanceState);
        return rootView;
    }

    protected void setHorizontalDivider(Activity con, RecyclerView rv, int colorId, int packResId) {
        rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(con).color(con.getColor(colorId)).sizeResId(packResId).build());
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is cleared in onDestroy, not onDestroyView, so the same view is kept while the
        // fragment instance lives.
        rootView = null;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public void show() {
    }

    public void hide() {
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    protected String getPath() {
        File file = new File(mContext.getExternalFilesDir(null), "Luban/image/");
        // mkdirs returns false when the directory already exists, so both branches return the same
        // path. mContext is only set in onAttach, so calling this before attach throws.
        if (file.mkdirs()) {
            return file.getAbsolutePath();
        }
        return file.getAbsolutePath();
    }

}
