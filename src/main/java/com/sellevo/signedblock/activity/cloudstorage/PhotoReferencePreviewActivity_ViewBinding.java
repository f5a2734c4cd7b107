/*
 * Connects a PhotoReferencePreviewActivity to its views. The constructor finds the toolbar and the
 * reference-photo ImageView and stores them in the activity's fields. It then gives the back
 * button and the show-reference-photo text debounced click listeners, and both call the activity's
 * onClick. The two clicked views are kept in fields so that unbind can later remove their
 * listeners and drop every reference, after which this object cannot be used again.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PhotoReferencePreviewActivity_ViewBinding implements Unbinder {
    private PhotoReferencePreviewActivity target;

    private View view7f0a0703;
    private View view7f0a117a;

    @UiThread
    public PhotoReferencePreviewActivity_ViewBinding(PhotoReferencePreviewActivity target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // view must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoReferencePreviewActivity_ViewBinding(final PhotoReferencePreviewActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
        target.imgShowReferencePhoto = Utils.findRequiredViewAsType(source, R.id.img_show_reference_photo, "field 'imgShowReferencePhoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_reference_photo, "method 'onClick'");
        view7f0a117a = view;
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
        PhotoReferencePreviewActivity target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imgShowReferencePhoto = null;

        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a117a.setOnClickListener(null);
        view7f0a117a = null;
    }
}
