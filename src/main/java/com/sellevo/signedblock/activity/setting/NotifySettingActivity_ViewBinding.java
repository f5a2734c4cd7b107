/*
 * Looks up NotifySettingActivity's push and SMS switches in the given view tree, failing if either
 * is missing or has the wrong type, and clears both fields on unbind. The one-argument constructor
 * uses the activity's decor view, so the content view must be set first. A second unbind call
 * throws.
 */
package com.sellevo.signedblock.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.sellevo.signedblock.R;

public class NotifySettingActivity_ViewBinding implements Unbinder {
    private NotifySettingActivity target;

    @UiThread
    public NotifySettingActivity_ViewBinding(NotifySettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotifySettingActivity_ViewBinding(NotifySettingActivity target, View source) {
        this.target = target;
        target.mSBPush = Utils.findRequiredViewAsType(source, R.id.notify_setting_sb_push, "field 'mSBPush'",
                SwitchButton.class);
        target.mSBSms = Utils.findRequiredViewAsType(source, R.id.notify_setting_sb_sms, "field 'mSBSms'",
                SwitchButton.class);
    }

    @Override
    public void unbind() {
        NotifySettingActivity target = this.target;
        // Rejects a repeated unbind after the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSBPush = null;
        target.mSBSms = null;
    }
}
