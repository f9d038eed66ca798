/*
 * Robolectric tests for the login screen. Setup starts the backend and builds LoginActivity. The
 * Google flow is driven by calling onActivityResult with request code 12 and an intent whose extra
 * carries an account from signedIn(). The tests check that a successful login stores the token and
 * uid and opens referral, and that each missing condition gives its own message. They also check
 * that an install referrer read from a stubbed store service is posted to the backend and kept,
 * and that the disclaimer's two links open their pages.
 */
package com.taltelix.android.login;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.taltelix.android.R;
import com.taltelix.android.referral.ReferralActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SharedPrefs;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void open() throws Exception {
        TestBackend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Builds the result intent of a completed Google sign-in, using the given id and email and the
     * fixed names Asha and Rao. An empty id gives the missing-details case.
     */
    private static Intent signedIn(String id, String email) throws Exception {
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + id + "\""
                + ",\"email\":\"" + email + "\",\"givenName\":\"Asha\",\"familyName\":\"Rao\","
                + "\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[\"email\"]}");
        return new Intent().putExtra("googleSignInAccount", account);
    }

    @Test
    public void googleSignInLogsInStoresTheTokenAndOpensReferral() throws Exception {
        activity.disclaimerCheckbox.setChecked(true);
        activity.googleSignInButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 12 is the one the tests later pass to onActivityResult.
        assertEquals(12, request.requestCode);
        // Drains plain starts so that the later awaitStarted reads only the navigation after
        // login.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // The sign-in screen itself.
        }

        activity.onActivityResult(12, Activity.RESULT_OK, signedIn("g-1", "asha@mail.example"));
        // The backend login runs asynchronously, so the referral start is awaited.
        Intent next = TestBackend.awaitStarted(activity);
        assertEquals(ReferralActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Asha", next.getStringExtra("FIRST_NAME"));
        assertFalse(SharedPrefs.getInstance().prefs.getString("token", "").isEmpty());
        assertFalse(SharedPrefs.getInstance().prefs.getString("KEY_MY_UID", "").isEmpty());
    }

    @Test
    public void signInEndsWithAMessageAndNoNavigationWhenSomethingIsMissing() throws Exception {
        // The disclaimer is still unchecked here, so the press only shows the conditions toast.
        activity.googleSignInButton.performClick();
        assertEquals(activity.getString(R.string.check_conditions), ShadowToast.getTextOfLatestToast());

        // With no network, even a checked disclaimer is refused with the internet toast, and no
        // sign-in is started for a result.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.disclaimerCheckbox.setChecked(true);
        activity.googleSignInButton.performClick();
        assertEquals(activity.getString(R.string.internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // A cancelled result with no data gives the Google failure toast.
        activity.onActivityResult(12, Activity.RESULT_CANCELED, null);
        assertEquals("Google login failed!", ShadowToast.getTextOfLatestToast());

        // An empty id fails asynchronously with a message. The progress dialog is closed and
        // nothing is started.
        activity.onActivityResult(12, Activity.RESULT_OK, signedIn("", "asha@mail.example"));
        TestBackend.waitFor(() -> "Sign-in details are missing".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Sign-in details are missing", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void installReferrerFromThePlayStoreIsStoredAndPosted() throws Exception {
        // With no store service to answer, the loader is still showing after setup.
        assertEquals(View.VISIBLE, activity.loaderLayout.getVisibility());

        Application app = RuntimeEnvironment.getApplication();
        // The backend keys the posted referrer by this device id, which clickFor("device-1") reads
        // back.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The store package, its referrer service, an intent filter for the bind action and a stub
        // binder together let the install-referrer client find and bind the service.
        ComponentName store = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo storeApp = new PackageInfo();
        storeApp.packageName = store.getPackageName();
        storeApp.versionCode = 80837300;
        storeApp.applicationInfo = new ApplicationInfo();
        storeApp.applicationInfo.packageName = store.getPackageName();
        shadowOf(app.getPackageManager()).installPackage(storeApp);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForService(store,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(store, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_source=friend");
                return details;
            }
        });
        // A second activity is built so its startup connects to the store set up above.
        LoginActivity withStore = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestBackend.waitFor(() -> TestBackend.backend.clickFor("device-1") != null);
        // The referrer is posted to the backend under the device id and also kept under
        // "referral", and the loader hides once this is done.
        assertEquals("utm_source=friend", TestBackend.backend.clickFor("device-1"));
        assertEquals("utm_source=friend", SharedPrefs.getInstance().prefs.getString("referral", ""));
        assertEquals(View.GONE, withStore.loaderLayout.getVisibility());
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() {
        TextView terms = activity.findViewById(R.id.disclaimer);
        // The disclaimer text holds clickable spans in order: terms first, privacy second.
        ClickableSpan[] spans = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        spans[0].onClick(terms);
        assertEquals("https://app-site.example/terms-of-usage/home", shadowOf(activity).getNextStartedActivity().getDataString());
        spans[1].onClick(terms);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        // The privacy link is a plain ACTION_VIEW intent on the page URL.
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://app-site.example/privacy-policy/home", privacy.getDataString());
    }
}
