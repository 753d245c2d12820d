/*
 * Builds Retrofit API clients on top of OkHttp for the app's backend, with the headers gathered
 * into per-instance maps before the client exists. The callback factory methods first run
 * applyHeaders, which fills headers with device, version, language, user agent, tenant and an
 * optional bearer token. It then merges session and caller extra headers and only then runs the
 * creation step. The OkHttp chain encrypts request bodies, checks connectivity, rewrites URLs and
 * headers at the network level, and decrypts responses. A static CookieJar persists cookies as
 * JSON through ConfigData, and a static disk cache and forceCache flag are shared by every
 * instance.
 */
package com.obledor.android.core.model.network;

import app.network.models.BankingApi;

import android.os.Build;
import android.text.TextUtils;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEncrypted;
import com.obledor.android.core.model.network.response.generic.ResponseEncrypted;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import com.obledor.android.core.utils.JSONUtils;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.NetworkUtils;
import com.obledor.android.core.utils.SSLSocketUtils;
import com.obledor.android.core.utils.StringUtils;
import com.obledor.android.core.utils.oauth.AuthManager;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Instances hold mutable header state that their own interceptors read while each request is sent,
 * so one instance should back one client configuration.
 */
public class NetworkService {
    public static final String TAG = "NetworkService";
    /**
     * Fixed-key headers filled by applyHeaders; rewriteRequest adds every entry to each outgoing
     * request, so later additions still reach requests sent afterwards.
     */
    public final HashMap<String, String> headers = new HashMap<>();
    /**
     * Created lazily by the first buildClient and then shared by all instances; while it is null
     * the cache-cleaning methods do nothing.
     */
    public static Cache sharedCache;
    /**
     * applyCustomExtraHeaders replaces this map instead of clearing it, and rewriteRequest reads
     * the field through this instance at send time, so the newest map is the one used.
     */
    public HashMap<String, String> extraHeaders = new HashMap<>();
    /**
     * One-shot switch: buildClient attaches the cache when it is set and then resets it, so it
     * affects only the next client built.
     */
    public static boolean forceCache = false;

