/*
 * Builds one Retrofit `RequestMethod` service and hands it out through a lazily created singleton
 * that `getMethod` returns. The service runs on an OkHttp client with body logging in debug
 * builds, a 10 MiB disk cache, 20-second timeouts, a cache-control rewriting interceptor, and
 * cookie and timeout interceptors. In debug builds, a server URL saved in user preferences
 * replaces the default base URL, and that path uses a lenient Gson converter.
 * `SealingUserBeanAdapter` turns either a real JSON array or a string holding JSON array text into
 * `SealingUserBean[]`.
 */
package com.sellevo.signedblock.network;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.common.SealingUserBean;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.NetWorkStatusUtil;
import com.sellevo.signedblock.utils.UserSPUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;


/**
 * 初始化 RxManager
 */
public class RxManager {

    private static final String TAG = RxManager.class.getSimpleName();

    /**
     * Set by getMethod(Activity). It is held weakly so this static field does not keep the
     * activity from being garbage collected.
     */
    private static WeakReference<Activity> mActivity;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static RxManager INSTANCE = null;
    private RequestMethod mRequestService;

    /**
     * The client is built here, but it depends on mGson and REWRITE_CACHE_CONTROL_INTERCEPTOR.
     * Those instance field initializers run before the constructor body, even though they appear
     * later in the file.
     */
    private RxManager() {
        OkHttpClient client = createOkHttpClient();
        // Only debug builds read the stored server URL; release builds always use the fixed base
        // URL.
        if (BaseApplication.DEBUG) {
            String defaultServerUrl = UserSPUtils.getInstance().getDefaultServerUrl();
            Logger.d("onItemPicked","333333" + defaultServerUrl);
            // A non-empty stored URL is paired with LenientGsonConverterFactory. A null or empty
            // one falls back to the default URL with the standard GsonConverterFactory.
            if (defaultServerUrl != null && !TextUtils.isEmpty(defaultServerUrl)){
                mRequestService = new Retrofit.Builder()
                        .baseUrl(defaultServerUrl)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(LenientGsonConverterFactory.create(mGson))
                        .client(client)
                        .build()
                        .create(RequestMethod.class);
            }else {
                Logger.d("onItemPicked","44444" + defaultServerUrl);
                mRequestService = new Retrofit.Builder()
                        .baseUrl("https://api.example/")
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(mGson))
                        .client(client)
                        .build()
                        .create(RequestMethod.class);
            }
        } else {
            mRequestService = new Retrofit.Builder()
                    .baseUrl("https://api.example/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .client(client)
                    .build()
                    .create(RequestMethod.class);

        }
    }

