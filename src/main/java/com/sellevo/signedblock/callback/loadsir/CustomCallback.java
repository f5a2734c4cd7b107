/*
 * LoadSir state callback that shows the custom layout. Its reload handler shows a toast and wires
 * a toast onto the gift image. Because it returns true, retry() calls this handler again.
 */
package com.sellevo.signedblock.callback.loadsir;

import android.content.Context;
import android.view.View;

import com.hjq.toast.Toaster;
import com.kingja.loadsir.callback.Callback;
import com.sellevo.signedblock.R;

public class CustomCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_custom;
    }

    @Override
    protected boolean onReloadEvent(final Context context, View view) {
        Toaster.showShort("Hello buddy, how r u! :p");
        // This runs on every reload. setOnClickListener replaces the listener that an earlier
        // reload set, so the gift toast still fires once per tap.
        view.findViewById(R.id.iv_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toaster.showShort("It's your gift! :p");
            }
        });
        return true;//true:retry() execute the callback's onReloadEvent() method
        //false:retry() execute the onReload() provide for user,default is null!
    }
}
