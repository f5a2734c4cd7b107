// Stand-in for the NetEase IM SDK (com.netease.nimlib, vendor-hosted): only the members this app calls.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Without the IM server, every service is a plain local one: list queries complete with an empty list,
 * other requests fail with code 408 (timeout), observers are kept but no event ever comes,
 * and other calls return null/0/false.
 */
public class NIMClient {
    public static final int RES_TIMEOUT = 408;

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static final Map<String, List<Object>> OBSERVERS = new HashMap<>();
    private static Context context;
    private static LoginInfo loginInfo;
    private static SDKOptions options;
    private static boolean notificationEnabled = true;
    private static boolean initialized;

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context;
        NIMClient.loginInfo = info;
        NIMClient.options = options;
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
        initialized = true;
    }

    /**
     * Finishes an init that config() deferred (until the user accepts the privacy terms).
     */
    public static void initSDK() {
        initialized = true;
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            service = Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, HANDLER);
            SERVICES.put(clazz, service);
        }
        return (T) service;
    }

    private static final InvocationHandler HANDLER = (proxy, method, args) -> {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    return proxy.getClass().getInterfaces()[0].getName();
            }
        }
        String name = method.getName();
        if (name.startsWith("observe") && args != null && args.length == 2 && args[1] instanceof Boolean) {
            synchronized (OBSERVERS) {
                List<Object> list = OBSERVERS.computeIfAbsent(name, k -> new ArrayList<>());
                if ((Boolean) args[1]) {
                    if (!list.contains(args[0])) list.add(args[0]);
                } else {
                    list.remove(args[0]);
                }
            }
            return null;
        }
        Class<?> type = method.getReturnType();
        if (type == InvocationFuture.class) {
            boolean listResult = false;
            Type generic = method.getGenericReturnType();
            if (generic instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                listResult = raw == List.class;
            }
            final boolean emptyList = listResult;
            return (InvocationFuture<Object>) callback -> {
                if (callback == null) return;
                if (emptyList) {
                    callback.onSuccess(new ArrayList<>());
                } else {
                    callback.onFailed(RES_TIMEOUT);
                }
            };
        }
        if (type == List.class) return new ArrayList<>();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        return null;
    };
}
