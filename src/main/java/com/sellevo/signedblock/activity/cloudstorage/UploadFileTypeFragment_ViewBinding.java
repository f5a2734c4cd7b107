/*
 * Connects an UploadFileTypeFragment to views inside a given root view. It fills the RecyclerView,
 * the two info TextViews and the file card field. It also gives the file, camera and album cards
 * debounced click listeners, and all three call the fragment's onClick. The clicked views are kept
 * in fields so that unbind can remove their listeners; unbind also nulls every bound field and the
 * target.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.sellevo.signedblock.R;

public class UploadFileTypeFragment_ViewBinding implements Unbinder {
    private UploadFileTypeFragment target;

    private View view7f0a0493;
    private View view7f0a0492;
    private View view7f0a0491;

    /**
     * Has no one-argument constructor; the caller must supply the root view, since a fragment has
     * no window of its own.
     */
    @UiThread
    public UploadFileTypeFragment_ViewBinding(final UploadFileTypeFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_channel_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.tvLocalFileInfo = Utils.findRequiredViewAsType(source, R.id.tv_local_file_info, "field 'tvLocalFileInfo'", TextView.class);
        target.tvAlbumPhotoInfo = Utils.findRequiredViewAsType(source, R.id.tv_album_photo_info, "field 'tvAlbumPhotoInfo'", TextView.class);
        // The file card is both a bound field and a click target, so it is looked up once and then
        // cast to ShadowLayout, which throws if the view is of another type.
        view = Utils.findRequiredView(source, R.id.file_channel_sc_file, "field 'fileChannelScFile' and method 'onClick'");
        target.fileChannelScFile = Utils.castView(view, R.id.file_channel_sc_file, "field 'fileChannelScFile'", ShadowLayout.class);
        view7f0a0493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.file_channel_sc_camera, "method 'onClick'");
        view7f0a0492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.file_channel_sc_album, "method 'onClick'");
        view7f0a0491 = view;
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
        UploadFileTypeFragment target = this.target;
        // Throws on a second unbind, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvLocalFileInfo = null;
        target.tvAlbumPhotoInfo = null;
        target.fileChannelScFile = null;

        view7f0a0493.setOnClickListener(null);
        view7f0a0493 = null;
        view7f0a0492.setOnClickListener(null);
        view7f0a0492 = null;
        view7f0a0491.setOnClickListener(null);
        view7f0a0491 = null;
    }
}
