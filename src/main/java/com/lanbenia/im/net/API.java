/*
 * Central entry point for Retrofit calls. prepare and getBaseService build service interfaces from
 * the Retrofit instance that XApi creates for the base URL. The assembleComponent overloads run a
 * Flowable through XApi's API transformer before subscribing the caller's ApiSubscriber.
 * CommonParams holds the keys and values that the net providers append to form requests.
 */
package com.lanbenia.im.net;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.IModel;
import cn.droidlover.xdroidmvp.net.XApi;

import com.lanbenia.im.net.request.BaseService;
import com.lanbenia.im.net.request.GenerateTokenService;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import retrofit2.Retrofit;

public class API<T> {
    /**
     * This field is not final: getRetrofit builds on its current value. The URL constants below were
     * built from the first value at class initialisation and keep it.
     */
    public static String API_BASE_URL = "https://test-api.example/";
    public static final String API_UPDATE_URL = API_BASE_URL + "apicloud/comrenew/app_version";
    public static final String API_PROTOCOL_URL = API_BASE_URL + "share/protocol.html";
    public static final String API_PRIVACY_URL = API_BASE_URL + "share/privacy.html";
    public static final String API_RECHARGE_URL = API_BASE_URL + "share/recharge.html";
    public static final String API_MERCHANT_URL = API_BASE_URL + "share/shop_settled.html";

    private static BaseService baseService;
    private static GenerateTokenService tokenService;


    /**
     * OS_KEY with OS and PLATFORM_KEY with PLATFORM are the pairs that both net providers append;
     * API_VERSION_KEY with API_VERSION_V2 is added only by the signing provider.
     */
    public static class CommonParams {
        public static final String PLATFORM = "android";
        public static final String PLATFORM_KEY = "platform";
        public static final String OS_KEY = "client_id";
        public static final String API_VERSION_KEY = "api_version";
        public static final String API_VERSION_V1 = "V1.";
        public static final String API_VERSION_V2 = "v2";
        public static final String API_VERSION_v1 = "v1";
        public static final String OS = "1";
    }

    public static <T> T prepare(Class<T> api) {
        return getRetrofit().create(api);
    }


    /**
     * Reads API_BASE_URL on each call, so prepare follows any later change to it.
     */
    public static Retrofit getRetrofit() {
        return XApi.getInstance().getRetrofit(API_BASE_URL, true);
    }

    public static BaseService getBaseService() {
        // Double-checked lazy creation builds the service once, from the base URL current at the
        // first call, and then caches it, so later base URL changes do not reach it.
        if (baseService == null) {
            synchronized (API.class) {
                if (baseService == null) {
                    baseService = XApi.getInstance().getRetrofit(API_BASE_URL, true).create(BaseService.class);
                }
            }
        }

        return baseService;
    }


    //普通的方式请求
    public static <T extends IModel> API assembleComponent(Flowable<T> observable,
                                                            ApiSubscriber<T> subscribe) {
        observable
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(subscribe);
        // Nothing is handed back; the return type only lets ServiceAssembl.assembl return the call.
        return null;
    }

    //重写接口返回值
    public static <T extends IModel> API assembleComponent(Flowable<T> observable,
                                                            FlowableTransformer<T, T> transformer, ApiSubscriber<T> subscribe) {
        // Unlike the plain overload, this one does not apply XApi.getScheduler, so the caller's
        // transformer decides which threads the call runs and delivers on.
        observable
                .compose(XApi.getApiTransformer())
                .compose(transformer)
                .subscribe(subscribe);
        return null;
    }
}
