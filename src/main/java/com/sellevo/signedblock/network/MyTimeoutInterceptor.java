/*
 * OkHttp interceptor that lets one request override the client's timeouts through headers giving
 * whole seconds. It starts from the chain's current timeouts, replaces those that have a header,
 * and strips the headers so they are not sent to the server. It then proceeds with a chain
 * carrying the adjusted values.
 */
package com.sellevo.signedblock.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 按接口设置超时：读取请求头 CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT（秒）
 */
public class MyTimeoutInterceptor implements Interceptor {

    private static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    private static final String READ_TIMEOUT = "READ_TIMEOUT";
    private static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The chain's defaults are in milliseconds and are kept for any header that is absent or
        // empty.
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();

        String connect = request.header(CONNECT_TIMEOUT);
        String read = request.header(READ_TIMEOUT);
        String write = request.header(WRITE_TIMEOUT);

        if (!TextUtils.isEmpty(connect)) {
            // The header is seconds; for example, " 20 " is trimmed and becomes 20000 ms. A value
            // that is not an integer makes parseInt throw out of intercept.
            connectTimeout = Integer.parseInt(connect.trim()) * 1000;
        }
        if (!TextUtils.isEmpty(read)) {
            readTimeout = Integer.parseInt(read.trim()) * 1000;
        }
        if (!TextUtils.isEmpty(write)) {
            writeTimeout = Integer.parseInt(write.trim()) * 1000;
        }
        Request newRequest = request.newBuilder()
                .removeHeader(CONNECT_TIMEOUT)
                .removeHeader(READ_TIMEOUT)
                .removeHeader(WRITE_TIMEOUT)
                .build();
        // OkHttp allows timeouts to be changed from an application interceptor only, so this
        // interceptor has to be added with addInterceptor.
        return chain
                .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(newRequest);
    }
}
