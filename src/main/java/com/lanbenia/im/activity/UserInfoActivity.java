/*
 * Shows another user's profile, looked up by the id in the intent extra "yx_id", and switches to a
 * settings screen when that profile is the signed-in user's own. initData asks the presenter for
 * the user's details. The presenter then calls setUserInfoEntity, which fills the avatar, name and
 * phone and only then asks for the signed-in user's info. That answer arrives in
 * setMyUserInfoEntity, which compares the two phone numbers. Because the second request is made
 * only after personData is assigned, personData is already set when the comparison runs.
 */
package com.lanbenia.im.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.entity.PersonEntity;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.presenter.MineSetUpPresenter;
import com.lanbenia.im.view.MineSetupView;

public class UserInfoActivity extends BaseActivity<MineSetUpPresenter> implements MineSetupView {

    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.tv_mine_setup_anme)
    TextView tv_mine_setup_anme;
    @BindView(R.id.tv_mine_setup_account)
    TextView tv_mine_setup_account;

    private String yunxin_id;
    /**
     * Profile being shown; set in setUserInfoEntity and read again when the phones are compared.
     */
    private PersonEntity.Entity personData;
    private UserInfoEntity.Entity myInfoData;

    private  String myPhone;

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        yunxin_id = getIntent().getStringExtra("yx_id");
        getP().getUserDetail(this, yunxin_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_new;
    }

    @Override
    public MineSetUpPresenter newP() {
        return new MineSetUpPresenter();
    }

    @Override
    protected String title() {
        return "资料查看";
    }

    @Override
    public void setUserInfoEntity(PersonEntity data) {
        LogUtil.d("setUserInfoEntity", "1111111111");
        if (data != null) {
            personData = data.data;
            GlideLoader g = new GlideLoader();
            // Avatar is cropped to a circle, with no placeholder or error options.
            g.loadCircle(personData.getHeadimgurl(), head_img, null);
            tv_mine_setup_anme.setText(personData.getUser_name());
            tv_mine_setup_account.setText(personData.getPhone());
            LogUtil.d("setUserInfoEntity", "33333");
            getP().getMyUserInfo(this);
            // A sex value of 1 puts the male icon at the right end of the name; any other value, 0
            // included, gets the other icon.
            if (personData.getSex() == 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_mine_setup_male);
                // setCompoundDrawables draws a drawable only at the bounds it already has, so the
                // bounds are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_mine_setup_anme.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_mine_setup_wommale);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_mine_setup_anme.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    @Override
    public void setMyUserInfoEntity(UserInfoEntity data) {
        myInfoData = data.data;
        if (myInfoData != null) {
            myPhone = myInfoData.phone;
            // Matching phone numbers mean the profile is the user's own. This screen is then
            // replaced by a personal settings activity, started by its explicit class name inside
            // this package, and finished so Back does not return to it.
            if (myPhone.equals(personData.getPhone())) {
                LogUtil.d("setUserInfoEntity", "4444" + getPackageName());
                ComponentName cn = new ComponentName(getPackageName(), "com.sellevo.signedblock.activity.setting.PersonalInfoSettingActivity");
                Intent intent = new Intent();
                intent.setComponent(cn);
                context.startActivity(intent);
                finish();
            }
        }
        LogUtil.d("setUserInfoEntity", "22222");
    }

    /**
     * Part of MineSetupView; this screen has no group image, so the callback does nothing.
     */
    @Override
    public void setGroupImg(String img) {

    }
}
