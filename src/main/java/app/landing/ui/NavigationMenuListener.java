/*
 * Handles taps on the landing screen's navigation drawer menu. Screens that need the network first
 * call the activity's connectivity check and open only when it passes. The policy and terms
 * entries open a web page through ViewUtils, and logout goes to the logout helper. Every path
 * returns true, so the navigation view marks the tapped item as selected even when nothing opened.
 */
package app.landing.ui;

import android.content.Intent;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.taltelix.android.R;
import com.taltelix.android.earnings.EarningsActivity;
import com.taltelix.android.inprogress.InProgressOffersActivity;
import com.taltelix.android.invite.InviteActivity;
import com.taltelix.android.landing.LandingActivity;
import com.taltelix.android.wallet.WalletActivity;

import app.share.GoogleLogoutHelper;
import app.splash.ViewUtils;

public final class NavigationMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    public final LandingActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        final LandingActivity activity = this.activity;
        // url is set only by the two web-page cases.
        String url;
        // Handled items close the drawer; unknown items and offline checks leave it open
        switch(item.getItemId()) {
            case R.id.invite:
                if (activity.checkInternet(true)) {
                    Intent intent = new Intent(activity, InviteActivity.class);
                    activity.startActivity(intent);
                    break;
                } else {
                    return true;
                }
            case R.id.logout:
                // Logout runs without a connectivity check and then falls through to the drawer
                // close below.
                GoogleLogoutHelper.logout(activity);
                break;
            case R.id.nav_earning_report:
                if (activity.checkInternet(true)) {
                    // The earnings and in-progress entries are activities too.
                    Intent earningsIntent = new Intent(activity, EarningsActivity.class);
                    activity.startActivity(earningsIntent);
                    break;
                } else {
                    return true;
                }
            case R.id.nav_inProgress:
                if (activity.checkInternet(true)) {
                    Intent inProgressIntent = new Intent(activity, InProgressOffersActivity.class);
                    activity.startActivity(inProgressIntent);
                    break;
                } else {
                    return true;
                }
            case R.id.nav_privacy_policy:
                // The privacy and terms pages open without a connectivity check, unlike the
                // screens inside the app.
                url = "https://docs.example/privacy-policy/home";
                ViewUtils.openUrl(activity, url);
                break;
            case R.id.nav_rate:
                if (activity.checkInternet(true)) {
                    // Opens the store page through ViewUtils, and only after the same connectivity
                    // check as the in-app screens.
                    ViewUtils.openStorePage(activity);
                    break;
                } else {
                    return true;
                }
            case R.id.nav_tos:
                url = "https://docs.example/terms-of-usage/home";
                ViewUtils.openUrl(activity, url);
                break;
            case R.id.nav_wallet:
                if (activity.checkInternet(true)) {
                    Intent walletIntent = new Intent(activity, WalletActivity.class);
                    activity.startActivity(walletIntent);
                    break;
                } else {
                    return true;
                }
            default:
                // An unknown item id returns without closing the drawer, so a new menu entry needs
                // its own case to get the close.
                return true;
        }

        ((DrawerLayout)activity.findViewById(R.id.drawer_layout)).close();
        return true;
    }

    public NavigationMenuListener(LandingActivity activity) {
        this.activity = activity;
    }
}