    private MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The base URL is fixed when the singleton is first built, so a server URL saved later has no
     * effect on the existing instance.
     */
    public static RxManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RxManager();
        }
        return INSTANCE;
    }

    private void setSSl(OkHttpClient.Builder okHttpClientBuilder) {
        try {
            final SSLContext sslContext = SSLContext.getInstance("SSL");

            //设置允许使用不安全的https请求,跳过证书验证 java.security.cert.CertificateException
            TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {

                        @Override
                        public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {

                        }

                        @Override
                        public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {

                        }

                        @Override
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            return null;
                        }
                    }
            };
            sslContext.init(null, trustAllCerts, new SecureRandom());
            okHttpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), new X509TrustManager() {
                @Override
                public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {

                }

                @Override
                public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {

                }

                @Override
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return new java.security.cert.X509Certificate[0];
                }
            });
            okHttpClientBuilder.hostnameVerifier(new HostnameVerifier() {

                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
        } catch (Exception thr) {
        }
    }

    /**
     * Logging captures full bodies in debug builds and nothing otherwise.
     */
    private OkHttpClient createOkHttpClient() {

        // 日志显示级别
        HttpLoggingInterceptor.Level level = BaseApplication.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        // Log信息拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);
        // A 10 MiB cache kept in the "responses" subfolder of the app cache directory.
        File cacheFile = new File(BaseApplication.getContext().getCacheDir(), "responses");
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        Cache cache = new Cache(cacheFile, cacheSize);

        // cache(...) is set twice; the builder keeps the last value, so the 10 MiB "responses"
        // cache is the one in effect. The rewrite interceptor is added both as an application and
        // a network interceptor, so it sees the request before the cache lookup and the network
        // response before it is stored.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(new Cache(BaseApplication.getContext().getCacheDir(), 100 * 1024 * 1024))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .addInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                .addNetworkInterceptor(
                        REWRITE_CACHE_CONTROL_INTERCEPTOR
                )
                .addInterceptor(new ReceivedCookiesInterceptor())
                .addInterceptor(new MyTimeoutInterceptor());

        return builder.build();
    }

    /**
     * 云端响应头拦截器，用来配置缓存策略
     */
    Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = chain -> {
        // When offline, this cache policy (max-age 0, max-stale 365 days) lets the cache answer
        // with any stored response, however old.
        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        cacheBuilder.maxAge(0, TimeUnit.SECONDS);
        cacheBuilder.maxStale(365, TimeUnit.DAYS);
        CacheControl cacheControl = cacheBuilder.build();


        Request request = chain.request();
        // Connectivity is checked once before the call, to pick the request policy, and again
        // after it, to pick the response header. A change in between can mix the two.
        if (!NetWorkStatusUtil.checkNetWorkAvaliable(BaseApplication.getContext())) {
            request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
        }
        Response originalResponse = chain.proceed(request);
        // When online, responses are marked public with max-age=0, so they are stored but
        // revalidated on the next request.
        if (NetWorkStatusUtil.checkNetWorkAvaliable(BaseApplication.getContext())) {
            // 有网时不使用缓存
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public ," + "max-age=" + 0)
                    .build();
        } else {
            // 60*60*24*28 = 2,419,200 seconds, which is 28 days.
            int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }
    };

    private RequestMethod getRequestMethod() {
        return mRequestService;
    }

    /**
     * Creates the singleton on first use and returns its shared service.
     */
    public static RequestMethod getMethod() {
        return getInstance().getRequestMethod();
    }

    /**
     * Records the activity weakly, then returns the same shared service as getMethod().
     */
    public static RequestMethod getMethod(Activity activity) {
        mActivity = new WeakReference<>(activity);
        return getInstance().getRequestMethod();
    }

    /**
     * Plain Gson with no adapters registered, passed to whichever converter factory the
     * constructor picks.
     */
    private Gson mGson = new Gson();

    /**
     * JsonDeserializer json格式转换类
     */
    public class SealingUserBeanAdapter implements JsonDeserializer<SealingUserBean[]> {

        /**
         * Accepts two shapes of input and returns null for anything else, for an empty array or
         * string, or on any failure.
         */
        @Override
        public SealingUserBean[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            SealingUserBean[] sealingUserBean = null;
            try {
                // Real JSON array path. For each element, reads companyName, type, comments and
                // signerId by name. A missing or JSON-null field throws, and the catch below turns
                // that into null for the whole array.
                if (json.isJsonArray()) {
                    JsonArray jsonArray = json.getAsJsonArray();

                    // An empty array skips the loop and falls through to return null.
                    if (jsonArray != null && jsonArray.size() != 0) {

                        SealingUserBean[] sealingUsers = new SealingUserBean[jsonArray.size()];
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonObject o = jsonArray.get(i).getAsJsonObject();
                            SealingUserBean SealingUser = new SealingUserBean();
                            SealingUser.companyName = o.get("companyName").getAsString();
                            SealingUser.type = o.get("type").getAsInt();
                            SealingUser.comments = o.get("comments").getAsString();
                            SealingUser.signerId = o.get("signerId").getAsString();
                            sealingUsers[i] = SealingUser;
                        }
                        return sealingUsers;
                    }
                } else if (json.isJsonPrimitive()) {
                    // String path, for a value such as
                    // "[{\"companyName\":\"A\",\"type\":1,\"comments\":\"c\",\"signerId\":\"7\"}]".
                    // It is parsed with org.json into one bean with type 1.
                    String jsonStr = json.getAsString();
                    if (TextUtils.isEmpty(jsonStr))
                        return null;
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    if (jsonArray.length() > 0) {
                        SealingUserBean[] sealingUsers = new SealingUserBean[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject o = jsonArray.getJSONObject(i);
                            SealingUserBean SealingUser = new SealingUserBean();
                            SealingUser.companyName = o.getString("companyName");
                            SealingUser.type = o.getInt("type");
                            SealingUser.comments = o.getString("comments");
                            SealingUser.signerId = o.getString("signerId");
                            sealingUsers[i] = SealingUser;
                        }
                        return sealingUsers;
                    }
                }

            } catch (Exception e) {
                // Failures are logged only in debug builds and never rethrown, so callers receive
                // null instead of a JsonParseException.
                if (BaseApplication.DEBUG)
                    Logger.e(TAG, "发生了异常：", e);
            }
            // Still null here for JSON objects, JSON null, empty input, or a caught exception.
            return sealingUserBean;
        }
    }

}
