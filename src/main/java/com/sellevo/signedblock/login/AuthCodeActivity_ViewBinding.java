/*
 * Connects AuthCodeActivity's view fields to the views with matching IDs under a root view, and
 * routes clicks on the clear icon, send label and commit button to the activity's click method. A
 * required view that is absent or of the wrong type makes the constructor fail at once. unbind
 * reverses everything exactly once: it nulls the fields and detaches the three click listeners.
 */
package com.sellevo.signedblock.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AuthCodeActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared; a second unbind then throws
     * IllegalStateException.
     */
    private AuthCodeActivity target;
    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View clearAuthCodeView;
    private View sendAuthCodeView;
    private View commitButtonView;

    public AuthCodeActivity_ViewBinding(AuthCodeActivity activity) {
        // Uses the window's decor view as root, so the content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public AuthCodeActivity_ViewBinding(AuthCodeActivity target, View source) {
        this.target = target;

        target.mAuthCodeLayout = Utils.findRequiredViewAsType(source, R.id.cl_auth_code, "field 'mAuthCodeLayout'", ConstraintLayout.class);
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_auth_code_phone_number, "field 'mPhoneNumber'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_auth_code_time, "field 'mTime'", TextView.class);
        // The clickable views are looked up once and then cast, so the same view object gets both
        // the field and the listener.
        View view = Utils.findRequiredView(source, R.id.iv_clear_auth_code, "field 'mClear' and method 'click'");
        target.mClear = Utils.castView(view, R.id.iv_clear_auth_code, "field 'mClear'", ImageView.class);
        clearAuthCodeView = view;
        // The debouncing listener ignores a second click that arrives before the main thread has
        // run again, so a quick double tap commits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mAuthCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_auth_code, "field 'mSendAuthCode' and method 'click'");
        target.mSendAuthCode = Utils.castView(view, R.id.tv_send_auth_code, "field 'mSendAuthCode'", TextView.class);
        sendAuthCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_auth_code_commit, "field 'mCommitButton' and method 'click'");
        target.mCommitButton = Utils.castView(view, R.id.btn_auth_code_commit, "field 'mCommitButton'", Button.class);
        commitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mViewLine = Utils.findRequiredView(source, R.id.view_auth_code_line, "field 'mViewLine'");
    }

    @Override
    public void unbind() {
        AuthCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAuthCodeLayout = null;
        target.mPhoneNumber = null;
        target.mTime = null;
        target.mClear = null;
        target.mAuthCode = null;
        target.mSendAuthCode = null;
        target.mCommitButton = null;
        target.mViewLine = null;

        // Dropping the listeners stops the views from holding on to the activity after unbinding.
        clearAuthCodeView.setOnClickListener(null);
        clearAuthCodeView = null;
        sendAuthCodeView.setOnClickListener(null);
        sendAuthCodeView = null;
        commitButtonView.setOnClickListener(null);
        commitButtonView = null;
    }

}
