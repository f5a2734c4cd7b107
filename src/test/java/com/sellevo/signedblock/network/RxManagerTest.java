/*
 * Exercises the request chain the login screen uses, outside any login screen, with a plain
 * Activity as the callback's host. The private login() helper builds the encrypted body,
 * subscribes an RxCallback that records each callback into events, and blocks until a finish entry
 * appears. Each test then checks the recorded order and side effects for one reply: data, an error
 * code, or the expired-login code. events is an instance field, so each test starts with an empty
 * list.
 */
package com.sellevo.signedblock.network;

import android.app.Activity;

import com.sellevo.signedblock.Backend;
import com.sellevo.signedblock.Screens;
import com.sellevo.signedblock.TestApplication;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.LoginBody;
import com.sellevo.signedblock.login.LoginActivity;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.EscyEncryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A request made as the login screen makes it: the body encrypted by CustomEncryptUtil, sent through RxManager's
 * RequestMethod on RxUtil's schedulers, answered by the backend stand-in, and the reply handled by RxCallback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RxManagerTest {

    private static final String LOGIN = "api/usercenter/login";

    private Activity activity;
    /**
     * Each callback appends one entry, so the asserted list proves both which callbacks ran and
     * their order.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // A set-up Activity gives RxCallback and RxUtil.schedulers a live host whose context can
        // show toasts and start activities.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void encryptedRequestReachesTheBackendAndItsDataReachesOnSuccess() {
        Backend.data(LOGIN, "{\"userMobile\":\"13800000000\",\"userToken\":\"t-1\"}");

        // login() only returns once finish has been recorded, so the assertions below see the
        // complete sequence.
        login();

        assertEquals(Arrays.asList("start", "success 13800000000 t-1 success", "finish false"), events);
        String sent = Backend.requests();
        // The request text is passed as the assertion message, so a failure shows what was
        // actually sent.
        assertTrue(sent, sent.startsWith("POST /" + LOGIN));
        // key: SM2 C1C2C3 of the 16-byte AES key (65 + 16 + 32 bytes, hex); value: AES of the body, Base64 (Gson escapes its padding)
        assertTrue(sent, sent.matches("(?s).*\"key\":\"04[0-9A-F]{224}\",\"value\":\"[A-Za-z0-9+/]{24,}(\\\\u003d){0,2}\".*"));
        // The mobile number must not appear in plain text anywhere in the request, which shows
        // that the body went out encrypted.
        assertFalse(sent, sent.contains("13800000000"));
    }

    @Test
    public void errorReplyTakesTheFailurePathWithItsMessage() {
        Backend.reply(LOGIN, "{\"code\":2,\"msg\":\"密码错误\",\"data\":null}");

        login();

        // A non-success code routes to onFailure with the server's msg, and onFinish then gets
        // isError true.
        assertEquals(Arrays.asList("start", "failure 密码错误", "finish true"), events);
        // The toast comes from super.onFailure, which the overriding callback calls first.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredLoginLogsOutAndOpensLogin() {
        UserBean user = new UserBean();
        user.setUserToken("t-1");
        UserManager.getInstance().login(user);
        // Replying with the expiration code sends the callback down the logout path instead of a
        // plain failure.
        Backend.reply(LOGIN, "{\"code\":" + RequestUrl.EXPIRATION_LOGIN_STATUS + ",\"msg\":\"登录已失效\",\"data\":null}");

        login();

        assertFalse(UserManager.getInstance().isLogin());
        // The login screen is the next started activity, opened by the callback after it logs out.
        assertEquals(LoginActivity.class, Screens.next().getClass());
    }

    private void login() {
        // The mobile and the password are concatenated before being passed to initEncryption, and
        // the result goes into the body as the password field.
        String pwd = EscyEncryptUtils.initEncryption("13800000000" + "123456");
        GlobalBody body = CustomEncryptUtil.customEncrypt(new LoginBody("1.0", "13800000000", pwd, 1, ""));
        RxManager.getMethod()
                .login(body)
                .compose(RxUtil.schedulers(activity))
                .subscribe(new RxCallback<UserBean>(activity) {
                    @Override
                    public void onStart() {
                        events.add("start");
                    }

                    @Override
                    public void onSuccess(UserBean result, String msg) {
                        events.add("success " + result.getUserMobile() + " " + result.getUserToken() + " " + msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Calling super keeps RxCallback's own failure handling, the toast among
                        // it, ahead of the recording.
                        super.onFailure(msg);
                        events.add("failure " + msg);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        events.add("finish " + isError);
                    }
                });
        // Either finish value ends the wait. On success the wait ends with "finish false", so both
        // paths are covered.
        assertTrue(Backend.waitFor(() -> events.contains("finish true") || events.contains("finish false")));
    }
}