    /**
     * All cookies live as one JSON list in ConfigData, not keyed by host; it is re-read on every
     * request and filtered per URL with Cookie.matches.
     */
    public static final CookieJar cookieJar = new CookieJar() {
        @Override
        public List<Cookie> loadForRequest(HttpUrl httpUrl) {
            Gson gson = new Gson();
            // Gson needs the generic list type to rebuild Cookie objects from the stored JSON.
            Type type = new CookieListType().getType();

            List<Cookie> cookies = new ArrayList<>();

            try {
                // When nothing is stored, Gson returns null for a null string; the null check
                // below turns that into an empty list.
                cookies = gson.fromJson(ConfigData.getCookiesList(), type);
            } catch (Exception e) {
                LogUtils.e(TAG, "Error parse cookie from ConfigData", e);
            }

            Gson gsonConstructor = new Gson();

            if (cookies != null) {
                boolean cookieToDelete = false;
                // Iterating a copy lets expired cookies be removed from the real list without a
                // ConcurrentModificationException.
                List<Cookie> copyOfCookies = new ArrayList<>(cookies);

                for (Cookie cookie : copyOfCookies) {
                    // expiresAt is in epoch milliseconds, so it compares directly with the current
                    // time.
                    if (cookie.expiresAt() < System.currentTimeMillis()) {
                        cookies.remove(cookie);
                        cookieToDelete = true;
                    }
                }

                // Storage is rewritten only when at least one cookie was pruned, which avoids a
                // write on every request.
                if (cookieToDelete) {
                    ConfigData.setCookiesList(gsonConstructor.toJson(cookies));
                }
            } else {
                cookies = new ArrayList<>();
            }

            List<Cookie> matchingCookies = new ArrayList<>();
            // Cookie.matches checks domain, path and the secure flag, so only cookies that fit
            // this URL are sent.
            for (Cookie cookie : cookies) {
                if (cookie.matches(httpUrl)) {
                    matchingCookies.add(cookie);
                }
            }

            return matchingCookies;
        }

        @Override
        public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
            Gson gson = new Gson();
            Type type = new CookieListType().getType();

            List<Cookie> cookies = new ArrayList<>();

            try {
                cookies = gson.fromJson(ConfigData.getCookiesList(), type);
            } catch (Exception e) {
                LogUtils.e(TAG, "Error parse cookie from ConfigData", e);
            }

            Gson gsonConstructor = new Gson();

            final String jsonCookies;

            // Any stored cookie whose name matches a new one is dropped before the new list is
            // appended, whatever its domain or path; for example, stored [A=1, B=2] plus response
            // [B=3] becomes [A=1, B=3].
            if (cookies != null && cookies.size() > 0) {
                List<Cookie> copyOfCookies = new ArrayList<>(cookies);
                for (Cookie hasNewCookieInResponse : copyOfCookies) {
                    for (Cookie cookieToAdd : list) {
                        if (hasNewCookieInResponse.name().equals(cookieToAdd.name())) {
                            cookies.remove(hasNewCookieInResponse);
                        }
                    }
                }

                cookies.addAll(list);
                jsonCookies = gsonConstructor.toJson(cookies);
            } else {
                // With nothing stored, or only an empty list, the response cookies alone become
                // the stored list, even when that list is empty.
                jsonCookies = gsonConstructor.toJson(list);
            }

            ConfigData.setCookiesList(jsonCookies);
        }
    };

    /**
     * Empties the whole shared HTTP cache; before the first client is built there is no cache and
     * nothing happens.
     */
    public static void cleanCache() {
        if (sharedCache != null) {
            try {
                sharedCache.evictAll();
            } catch (IOException e) {
                LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            }
        }
    }

    /**
     * Compares the given string exactly with each cache key and removes matches through the
     * iterator. Entries written through rewriteRequest carry the URL with the request body
     * appended, so the caller must pass that combined string.
     */
    public static void cleanResponseFromCache(String url) {
        if (sharedCache != null) {
            try {
                Iterator<String> urls = sharedCache.urls();
                while (urls.hasNext()) {
                    if (urls.next().equals(url)) {
                        urls.remove();
                    }
                }
            } catch (IOException e) {
                LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            }
        }
    }

    /**
     * Storing null makes the next loadForRequest parse nothing and fall back to an empty cookie
     * list.
     */
    public static void cleanCookies() {
        ConfigData.setCookiesList(null);
    }

    public static void enableForceCache() {
        forceCache = true;
    }

    public static void disableForceCache() {
        forceCache = false;
    }

    /**
     * Returns a fresh instance every time, so the header maps are never shared between callers.
     */
    public static NetworkService getInstance() {
        return new NetworkService();
    }

    /**
     * Joins language and country with a hyphen, giving a value such as "en-US".
     */
    public static String getHeaderLanguage() {
        return SessionInformation.getSingleton().getLanguageRegionDefinition().getLanguage() + "-" + SessionInformation.getSingleton().getLanguageRegionDefinition().getCountry();
    }

    public static String getNewUserAgent() {

        String appName = CoreApplicationClass.getInstance().getAppName();

        String version = StringUtils.getAppVersion();
        String device = DeviceIdentificationUtils.getDeviceType();
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);

        // The result has a space before the slash, for example "AppName /1.2.3 (DEVICE; ANDROID
        // 33)", where DEVICE is whatever DeviceIdentificationUtils reports.
        return appName + " /" + version + " (" + device + "; ANDROID " + sdkVersion + ")";
    }

    public static String getHeadersObject() {
        return "headersObject";
    }

    public static String getHeadersInterface() {
        return "headersInterface";
    }

    public static String getHeadersChanged() {
        return "getHeadersChanged";
    }

    //Interceptors
    public static Interceptor connectivityInterceptor() {

        // fails right away when the device has no connection
        return chain -> {
            // The check runs before any socket work, and the failure reaches the Retrofit call as
            // an IOException with no message.
            if (!NetworkUtils.isConnected(CoreApplicationClass.getInstance().getContext())) {
                throw new ConnectException();

            } else {
                // The request is rebuilt unchanged; only the connectivity check matters here.
                Request.Builder builder = chain.request().newBuilder();

                return chain.proceed(builder.build());
            }
        };
    }

    public final Interceptor networkInterceptor() {
        // The method reference is bound to this instance, so each request reads this instance's
        // header maps as they are when it is sent.
        return this::rewriteRequest;
    }

    public final Response rewriteRequest(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        // It runs as a network interceptor, after OkHttp has already set its default User-Agent;
        // removing it first lets the value from headers stand alone.
        builder.removeHeader("User-Agent");

        try {
            // addHeader appends, so a header already on the request gains a second value instead
            // of being replaced.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }

            for (Map.Entry<String, String> extraHeader : extraHeaders.entrySet()) {
                builder.addHeader(extraHeader.getKey(), extraHeader.getValue());
            }

        } catch (Exception e) {
            LogUtils.e(TAG, "Error on service: " + builder.build().url().toString(), e);
        }

        // splits endpoint url by service and rebuilds it with service base endpoint key
        String[] splittedServiceName = originalRequest.url().toString().split(SessionInformation.getSingleton().getProjectEndpoint() + "/");
        HttpUrl newURL;
        String newServicePath;
        // Exactly two parts means the endpoint occurs once in the URL; in any other case the URL
        // is left untouched.
        if (splittedServiceName.length == 2) {
            newURL = HttpUrl.parse(SessionInformation.getSingleton().getProjectEndpoint());
            // HttpUrl.parse returns null for a malformed URL, which is turned into an exception
            // here instead of a broken request.
            if (newURL == null) {
                throw new IllegalArgumentException("Illegal URL: " + SessionInformation.getSingleton().getProjectEndpoint());
            }

            newServicePath = CommunicationCenter.getNewServiceEndpoint(splittedServiceName[1]);

            // The returned service path is concatenated to the endpoint with no separator added,
            // so it must carry its own leading slash if one is needed.
            builder.url(newURL + newServicePath);
        }

        Request request = builder.build();
        final String originalBody;
        if (request.body() != null) {
            originalBody = NetworkUtils.requestBodyContent(request.body());
        } else {
            originalBody = "";
        }

        // the response is tagged with the url plus the request body
        String url = request.url().toString();
        // This copy is attached only to the response, never sent, so the response, and any cache
        // entry written from it, is keyed by URL plus body. POSTs to the same URL with different
        // bodies therefore stay distinct.
        Request bodyKeyedRequest = request.newBuilder().url(url + originalBody).build();

        Response response;

        Response originalResponse = chain.proceed(request);
        // The server's cache headers are replaced so OkHttp may reuse the response for 180
        // seconds, which only matters when buildClient attached the cache.
        response = originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=180")
                .request(bodyKeyedRequest)
                .build();


        // It takes the value of the first name=value pair, for example "ITS_MTS_SESSION_ID=abc;
        // Path=/" yields "abc". The cookie jar stores the cookie separately.
        for (String header : response.headers().values("Set-Cookie")) {
            if (header.contains("ITS_MTS_SESSION_ID")) {
                String[] parts = header.split("=");
                String[] parts2 = parts[1].split(";");
                ConfigData.setInteractionId(parts2[0]);
            }
        }

        return response;
    }

    public final Interceptor encryptionInterceptor() {
        return this::encryptRequest;
    }

    /**
     * As an application interceptor it sees the URL before rewriteRequest changes it, so
     * shouldEncryptUrl compares against the caller's original URL.
     */
    public final Response encryptRequest(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Request.Builder builder = originalRequest.newBuilder();

        Request request = builder.build();
        final String originalBody;
        if (request.body() != null) {
            originalBody = NetworkUtils.requestBodyContent(request.body());
        } else {
            originalBody = "";
        }

        // Requests without a body, such as GETs, go out unencrypted even on encrypted URLs.
        if (shouldEncryptUrl(request.url().toString()) && !originalBody.isEmpty()) {

            String payLoad = EncryptionHelper.encryptBody(originalBody);
            RequestEncrypted requestEncrypted = new RequestEncrypted(payLoad);
            // The encrypted string is wrapped in RequestEncrypted and sent as JSON under the
            // original body's content type.
            RequestBody requestBody = RequestBody.create(new Gson().toJson(requestEncrypted), request.body().contentType());

            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.method(request.method(), requestBody).headers(request.headers());


            request = requestBuilder.build();
        }

        Response response = chain.proceed(request);

        return response;
    }

    public final Interceptor decryptionInterceptor() {
        return this::decryptResponse;
    }

    /**
     * It is added after encryptRequest, so it runs inside it and decides on the same original URL,
     * whatever the response status.
     */
    public final Response decryptResponse(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        boolean shouldDecrypt = shouldEncryptUrl(originalRequest.url().toString());

        Response response = chain.proceed(originalRequest);

        if (shouldDecrypt) {


            String contentType = response.header("Content-Type");
            // Reading string() consumes the stream, so both branches below must attach a new body.
            String body = response.body().string();
            try {
                ResponseEncrypted responseEncrypted = new Gson().fromJson(body, ResponseEncrypted.class);
                // If the JSON does not parse, getData is missing or decryption fails, the catch
                // block returns the raw body instead.
                String decryptBody = EncryptionHelper.decryptBody(responseEncrypted.getData());
                // The original headers are copied, so size headers describe the encrypted body,
                // not the decrypted one.
                response = response.newBuilder().headers(response.headers()).
                        body(ResponseBody.create(
                                decryptBody, MediaType.parse(contentType))).build();
            } catch (Exception e) {
                // the body was already read, so it is put back as it came
                response = response.newBuilder().
                        body(ResponseBody.create(
                                body, contentType != null ? MediaType.parse(contentType) : null)).build();
            }
        }

        return response;
    }

    public static boolean shouldEncryptUrl(String url) {
        SessionInformation sessionInformation = SessionInformation.getSingleton();

        if (ConfigData.isEncryptBodyEnabled() && sessionInformation != null && sessionInformation.getAvoidEncryptionUrls() != null) {
            for (String avoidedUrl : sessionInformation.getAvoidEncryptionUrls()) {
                String endpoint = sessionInformation.getProjectEndpoint();

                // A slash is inserted only when neither side has one; if both have one, the
                // doubled slash is kept.
                if (!endpoint.endsWith("/") && !avoidedUrl.startsWith("/")) {
                    endpoint += "/";
                }

                String finalUrl = endpoint + avoidedUrl;
                if (finalUrl.equals(url)) {
                    return false;
                }
            }
            return true;
        }
        // Reached without a session or avoid list, so the result is just the flag and every URL is
        // treated alike.
        return ConfigData.isEncryptBodyEnabled();
    }

    /**
     * The callback overloads build the client only after applyHeaders reports that all headers,
     * including any bearer token, are set.
     */
    public <T> void createCustomServiceWithCallback(final HashMap<String, String> customheaders, final boolean commonHeaders, final Class<T> cls, final CreateCustomApiInterfaceCallback<T> createCustomApiInterfaceCallback) {
        applyHeaders(customheaders, () -> createApiWithCallback(customheaders, commonHeaders, createCustomApiInterfaceCallback, cls));
    }

    public <T> void createCustomServiceWithCallback(final HashMap<String, String> customHeaders, final boolean commonHeaders, final Class<T> cls, final String endpoint, final CreateCustomApiInterfaceCallback<T> createCustomApiInterfaceCallback) {
        applyHeaders(customHeaders, () -> createApiWithCallbackAndEndpoint(customHeaders, commonHeaders, createCustomApiInterfaceCallback, endpoint, cls));
    }

    public <T> void createCustomServiceWithoutCookieWithCallback(final HashMap<String, String> customheaders, final boolean commonHeaders, final Class<T> cls, final CreateCustomApiInterfaceCallback<T> createCustomApiInterfaceCallback) {
        applyHeaders(customheaders, () -> createApiWithoutCookieCallback(customheaders, commonHeaders, createCustomApiInterfaceCallback, cls));
    }

    public <T> void createCustomServiceWithoutCookieWithCallback(final HashMap<String, String> customheaders, final boolean commonHeaders, final Class<T> cls, final String endpoint, final CreateCustomApiInterfaceCallback<T> createCustomApiInterfaceCallback) {
        applyHeaders(customheaders, () -> createApiWithoutCookieAndEndpoint(customheaders, commonHeaders, createCustomApiInterfaceCallback, endpoint, cls));
    }

    public void createWithCallback(final HashMap<String, String> customheaders, final boolean commonHeaders, final ServiceCallback c) {
        applyHeaders(customheaders, () -> createServiceWithCallback(customheaders, commonHeaders, c));
    }

    public void createWithoutCookieWithCallback(final HashMap<String, String> customheaders, final boolean commonHeaders, final ServiceCallback c) {
        applyHeaders(customheaders, () -> createServiceWithoutCookieCallback(customheaders, commonHeaders, c));
    }

    /**
     * Runs in order: fixed headers, then the optional tenant and bearer token, then the extra
     * headers, and finally the callback. addHeader drops empty values, so a missing device id, for
     * example, produces no header.
     */
    public final void applyHeaders(final HashMap<String, String> customheaders, final GetHeadersCallback getHeadersCallback) {
        addHeader("ITSAPP-DEVICE", DeviceIdentificationUtils.getDeviceType());
        addHeader("ITSAPP-DEVICEID", ConfigData.getDeviceId());
        addHeader("ITSAPP-SO", String.valueOf(Build.VERSION.SDK_INT));
        addHeader("ITSAPP-VER", StringUtils.getAppVersion());
        addHeader("ITSAPP-LANG", getHeaderLanguage());
        addHeader("User-Agent", getNewUserAgent());

        String tenantHeaderValue = ConfigData.getTenantHeaderValue();

        if (tenantHeaderValue != null) {
            addHeader("X-OBLEDOR_TENANT", tenantHeaderValue);
        }

        // A token failure reaches onError and still continues, so the request goes out without
        // Authorization instead of never being created.
        if (ConfigData.hasBearerHeaderToken()) {
            AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                @Override
                public void onGetInstance(AuthManager authManager) {
                    authManager.buildBearerToken(token -> {
                        // The token is stored before the extra headers are merged, so the callback
                        // runs with Authorization already present.
                        addHeader("Authorization", token);
                        applyCustomExtraHeaders(customheaders, getHeadersCallback);
                    });
                }

                @Override
                public void onError(ErrorObj poError, String call) {
                    applyCustomExtraHeaders(customheaders, getHeadersCallback);
                }
            });
        } else {
            applyCustomExtraHeaders(customheaders, getHeadersCallback);
        }
    }

    /**
     * Merges session extra headers with the caller's, and the caller wins on clashes; session
     * {A:1, B:2} plus caller {B:3} gives {A:1, B:3}. Entries are copied into a new map, so neither
     * source map is modified.
     */
    public final void applyCustomExtraHeaders(final HashMap<String, String> customheaders, final GetHeadersCallback getHeadersCallback) {
        HashMap<String, String> customExtraHeaders = SessionInformation.getSingleton().getCustomExtraHeaders();

        HashMap<String, String> allExtraHeaders = null;

        if (customheaders == null && customExtraHeaders != null) {
            allExtraHeaders = customExtraHeaders;
        } else if (customheaders != null && customExtraHeaders == null) {
            allExtraHeaders = customheaders;
        } else if (customheaders != null) {
            allExtraHeaders = new HashMap<>(customExtraHeaders);
            allExtraHeaders.putAll(customheaders);
        }

        // When both sources are null, extraHeaders is reset to empty. A merged map that is
        // non-null but empty leaves the previous extraHeaders in place.
        if (allExtraHeaders == null) {
            extraHeaders = new HashMap<>();
        } else {
            if (!allExtraHeaders.isEmpty()) {
                extraHeaders = new HashMap<>();

                for (Map.Entry<String, String> header : allExtraHeaders.entrySet()) {
                    addExtraHeader(header.getKey(), header.getValue());
                }
            }
        }

        // The callback always runs exactly once, whichever branch was taken.
        getHeadersCallback.onFinishSettingHeaders();
    }

    /**
     * The empty callback means the client is built as soon as applyHeaders returns; because the
     * interceptor reads the header maps at send time, a bearer token set later still reaches later
     * requests.
     */
    @Deprecated
    public BankingApi createWithoutCookie(final HashMap<String, String> customheaders, final boolean commonHeaders) {

        applyHeaders(customheaders, () -> {
        });
        // Re-adds the caller's headers so they are present even if the extra-header merge has not
        // run yet; same keys simply overwrite.
        addExtraHeaders(customheaders);
        // No cookie jar, but encryption is on; the cache depends on commonHeaders or forceCache.
        OkHttpClient okClient = buildClient(commonHeaders, false, true);
        Retrofit mRetroFit = buildRetrofit(okClient, SessionInformation.getSingleton().getProjectEndpoint());
        BankingApi mAPIService = mRetroFit.create(BankingApi.class);

        return mAPIService;
    }

    @Deprecated
    public <T> T createCustomServiceWithoutCookie(final HashMap<String, String> customheaders, final boolean commonHeaders, final Class<T> cls) {

        applyHeaders(customheaders, () -> {
        });
        addExtraHeaders(customheaders);
        OkHttpClient okClient = buildClient(commonHeaders, false, true);
        Retrofit mRetroFit = buildRetrofit(okClient, SessionInformation.getSingleton().getProjectEndpoint());

        return mRetroFit.create(cls);
    }

    public <T> T createCustomServiceWithoutCookie(final HashMap<String, String> customheaders, final boolean commonHeaders, final Class<T> cls, final String endpoint) {

        applyHeaders(customheaders, () -> {
        });
        addExtraHeaders(customheaders);
        OkHttpClient okClient = buildClient(commonHeaders, false, true);
        Retrofit mRetroFit = buildRetrofit(okClient, endpoint);

        return mRetroFit.create(cls);
    }

    /**
     * Assumes applyHeaders has already filled headers; it is called from
     * createWithoutCookieWithCallback once the headers are ready.
     */
    public final void createServiceWithoutCookieCallback(final HashMap<String, String> customheaders, final boolean commonHeaders, ServiceCallback serviceCallback) {

        addExtraHeaders(customheaders);
        OkHttpClient okClient = buildClient(commonHeaders, false, true);
        Retrofit mRetroFit = buildRetrofit(okClient, SessionInformation.getSingleton().getProjectEndpoint());
        BankingApi mAPIService = mRetroFit.create(BankingApi.class);
        serviceCallback.onApiCreated(mAPIService);
    }

    public final <T> void createApiWithoutCookieCallback(final HashMap<String, String> customheaders, final boolean commonheaders, CreateCustomApiInterfaceCallback<T> createCustomApiInterfaceCallback, final Class<T> cls) {
        addExtraHeaders(customheaders);
        OkHttpClient okClient = buildClient(commonheaders, false, true);
        Retrofit mRetroFit = buildRetrofit(okClient, SessionInformation.getSingleton().getProjectEndpoint());
        T mAPIService = mRetroFit.create(cls);
        createCustomApiInterfaceCallback.onCreateApiInterface(mAPIService);
    }

    public final <T> void createApiWithoutCookieAndEndpoint(final HashMap<String, String> customheaders, final boolean commonheaders, CreateCustomApiInterfaceCallback<T> createCustomApiInterfaceCallback, final String endpoint, final Class<T> cls) {
        addExtraHeaders(customheaders);
        OkHttpClient okClient = buildClient(commonheaders, false, true);
        Retrofit mRetroFit = buildRetrofit(okClient, endpoint);
        T mAPIService = mRetroFit.create(cls);
        createCustomApiInterfaceCallback.onCreateApiInterface(mAPIService);
    }

    @Deprecated
    public BankingApi create(final HashMap<String, String> customheaders, final boolean commonHeaders) {

        applyHeaders(customheaders, () -> {

        });

        addExtraHeaders(customheaders);
        // Same as createWithoutCookie except that the persistent cookie jar is attached.
        OkHttpClient okClient = buildClient(commonHeaders, true, true);
        Retrofit mRetroFit = buildRetrofit(okClient, SessionInformation.getSingleton().getProjectEndpoint());
        BankingApi mAPIService = mRetroFit.create(BankingApi.class);

        return mAPIService;
    }

    @Deprecated
    public <T> T createCustomService(final HashMap<String, String> customheaders, final boolean commonHeaders, final Class<T> cls) {

        applyHeaders(customheaders, () -> {

        });

        addExtraHeaders(customheaders);
        OkHttpClient okClient = buildClient(commonHeaders, true, true);
        Retrofit mRetroFit = buildRetrofit(okClient, SessionInformation.getSingleton().getProjectEndpoint());

        return mRetroFit.create(cls);
    }

    @Deprecated
    public <T> T createCustomService(final HashMap<String, String> customheaders, final boolean commonHeaders, final Class<T> cls, final String endpoint) {

        applyHeaders(customheaders, () -> {

        });

        addExtraHeaders(customheaders);
        OkHttpClient okClient = buildClient(commonHeaders, true, true);
        Retrofit mRetroFit = buildRetrofit(okClient, endpoint);

        return mRetroFit.create(cls);
    }

    public final void createServiceWithCallback(HashMap<String, String> customheaders, boolean commonHeaders, ServiceCallback serviceCallback) {
        addExtraHeaders(customheaders);
        OkHttpClient okClient = buildClient(commonHeaders, true, true);
        Retrofit mRetroFit = buildRetrofit(okClient, SessionInformation.getSingleton().getProjectEndpoint());
        BankingApi mAPIService = mRetroFit.create(BankingApi.class);
        serviceCallback.onApiCreated(mAPIService);
    }

    public final <T> void createApiWithCallback(final HashMap<String, String> customheaders, final boolean commonheaders, CreateCustomApiInterfaceCallback<T> createCustomApiInterfaceCallback, final Class<T> cls) {
        addExtraHeaders(customheaders);
        OkHttpClient okClient = buildClient(commonheaders, true, true);
        Retrofit mRetroFit = buildRetrofit(okClient, SessionInformation.getSingleton().getProjectEndpoint());
        T mAPIService = mRetroFit.create(cls);
        createCustomApiInterfaceCallback.onCreateApiInterface(mAPIService);
    }

    public final <T> void createApiWithCallbackAndEndpoint(final HashMap<String, String> customheaders, final boolean commonheaders, CreateCustomApiInterfaceCallback<T> createCustomApiInterfaceCallback, final String endpoint, final Class<T> cls) {
        addExtraHeaders(customheaders);
        OkHttpClient okClient = buildClient(commonheaders, true, true);
        Retrofit mRetroFit = buildRetrofit(okClient, endpoint);
        T mAPIService = mRetroFit.create(cls);
        createCustomApiInterfaceCallback.onCreateApiInterface(mAPIService);
    }

    /**
     * A null or empty endpoint falls back to the project endpoint. Retrofit rejects a base URL
     * whose path does not end in "/".
     */
    public static Retrofit buildRetrofit(OkHttpClient client, String endpoint) {
        if (TextUtils.isEmpty(endpoint))
            endpoint = SessionInformation.getSingleton().getProjectEndpoint();

        return new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(JSONUtils.gsonConstructor()))
                .build();
    }

    /**
     * Timeouts come from the session in milliseconds. Application interceptors run in the order
     * added: encryption, decryption, connectivity, then any custom one, so a custom interceptor
     * sees the already encrypted body. The network interceptor runs last, next to the socket.
     */
    public final OkHttpClient buildClient(boolean commonHeaders, boolean enableCookies, boolean enableEncryption) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .readTimeout(SessionInformation.getSingleton().getReadTimeout(), TimeUnit.MILLISECONDS)
                .connectTimeout(SessionInformation.getSingleton().getConnectionTimeout(), TimeUnit.MILLISECONDS);

        //configure cache handler
        if (sharedCache == null) {
            // One cache of up to 10 MiB in the "httpCache" folder of the app cache directory,
            // created once per process.
            sharedCache = new Cache(new File(CoreApplicationClass.getInstance().getContext().getCacheDir(), "httpCache"), 10 * 1024 * 1024);
        }

        // The flag is reset whenever the cache is attached, even when commonHeaders alone caused
        // it.
        if (commonHeaders || forceCache) {
            builder.cache(sharedCache);
            // a forced cache only applies to the next client built
            disableForceCache();
        }

        // encrypts request bodies and decrypts responses
        if (enableEncryption) {
            builder.addInterceptor(encryptionInterceptor());
            builder.addInterceptor(decryptionInterceptor());
        }

        builder.addInterceptor(connectivityInterceptor());
        builder.addNetworkInterceptor(networkInterceptor());

        if (SessionInformation.getSingleton().getCustomInterceptor() != null) {
            builder.addInterceptor(SessionInformation.getSingleton().getCustomInterceptor());
        }

        // Pinning applies only to https endpoints with a pinning mode other than None, and the
        // self-signed socket factory is added on top only when the session asks for it. https
        // without pinning uses the custom socket factory whenever one exists; plain http uses
        // neither.
        if (SessionInformation.getSingleton().getProjectEndpoint().contains("https://") && ConfigData.getPinningMode() != CoreConfigurationObject.PinningMode.None) {
            CertificatePinner certificatePinner = SSLSocketUtils.getInstance().buildCertificatePinner();

            builder.certificatePinner(certificatePinner);

            if (SessionInformation.getSingleton().isToBypassSelfSignedCA()) {
                SSLSocketUtils.SSLSocketInfo sslSocket = SSLSocketUtils.getInstance().getSSLSocket();

                if (sslSocket != null) {
                    builder.sslSocketFactory(sslSocket.getSslSocketFactory(), sslSocket.getTrustManager());
                }
            }

        } else if (SessionInformation.getSingleton().getProjectEndpoint().contains("https://")) {
            SSLSocketUtils.SSLSocketInfo sslSocket = SSLSocketUtils.getInstance().getSSLSocket();

            if (sslSocket != null) {
                builder.sslSocketFactory(sslSocket.getSslSocketFactory(), sslSocket.getTrustManager());
            }
        }

        // Only clients asked for cookies share the static persistent jar; the others keep no
        // cookies at all.
        return enableCookies ? builder.cookieJar(cookieJar).build() : builder.build();
    }

    /**
     * No cookies and no encryption, and cached only if forceCache is set, yet connectivity
     * checking and header rewriting still apply.
     */
    public OkHttpClient getMediaOkHttpClient() {
        return buildClient(false, false, false);
    }

    /**
     * Null or empty values are skipped silently, so an unset header never appears as an empty one.
     */
    public void addExtraHeader(String key, String value) {
        try {
            if (!TextUtils.isEmpty(value)) {

                extraHeaders.put(key, value);

            }
        } catch (NullPointerException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
    }

    public void removeExtraHeader(String key) {
        try {
            extraHeaders.remove(key);
        } catch (NullPointerException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
    }

    /**
     * A new value replaces any earlier one for the same key; empty values leave the existing entry
     * untouched.
     */
    public void addHeader(String key, String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                if (headers.containsKey(key)) {
                    headers.remove(key);
                }
                headers.put(key, value);
            }
        } catch (NullPointerException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
    }

    public void removeHeader(String key) {
        try {
            headers.remove(key);
        } catch (NullPointerException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
    }

    /**
     * The parameter shadows the field; addExtraHeader writes into the field, not into this map.
     */
    public final void addExtraHeaders(HashMap<String, String> extraHeaders) {
        if (extraHeaders != null && !extraHeaders.isEmpty()) {
            for (Map.Entry<String, String> stringStringEntry : extraHeaders.entrySet()) {
                addExtraHeader(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        }
    }

    /**
     * Receives the BankingApi proxy once headers are set and the client is built.
     */
    public interface ServiceCallback {
        void onApiCreated(BankingApi mAPIService);
    }

    /**
     * Signals that headers and extra headers are in place, so the client can be built.
     */
    public interface GetHeadersCallback {
        void onFinishSettingHeaders();
    }

    /**
     * Receives the Retrofit proxy created for the requested interface class.
     */
    public interface CreateCustomApiInterfaceCallback<T> {
        void onCreateApiInterface(T t);
    }

}
