/*
 * Handles the Play install referrer connection held by LoginActivity. When setup reports OK, it
 * hides the activity's loader, saves the referrer string under "referral" in SharedPrefs, and
 * sends it with the device id to post_click_id. FacebookMeCallback later reads that saved value
 * for the login request, and ReferrerStatusCallback only logs the send's outcome.
 */
package app.login.ui;

import android.os.RemoteException;
import android.view.View;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.taltelix.android.login.LoginActivity;

import app.network.ApiClient;
import app.prefs.SharedPrefs;
import app.splash.ViewUtils;

public class InstallReferrerListener implements InstallReferrerStateListener {
    public final LoginActivity activity;

    public InstallReferrerListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Only response code OK is handled. With any other code the loader stays visible and
        // nothing is sent.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                activity.loaderLayout.setVisibility(View.GONE);

                InstallReferrerClient referrerClient = activity.referrerClient;
                // getInstallReferrer is a remote call that can throw RemoteException. In that case
                // the catch only prints it: the loader is already hidden, but nothing is saved or
                // sent.
                ReferrerDetails response = referrerClient.getInstallReferrer();
                String referral = response.getInstallReferrer();

                SharedPrefs.getInstance().prefs.edit().putString("referral", referral).apply();
                response.getReferrerClickTimestampSeconds();
                response.getInstallBeginTimestampSeconds();
                response.getGooglePlayInstantParam();

                String deviceId = ViewUtils.getDeviceId(activity);

                ApiClient.getApiService().postClickId(referral, deviceId).enqueue(new ReferrerStatusCallback(activity));

                // End the referrer connection
                referrerClient.endConnection();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
