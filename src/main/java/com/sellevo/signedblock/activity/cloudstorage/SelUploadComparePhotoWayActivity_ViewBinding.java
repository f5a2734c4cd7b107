/*
 * Connects a SelUploadComparePhotoWayActivity to its views. It stores the toolbar in the
 * activity's field and gives the back button and the album and local-file upload choices debounced
 * click listeners. All three listeners call the activity's single onClick, which tells them apart
 * by view id. Each clicked view is kept in its own field so that unbind can remove its listener;
 * unbind also clears the toolbar field and the target, and throws if it is called twice.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SelUploadComparePhotoWayActivity_ViewBinding implements Unbinder {
    private SelUploadComparePhotoWayActivity target;

    private View view7f0a0703;
    private View view7f0a0880;
    private View view7f0a0883;

    @UiThread
    public SelUploadComparePhotoWayActivity_ViewBinding(SelUploadComparePhotoWayActivity target) {
        // Looks views up from the window's decor view, so the content view must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelUploadComparePhotoWayActivity_ViewBinding(final SelUploadComparePhotoWayActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_photo_albums_upload, "method 'onClick'");
        view7f0a0880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_photo_local_upload, "method 'onClick'");
        view7f0a0883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelUploadComparePhotoWayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Listeners are removed so the views no longer hold references back to the activity
        // through the anonymous listeners.
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a0880.setOnClickListener(null);
        view7f0a0880 = null;
        view7f0a0883.setOnClickListener(null);
        view7f0a0883 = null;
    }
}
