/*
 * Handles the backend reply to the login posted by FacebookMeCallback. A null response, or an HTTP
 * or transport error passed on by ApiResponseCallback, shows FacebookActivity's login error. A
 * status other than 1 with a token saves myId and the token to SharedPrefs, opens ReferralActivity
 * with the stored first name and finishes the activity. Status 1 toasts the server's message, and
 * a null body or status does nothing.
 */
package app.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.network.ApiResponseCallback;
import app.prefs.SharedPrefs;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.login.FacebookActivity;
import com.taltelix.android.models.LoginResponseModel;
import com.taltelix.android.referral.ReferralActivity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.text.StringsKt;

public class LoginResponseCallback extends ApiResponseCallback<LoginResponseModel> {
    public final FacebookActivity activity;

    public LoginResponseCallback(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {

        if(response == null) {
            FacebookActivity.showLoginError(activity, null);
            return;
        }

        LoginResponseModel loginResponse = response.body();
        if (loginResponse != null && loginResponse.getStatus() != null) {
            int status = loginResponse.getStatus();
            // The login path is taken for any status except 1, for example 0 or 2. Status 1 falls
            // through to the message toast below.
            if (status != 1) {
                CharSequence token = loginResponse.getToken();
                // Without a token no prefs are written and the activity stays open; only the fixed
                // ERR_TOKEN toast is shown.
                if (TextUtils.isEmpty(token)) {
                    String accessError = "ERR_TOKEN: Please try again!";
                    if(!StringsKt.isBlank(accessError)) {
                        Toast.makeText(TalteLixApplication.appContext, accessError, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                Intrinsics.checkNotNullParameter(loginResponse, "loginData");
                CharSequence myIdText = loginResponse.getMyId();
                if (!(myIdText == null || myIdText.length() == 0)) {

                    SharedPrefs instance = SharedPrefs.getInstance();
                    String myId = loginResponse.getMyId();

                    instance.prefs.edit().putString("KEY_MY_UID", myId).apply();
                }

                CharSequence tokenText = loginResponse.getToken();
                if (!(tokenText == null || tokenText.length() == 0)) {
                    SharedPrefs instance = SharedPrefs.getInstance();
                    String newToken = loginResponse.getToken();

                    // AuthHeaderInterceptor reads this "token" key for the userid header, so later
                    // ApiService calls carry it.
                    instance.prefs.edit().putString("token", newToken).apply();
                }

                FacebookActivity activity = this.activity;
                // The FIRST_NAME extra is filled from activity.firstName.
                String firstName = activity.firstName;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(firstName, "firstName");
                Intent referralIntent = new Intent(activity, ReferralActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("FIRST_NAME", firstName);
                referralIntent.putExtras(bundle);

                activity.startActivity(referralIntent);

                // Finishing FacebookActivity after starting ReferralActivity removes it from the
                // back stack, so Back from the referral screen does not return to it.
                this.activity.finish();
                return;
            }

            String string = loginResponse.getMessage();
            if (string != null && !StringsKt.isBlank(string)) {
                Toast.makeText(TalteLixApplication.appContext, string, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onError(Call<LoginResponseModel> call, Throwable throwable) {
        // The message is the text ApiResponseCallback built, such as the server's "message" field
        // or "No Internet Connection".
        FacebookActivity.showLoginError(activity, throwable != null ? throwable.getMessage() : null);
    }
}
