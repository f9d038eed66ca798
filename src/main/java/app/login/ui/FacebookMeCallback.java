/*
 * Handles the Graph "me" reply for a Facebook login. A missing profile or blank email reports a
 * login error on the activity. Otherwise the first name is stored on the activity and a
 * LoginRequestModel is posted to the backend login endpoint. LoginResponseCallback handles that
 * reply and reads the stored firstName for the referral screen.
 */
package app.login.ui;

import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.taltelix.android.login.FacebookActivity;
import com.taltelix.android.models.LoginRequestModel;

import org.json.JSONObject;

import app.network.ApiClient;
import app.prefs.SharedPrefs;
import app.splash.ViewUtils;

public final class FacebookMeCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginCallback loginCallback;

    public FacebookMeCallback(FacebookLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    /**
     * Turns the profile into the backend login, as the Google path does; the first name goes on to
     * the referral screen. No profile or no email is a login error.
     */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        FacebookActivity activity = loginCallback.activity;
        // optString with a null fallback gives null when "email" is absent, and a null object is
        // treated the same way, so both cases reach the isEmpty check.
        String email = object == null ? null : object.optString("email", null);
        if (TextUtils.isEmpty(email)) {
            FacebookActivity.showLoginError(activity, null);
            return;
        }
        activity.firstName = object.optString("first_name", "");
        // gaid is read from the non-deleting prefs instance and referral from the regular one, and
        // each defaults to "" when it was never stored. InstallReferrerListener writes the
        // "referral" value.
        String gaid = SharedPrefs.getNonDeletingInstance().prefs.getString("gaid", "");
        String referral = SharedPrefs.getInstance().prefs.getString("referral", "");
        String id = object.optString("id", "");
        String image = "https://graph.facebook.com/" + id + "/picture?type=large";
        LoginRequestModel loginRequestModel = new LoginRequestModel(activity.firstName, object.optString("last_name", ""),
                email, id, ViewUtils.getDeviceId(activity), "facebook", ViewUtils.getAppVersionName(activity), referral,
                image, ViewUtils.getOsVersion(), ViewUtils.getDeviceModel(), "19", gaid);
        ApiClient.getApiService().login(loginRequestModel).enqueue(new LoginResponseCallback(activity));
    }
}
