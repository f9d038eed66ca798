/*
 * Logs the user out. When a non-blank token is stored, it signs out of the Google client and
 * clears all shared preferences. It then starts LoginActivity in a fresh task with a logout extra
 * and finishes the calling activity.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.taltelix.android.login.LoginActivity;

import app.prefs.SharedPrefs;
import app.splash.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleLogoutHelper {
    public static final void logout(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A missing token reads as the empty default, so it returns here the same way a blank one
        // does, and nothing is signed out or cleared.
        if ((ViewUtils.isNullOrBlank(SharedPrefs.getInstance().prefs.getString("token", ""))) ) {
            return;
        }
        // The client uses the default sign-in options plus email; the task returned by signOut is
        // not awaited.
        GoogleSignInClient signInClient = GoogleSignIn.getClient(activity,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        signInClient.signOut();
        // Runs after signInClient.signOut(); apply() writes the cleared preferences asynchronously.
        SharedPrefs.getInstance().prefs.edit().clear().apply();
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the existing task, so LoginActivity becomes
        // its only activity and back cannot return to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("logout", "logout");
        activity.startActivity(intent);
        // finish() also ends the calling activity.
        activity.finish();
    }
}
