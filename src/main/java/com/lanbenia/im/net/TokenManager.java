/*
 * Adds client parameters to outgoing OkHttp requests and fetches per-endpoint API tokens from the
 * link endpoint. interceptRequest records the chain's request. It holds back a tokenless
 * three-segment path in interceptRequest and returns null for it. Any other request is rebuilt:
 * GET requests gain client_id and api_token query parameters, and form-encoded bodies gain a
 * client_id field. getToken later fetches a token and sends the held request with it, while the
 * static request overloads split a "module/controller/action" string, fetch a token for it and
 * pass that token with the logged-in user's token to a BaseTokenCallBack.
 */
package com.lanbenia.im.net;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.entity.TokenResponse;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.net.request.GenerateTokenService;
import com.lanbenia.im.view.BaseView;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

public class TokenManager {

    public static final String TOKEN_KEY = "api_token";
    /**
     * Indices into the three parts of a split "module/controller/action" string; for "a/b/c",
     * MODULE_KEY picks "a", CONTROLLER_KEY "b" and ACTION_KEY "c".
     */
    public static final int MODULE_KEY = 0;
    public static final int CONTROLLER_KEY = 1;
    public static final int ACTION_KEY = 2;
    public static final String REQUEST_METHOD_GET = "GET";
    public static final String REQUEST_METHOD_POST = "POST";


    private String token;

    private AppCompatActivity appCompatActivity;
    /**
     * Last request seen by interceptRequest or given to the constructor; its scheme and host are
     * copied onto every rebuilt URL, so it must be set before any rebuild.
     */
    private Request recordRequest;
    /**
     * Request held back by interceptRequest until getToken rebuilds it with a fetched token;
     * addPostMethodExtraParams also reads and replaces it.
     */
    private Request interceptRequest;

    public TokenManager(Request recordRequest) {
        this.recordRequest = recordRequest;
    }

    /**
     * Returns null for a held request, so callers must check for null. Example: path
     * apicloud/Group/get_groups with no api_token has three segments ending in "get_groups" and is
     * held. A URL that already has api_token is rebuilt with that value.
     */
    Request interceptRequest(Interceptor.Chain chain) {

        recordRequest = chain.request();

        HttpUrl httpUrl = recordRequest.url();

        List<String> pathSegments = httpUrl.pathSegments();

        int pathSize = pathSegments.size();

        // queryParameter returns null when the parameter is absent, and TextUtils.isEmpty treats
        // null and "" alike, so an empty api_token value counts as missing.
        if (TextUtils.isEmpty(httpUrl.queryParameter(TOKEN_KEY))) {

            // A three-segment path without a token is held back unless it is the "link" call itself
            if (pathSize == 3) {
                String fileName = pathSegments.get(pathSize - 1);

                if (!fileName.equals("link")) {
                    interceptRequest = recordRequest;
                    return null;
                }
            }

            // For a link URL without a token, the token passed on is null because the parameter is
            // absent.
            return request(recordRequest, httpUrl.queryParameter(TOKEN_KEY));
        }

        return request(recordRequest, httpUrl.queryParameter(TOKEN_KEY));

    }


    /**
     * Rebuilds the last recorded request with an empty token value and returns it without sending
     * it.
     */
    public Request request() {
        Request request = request(recordRequest, "");

        return request;
    }

    /**
     * GET requests get the extra query parameters. Every other method goes through the form-body
     * path, which rebuilds the request argument and leaves interceptRequest as it was.
     */
    private Request request(Request request, String token) {
        Request req;
        if (request.method().equals(REQUEST_METHOD_GET)) {
            // Method and body are kept; only the URL is replaced, with the recorded scheme and
            // host and the two added query parameters.
            req = request.newBuilder().method(request.method(), request.body()).url(addGetMethodExtraParams(request.url(), token).build()).build();
        } else {
            // addPostMethodExtraParams reads and replaces the interceptRequest field, so the field
            // is pointed at the argument for that call and restored afterwards, keeping any held
            // request for getToken.
            Request held = interceptRequest;
            interceptRequest = request;
            req = addPostMethodExtraParams(request.url(),token);
            interceptRequest = held;
        }

        return req;
    }

    /**
     * addQueryParameter appends rather than replaces, so a URL that already carries api_token ends
     * up with it twice, the old value first.
     */
    private HttpUrl.Builder addGetMethodExtraParams(HttpUrl url, String token) {
        return url.newBuilder()
                .scheme(recordRequest.url().scheme())
                .host(recordRequest.url().host())
                .addQueryParameter("client_id", "1")
                .addQueryParameter(TOKEN_KEY, token);

    }

