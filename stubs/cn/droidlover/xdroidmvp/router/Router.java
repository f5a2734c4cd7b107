// Stand-in for XDroidMvp's Router (cn.droidlover:XDroidMvp, JitPack): only the members this app calls.
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Builds an intent to the target activity with its extras, and starts it from the given activity.
 */
public class Router {
    public static final int RES_NONE = -1;

    private Activity from;
    private Class<?> to;
    private Bundle data;
    private int requestCode = -1;
    private int enterAnim = RES_NONE;
    private int exitAnim = RES_NONE;

    private Router() {
    }

    public static Router newIntent(Activity context) {
        Router router = new Router();
        router.from = context;
        return router;
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Router anim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    private Bundle getBundleData() {
        if (data == null) {
            data = new Bundle();
        }
        return data;
    }

    public Router putString(String key, String value) {
        getBundleData().putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        getBundleData().putInt(key, value);
        return this;
    }

    public Router putSerializable(String key, Serializable value) {
        getBundleData().putSerializable(key, value);
        return this;
    }

    public Router putParcelable(String key, Parcelable value) {
        getBundleData().putParcelable(key, value);
        return this;
    }

    public Router putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        getBundleData().putParcelableArrayList(key, value);
        return this;
    }

    public void launch() {
        if (from == null || to == null) {
            return;
        }
        Intent intent = new Intent(from, to);
        // The screens read getIntent().getExtras() without a check: the bundle goes along even when empty.
        intent.putExtras(getBundleData());
        if (requestCode < 0) {
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, requestCode);
        }
        if (enterAnim > 0 && exitAnim > 0) {
            from.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
