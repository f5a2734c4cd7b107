// Stand-in for XDroidMvp's XApi (cn.droidlover:XDroidMvp, JitPack): only the members this app calls.
package cn.droidlover.xdroidmvp.net;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit per base URL on an OkHttp client configured by the registered NetProvider,
 * and the Flowable transformers the app composes onto its calls.
 */
public class XApi {
    private static final long DEFAULT_TIMEOUT_MILLS = 10 * 1000L;
    private static XApi instance;
    private static NetProvider commonProvider;

    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    private XApi() {
    }

    public static synchronized XApi getInstance() {
        if (instance == null) {
            instance = new XApi();
        }
        return instance;
    }

    public static void registerProvider(NetProvider provider) {
        commonProvider = provider;
    }

    public static NetProvider getCommonProvider() {
        return commonProvider;
    }

    public synchronized Retrofit getRetrofit(String baseUrl, boolean useRx) {
        String key = baseUrl + useRx;
        Retrofit retrofit = retrofitMap.get(key);
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient(commonProvider))
                    .addConverterFactory(GsonConverterFactory.create());
            if (useRx) {
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            }
            retrofit = builder.build();
            retrofitMap.put(key, retrofit);
        }
        return retrofit;
    }

    private OkHttpClient getClient(NetProvider provider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long connect = DEFAULT_TIMEOUT_MILLS;
        long read = DEFAULT_TIMEOUT_MILLS;
        // With no provider registered, this stub builds a client with 10-second timeouts and no
        // interceptors, where the library's XApi throws an IllegalStateException asking for a
        // provider to be registered first.
        if (provider != null) {
            if (provider.configConnectTimeoutMills() > 0) connect = provider.configConnectTimeoutMills();
            if (provider.configReadTimeoutMills() > 0) read = provider.configReadTimeoutMills();
            provider.configHttps(builder);
            CookieJar cookieJar = provider.configCookie();
            if (cookieJar != null) builder.cookieJar(cookieJar);
            final RequestHandler handler = provider.configHandler();
            if (handler != null) {
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws java.io.IOException {
                        Request request = handler.onBeforeRequest(chain.request(), chain);
                        Response response = chain.proceed(request != null ? request : chain.request());
                        Response after = handler.onAfterRequest(response, chain);
                        return after != null ? after : response;
                    }
                });
            }
            Interceptor[] interceptors = provider.configInterceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            if (provider.configLogEnable()) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
        }
        builder.connectTimeout(connect, TimeUnit.MILLISECONDS);
        builder.readTimeout(read, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread.
     */
    public static <T extends IModel> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes and delivers on the IO scheduler.
     */
    public static <T extends IModel> FlowableTransformer<T, T> getSchedulerIO() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * Turns empty, auth-failed and business-failed models into NetErrors.
     */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream.flatMap(model -> {
            if (model == null || model.isNull()) {
                return Flowable.error(new NetError(model == null ? "" : model.getErrorMsg(), NetError.NoDataError));
            } else if (model.isAuthError()) {
                return Flowable.error(new NetError(model.getErrorMsg(), NetError.AuthError));
            } else if (model.isBizError()) {
                return Flowable.error(new NetError(model.getErrorMsg(), NetError.BusinessError));
            }
            return Flowable.just(model);
        });
    }
}
