package app.network;

import app.prefs.SharedPrefs;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Copies each outgoing request and adds the app headers before passing it on.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    public static final AuthHeaderInterceptor instance = new AuthHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // When no token is stored, an empty string is sent as the userid value.
        String token = SharedPrefs.getInstance().prefs.getString("token", "");
        Intrinsics.checkNotNullExpressionValue(token, "getInstance().userToken");

        // Copies the request and adds Content-Type, userid, appversion and platform.
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("userid", token)
                .addHeader("appversion", "1")
                .addHeader("platform", "19")
                .build()); // Proceed with the new request.
    }
}
