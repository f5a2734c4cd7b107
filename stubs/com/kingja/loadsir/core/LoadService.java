// Stand-in for LoadSir's LoadService (com.kingja.loadsir:loadsir): only the members this app calls.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

/**
 * Puts the target in a FrameLayout (in the target's place) and shows either the target
 * (showSuccess) or one state page over it (showCallback).
 */
public class LoadService {

    private final FrameLayout loadLayout;
    private final View target;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private View currentPage;

    LoadService(View target, List<Callback> callbacks, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        if (currentPage != null) {
            loadLayout.removeView(currentPage);
            currentPage = null;
        }
        target.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        for (Callback callback : callbacks) {
            if (callback.getClass() == callbackClass) {
                // Every LoadService from one LoadSir shares the same Callback objects and their
                // cached page views, unlike the library, which gives each registration its own
                // copies, so the page is first detached from any earlier parent.
                View page = callback.getRootView(loadLayout, onReloadListener);
                if (currentPage != null) {
                    loadLayout.removeView(currentPage);
                }
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                loadLayout.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                currentPage = page;
                target.setVisibility(View.INVISIBLE);
                return;
            }
        }
        throw new IllegalArgumentException("The Callback (" + callbackClass.getSimpleName() + ") is nonexistent.");
    }
}
