/*
 * Opens the wallet screen from a drawer click when the activity's connectivity check passes, then
 * closes the drawer layout.
 */
package app.landing.ui;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.taltelix.android.R;
import com.taltelix.android.landing.LandingActivity;
import com.taltelix.android.wallet.WalletActivity;

public final class WalletDrawerClickListener implements View.OnClickListener {
    public final LandingActivity activity;

    @Override
    public final void onClick(View view) {
        final LandingActivity activity = this.activity;
        // The drawer closes only inside this branch, after the wallet screen starts. A failed
        // check leaves the drawer open, the same as the drawer menu's offline handling.
        if (activity.checkInternet(true)) {
            Intent intent = new Intent(activity, WalletActivity.class);
            activity.startActivity(intent);
            ((DrawerLayout)activity.findViewById(R.id.drawer_layout)).close();
        }
    }

    public WalletDrawerClickListener(LandingActivity activity) {
        this.activity = activity;
    }
}
