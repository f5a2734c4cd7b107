/*
 * Receives WeChat payment results. onCreate builds the SDK API with the app id from resources and
 * passes it the launching intent. The SDK then calls this handler's onReq or onResp. onResp posts
 * a PaySuccessEventBean on EventBus for errCode 0, shows a cancel toast for -2 and a failure toast
 * for any other code, then finishes in every case.
 */
package com.ellevex.signedblock.with.sincere.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ellevex.signedblock.with.sincere.R;
import com.sellevo.signedblock.bean.common.PaySuccessEventBean;
import com.sellevo.signedblock.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appid));
		api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() in step with the newest intent before the SDK parses it.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Toaster.showShort("onReq  1106");
	}

	@Override
	public void onResp(BaseResp resp) {
		int errCode = resp.errCode;
		Logger.d("WXPayEntryActivity onResp errCode", "===" + errCode);
		switch (errCode) {
			// Only 0 counts as success. -2 is the case shown as a cancelled payment. Every other
			// value, for example -1, falls through to the failure toast.
			case 0:
				EventBus.getDefault().post(new PaySuccessEventBean("paySuccess"));
				finish();
				break;
			case -2:
				Toaster.showShort("取消支付");
				finish();
				break;
			default:
				Toaster.showShort("支付失败");
				finish();
				break;
		}

	}
}
