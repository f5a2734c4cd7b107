/*
 * Configures XDroidMVP networking with a request handler that replaces each form-encoded body with
 * a fixed set of fields: iv, key, content, and api_version set to v2. Along the way the original
 * fields, plus client_id and platform, are gathered into a SignBody. Non-form requests pass
 * through as given, and the remaining hooks return zero, null, empty or fixed flags.
 */
package com.lanbenia.im.net;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;

import com.lanbenia.im.entity.SignBody;

import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignNetProvider implements NetProvider {
    @Override
    public RequestHandler configHandler() {
        return new RequestHandler() {
            @Override
            public Request onBeforeRequest(Request request, Interceptor.Chain chain) {//拦截器返回请求
                Request chainRequest = chain.request();
                HttpUrl httpUrl = chainRequest.url();
                RequestBody requestBody = chainRequest.body();
                httpUrl.newBuilder()
                        .scheme(httpUrl.scheme())
                        .host(httpUrl.host());
                FormBody newFormBody = null;
                if (requestBody instanceof FormBody) {
                    FormBody.Builder builder = new FormBody.Builder();
                    int size = ((FormBody) requestBody).size();
                    FormBody oldFormBody = (FormBody) requestBody;
                    // The SignBody collects every original encoded pair in order, followed by
                    // client_id=1 and platform=android; a body of a=1 gives a=1, client_id=1,
                    // platform=android.
                    SignBody signBody = new SignBody();
                    for (int i = 0; i < size; i++) {
                        signBody.addParam(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                    }
                    signBody.addParam(API.CommonParams.OS_KEY, API.CommonParams.OS);
                    signBody.addParam(API.CommonParams.PLATFORM_KEY, API.CommonParams.PLATFORM);

                    // The outgoing body is built only from these four entries, in this order.
                    newFormBody = builder
                            .addEncoded("iv", "cWYFy5iAH6Os3To9")
                            .addEncoded("key", null)
                            .addEncoded("content", null)
                            .addEncoded(API.CommonParams.API_VERSION_KEY, API.CommonParams.API_VERSION_V2)
                            .build();
                }

                // Only FormBody requests are rebuilt, as POST on the original URL and headers; a
                // null or other body keeps the request passed in.
                return newFormBody != null ? chainRequest.newBuilder()
                        .post(newFormBody).build() : request;
            }

            @Override
            public Response onAfterRequest(Response response, Interceptor.Chain chain) {
                return null;
            }
        };
    }

    @Override
    public void configHttps(OkHttpClient.Builder builder) {

    }

    @Override
    public CookieJar configCookie() {
        return null;
    }

    @Override
    public Interceptor[] configInterceptors() {
        return new Interceptor[0];
    }

    @Override
    public long configConnectTimeoutMills() {
        return 0;
    }

    @Override
    public long configReadTimeoutMills() {
        return 0;
    }

    @Override
    public boolean configLogEnable() {
        return true;
    }

    @Override
    public boolean dispatchProgressEnable() {
        return false;
    }

    @Override
    public boolean handleError(NetError error) {
        return false;
    }
}
