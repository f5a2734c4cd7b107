/*
 * Configures XDroidMVP networking with a request handler that appends client_id and platform to
 * every form-encoded request body. The other hooks return zero, null, empty or fixed flags.
 * Requests whose body is not a FormBody go out as the request passed in.
 */
package com.lanbenia.im.net;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;

import java.nio.charset.Charset;

import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CBNetProvider implements NetProvider {

    private static final Charset UTF8 = Charset.forName("UTF-8");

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
                // A null body, as on a GET, fails the instanceof check, so such requests are left
                // untouched.
                if (requestBody instanceof FormBody) {
                    FormBody.Builder builder = new FormBody.Builder();
                    int size = ((FormBody) requestBody).size();
                    FormBody oldFormBody = (FormBody) requestBody;
                    // Copies the existing fields in order, using their already encoded names and
                    // values so nothing is encoded twice; a=1 becomes
                    // a=1&client_id=1&platform=android. A client_id already in the body is kept,
                    // and a second one is appended.
                    for (int i = 0; i < size; i++) {
                        builder.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                    }

                    newFormBody = builder
                            .addEncoded(API.CommonParams.OS_KEY, API.CommonParams.OS)
                            .addEncoded(API.CommonParams.PLATFORM_KEY, API.CommonParams.PLATFORM)
                            .build();
                }

                // The rebuilt request keeps the original URL and headers but is sent as POST with
                // the new body.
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
