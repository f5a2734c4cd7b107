/*
 * Looks up the three views of the seal result page by resource ID under a root view, casts them
 * and stores them in the activity's fields; unbind clears those fields again and can run only
 * once.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class GiveBackSealPageActivity_ViewBinding implements Unbinder {
  private GiveBackSealPageActivity target;

  public GiveBackSealPageActivity_ViewBinding(GiveBackSealPageActivity target) {
    // The default root is the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GiveBackSealPageActivity_ViewBinding(GiveBackSealPageActivity target, View source) {
    this.target = target;

    // A missing ID or a view of the wrong class throws, and the quoted field name goes into that
    // error message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgGiveBack = Utils.findRequiredViewAsType(source, R.id.img_give_back, "field 'imgGiveBack'", ImageView.class);
    target.btnFinished = Utils.findRequiredViewAsType(source, R.id.btn_finished, "field 'btnFinished'", Button.class);
  }

  @Override
  public void unbind() {
    GiveBackSealPageActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.imgGiveBack = null;
    target.btnFinished = null;
  }
}
