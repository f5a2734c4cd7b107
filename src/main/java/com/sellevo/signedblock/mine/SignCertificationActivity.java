/*
 * Shows a sign-certification settings screen with two switches, one for face verification and one
 * for text messages. Each switch change shows a short toast stating the new state. The
 * BaseActivity hooks set the title, attach the switch listeners and make the back icon close the
 * screen.
 */
package com.sellevo.signedblock.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.hjq.toast.Toaster;
import com.kyleduo.switchbutton.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;

/**
 * 设置签署认证
 */
public class SignCertificationActivity extends BaseActivity {

    /**
     * Filled by Butter Knife from these layout ids, so they can be used only after binding has
     * run.
     */
    @BindView(R.id.sb_face)SwitchButton mFceToggle;
    @BindView(R.id.sb_message)SwitchButton mMessage;

    /**
     * Starts the screen with a plain explicit intent and no extra flags, so callers should pass an
     * activity context.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SignCertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_certification;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("设置签署认证");
    }

    @Override
    protected void initData() {
        // isChecked is the state after the change: true shows the enable message and false shows
        // the disable message.
        mFceToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Toaster.showShort("开启刷脸");
                } else{
                    Toaster.showShort("关闭刷脸");
                }
            }
        });

        // Same pattern for the text-message switch, again with toasts only.
        mMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Toaster.showShort("开启短信");
                } else{
                    Toaster.showShort("关闭短信");
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        // The back icon comes from BaseActivity and simply finishes this screen.
        mBaseIvBack.setOnClickListener(v -> finish());
    }
}
