/*
 * Interceptor that lets the request run, then merges any Set-Cookie headers from the response into
 * a string set in the "cookies" preferences file. A new cookie replaces every stored cookie with
 * the same name.
 */
package com.sellevo.signedblock.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellevo.signedblock.base.BaseApplication;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 保存服务器返回的 Cookie
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    private static final String SP_NAME = "cookies";
    private static final String KEY_COOKIE = "cookie";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        List<String> cookies = originalResponse.headers("Set-Cookie");
        if (!cookies.isEmpty()) {
            SharedPreferences sp = BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            // The stored set is copied first, because Android requires that the set returned by
            // getStringSet is not modified.
            Set<String> merged = new HashSet<>(sp.getStringSet(KEY_COOKIE, new HashSet<String>()));
            for (String cookie : cookies) {
                // The name is the text before the first '='; for example, "sid=abc; Path=/" gives
                // "sid".
                String name = cookie.split("=", 2)[0].trim();
                Iterator<String> it = merged.iterator();
                while (it.hasNext()) {
                    // Every stored entry with that name is removed, so only the new header value
                    // survives for it.
                    if (it.next().split("=", 2)[0].trim().equals(name)) {
                        it.remove();
                    }
                }
            }
            // The full header strings are stored, attributes included.
            merged.addAll(cookies);
            // apply writes to disk asynchronously; the response is returned without waiting for
            // it.
            sp.edit().putStringSet(KEY_COOKIE, merged).apply();
        }
        return originalResponse;
    }
}
