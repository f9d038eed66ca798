package app.landing.ui;

import com.taltelix.android.landing.LandingActivity;

import androidx.lifecycle.Observer;

/**
 * Any emitted value, whatever it holds, makes the landing activity call
 * requestStoragePermissions(true).
 */
public final class HomeRefreshObserver implements Observer {
    public final LandingActivity activity;

    @Override
    public final void onChanged(Object value) {
        final LandingActivity activity = this.activity;
        activity.requestStoragePermissions(true);
    }

    public HomeRefreshObserver(LandingActivity activity) {
        this.activity = activity;
    }
}
