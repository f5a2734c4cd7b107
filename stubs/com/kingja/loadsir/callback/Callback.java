// Stand-in for LoadSir's Callback (com.kingja.loadsir:loadsir): only the members this app calls or overrides.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state page (loading, empty, error …) shown in place of the target view.
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    /** The state page's layout. */
    protected abstract int onCreateView();

    /** Return true to keep the page when it is tapped; false reloads through the OnReloadListener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates the page once and wires a tap on it to the reload listener. */
    public View getRootView(ViewGroup parent, final OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadEvent(v.getContext(), rootView)) {
                        return;
                    }
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
        }
        return rootView;
    }
}
