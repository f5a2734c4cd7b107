/*
 * Shows the signed-in user's settings from a UserInfoEntity.Entity that the caller passes in the
 * intent under "user_info": avatar, name, phone, app version, a gender icon and two check boxes
 * for how others may add the user. The two boxes act as an exclusive pair, and checking one sends
 * "0" or "1" to the presenter. Logout signs out of NIM, asks for the push alias to be removed,
 * clears the stored login, closes the task and broadcasts Event.ALL_CLOSE. update(Event) refreshes
 * the avatar or the name when a USER_INFO_UPDATE event arrives, including the one that setGroupImg
 * sends after an upload.
 */
package com.lanbenia.im.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.entity.LoginResult;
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
 * 设置
 */
public class MineSetUpActivity extends BaseActivity<MineSetUpPresenter> implements MineSetupView {
    public static final int RC_CHOOSE_MSGTIP = 101;
    /**
     * Profile taken from the intent in initData; the click handlers and setGroupImg read it, and
     * setup_head_click may fill in its easemob_username.
     */
    private UserInfoEntity.Entity dataUserInfo;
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

    private boolean isinitData;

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
        //初始化沉浸式
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        // The caller must supply a non-null entity under "user_info", because every following line
        // dereferences it.
        dataUserInfo = getIntent().getParcelableExtra("user_info");
        //网络请求头像
        new GlideLoader().loadCircle(dataUserInfo.headimgurl, head_img, null);
        tv_mine_setup_anme.setText(dataUserInfo.user_name);
        tv_mine_setup_account.setText(dataUserInfo.phone);
        setup_version.setText(SystemUtil.getVersionName(this));
        //性别
        if (dataUserInfo.sex == 1) {
            // Only sex == 1 gets the icon, and any other value leaves the name without one;
            // setBounds is needed because setCompoundDrawables draws a drawable at its own bounds,
            // which would otherwise be empty.
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_mine_setup_male);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_mine_setup_anme.setCompoundDrawables(null, null, drawable, null);
        }
        isinitData = true;
        // add_way 0 checks the "noneed" box, and any other value, such as 1 or 2, checks the
        // "need" box.
        if (dataUserInfo.add_way == 0) {
            cb_mine_check_noneed.setChecked(true);
            cb_mine_check_need.setChecked(false);
        } else {
            cb_mine_check_noneed.setChecked(false);
            cb_mine_check_need.setChecked(true);
        }

        // The listeners are attached only after the initial state is set, so that state does not
        // echo back to the server; for example, tapping "need" while "noneed" is checked unchecks
        // "noneed" (its listener sees false and does nothing) and sends "1".
        cb_mine_check_noneed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_mine_check_need.setChecked(false);
                getP().updateUserAddWay("0");
            }
        });
        cb_mine_check_need.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_mine_check_noneed.setChecked(false);
                getP().updateUserAddWay("1");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mine_setup;
    }

    /**
     * 退出账号
     *
     * @param view
     */
    @OnClick({R.id.exit_account})
    public void exit_account(View view) {
        // The logout runs only from the dialog's confirm callback, after the dialog is dismissed.
        UIUtils.createDialog2(this, "确定退出登录吗？", (dialog, which) -> {
            dialog.dismiss();
            logout();
        });

    }

    /**
     * Steps run in order: the NIM session ends, the push alias removal is queued, the stored and
     * in-memory login are cleared, and then every screen is closed.
     */
    private void logout() {
        //云信登出
        NIMClient.getService(AuthService.class).logout();

        //极光别名移除
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 3;
        tagAliasBean.isAliasAction = true;
        // The shared counter is bumped first, so each alias request carries a new sequence number.
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);

        //清除登录凭证
        SharedPref.getInstance(this).put("user_info", "");
        SharedPref.getInstance(this).remove("user_info");
        UserInfo.get().setUserInfo(null);
        NIMClient.getService(AuthService.class).logout();
        // finishAffinity closes this activity and those below it in the task; the ALL_CLOSE event
        // reaches screens that listen for it.
        finishAffinity();
        Event.sendEvent(Event.ALL_CLOSE);
    }

    @OnClick({R.id.setup_head_click})
    public void setup_head_click(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) return;
        // When the profile has no easemob_username, it is recovered from the login saved in
        // SharedPref, which is also pushed into UserInfo; if nothing is saved, SettingActivity
        // still opens.
        if (TextUtils.isEmpty(dataUserInfo.easemob_username)) {
            LoginResult info = (LoginResult) SharedPref.getInstance(this).get("user_info");
            if (info != null) {
                UserInfo.get().setUserInfo(info);
                dataUserInfo.easemob_username = info.easemob_username;
            }
        }
        Router.newIntent(getAppContext()).to(SettingActivity.class).launch();
    }

    @OnClick({R.id.rl_setup_qrcode})
    public void rl_setup_qrcode(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) return;
        // Passes the same profile on under the same "user_info" key.
        Router.newIntent(getAppContext()).to(MineQrCodeActivity.class).putParcelable("user_info", dataUserInfo).launch();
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
        // An empty or null path is ignored; after the presenter uploads the image, the callback
        // shows it, broadcasts it tagged 0 (the avatar case in update(Event), so this screen
        // reloads it once more) and stores it as the NIM AVATAR field.
        if (!TextUtils.isEmpty(imgPath)) {
            getP().updateUserImg(imgPath, dataUserInfo.user_name, () -> {
                new GlideLoader().loadCircle(imgPath, head_img, null);
                UIUtils.showToastLong(getRootView(), "图片上传成功");
                //更新头像
                Event.sendEvent(Event.USER_INFO_UPDATE, imgPath, 0);
                getP().update(UserInfoFieldEnum.AVATAR, imgPath);
            });
        }
    }

    @Subscribe
    public void update(Event event) {
        // arg1 0 carries an avatar path and arg1 10 carries a nickname; a null message or obj, or
        // any other arg1, changes nothing, and obj must be a String.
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

    /**
     * This screen takes its data from the intent, so the presenter's entity callbacks leave it
     * unchanged.
     */
    @Override
    public void setMyUserInfoEntity(UserInfoEntity entity) {

    }

    @Override
    public void setUserInfoEntity(PersonEntity entity) {

    }

}
