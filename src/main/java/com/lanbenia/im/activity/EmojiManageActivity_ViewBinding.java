/*
 * Looks up the six views of EmojiManageActivity by id and stores them in its annotated fields,
 * from the window's decor view or a given root. unbind clears those fields again and may be called
 * only once.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.widget.BaseRecyclerView;

public class EmojiManageActivity_ViewBinding implements Unbinder {
  private EmojiManageActivity target;

  public EmojiManageActivity_ViewBinding(EmojiManageActivity target) {
    // With no root given, the whole window's view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public EmojiManageActivity_ViewBinding(EmojiManageActivity target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from the layout, naming the field in its
    // message.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", TextView.class);
    target.rv_emoji_manage = Utils.findRequiredViewAsType(source, R.id.rv_emoji_manage, "field 'rv_emoji_manage'", BaseRecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
    target.tv_emoji_settop = Utils.findRequiredViewAsType(source, R.id.tv_emoji_settop, "field 'tv_emoji_settop'", TextView.class);
    target.tv_emoji_del = Utils.findRequiredViewAsType(source, R.id.tv_emoji_del, "field 'tv_emoji_del'", TextView.class);
  }

  @Override
  public void unbind() {
    EmojiManageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.right_btn = null;
    target.rv_emoji_manage = null;
    target.ll_bottom = null;
    target.tv_emoji_settop = null;
    target.tv_emoji_del = null;
  }
}
