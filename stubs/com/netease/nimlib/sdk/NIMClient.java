// Stand-in for the NetEase IM SDK (com.netease.nimlib, vendor-hosted): only the members this app calls.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Without the IM server, every service is a plain local one: a login completes with the LoginInfo the app gives
 * and then tells the online-status observers LOGINED, list queries complete with an empty list,
 * other requests fail with code 408 (timeout), other observers are kept but no event ever comes,
 * and other calls return null/0/false. The one thing kept locally is the logged-in user's own profile: the fields
 * the app sets through UserService.updateUserInfo are what UserService hands back for that account.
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
    private static final Map<UserInfoFieldEnum, Object> OWN_FIELDS = new HashMap<>();

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context;
        NIMClient.loginInfo = info;
        NIMClient.options = options;
    }

    /**
     * Only stores the arguments and sets a flag that nothing reads, whereas the real SDK
     * initializes its services here.
     */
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

    /**
     * Only records the setting and nothing reads it, whereas the real SDK turns status-bar message
     * notifications on or off.
     */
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
        if (method.getDeclaringClass() == AuthService.class && name.equals("login")) {
            LoginInfo info = (LoginInfo) args[0];
            // Any account and token are accepted, and the login runs inside setCallback, so
            // nothing happens until the app sets a callback; the real SDK has the server check
            // them and answers asynchronously.
            return (InvocationFuture<LoginInfo>) callback -> {
                loginInfo = info;
                if (callback != null) callback.onSuccess(info);
                List<Object> observers;
                synchronized (OBSERVERS) {
                    observers = new ArrayList<>(OBSERVERS.getOrDefault("observeOnlineStatus", new ArrayList<>()));
                }
                for (Object observer : observers) {
                    ((Observer<StatusCode>) observer).onEvent(StatusCode.LOGINED);
                }
            };
        }
        if (method.getDeclaringClass() == UserService.class) {
            switch (name) {
                case "updateUserInfo":
                    synchronized (OWN_FIELDS) {
                        // The fields are stored in memory as soon as updateUserInfo is called,
                        // whereas the real SDK sends them to the server.
                        OWN_FIELDS.putAll((Map<UserInfoFieldEnum, Object>) args[0]);
                    }
                    return (InvocationFuture<Object>) callback -> {
                        if (callback != null) callback.onSuccess(null);
                    };
                case "getUserInfo":
                    return ownInfo((String) args[0]);
                case "getUserInfoList": {
                    List<NimUserInfo> infos = new ArrayList<>();
                    if (args[0] != null) {
                        for (Object account : (List<?>) args[0]) {
                            NimUserInfo info = ownInfo((String) account);
                            if (info != null) infos.add(info);
                        }
                    }
                    return infos;
                }
                default:
                    break;
            }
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

    /** The logged-in account's own profile, as far as the app set it; null for any other account. */
    private static NimUserInfo ownInfo(String account) {
        if (account == null || loginInfo == null || !account.equalsIgnoreCase(loginInfo.getAccount())) {
            return null;
        }
        final Map<UserInfoFieldEnum, Object> fields;
        synchronized (OWN_FIELDS) {
            fields = new HashMap<>(OWN_FIELDS);
        }
        return new NimUserInfo() {
            public String getAccount() {
                return loginInfo.getAccount();
            }

            public String getName() {
                return text(fields.get(UserInfoFieldEnum.Name));
            }

            public String getAvatar() {
                return text(fields.get(UserInfoFieldEnum.AVATAR));
            }

            public String getSignature() {
                return text(fields.get(UserInfoFieldEnum.SIGNATURE));
            }

            public GenderEnum getGenderEnum() {
                Object gender = fields.get(UserInfoFieldEnum.GENDER);
                return gender instanceof GenderEnum ? (GenderEnum) gender : null;
            }

            public String getMobile() {
                return text(fields.get(UserInfoFieldEnum.MOBILE));
            }
        };
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }
}
