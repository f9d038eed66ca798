/*
 * Robolectric tests for the Facebook login screen. Setup builds LoginActivity, accepts the
 * disclaimer, presses the Facebook button and captures the intent that starts. It then gives the
 * app a package signature and builds FacebookActivity from the captured intent. The tests call the
 * login and profile callbacks directly instead of going through the SDK. They check that a profile
 * leads to a backend login and the referral screen, and that a missing profile or a cancel ends
 * with a toast.
 */
package com.taltelix.android.login;

import android.content.Intent;
import android.content.pm.Signature;

import com.taltelix.android.referral.ReferralActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.login.ui.FacebookLoginCallback;
import app.login.ui.FacebookMeCallback;
import app.prefs.SharedPrefs;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FacebookActivityTest {
    private FacebookActivity activity;

    @Before
    public void open() throws Exception {
        TestBackend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without a checked disclaimer the button only shows a toast and starts nothing.
        login.disclaimerCheckbox.setChecked(true);
        login.facebookSignInButton.performClick();
        Intent facebook = shadowOf(login).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        // An installed app is signed; FacebookActivity logs the key hash.
        shadowOf(login.getPackageManager()).getInternalMutablePackageInfo(login.getPackageName()).signatures =
                new Signature[]{new Signature("0a0b")};
        // Built from the captured intent, so the activity receives the same extras a real start
        // would give it.
        activity = Robolectric.buildActivity(FacebookActivity.class, facebook).setup().get();
    }

    @Test
    public void facebookProfileLogsInWithTheBackendAndOpensReferral() throws Exception {
        // On start the screen hands off to the SDK's own login activity.
        assertEquals("com.facebook.FacebookActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JSONObject profile = new JSONObject("{\"id\":\"fb-7\",\"first_name\":\"Ravi\",\"last_name\":\"K\",\"email\":\"ravi@mail.example\"}");
        // The me-callback wraps the login callback. Completing it with a profile runs the backend
        // login, which stores a token and passes the first name to the referral screen.
        new FacebookMeCallback(new FacebookLoginCallback(activity)).onCompleted(profile, null);
        Intent next = TestBackend.awaitStarted(activity);
        assertEquals(ReferralActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ravi", next.getStringExtra("FIRST_NAME"));
        assertFalse(SharedPrefs.getInstance().prefs.getString("token", "").isEmpty());
    }

    @Test
    public void cancelAndMissingProfileEndTheLogin() {
        // A null profile ends with the failure toast.
        new FacebookMeCallback(new FacebookLoginCallback(activity)).onCompleted(null, null);
        assertEquals("Facebook login failed!", ShadowToast.getTextOfLatestToast());

        // A cancel shows the fetch-failure toast, goes back to LoginActivity and finishes this
        // screen.
        new FacebookLoginCallback(activity).onCancel();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("We are unable to fetch required info from Facebook"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
