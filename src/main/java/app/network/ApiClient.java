/*
 * Builds one Retrofit ApiService on first use and caches it in the static instance field, so later
 * calls return it without rebuilding. All callers share one OkHttp client with lenient Gson
 * parsing, 60-second timeouts and the AuthHeaderInterceptor headers.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.taltelix.android.BuildConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static ApiService instance;

    public static final ApiService getApiService() {
        ApiService instance = ApiClient.instance;
        if (instance != null) {
            Intrinsics.checkNotNull(instance);
        } else {
            // setLenient lets Gson accept loosely formed JSON, such as unquoted names or
            // single-quoted strings, instead of failing the call.
            Gson gson = new GsonBuilder().setLenient().create();

            // Three 60-second timeouts; added as an application interceptor, so every ApiService
            // call carries the headers from AuthHeaderInterceptor.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .addInterceptor(AuthHeaderInterceptor.instance)
                    .build();

            // Retrofit requires BASE_URL to end in "/". Most ApiService paths start with "/", so
            // they resolve from the host root and drop any path in the base URL.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            ApiService service = retrofit.create(ApiService.class);
            ApiClient.instance = service;

            Intrinsics.checkNotNull(service);
            instance = service;
        }
        return instance;
    }
}
