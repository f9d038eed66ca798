/*
 * Routes the app on start: onCreate shows the splash layout and checks for an advertising id
 * stored under "gaid". With no id it starts a GoogleAdIdChecker coroutine on the main dispatcher
 * and does no routing itself; with an id it calls launchScreen at once. launchScreen sends a
 * logged-in user to LandingActivity, stacking any intent built from the incoming extras above it,
 * and sends everyone else to LoginActivity before closing the splash. The advertising id client is
 * built from the application context the first time getAdIdClient asks for it.
 */
package com.taltelix.android.common;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.prefs.SharedPrefs;
import app.splash.GoogleAdIdChecker;
import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.landing.LandingActivity;
import com.taltelix.android.login.LoginActivity;

import kotlinx.coroutines.Dispatchers;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SplashActivity extends AppCompatActivity {
   public static final int INITIAL_VALUE = 0;
   /**
    * Holds only the factory until the first getValue, so no client is constructed unless something
    * requests it.
    */
   public final Lazy<AdvertisingIdClient> adIdClient;

   public SplashActivity() {
      // Lazily builds the advertising id client
      final class AdIdClientFactory extends Lambda<AdvertisingIdClient> implements Function0<AdvertisingIdClient> {
         @Override
         public AdvertisingIdClient invoke() {
            return new AdvertisingIdClient(SplashActivity.this.getApplicationContext());
         }

         public AdIdClientFactory() {
            super(0);
         }
      }
      this.adIdClient = ViewUtils.lazy(new AdIdClientFactory());
   }

   public final void launchScreen() {
      // Login state comes from the store returned by getInstance, while the advertising id in
      // onCreate comes from getNonDeletingInstance.
      SharedPreferences prefs = SharedPrefs.getInstance().prefs;
      // Reads the boolean stored under the key "true"; an absent entry yields false and leads to
      // LoginActivity.
      boolean isLoggedIn = prefs.getBoolean("true",false);
      if (isLoggedIn) {
         Intent launchIntent = ViewUtils.getLaunchIntent(this.getIntent().getExtras(), this);
         Intent landingIntent = new Intent(this, LandingActivity.class);
         if (launchIntent == null) {
            this.startActivity(landingIntent);
         } else {
            // The built stack makes back from the launch intent's screen return to LandingActivity
            // rather than leave the app.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(SplashActivity.class);
            stackBuilder.addNextIntent(landingIntent);
            stackBuilder.addNextIntent(launchIntent);
            stackBuilder.startActivities();
         }
      } else {
         this.startActivity(new Intent(this, LoginActivity.class));
      }

      // Finishing on every path keeps the splash off the back stack.
      this.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_splash);
      String gaid = SharedPrefs.getNonDeletingInstance().prefs.getString("gaid","");
      // A null or whitespace-only value counts as missing, as does the empty default used when the
      // key is absent.
      boolean gaidIsBlank = gaid == null || StringsKt.isBlank(gaid);

      if (gaidIsBlank) {
         // No advertising id stored yet: fetch it on the main dispatcher
         ViewUtils.launch(ViewUtils.createScope(Dispatchers.getMain()), new GoogleAdIdChecker(this, null));
      }

      if (!gaidIsBlank) {
         this.launchScreen();
      }
   }

    /**
     * Static accessor for the lazily built advertising id client.
     */
    public static final AdvertisingIdClient getAdIdClient(SplashActivity activity) {
        return activity.adIdClient.getValue();
    }

}
