/*
 * Presents the sign-in screen and carries a Google sign-in through to the app's own login API.
 * onCreate wires the Google and Facebook buttons to their listeners, starts an install-referrer
 * connection, prepares progressDialog and builds the consent text with clickable, coloured Terms
 * and Privacy Policy parts. A Google result with request code 12 reaches onActivityResult, which
 * shows progressDialog and hands the account to loginWithGoogle. That method posts a
 * LoginRequestModel through ApiClient and, on a usable answer, stores the user id and token in
 * SharedPrefs, opens ReferralActivity and finishes. Failures along the way are reported through
 * showLoginError, which shows a toast and dismisses progressDialog.
 */
package com.taltelix.android.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.LoginRequestModel;
import com.taltelix.android.models.LoginResponseModel;
import com.taltelix.android.referral.ReferralActivity;

import app.base.BaseActivity;
import app.login.ui.GoogleSignInClickListener;
import app.login.ui.InstallReferrerListener;
import app.login.ui.LoginClickListener;
import app.login.ui.PrivacyPolicyClickableSpan;
import app.login.ui.TermsClickableSpan;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.prefs.SharedPrefs;
import app.splash.ViewUtils;


import kotlin.text.StringsKt;


import retrofit2.Response;
import retrofit2.Call;

public class LoginActivity extends BaseActivity {

    public TextView googleSignInButton;
    public TextView termsText;
    public InstallReferrerClient referrerClient;

    public GoogleSignInClient googleSignInClient;
    public TextView facebookSignInButton;
    public CheckBox disclaimerCheckbox;
    public static final int DEFAULT_REQUEST_CODE = 0;
    public LinearLayout loaderLayout;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        googleSignInButton = findViewById(R.id.google_sign_in_button);
        facebookSignInButton = findViewById(R.id.fb_sign_in_button);
        disclaimerCheckbox = findViewById(R.id.disclaimer_checkbox);
        termsText = findViewById(R.id.disclaimer);
        loaderLayout = findViewById(R.id.ll_loader);
        loaderLayout.setVisibility(View.VISIBLE);

