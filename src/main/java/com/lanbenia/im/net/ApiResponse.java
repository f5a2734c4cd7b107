/*
 * Subscriber base for API calls that sorts each BaseModel reply by its status. Status 200, or a
 * subclass whose supplementLogic returns true, goes to onSuccess; anything else becomes a NetError
 * passed to onFail. onFail and handleError turn errors into view messages through the optional
 * BaseView and dismiss its loading dialog, and onComplete dismisses it too.
 */
package com.lanbenia.im.net;

import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.entity.BaseModel;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.view.BaseView;

public abstract class ApiResponse<T extends BaseModel> extends ApiSubscriber<T> {
    private static final String TAG = "ApiResponse===";
    private BaseView iView;

    public ApiResponse(BaseView iView) {
        this.iView = iView;
    }

    public ApiResponse() {

    }

    /**
     * 接口访问错误的返回方法
     */
    @Override
    protected void onFail(NetError e) {
        Log.e(TAG, "onFail:" + e.getType() + "======>" + e.getMessage());

        // Type 6 returns here, before any error is shown and before dismissLoading is called.
        if (e.getType() == 6) {
            Log.e(TAG, "onFail aaaaa");
            return;
        }
        Log.e(TAG, "onFail bbbbb");
        boolean flag = false;
        // types 0 and 5 are reported without a message, type 3 is ignored
        switch (e.getType()) {
            case 0:
                handleError("");
                flag = true;
                break;
            case 5:
                handleError("");
                flag = true;
                break;
            case 3:
                flag = true;
                break;
            default:
                break;
        }
        // Every other type, such as the -1 built in onNext, falls through with its message: a
        // reply whose mess is "x" leads to showError("x") when a view is set.
        if (!flag) {
            handleError(e.getMessage());
        }

        if (iView != null)
            iView.dismissLoading();
    }

    /**
     * 接口返回正确数据的返回,200ok
     */
    protected abstract void onSuccess(T t);

    /**
     * Subclasses return true to treat a reply with a non-200 status as a success as well.
     */
    protected boolean supplementLogic() {
        return false;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (iView != null)
            iView.dismissLoading();
    }

    protected void showMsg(String msg) {
        if (CheckTools.isEmpty(msg)) return;
        if (msg.startsWith("Unable")) return;
        if (msg.contains("api2")) return;
        if (msg.contains("Failed")) return;
        if (msg.contains("handshake")) return;
        if (msg.contains("Read")) return;
    }

    /**
     * With a view, a null message only dismisses loading. A message containing the missing-token
     * phrase returns before showError and before this method's dismissLoading, but onFail still
     * dismisses afterwards.
     */
    private void handleError(String str) {
        if (iView != null) {
            if (str != null) {
                LogUtil.d(TAG + "handleError", "未查询到相应信息1111" + str);
                if (!TextUtils.isEmpty(str) && str.contains("缺少用户令牌")) return;
                iView.showError(str);
            }
            iView.dismissLoading();
        } else {
            if (str != null && !str.equals("") && !str.equals("结果为空")
                    && !str.equals("解析数据") && str.equals("此用户名己存在，请换其它名称")
                    && !str.equals("未查询到相应信息")) {
                showMsg(str);
                LogUtil.d(TAG + "handleError", "未查询到相应信息222222");
                return;
            }
            if (str != null && !str.equals("未查询到相应信息") && !str.equals("缺少用户令牌")) {
                showMsg(str);
                LogUtil.d(TAG + "handleError", "未查询到相应信息4444");
            }
            LogUtil.d(TAG + "handleError", "未查询到相应信息5555");
        }
    }

    @Override
    public void onNext(T t) {
        // Exceptions thrown from onSuccess are caught, printed and passed to onFail as an
        // OtherError, as ApiSubscriber.onError would report them.
        if (t.status == 200 || supplementLogic()) {
            try {
                onSuccess(t);
            } catch (Exception e) {
                e.printStackTrace();
                onFail(new NetError(e, NetError.OtherError));
            }
        } else {
            // On this path dismissLoading runs here and again at the end of onFail.
            if (iView != null)
                iView.dismissLoading();
            onFail(new NetError(t.mess, -1));
        }
    }
}
