package app.share;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.taltelix.android.login.LoginActivity;

import app.prefs.SharedPrefs;
import app.splash.ViewUtils;
import j.q.b.g_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public final class GoogleLogoutHelper {
    /**
     * Signs out through the Google client, clears every shared preference and restarts at
     * LoginActivity.
     */
    public static final void logout(Activity activity) {
        g_2.e(activity, "activity");
        // Returns early when the stored "token" preference is null or blank per
        // ViewUtils.isNullOrBlank; because the clear below removes it, a second call does nothing.
        if ((ViewUtils.isNullOrBlank(SharedPrefs.getInstance().prefs.getString("token", ""))) ) {
            return;
        }
        // Copies every field of GoogleSignInOptions.B so a new options object can be built from
        // them with an adjusted scope set.
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.B;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(googleSignInOptions, (String) "null reference");
        HashSet hashSet = new HashSet(googleSignInOptions.n);
        boolean serverAuthCodeRequested = googleSignInOptions.q;
        boolean forceCodeForRefreshToken = googleSignInOptions.r;
        boolean idTokenRequested = googleSignInOptions.p;
        String serverClientId = googleSignInOptions.s;
        Account account = googleSignInOptions.o;
        String hostedDomain = googleSignInOptions.t;
        Map extensions = GoogleSignInOptions.r(googleSignInOptions.u);
        String logSessionId = googleSignInOptions.v;

        // The set is a HashSet, so adding x again is harmless; z is removed only when A is also
        // present.
        hashSet.add(GoogleSignInOptions.x);
        if (hashSet.contains(GoogleSignInOptions.A)) {
            Scope scope = GoogleSignInOptions.z;
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }

        // With an ID token requested, y is always added, because the set already holds x and so is
        // never empty here.
        if (idTokenRequested)  if ((account == null || !hashSet.isEmpty())) {
            hashSet.add(GoogleSignInOptions.y);
        }

        d.d.a.d.c.a.d.a signInClient = new d.d.a.d.c.a.d.a(activity, new GoogleSignInOptions(3, new ArrayList(hashSet), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId));
        signInClient.b();
        // Runs after signInClient.b(); apply() writes the cleared preferences asynchronously.
        SharedPrefs.getInstance().prefs.edit().clear().apply();
        // LoginActivity starts with three launch flags and a "logout" extra, and this activity is
        // finished right after the start.
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(67108864);
        intent.addFlags(32768);
        intent.addFlags(268435456);
        intent.putExtra("logout", "logout");
        activity.startActivity(intent);
        activity.finish();
    }
}
