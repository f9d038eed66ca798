/*
 * The splash screen starts against the test backend in two set-ups. With no stored ad id, it must
 * obtain one, store it under gaid in the non-deleting prefs, open login and finish. With an id
 * stored and the signed-in flag set, it must open landing straight away and leave the stored id
 * unchanged.
 */
package com.taltelix.android.common;

import android.content.Intent;

import com.taltelix.android.landing.LandingActivity;
import com.taltelix.android.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.SharedPrefs;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void start() throws Exception {
        TestBackend.start();
    }

    @Test
    public void withoutAnAdIdItFetchesAndStoresOneThenOpensLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Here the next started activity is awaited. In the signed-in case below, it is read
        // straight after setup.
        Intent next = TestBackend.awaitStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharedPrefs.getNonDeletingInstance().prefs.getString("gaid", "").isEmpty());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAnAdIdAndSignedInItOpensLandingAtOnce() throws Exception {
        SharedPrefs.getNonDeletingInstance().prefs.edit().putString("gaid", "stored-id").commit();
        // In the regular prefs, the signed-in flag is stored under the key string "true".
        SharedPrefs.getInstance().prefs.edit().putBoolean("true", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("stored-id", SharedPrefs.getNonDeletingInstance().prefs.getString("gaid", ""));
    }
}
