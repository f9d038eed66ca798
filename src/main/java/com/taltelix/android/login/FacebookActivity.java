/*
 * Signs the user in with Facebook as soon as the screen opens: it initializes the SDK, clears any
 * earlier Facebook session, shows a non-cancelable spinner, then asks for email and public_profile
 * read permissions. The login result comes back through onActivityResult, which hands it to
 * callbackManager and from there to the FacebookLoginCallback registered with this activity. The
 * spinner in progressDialog is shared state: dismissProgress closes it, and showLoginError shows a
 * toast before calling dismissProgress, so callers can report a failure without touching the
 * dialog.
 */
package com.taltelix.android.login;

import android.app.ProgressDialog;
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

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;

import kotlin.text.StringsKt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;


public class FacebookActivity extends BaseActivity {
    public String pendingToken = null;
    public ProgressDialog progressDialog;
    public String firstName = null;
    public String pendingNonce = null;
    public String pendingState = null;
    public String pendingError;
    public CallbackManager callbackManager;
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized and fully set up here, before any LoginManager call below,
        // because LoginManager works on the initialized SDK.
        FacebookSdk.sdkInitialize(getApplicationContext());
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        FacebookSdk.fullyInitialize();
        // Logging out first clears the current Facebook access token and profile, so each visit to
        // this screen starts a fresh login.
        LoginManager.getInstance().logOut();
        // callbackManager is created only when no token and no profile are left.
        if (AccessToken.getCurrentAccessToken() == null && Profile.getCurrentProfile() == null) {
            callbackManager = CallbackManager.Factory.create();
        }

        //ProgressDialog
        try {
            // A failure while building or showing the spinner is only printed and the login below
            // still starts. Later dismissProgress calls then see either null or the partly built
            // dialog.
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
            // Logs the Base64 of each signing certificate's SHA-1 digest. The DEFAULT flag
            // adds a trailing newline. A missing package or digest algorithm is ignored without
            // logging.
            info = getPackageManager().getPackageInfo("com.taltelix.android", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.d("KeyHash:", keyHash);
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }

        // Opens the Facebook login flow. Its result is delivered later to onActivityResult, so the
        // callback registered on the next line is in place before that result is handled.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(FacebookActivity.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result, whatever its request code, to the SDK, which picks out its own
        // login results and reports them to the registered FacebookLoginCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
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
     * Any exception from dismiss, for example when the dialog's window is already gone, is
     * swallowed so that closing the spinner never throws.
     */
    public final void dismissProgress() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * A null or empty message falls back to "Facebook login failed!". No toast is shown when StringsKt.isBlank
     * returns true. The spinner is always dismissed.
     */
    public static void showLoginError(FacebookActivity fb, String message) {
        if (!TextUtils.isEmpty(message)) {
            if (!StringsKt.isBlank(message)) {
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            message = "Facebook login failed!";
            if (!StringsKt.isBlank(message))
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
        }
        fb.dismissProgress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes the spinner so it does not stay open while the activity finishes.
        dismissProgress();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }
}
