package app.network;

import app.prefs.SharedPrefs;
import j.m.i_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Copies each outgoing request, keeping its URL, method, body and tags, and adds the app headers
 * before passing it on.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    public static final AuthHeaderInterceptor instance = new AuthHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        Intrinsics.e(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.f; // Get the request from the chain.
        Objects.requireNonNull(request);
        Intrinsics.e(request, "request");
        new LinkedHashMap<>();
        HttpUrl url = request.b;
        String method = request.c_3;
        RequestBody body = request.e_2;
        Map tags;
        // Tags are copied into a new map so the rebuilt request does not share the original's map.
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.f;
            Intrinsics.e(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap<>(requestTags);
        }
        // Starts from the request's existing headers and adds Content-Type, userid, appversion and
        // platform.
        Headers.Builder builder = request.d_5.e();

        String token;
        String name = "Content-Type";
        String value = "application/json; charset=utf-8";
        Intrinsics.e(name, "name");
        Intrinsics.e(value, "value");
        builder.a(name, value);

        // When no token is stored, an empty string is sent as the userid value.
        token = SharedPrefs.getInstance().prefs.getString("token", "");
        Intrinsics.d(token, "getInstance().userToken");

        name = "userid";
        value = token;
        Intrinsics.e(name, "name");
        Intrinsics.e(value, "value");
        builder.a(name, value);
        String versionName = "appversion";
        String versionValue = "1";
        Intrinsics.e(versionName, "name");
        Intrinsics.e(versionValue, "value");
        builder.a(versionName, versionValue);

        name = "platform";
        value = "19";
        Intrinsics.e(name, "name");
        Intrinsics.e(value, "value");
        builder.a(name, value);

        // The URL is checked before the new Request is built.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = builder.c();
        byte[] emptyBytes = Util.a_4;
        Intrinsics.e(tags, "$this$toImmutableMap");
        Map immutableTags;
        // Empty tags use i_2.m. Non-empty tags are wrapped read-only over a fresh copy.
        if (tags.isEmpty()) {
            immutableTags = i_2.m;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.d(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }

        return realChain.proceed(new Request(url, method, headers, body, immutableTags)); // Proceed with the new request.
    }
}
