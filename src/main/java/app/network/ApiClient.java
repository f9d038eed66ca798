package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import n.b0;
import retrofit2.BuiltInConverters;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit-backed ApiService once and reuses it for later calls.
 */
public final class ApiClient {
    public static ApiService instance;

    /**
     * The first call builds and caches the proxy; later calls return the cached instance. No lock
     * guards the first build.
     */
    public static final ApiService getApiService() {
        ApiService instance = ApiClient.instance;
        if (instance != null) {
            Intrinsics.c(instance);
        } else {
            // Lenient Gson accepts loosely formed JSON from the server instead of failing on it.
            Gson gson = new GsonBuilder().setLenient().create();

            Intrinsics.e(k.o0.b.a, "logger");

            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;

            Intrinsics.e(unit, "unit");
            // Three 60-second timeouts are set on the builder.
            okHttpBuilder.r = Util.b("timeout", 60L, unit);

            Intrinsics.e(unit, "unit");
            okHttpBuilder.s = Util.b("timeout", 60L, unit);

            Intrinsics.e(unit, "unit");
            okHttpBuilder.t_2 = Util.b("timeout", 60L, unit);

            AuthHeaderInterceptor interceptor = AuthHeaderInterceptor.instance;
            Intrinsics.e(interceptor, "interceptor");

            // Added as an application interceptor, so every ApiService call carries the headers
            // from AuthHeaderInterceptor.
            okHttpBuilder.c_3.add(interceptor);

            okHttpBuilder.i = true;
            okHttpBuilder.h = true;
            OkHttpClient okHttpClient = new OkHttpClient(okHttpBuilder);

            Platform platform = Platform.c;

            List converterFactories = new ArrayList();
            List callAdapterFactories = new ArrayList();

            Intrinsics.e("https://api.app-backend.example/", "$this$toHttpUrl");
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.d((HttpUrl) null, "https://api.app-backend.example/");
            HttpUrl baseUrl = urlBuilder.a();

            // A base URL must end in "/", meaning its last path segment is empty. A base path of
            // "/" gives segments [""], so it passes.
            boolean endsWithSlash = "".equals(baseUrl.g.get(baseUrl.g.size() - 1));
            if (!endsWithSlash) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }

            Objects.requireNonNull(gson, "gson == null");
            converterFactories.add(new GsonConverterFactory(gson));

            Executor executor = platform.a();
            ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);

            DefaultCallAdapterFactory callAdapter = new DefaultCallAdapterFactory(executor);
            // When platform.a is set, the CompletableFuture adapter is tried before the default
            // adapter.
            allCallAdapterFactories.addAll(
                    platform.a
                            ? Arrays.asList(
                            CompletableFutureCallAdapterFactory.a,
                            callAdapter)
                            : Collections.singletonList(callAdapter));

            List allConverterFactories =
                    new ArrayList(1 + converterFactories.size() + (platform.a ? 1 : 0));
            // Order matters: Retrofit uses the first converter that handles a type, so the
            // built-in converters come before Gson. The Optional converter comes last, only when
            // platform.a is set.
            allConverterFactories.add(new BuiltInConverters());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(
                    platform.a ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());

            Retrofit retrofit =
                    new Retrofit(
                            okHttpClient,
                            baseUrl,
                            Collections.unmodifiableList(allConverterFactories),
                            Collections.unmodifiableList(allCallAdapterFactories),
                            executor,
                            false);

            Intrinsics.d(retrofit, "Builder()\n                .baseUrl(BuildConfig.BASE_URL)\n                .client(okHttpClient)\n                .addConverterFactory(GsonConverterFactory.create(gson))\n                .build()");

            // Proxy.newProxyInstance only accepts interfaces. Type parameters are rejected on
            // ApiService and on every interface it extends, checked breadth-first through the
            // queue.
            if (!ApiService.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }

            ArrayDeque queue = new ArrayDeque(1);
            queue.add(ApiService.class);
            while (!queue.isEmpty()) {
                Class clazz = (Class) queue.removeFirst();

                if (clazz.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(clazz.getName());
                    if (clazz != ApiService.class) {
                        message.append(" which is an interface of ");
                        message.append(ApiService.class.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }

                Collections.addAll(queue, clazz.getInterfaces());
            }

            // When retrofit.f is set, each non-default, non-static method is loaded up front
            // instead of on its first call.
            if (retrofit.f) {
                platform = Platform.c;
                Method[] methods = ApiService.class.getDeclaredMethods();
                for (Method method : methods) {
                    boolean serviceMethod = platform.a && method.isDefault();
                    if (!serviceMethod && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.b(method);
                    }
                }
            }

            b0 handler = new b0(retrofit, ApiService.class);
            ClassLoader classLoader = ApiService.class.getClassLoader();
            Class[] interfaces = {ApiService.class};

            // Every ApiService call on the proxy goes to the b0 handler built around retrofit.
            ApiService instance2 = (ApiService) Proxy.newProxyInstance(classLoader, interfaces, handler);
            ApiClient.instance = instance2;

            Intrinsics.c(instance2);
            instance = instance2;
        }
        return instance;
    }
}
