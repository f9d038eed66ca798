/*
 * Opens the wallet screen from a button click, but only when the activity's connectivity check
 * passes; otherwise the click does nothing here. The clicked view is not read, so one instance can
 * serve several buttons.
 */
package app.landing.ui;

import android.content.Intent;
import android.view.View;

import com.taltelix.android.landing.LandingActivity;
import com.taltelix.android.wallet.WalletActivity;

public final class WalletButtonListener implements View.OnClickListener {
    public final LandingActivity activity;

    @Override
    public final void onClick(View view) {
        final LandingActivity activity = this.activity;
        if (activity.checkInternet(true)) {
            Intent intent = new Intent(activity, WalletActivity.class);
            activity.startActivity(intent);
        }
    }

    public WalletButtonListener(LandingActivity activity) {
        this.activity = activity;
    }
}