    /**
     * Only a FormBody is rewritten, with its fields copied in order and client_id=1 appended; a
     * multipart, other or absent body leaves interceptRequest unchanged. The token argument is not
     * written into the body.
     */
    private Request addPostMethodExtraParams(HttpUrl url, String token) {
        FormBody formBody = null;
        RequestBody body = interceptRequest.body();

        url.newBuilder()
                .scheme(recordRequest.url().scheme())
                .host(recordRequest.url().host());
        if (body instanceof FormBody) {
            FormBody.Builder newFormBody = new FormBody.Builder();
            FormBody oldFormBody = (FormBody) body;
            for (int i = 0; i < oldFormBody.size(); i++) {
                // addEncoded copies the already-encoded pairs as they are, so values are not
                // encoded a second time.
                newFormBody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
            }

            newFormBody.addEncoded("client_id", "1");

            formBody = newFormBody.build();
        }
        if (formBody != null) {
            interceptRequest = interceptRequest.newBuilder()
                    .post(formBody)
                    .build();
        }

        return interceptRequest;
    }

    /**
     * Fetches a token for the given module, controller and action on the IO scheduler. On success
     * it stores the token, rebuilds the held interceptRequest with it and sends that through the
     * given chain. An IOException from sending is only printed.
     */
    private void getToken(String module, String controller, String action, Interceptor.Chain chain) {

        Flowable<TokenResponse> tokenResponseFlowable = API.prepare(GenerateTokenService.class).get(module, controller, action);

        API.assembleComponent(tokenResponseFlowable, XApi.getSchedulerIO(), new ApiResponse<TokenResponse>() {
            @Override
            protected void onSuccess(TokenResponse data) {

                token = data.data;

                Request request = request(interceptRequest, token);

                try {

                    chain.proceed(request);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Receives the API token from the link endpoint and the logged-in user's token, which is ""
     * when no user info is stored.
     */
    public interface BaseTokenCallBack {

        void action(String apiToken, String tokenId);
    }

    public static void request(String module, BaseTokenCallBack importToken) {

        request(module, importToken, null);
    }

    public static void request(String module, String controller, BaseTokenCallBack importToken) {
        request(module, controller, importToken, null);
    }

    public static void request(String module, BaseTokenCallBack importToken, BaseView baseView) {
        request(module, null, importToken, baseView);
    }


    /**
     * Example: "apicloud/Group/get_groups" with newController "Sub" asks for module "apicloud",
     * controller "SubGroup", action "get_groups"; with a null newController the controller stays
     * "Group". Input without a slash, or not splitting into exactly three parts, does nothing:
     * there is no callback and no dismissLoading.
     */
    public static void request(String moduleController, String newController, BaseTokenCallBack importToken, BaseView baseView) {

        if (moduleController.contains("/")) {

            // String.split drops trailing empty parts but keeps a leading one, so "/a/b/c" gives
            // four parts and is ignored, while "a/b/c/" gives three.
            String[] split = moduleController.split("/");

            if (split.length == 3) {

                String newControllerAndNewAction = (TextUtils.isEmpty(newController) ? "" : newController) + split[CONTROLLER_KEY];

                Flowable<TokenResponse> tokenResponseFlowable = API.prepare(GenerateTokenService.class).get(split[MODULE_KEY], newControllerAndNewAction, split[ACTION_KEY]);

                API.assembleComponent(tokenResponseFlowable, new ApiResponse<TokenResponse>() {
                    @Override
                    protected void onSuccess(TokenResponse data) {


                        String apiToken = data.data;

                        String tokenId = "";

                        LogUtil.d("getUserInfo().data apiToken ", tokenId);

                        // An empty token means the callback is never called; the loading view
                        // is dismissed instead.
                        if (!TextUtils.isEmpty(apiToken)) {

                            // The user token is read only when user info is stored; otherwise
                            // tokenId stays "".
                            if (UserInfo.get().getUserInfo() != null) {
                                tokenId = UserInfo.get().getUserInfo().token;
                                LogUtil.d("getUserInfo().data onSuccess 000000 ", "");
                            } else {
                                LogUtil.d("getUserInfo().data onSuccess 111111", tokenId);
                            }

                            importToken.action(apiToken, tokenId);
                        } else if (baseView != null) {
                            baseView.dismissLoading();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);

                        // Failures dismiss the loading view here; once a token arrives that is up
                        // to the callback.
                        if (baseView == null)
                            return;

                        baseView.dismissLoading();
                    }
                });
            }
        }
    }
}
