/*
 * Each run sets the landing activity's backPressedOnce flag back to false; the activity is the
 * only state it holds.
 */
package app.landing.ui;

import com.taltelix.android.landing.LandingActivity;

public final class ClearBusyFlagRunnable implements Runnable {
    public final LandingActivity activity;

    @Override
    public final void run() {
        final LandingActivity activity = this.activity;
        activity.backPressedOnce = false;
    }

    public ClearBusyFlagRunnable(LandingActivity activity) {
        this.activity = activity;
    }
}