        //Referral
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerListener(this));
        // The dialog is only prepared here. It is shown in onActivityResult and dismissed by the
        // login callbacks or by showLoginError.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Logging...");

        /* Code for Google Login */
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestProfile().build();
        // Requests email and profile on top of the default sign-in, so the account passed to
        // loginWithGoogle can carry an email and names.
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        googleSignInButton.setOnClickListener(new GoogleSignInClickListener(this));
        facebookSignInButton.setOnClickListener(new LoginClickListener(this));
        SpannableStringBuilder termsSpannable = new SpannableStringBuilder("I accept the ");
        termsSpannable.append("Terms of usage");
        int color = getResources().getColor(R.color.yellow);
        termsSpannable.setSpan(new TermsClickableSpan(this), termsSpannable.length() - "Terms of usage".length(), termsSpannable.length(), 0);
        termsSpannable.setSpan(new ForegroundColorSpan(color), "I accept the ".length(), termsSpannable.length(), 0);
        termsSpannable.append(" and ");
        termsSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.screen_color)), "I accept the Terms of usage".length(), termsSpannable.length(), 0);
        termsSpannable.append("Privacy Policy");
        termsSpannable.setSpan(new PrivacyPolicyClickableSpan(this), termsSpannable.length() - "Privacy Policy".length(), termsSpannable.length(), 0);
        termsSpannable.setSpan(new ForegroundColorSpan(color), "I accept the Terms of usage and ".length(), termsSpannable.length(), 0);
        termsSpannable.append(" for this application.");
        // LinkMovementMethod makes the TextView pass taps on to the two clickable spans. Without
        // it they would not respond.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setText(termsSpannable, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the last signed-in account; the result is not used.
        GoogleSignIn.getLastSignedInAccount(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying request code 12 are handled as Google sign-in. Any other code is
        // left to the superclass call above.
        if (requestCode == 12) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                if (progressDialog != null)
                    progressDialog.show();
                // An ApiException from the task ends in showLoginError(null), which dismisses the
                // dialog shown just above.
                loginWithGoogle(task.getResult(ApiException.class));
            } catch (ApiException exception) {
                showLoginError(null);
            }

        }
    }

    public final void loginWithGoogle(GoogleSignInAccount account) {
        // Both values default to an empty string when no entry is stored. gaid comes from the
        // non-deleting preferences and referral from the regular ones.
        String gaid = SharedPrefs.getNonDeletingInstance().prefs.getString("gaid", "");
        String referral = SharedPrefs.getInstance().prefs.getString("referral", "");
        // When account.getEmail() is empty, the method stops before any network call.
        if (TextUtils.isEmpty(account.getEmail())) {
            showLoginError(null);
            return;
        }

        // String.valueOf on a missing photo URL yields the text "null" rather than a null field,
        // so the request always carries some photo string.
        LoginRequestModel loginRequestModel = new LoginRequestModel(account.getGivenName(), account.getFamilyName(), account.getEmail(), account.getId(), ViewUtils.getDeviceId(this), "google", ViewUtils.getAppVersionName(this), referral, String.valueOf(account.getPhotoUrl()), ViewUtils.getOsVersion(), ViewUtils.getDeviceModel(), "19", gaid);

        // The call is enqueued and this method returns at once. The outcome is handled in
        // onFailure or onSuccess below.
        ApiClient.getApiService().login(loginRequestModel).enqueue(new ApiResponseCallback<LoginResponseModel>() {
            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable throwable) {
                // A null throwable, or one whose message is null or empty, ends in the default
                // "Google login failed!" toast.
                showLoginError(throwable != null ? throwable.getMessage() : null);
            }

            @Override
            public void onSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                // The answer has come, whatever it says.
                progressDialog.dismiss();
                if (response == null) {
                    showLoginError(null);
                    return;
                }

                LoginResponseModel loginResponseModel = response.body();
                // A missing body or status ends silently, with no toast. The dialog was already
                // dismissed above.
                if (loginResponseModel == null || loginResponseModel.getStatus() == null) {
                    return;
                }
                // Status 1 shows the server's message and keeps the user on this screen. Any other
                // status is treated as accepted if a token is present.
                if (loginResponseModel.getStatus() == 1) {
                    String error = loginResponseModel.getMessage();
                    if (error != null && !StringsKt.isBlank(error))
                        Toast.makeText(TalteLixApplication.appContext, error, Toast.LENGTH_SHORT).show();
                } else {
                    // Without a token nothing is stored and no screen is opened. The user only
                    // sees the ERR_TOKEN toast.
                    if (TextUtils.isEmpty(loginResponseModel.getToken())) {
                        String error = "ERR_TOKEN: Please try again!";
                        if (!StringsKt.isBlank(error))
                            Toast.makeText(TalteLixApplication.appContext, error, Toast.LENGTH_SHORT).show();
                    } else {
                        // The user id is stored only when it is non-empty, so an earlier
                        // KEY_MY_UID value survives a response without one.
                        boolean empty = loginResponseModel.getMyId() == null || loginResponseModel.getMyId().length() == 0;
                        if (!empty) {
                            SharedPrefs.getInstance().prefs.edit().putString("KEY_MY_UID", loginResponseModel.getMyId()).apply();
                        }
                        // The token was already found non-empty above, so this check always passes
                        // and the token is always stored.
                        empty = loginResponseModel.getToken() == null || loginResponseModel.getToken().length() == 0;
                        if (!empty) {
                            SharedPrefs.getInstance().prefs.edit().putString("token", loginResponseModel.getToken()).apply();
                        }
                        // Both branches open ReferralActivity. They differ only in whether
                        // FIRST_NAME is account.getGivenName() or null.
                        if (account.getGivenName() != null) {
                            Activity activity = LoginActivity.this;
                            Intent intent = new Intent(activity, ReferralActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("FIRST_NAME", account.getGivenName());
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else {
                            Activity activity = LoginActivity.this;
                            Intent intent = new Intent(activity, ReferralActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("FIRST_NAME", null);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                        // Finishing removes this login screen, so going back from ReferralActivity
                        // does not return to this instance.
                        LoginActivity.this.finish();
                    }
                }
            }
        });
    }

    /**
     * A null or empty message falls back to "Google login failed!". No toast is shown when StringsKt.isBlank
     * returns true.
     */
    public final void showLoginError(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (!StringsKt.isBlank(message)) {
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            message = "Google login failed!";
            if (!StringsKt.isBlank(message))
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
        }

        try {
            // Exceptions from dismiss, such as when the activity's window is already gone, are
            // swallowed so that reporting an error never throws.
            progressDialog.dismiss();
        } catch (Exception exception) {
        }
    }
}
