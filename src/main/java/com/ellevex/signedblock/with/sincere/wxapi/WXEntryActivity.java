/*
 * Receives WeChat SDK responses through the share library's callback activity and handles only
 * login authorization responses. For those it reads the authorization code, shows it in a toast,
 * then branches on errCode. Denied, cancelled and unknown codes are logged. On success the code is
 * posted on EventBus as a MsgEventBean of type 222 from a new thread. Each branch then closes the
 * activity.
 */
package com.ellevex.signedblock.with.sincere.wxapi;

import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.sellevo.signedblock.bean.event.MsgEventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(final BaseResp baseResp) {
        // The base callback activity gets the response first, before this method filters it by
        // type.
        super.onResp(baseResp);
        // Responses that are not SendAuth.Resp only reach the base class; nothing else happens for
        // them here.
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            final String code = resp.code;//即为所需的code
            Toast.makeText(this, "code：" + code, Toast.LENGTH_LONG).show();
            // Every case, including default, ends in finish(), so the activity never stays open
            // after a response.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Log.i("WXTest", "onResp ERR_AUTH_DENIED");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.i("WXTest", "onResp ERR_USER_CANCEL ");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    Log.i("WXTest", "onResp OK");
                    if (baseResp instanceof SendAuth.Resp) {
                        final SendAuth.Resp auth = (SendAuth.Resp) baseResp;
                        final String code1 = auth.code;
                        // EventBus hands the post to each subscriber on the thread its @Subscribe
                        // thread mode names, so a subscriber that touches views must ask for
                        // ThreadMode.MAIN.
                        new Thread(() -> {
                            MsgEventBean eventBean = new MsgEventBean();
                            // Subscribers tell this event apart by the value 222 in type, so both
                            // sides must use the same number.
                            eventBean.type = 222;
                            eventBean.obj = code;
                            EventBus.getDefault().post(eventBean);
                        }).start();
                        Log.i("WXTest", "onResp code received");
                    }
                    finish();
                    break;
                default:
                    Log.i("WXTest", "onResp default errCode " + baseResp.errCode);
                    finish();
                    break;
            }

        }
    }

    @Override
    protected void onPause() {
        // Passing 0 for both animations before super.onPause closes this transient screen with no
        // visible transition.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Subscribe
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
