/*
 * Copies the authorization code held in the activity's view data to the system clipboard when the
 * copy button is pressed, then confirms with a short toast.
 */
package com.sellevo.signedblock.event_processor.agency;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.GenerateAuthCodeActivity;

public class GenerateAuthCodeEventProcessor implements View.OnClickListener {
    private String TAG = "GenerateAuthCodeEventProcessor";
    private GenerateAuthCodeActivity mActivity;

    public GenerateAuthCodeEventProcessor(GenerateAuthCodeActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_copy://复制授权码
                // setPrimaryClip replaces whatever is on the clipboard; the clip is plain text
                // labelled "inviteCode" with authCode from the view data as its content.
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("inviteCode", mActivity.getViewData().authCode));
                Toaster.showShort(mActivity.getString(R.string.invite_code_copy_to_clipboard));
                break;
        }
    }
}
