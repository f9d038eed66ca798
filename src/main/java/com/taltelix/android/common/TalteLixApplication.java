/*
 * Runs once per process start: registers a high-importance notification channel on Android 8.0 and
 * later, publishes the application context in a static field, and initializes Stetho.
 */
package com.taltelix.android.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.facebook.stetho.Stetho;
import com.taltelix.android.R;

public class TalteLixApplication extends Application {

    public static Context appContext;

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate() {
        super.onCreate();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, only available on API 26+
            String channelId = String.valueOf(2);

            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel id is the string "2"; notifications posted on API 26+ must name this
            // same id to use the channel.
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // appContext stays null until this line runs; the contest activities read it for their
        // Toasts.
        appContext=getApplicationContext();
        Stetho.initializeWithDefaults(this);
    }
}
