/*
 * Binds the title and background image fields and routes clicks on the back icon and save button
 * to SavePhotoAlbumActivity.onClick. unbind nulls the fields and removes both listeners.
 */
package com.sellevo.signedblock.activity.agency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SavePhotoAlbumActivity_ViewBinding implements Unbinder {
    private SavePhotoAlbumActivity target;

    /**
     * The two click-only views are held here, not on the activity, so unbind can clear them.
     */
    private View view7f0a0703;
    private View view7f0a0179;

    /**
     * Searches from the window's decor view, which needs the content view set first.
     */
    public SavePhotoAlbumActivity_ViewBinding(SavePhotoAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SavePhotoAlbumActivity_ViewBinding(final SavePhotoAlbumActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
        // Back and save have no field on the activity, so the view is only looked up and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0703 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the first is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view7f0a0179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SavePhotoAlbumActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgBg = null;

        // Removing the listeners drops their captured reference to the activity.
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a0179.setOnClickListener(null);
        view7f0a0179 = null;
    }
}
