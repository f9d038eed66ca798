package com.taltelix.android.login;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;

import app.base.BaseActivity;
import app.login.ui.FacebookLoginCallback;

import d.a.a.u;
import d.a.c0;
import d.a.d_2;
import d.a.g_2;
import d.a.h0;
import d.a.k0.e0;
import d.a.k_2;
import d.a.l0.p;
import d.a.l0.s;
import d.a.l0.t;
import d.a.l0.v;
import d.a.l0.w;
import d.a.o;
import d.a.y;
import d.a.z;

import j.v.e;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts a Facebook read-permission login from onCreate and shows a spinner that cannot be
 * cancelled until dismissProgress runs.
 */
public class FacebookActivity extends BaseActivity {
    public String pendingToken = null;
    public ProgressDialog progressDialog;
    public String appId = null;
    public String pendingNonce = null;
    public String pendingState = null;
    public String pendingError;
    public g_2 callbackManager;
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o.k(getApplicationContext());
        // This block and the next run the same steps on h0.f and then h0.d_5. Each sets the flag
        // to TRUE with the current time, then calls h0.k if h0.b_3 is set and h0.e otherwise. Both
        // blocks are skipped when d.a.k0.j0.h.a.b(h0.class) is true, and any Throwable goes to
        // d.a.k0.j0.h.a.a instead of leaving onCreate.
        String settingsTag = h0.a_4;
        if (!d.a.k0.j0.h.a.b(h0.class)) {
            try {
                h0.f.b = Boolean.TRUE;
                h0.f.d = System.currentTimeMillis();
                if (h0.b_3.get()) {
                    h0.k(h0.f);
                } else {
                    h0.e();
                }
            } catch (Throwable th) {
                d.a.k0.j0.h.a.a(th, h0.class);
            }
        }
        settingsTag = h0.a_4;
        if (!d.a.k0.j0.h.a.b(h0.class)) {
            try {
                h0.d_5.b = Boolean.TRUE;
                h0.d_5.d = System.currentTimeMillis();
                if (h0.b_3.get()) {
                    h0.k(h0.d_5);
                } else {
                    h0.e();
                }
            } catch (Throwable th) {
                d.a.k0.j0.h.a.a(th, h0.class);
            }
        }
        o.p = Boolean.TRUE;
        Date expiration = d.a.b.x;
        d_2.g_4.a().c(null, true);
        String staticTag = z.s;
        c0.a companion = c0.e;
        companion.a().a(null, true);
        // callbackManager is created only when both lookups return null. If it stays null, the
        // instanceof check at the end of onCreate throws k_2.
        if (d.a.b.a() == null && companion.a().a_4 == null) {
            callbackManager = new d.a.k0.e();
        }

