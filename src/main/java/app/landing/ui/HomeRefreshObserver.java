/*
 * Any new value of the string pair makes the activity request storage permissions with true. The
 * pair's contents are ignored, so only the fact that it changed matters.
 */
package app.landing.ui;

import com.taltelix.android.landing.LandingActivity;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class HomeRefreshObserver implements Observer<Pair<String, String>> {
    public final LandingActivity activity;

    @Override
    public final void onChanged(Pair<String, String> value) {
        final LandingActivity activity = this.activity;
        activity.requestStoragePermissions(true);
    }

    public HomeRefreshObserver(LandingActivity activity) {
        this.activity = activity;
    }
}
