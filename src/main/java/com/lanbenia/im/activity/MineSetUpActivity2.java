/*
 * Shows the same settings screen as MineSetUpActivity, but loads the profile from the presenter
 * using a "yx_id" string from the intent rather than receiving it. initData only starts the
 * request; views are filled in later when the presenter calls setUserInfoEntity with a
 * PersonEntity. Logout, event handling and the add-way check boxes behave as in the other settings
 * screen. The check boxes are not set from server data here; they keep whatever state the layout
 * gives them.
 */
package com.lanbenia.im.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.entity.PersonEntity;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.presenter.MineSetUpPresenter;
import com.lanbenia.im.utils.SystemUtil;
import com.lanbenia.im.utils.TagAliasOperatorHelper;
import com.lanbenia.im.utils.UIUtils;
import com.lanbenia.im.view.MineSetupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 *          设置
 */
public class MineSetUpActivity2 extends BaseActivity<MineSetUpPresenter> implements MineSetupView {
    public static final int RC_CHOOSE_MSGTIP = 101;
    /**
     * Stays null until setUserInfoEntity receives a non-null entity.
     */
    private PersonEntity.Entity data;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.tv_mine_setup_anme)
    TextView tv_mine_setup_anme;
    @BindView(R.id.tv_mine_setup_account)
    TextView tv_mine_setup_account;

    @BindView(R.id.cb_mine_check_noneed)
    CheckBox cb_mine_check_noneed;
    @BindView(R.id.cb_mine_check_need)
    CheckBox cb_mine_check_need;
    @BindView(R.id.setup_version)
    TextView setup_version;

    private List<String> mImgList = new ArrayList<>();

    @Override
    protected String title() {
        return "设置";
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String yx_id = getIntent().getStringExtra("yx_id");
        // The result does not return here; it arrives through setUserInfoEntity, which then fills
        // every view.
        getP().getUserDetail(this,yx_id);
        ToastHelper.showToast(getAppContext(),"aaaa"+yx_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mine_setup;
    }

    /**
     * 退出账号
     * @param view
     */
    @OnClick({R.id.exit_account})
    public void exit_account(View view){
        // The logout runs only after the user confirms, with the dialog dismissed first.
        UIUtils.createDialog2(this, "确定退出登录吗？",(dialog, which) -> {
            dialog.dismiss();
            logout();
        });

    }
    /**
     * Same order as the other settings screen: NIM sign-out, push alias removal with a freshly
     * bumped sequence number, stored login cleared, then the task is closed and ALL_CLOSE is
     * broadcast.
     */
    private void logout() {
        //云信登出
        NIMClient.getService(AuthService.class).logout();

        //极光别名移除
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 3;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.sequence ++;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(),TagAliasOperatorHelper.sequence,tagAliasBean);

        //清除登录凭证
        SharedPref.getInstance(this).put("user_info", "");
        SharedPref.getInstance(this).remove("user_info");
        UserInfo.get().setUserInfo(null);
        NIMClient.getService(AuthService.class).logout();
        finishAffinity();
        Event.sendEvent(Event.ALL_CLOSE);
    }

    @OnClick({R.id.setup_head_click})
    public void setup_head_click(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) return;
        // Opens SettingActivity directly, with no extras.
        Router.newIntent(getAppContext()).to(SettingActivity.class).launch();
    }

    @OnClick({R.id.rl_setup_qrcode})
    public void rl_setup_qrcode(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) return;
    }

    @OnClick({R.id.rl_setup_adderss})
    public void rl_setup_adderss(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) return;
    }

    @OnClick({R.id.rl_setup_msgtip})
    public void rl_setup_msgtip(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) return;
    }


    @Override
    public MineSetUpPresenter newP() {
        return new MineSetUpPresenter();
    }

    @Override
    public void setGroupImg(String imgPath) {

    }

    @Override
    public void setUserInfoEntity(PersonEntity entity) {
        // A null entity leaves the screen as it is; entity.data must be non-null, because its
        // getters are called next.
        if (entity != null) {
            data = entity.data;
            //网络请求头像
            new GlideLoader().loadCircle(data.getHeadimgurl(), head_img,null);
            tv_mine_setup_anme.setText(data.getUser_name());
            tv_mine_setup_account.setText(data.getPhone());
            // The app version is shown only once a profile arrives, so it stays blank while the
            // request is pending.
            setup_version.setText(SystemUtil.getVersionName(this));
            //性别
            if (data.getSex()==1){
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_mine_setup_male);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_mine_setup_anme.setCompoundDrawables(null, null, drawable, null);
            }

            // Each call replaces the earlier listeners instead of adding more; checking one box
            // unchecks the other (whose listener sees false and sends nothing) and sends "0" or
            // "1".
            cb_mine_check_noneed.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){
                    cb_mine_check_need.setChecked(false);
                    getP().updateUserAddWay("0");
                }
            });
            cb_mine_check_need.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){
                    cb_mine_check_noneed.setChecked(false);
                    getP().updateUserAddWay("1");
                }
            });
        }
        }

    @Subscribe
    public void update(Event event) {
        // Handles only USER_INFO_UPDATE: arg1 0 reloads the avatar from a String path, arg1 10
        // sets the name, and a null message or obj does nothing.
        if (event == Event.USER_INFO_UPDATE) {
            Message message = event.getMessage();
            if (message != null) {
                if (message.arg1 == 0) {//头像
                    if (message.obj != null) {
                        String imgPath = (String) message.obj;
                        new GlideLoader().loadCircle(getAppContext(), imgPath, head_img, null);
                    }
                } else if (message.arg1 == 10) {//昵称
                    if (message.obj != null) {
                        String name = (String) message.obj;
                        tv_mine_setup_anme.setText(name);
                    }
                }

            }
        }
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void setMyUserInfoEntity(UserInfoEntity entity) {

    }
}
