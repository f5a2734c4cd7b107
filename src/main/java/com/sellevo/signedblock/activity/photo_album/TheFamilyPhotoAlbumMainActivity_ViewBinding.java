/*
 * Fills the four @BindView fields of TheFamilyPhotoAlbumMainActivity from a view tree and clears
 * them again on unbind, following ButterKnife's Unbinder contract. The one-argument constructor
 * uses the window's decor view as the source.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class TheFamilyPhotoAlbumMainActivity_ViewBinding implements Unbinder {
    private TheFamilyPhotoAlbumMainActivity target;

    public TheFamilyPhotoAlbumMainActivity_ViewBinding(TheFamilyPhotoAlbumMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType fails when an id is missing or has another view type, so the layout
     * must contain all four views.
     */
    public TheFamilyPhotoAlbumMainActivity_ViewBinding(TheFamilyPhotoAlbumMainActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.tvGotoInvite = Utils.findRequiredViewAsType(source, R.id.tv_goto_invite, "field 'tvGotoInvite'", TextView.class);
        target.cl_tablayout = Utils.findRequiredViewAsType(source, R.id.cl_tablayout, "field 'cl_tablayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        TheFamilyPhotoAlbumMainActivity target = this.target;
        // A second unbind throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.imgRight = null;
        target.tvGotoInvite = null;
        target.cl_tablayout = null;
    }
}
