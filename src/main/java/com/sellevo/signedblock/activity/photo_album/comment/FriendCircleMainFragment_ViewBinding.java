/*
 * Connects FriendCircleMainFragment's annotated fields and handlers to the views in its layout.
 * The constructor looks up each id in the given root view, casts it into the matching fragment
 * field, and attaches click listeners and a TextWatcher that forward to the fragment's onClick and
 * onTextChanged. Views carrying a listener are also kept in this class's own fields so unbind can
 * detach them. unbind clears every field and listener and may run once; a second call throws.
 */
package com.sellevo.signedblock.activity.photo_album.comment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FriendCircleMainFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind, where it also serves as the guard against a
     * repeated call.
     */
    private FriendCircleMainFragment target;

    /**
     * Each listener-bearing view is held here so unbind can remove its listener without looking
     * the view up again.
     */
    private View view7f0a0227;
    private View view7f0a0228;
    private View view7f0a0597;
    private TextWatcher view7f0a042cTextWatcher;
    private View view7f0a042c;
    private View view7f0a0194;

    /**
     * source must be the fragment's root view and contain every id listed here; the lookups run in
     * the same order as the fragment's field declarations.
     */
    public FriendCircleMainFragment_ViewBinding(FriendCircleMainFragment target, View source) {
        this.target = target;

        View view;
        target.rlEtInputInvitationCode = Utils.findRequiredViewAsType(source, R.id.rl_et_input_invitation_code, "field 'rlEtInputInvitationCode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_choose_your_family_layout, "field 'cl_choose_your_family_layout' and method 'onClick'");
        target.cl_choose_your_family_layout = Utils.castView(view, R.id.cl_choose_your_family_layout, "field 'cl_choose_your_family_layout'", ConstraintLayout.class);
        view7f0a0227 = view;
        // Forwards the click to the fragment's onClick; the debouncing listener drops a repeated
        // click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_choose_your_family_layout2, "field 'cl_choose_your_family_layout2' and method 'onClick'");
        target.cl_choose_your_family_layout2 = Utils.castView(view, R.id.cl_choose_your_family_layout2, "field 'cl_choose_your_family_layout2'", ConstraintLayout.class);
        view7f0a0228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img_arrow_right = Utils.findRequiredViewAsType(source, R.id.img_arrow_right, "field 'img_arrow_right'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.rlBodyLayout = Utils.findRequiredViewAsType(source, R.id.rl_body_layout, "field 'rlBodyLayout'", RelativeLayout.class);
        target.llShowEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_empty_layout, "field 'llShowEmptyLayout'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.img_invitation_code_arrow, "field 'imgInvitationCodeArrow' and method 'onClick'");
        target.imgInvitationCodeArrow = Utils.castView(view, R.id.img_invitation_code_arrow, "field 'imgInvitationCodeArrow'", ImageView.class);
        view7f0a0597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_input_invitation_code, "field 'etInputInvitationCode' and method 'onTextChanged'");
        target.etInputInvitationCode = Utils.castView(view, R.id.et_input_invitation_code, "field 'etInputInvitationCode'", EditText.class);
        view7f0a042c = view;
        // Only onTextChanged is forwarded; the before and after callbacks do nothing. The watcher
        // is kept in a field so unbind can remove this exact instance, since an EditText may hold
        // several watchers.
        view7f0a042cTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a042cTextWatcher);
        target.tvChooseYourFamily = Utils.findRequiredViewAsType(source, R.id.tv_choose_your_family, "field 'tvChooseYourFamily'", TextView.class);
        target.tvChooseYourFamily2 = Utils.findRequiredViewAsType(source, R.id.tv_choose_your_family2, "field 'tvChooseYourFamily2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_to_create_family_album, "field 'btnToCreateFamilyAlbum' and method 'onClick'");
        target.btnToCreateFamilyAlbum = Utils.castView(view, R.id.btn_to_create_family_album, "field 'btnToCreateFamilyAlbum'", Button.class);
        view7f0a0194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FriendCircleMainFragment target = this.target;
        // Clearing target first means any later call reaches this check and throws instead of
        // touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment no longer refers to views from its torn-down
        // layout.
        target.rlEtInputInvitationCode = null;
        target.cl_choose_your_family_layout = null;
        target.cl_choose_your_family_layout2 = null;
        target.img_arrow_right = null;
        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.rlBodyLayout = null;
        target.llShowEmptyLayout = null;
        target.imgInvitationCodeArrow = null;
        target.etInputInvitationCode = null;
        target.tvChooseYourFamily = null;
        target.tvChooseYourFamily2 = null;
        target.btnToCreateFamilyAlbum = null;

        // Listeners are cleared before the references are dropped, so the views stop holding
        // anonymous classes that point back at the fragment.
        view7f0a0227.setOnClickListener(null);
        view7f0a0227 = null;
        view7f0a0228.setOnClickListener(null);
        view7f0a0228 = null;
        view7f0a0597.setOnClickListener(null);
        view7f0a0597 = null;
        ((TextView) view7f0a042c).removeTextChangedListener(view7f0a042cTextWatcher);
        view7f0a042cTextWatcher = null;
        view7f0a042c = null;
        view7f0a0194.setOnClickListener(null);
        view7f0a0194 = null;
    }
}
