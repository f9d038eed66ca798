/*
 * Checks what the application sets up when Robolectric creates it: a notification channel with id
 * "2" and its description, and a static appContext that is the application itself.
 */
package com.taltelix.android.common;

import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class TalteLixApplicationTest {
    @Test
    public void startCreatesTheNotificationChannelAndSharesTheContext() {
        // RuntimeEnvironment.getApplication returns the application Robolectric built for this
        // test, and that is the instance compared below.
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("2"));
        assertEquals("Offers, contests and wallet updates", manager.getNotificationChannel("2").getDescription());
        assertSame(app, TalteLixApplication.appContext);
        assertSame(app, TalteLixApplication.appContext);
    }
}