        //ProgressDialog
        try {
            // A failure to build or show the spinner is only printed, so the login still starts.
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getResources().getString(R.string.signing_in));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            PackageInfo info;
            // Logs the Base64 of each signing certificate's SHA-1 digest. The DEFAULT flag (0)
            // adds a trailing newline. A missing package or digest algorithm is ignored without
            // logging.
            info = getPackageManager().getPackageInfo("com.taltelix.android", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String something = new String(Base64.encode(md.digest(), 0));
                Log.d("KeyHash:", something);
            }
        } catch (PackageManager.NameNotFoundException e1) {

        } catch (NoSuchAlgorithmException e) {

        }

        int requestCode;
        requestCode = d.a.k0.e.c.Login.f();
        String[] permissions = {"email", "public_profile"};
        w loginManager = w.a();
        Collection<String> _permissions = Arrays.asList(permissions);
        // Any permission for which w.b returns true aborts with k_2 before the request is built or
        // anything is started.
        if (_permissions != null) {
            for (String string : _permissions) {
                if (w.b(string)) {
                    throw new k_2(String.format(
                            "Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            string));
                }
            }
        }
        HashSet<y> behaviors = o.a_4;
        e0.j();
        // The permission set is an unmodifiable copy, and each attempt gets a fresh random UUID.
        p.d_2 loginClient_Request = new p.d_2(d.a.l0.o.NATIVE_WITH_FALLBACK,
                Collections.unmodifiableSet(
                        _permissions != null ? new HashSet<>(_permissions) : new HashSet<String>()),
                d.a.l0.c.FRIENDS,
                "rerequest", o.c_3, UUID.randomUUID().toString());
        loginClient_Request.r = d.a.b.b();
        loginClient_Request.v = null;
        loginClient_Request.w_2 = false;
        e0.h(FacebookActivity.this, "activity");
        s logger = d.a.i0.a.a(this);
        if (logger != null && !d.a.k0.j0.h.a.b(logger)) {
            try {
                // A JSONException only drops the extras entry, and the event is still sent. Any
                // other Throwable goes to d.a.k0.j0.h.a.a and skips the event.
                Bundle parameters = s.b(loginClient_Request.q);
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("login_behavior", loginClient_Request.m.toString());
                    jSONObject.put("request_code", p.i());
                    jSONObject.put("permissions", TextUtils.join(",", loginClient_Request.n));
                    jSONObject.put("default_audience", loginClient_Request.o_2.toString());
                    jSONObject.put("isReauthorize", loginClient_Request.r);
                    String sdkVersionToSend = logger.c;
                    if (sdkVersionToSend != null) {
                        jSONObject.put("facebookVersion", sdkVersionToSend);
                    }
                    parameters.putString("6_extras", jSONObject.toString());
                } catch (JSONException ignored) {
                }
                u eventsLogger = logger.a_4;
                behaviors = o.a_4;
                if (h0.c()) {
                    eventsLogger.a_4.f("fb_mobile_login_start", null, parameters);
                }
            } catch (Throwable th) {
                d.a.k0.j0.h.a.a(th, logger);
            }
        }
        // Set the callback for requestCode
        d.a.k0.e.b(requestCode, new v(loginManager));

        // Start login
        Intent intent = new Intent();
        behaviors = o.a_4;
        e0.j();
        // The target is an explicit component, and the action is the login behavior's name.
        intent.setClass(o.i, com.facebook.FacebookActivity.class);
        intent.setAction(loginClient_Request.m.toString());

        Bundle extras = new Bundle();
        // The request is nested two levels deep, under "request" inside the bundle stored as this
        // extra.
        extras.putParcelable("request", loginClient_Request);
        intent.putExtra("com.facebook.LoginFragment:Request", extras);

        boolean success = false;
        e0.j();
        // A null resolveActivity result and ActivityNotFoundException both leave success false.
        if (o.i.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                startActivityForResult(intent, p.i());
                success = true;
            } catch (ActivityNotFoundException e2) {
            }
        }

        // The failure is reported to loginManager.c as ERROR before the same exception is thrown
        // out of onCreate.
        if (!success) {
            k_2 exception = new k_2("Log in attempt failed: FacebookActivity could not be started." + " Please make sure you added FacebookActivity to the AndroidManifest.");
            loginManager.c(FacebookActivity.this,
                    p.e.b.ERROR, null, exception, false, loginClient_Request);
            throw exception;
        }

        w callbackLoginManager = w.a();
        g_2 manager = callbackManager;
        FacebookLoginCallback loginCallback = new FacebookLoginCallback(FacebookActivity.this);
        // A null callbackManager also fails this check.
        if (!(manager instanceof d.a.k0.e)) {
            throw new k_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        d.a.k0.e callbackManagerImpl = (d.a.k0.e) manager;
        t registeredCallback = new t(callbackLoginManager, loginCallback);
        callbackManagerImpl.a.put(requestCode, registeredCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its requestCode, so callbackManager must be non-null
        // by now.
        callbackManager.a(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Can be called more than once. Exceptions from dismiss, for example after the window is gone,
     * are swallowed.
     */
    public final void dismissProgress() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * A null or empty message falls back to "Facebook login failed!". No toast is shown when e.l
     * returns true. The spinner is always dismissed.
     */
    public static void showLoginError(FacebookActivity fb, String message) {
        if (!TextUtils.isEmpty(message)) {
            if (!e.l(message)) {
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            message = "Facebook login failed!";
            if (!e.l(message))
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
        }
        fb.dismissProgress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The spinner is dismissed after super has handled the back press.
        dismissProgress();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }
}
