/*
 * Shows a user's name, account and avatar with a QR code, and lets the user save that QR image.
 * initData takes the profile from a parcelable user_info extra, or otherwise looks the account
 * extra up in the NIM user cache. Each path loads the avatar twice: once into the header view, and
 * once as a bitmap that is rounded and passed to ZXingUtils.createQRImage with the payload. The
 * resulting bitmap is kept for the save action in the bottom dialog. A SAVE_PIC EventBus event is
 * turned into a toast through a main-thread Handler.
 */
package com.lanbenia.im.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.Toaster;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.utils.BitmapUtil;
import com.lanbenia.im.utils.ZXingUtils;
import com.lanbenia.im.widget.MineQrcodeBottomDialog;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MineQrCodeActivity extends BaseActivity {


    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_mine_setup_anme)
    TextView tv_mine_setup_anme;
    @BindView(R.id.tv_mine_setup_account)
    TextView tv_mine_setup_account;
    @BindView(R.id.iv_mine_qrcode)
    ImageView iv_mine_qrcode;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    /**
     * Set only in the user_info branch; the account branch reads its profile from NimUserInfo
     * instead.
     */
    private UserInfoEntity.Entity data;
    /**
     * Null until the avatar bitmap has loaded and the QR has been built; saving does nothing while
     * it is null.
     */
    private Bitmap bitmap;



    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mine_qrcode;
    }

    @Override
    protected int bgColor() {
        // Returns a drawable resource id rather than a colour value.
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected String title() {
        // The isFriend extra only changes the title: 1 selects the friend heading, and any other
        // or absent value selects the own-code heading.
        return getIntent().getIntExtra("isFriend",0)==1?"好友二维码":"我的二维码";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("保存");
        rightBtn.setTextColor(getColor(R.color.blue));
        if (getIntent().hasExtra("user_info")) {
            data = getIntent().getParcelableExtra("user_info");
            // Shows the avatar as a circle; the separate Glide request below fetches the same URL
            // as a raw bitmap for the QR.
            new GlideLoader().loadCircle(data.headimgurl, head_img, null);
            tv_mine_setup_anme.setText(data.user_name);
            tv_mine_setup_account.setText("账号: "+data.phone);
            // Only sex 1 gets the male icon; any other value leaves the name without one.
            if (data.sex == 1) {
                Drawable drawableright = getResources().getDrawable(R.mipmap.ic_mine_setup_male);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                drawableright.setBounds(0, 0, drawableright.getMinimumWidth(), drawableright.getMinimumHeight());
                tv_mine_setup_anme.setCompoundDrawables(null, null, drawableright, null);
            }
            Glide.with(this)
                    .asBitmap()
                    .load(data.headimgurl)
                    .centerCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The rounded 200 by 200 copy of the avatar is what createQRImage
                            // receives; the loaded resource itself is not used further.
                            Bitmap bitmapb =BitmapUtil.getRoundBitmapByShader(resource,200,200,15,10);
                            // The QR payload in this branch is a JSON object. It holds phone,
                            // user_name, head_img, yunxin_id (taken from data.id) and a fixed
                            // jumpPage value.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("phone", data.phone);
                                jsonObject.put("jumpPage", "pttq_add_friends");
                                jsonObject.put("user_name", data.user_name);
                                jsonObject.put("head_img", data.headimgurl);
                                jsonObject.put("yunxin_id", data.id);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Both sides come from the same dimension, so the image is square. A
                            // null result leaves the view unchanged and bitmap null.
                            bitmap  = ZXingUtils.createQRImage(
                                    MineQrCodeActivity.this, jsonObject.toString(),
                                    getResources().getDimensionPixelSize(R.dimen.distance_257),
                                    getResources().getDimensionPixelSize(R.dimen.distance_257), true, bitmapb);

                            if (bitmap != null) {
                                iv_mine_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
                                iv_mine_qrcode.setImageBitmap(bitmap);
                            }
                        }
                    });
        } else {
            // Fallback when no user_info is passed: the account string drives both the profile
            // lookup and the QR payload.
            String account = getIntent().getStringExtra("account");
            NimUserInfo nimUserInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
            // An account the NIM provider cannot resolve leaves the name, account, avatar and QR
            // all unset.
            if (nimUserInfo == null) return;
            // Same male icon as above, decided from GenderEnum instead of a numeric sex.
            if (nimUserInfo.getGenderEnum() == GenderEnum.MALE) {
                Drawable drawableright = getResources().getDrawable(R.mipmap.ic_mine_setup_male);
                drawableright.setBounds(0, 0, drawableright.getMinimumWidth(), drawableright.getMinimumHeight());
                tv_mine_setup_anme.setCompoundDrawables(null, null, drawableright, null);
            }
            tv_mine_setup_anme.setText(nimUserInfo.getName());
            tv_mine_setup_account.setText("账号: " + account);
            new GlideLoader().loadCircle(nimUserInfo.getAvatar(), head_img, null);
            Glide.with(this)
                    .asBitmap()
                    .load(nimUserInfo.getAvatar())
                    .centerCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap bitmapb = BitmapUtil.getRoundBitmapByShader(resource, 200, 200, 15, 10);
                            // This branch encodes the plain text "pttl:" plus the account, not
                            // JSON, so the payload format depends on which extra opened the
                            // screen.
                            bitmap = ZXingUtils.createQRImage(
                                    MineQrCodeActivity.this, "pttl:"+account,
                                    getResources().getDimensionPixelSize(R.dimen.distance_257),
                                    getResources().getDimensionPixelSize(R.dimen.distance_257), true, bitmapb);

                            if (bitmap != null) {
                                iv_mine_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
                                iv_mine_qrcode.setImageBitmap(bitmap);
                            }
                        }
                    });
        }
    }

    /**
     * Built on the main thread with the activity, so it posts to the main looper whatever thread
     * delivers the event. what 1 means success and what 2 means failure.
     */
    Handler mH = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Toaster.showShort("保存成功");
            } else if (msg.what == 2) {
                Toaster.showShort("保存二维码失败");
            }
        }
    };

    @OnClick(R.id.right_btn)
    public void right_btn(View view) {
        // A new dialog is created on each tap. onSave reads the bitmap field when Save is pressed,
        // not when the dialog opens.
        MineQrcodeBottomDialog callPhoneBottomDialog = new MineQrcodeBottomDialog();
        callPhoneBottomDialog.setOnClickListener(new MineQrcodeBottomDialog.OnClickListener() {
            @Override
            public void onSave() {
                // Skips saving while no QR bitmap exists, for example before the avatar load has
                // completed.
                if (bitmap!=null)
                BitmapUtil.saveMyBitmap(context,bitmap);
            }
        });
        callPhoneBottomDialog.BottomDialog(context);
    }

    @Subscribe
    public void refreshData(Event event) {
        // Only SAVE_PIC is handled. A message with a non-null obj counts as success; anything
        // else, including a missing message, counts as failure.
        if (event == Event.SAVE_PIC) {
            if (event.getMessage() != null && event.getMessage().obj != null) {
                String result = event.getMessage().obj.toString();
                mH.sendEmptyMessage(1);
            }else{
                mH.sendEmptyMessage(2);
            }
        }
    }
}
