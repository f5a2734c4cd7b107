/*
 * Shows a user found by search (name, rounded avatar and phone, all read from the serialized
 * "SearchEntity" intent extra) and lets the viewer type an optional note before moving to
 * SendAddGroupFriendActivity. initView looks up the views by hand and wires the commit button, and
 * initData then fills those same views, so the code needs initView to run before initData. The
 * search entity read in initData is later passed on unchanged to the next screen. The presenter is
 * created through newP, but both of its success callbacks do nothing on this screen.
 */
package com.lanbenia.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.R2;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.presenter.AddGroupFriendsPresenter;
import com.lanbenia.im.view.AddGroupFriendsView;

public class AddFriendActivity extends BaseActivity<AddGroupFriendsPresenter> implements AddGroupFriendsView {

    /**
     * Filled by AddFriendActivity_ViewBinding from R.id.v_status_bar; every other view here is
     * looked up in initView instead.
     */
    @BindView(R2.id.v_status_bar)
    View vStatusBar;

    /**
     * Set once in initData and forwarded as the "SearchEntity" extra when the commit button is
     * tapped.
     */
    private SearchEntity mSearchEntity;

    private TextView tv_mine_setup_anme;

    private TextView tv_mine_setup_account;

    private ImageView head_img;

    private ImageView iv_head_img_vip;
    private FrameLayout fl_head_img;
    private RelativeLayout setup_head_click;
    private EditText tv_friend_mark;
    private TextView btn_commit;

    @Override
    public int getLayoutId() {
        return R.layout.layout_add_friends;
    }

    @Override
    protected int bgColor() {
        // Returns a drawable resource id, not a color value.
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("添加好友");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects the extra to be present; without it the next line throws a NullPointerException.
        mSearchEntity = (SearchEntity) getIntent().getSerializableExtra("SearchEntity");
        tv_mine_setup_anme.setText(mSearchEntity.getName());

        ILoader.Options options = ILoader.Options.defaultOptions();
        // If the avatar URL fails to load, the default avatar image is shown instead.
        options.loadErrorResId = R.mipmap.ic_avatar_default;
        GlideLoader glideLoader = new GlideLoader();
        glideLoader.loadCorner(mSearchEntity.getHeadimgurl(), head_img, 10, options);

        tv_mine_setup_account.setText("账号：" + mSearchEntity.getPhone());
    }

    @Override
    protected void initView() {
        super.initView();

        head_img = (ImageView) findViewById(R.id.head_img);
        iv_head_img_vip = (ImageView) findViewById(R.id.iv_head_img_vip);
        fl_head_img = (FrameLayout) findViewById(R.id.fl_head_img);
        tv_mine_setup_anme = (TextView) findViewById(R.id.tv_mine_setup_anme);
        tv_mine_setup_account = (TextView) findViewById(R.id.tv_mine_setup_account);
        setup_head_click = (RelativeLayout) findViewById(R.id.setup_head_click);

        tv_friend_mark = (EditText) findViewById(R.id.tv_friend_mark);
        btn_commit = (TextView) findViewById(R.id.btn_commit);

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that DoubleClickUtil counts as a repeat within its 1000 window is dropped,
                // so one quick double press cannot open the send screen twice.
                if (DoubleClickUtil.isDoubleClick(1000))
                    return;

                // Trimmed first, so "  hi " is sent as "hi" and a note of only spaces counts as
                // empty.
                final String hiName = tv_friend_mark.getText().toString().trim();
                if (!TextUtils.isEmpty(hiName)) {
                    Router.newIntent(getAppContext())
                            .to(SendAddGroupFriendActivity.class)
                            .putSerializable("SearchEntity", mSearchEntity)
                            .putString("mark", hiName)
                            .launch();
                } else {
                    // With no note, the "mark" extra is left out entirely rather than sent as an
                    // empty string.
                    Router.newIntent(getAppContext())
                            .to(SendAddGroupFriendActivity.class)
                            .putSerializable("SearchEntity", mSearchEntity)
                            .launch();
                }
            }
        });

    }

    @Override
    public AddGroupFriendsPresenter newP() {
        return new AddGroupFriendsPresenter();
    }

    @Override
    public void joinGroupOnSuccess() {

    }

    @Override
    public void sendAddFriendOnSuccess() {

    }

}
