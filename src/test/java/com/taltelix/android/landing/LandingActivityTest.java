/*
 * Robolectric tests for the landing screen, which holds the balance, a navigation drawer and a
 * three-tab pager. Setup starts the backend, signs in, and stores an FCM token and a gaid value in
 * the non-deleting preferences. Most tests call open(), which builds the activity through a kept
 * controller and waits for the balance to fill. The unknown-token test builds the activity itself.
 * The tests cover home data and rotation, the drawer, back handling, the forced-update popup,
 * logout, the pending share and the event-bus popups. After each test the backend's minimum app
 * version is set back to 1.
 */
package com.taltelix.android.landing;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.taltelix.android.R;
import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;
import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;
import com.taltelix.android.invite.InviteActivity;
import com.taltelix.android.login.LoginActivity;
import com.taltelix.android.wallet.WalletActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.bundle.ArgsHolder;
import app.bundle.StateHolder;
import app.prefs.SharedPrefs;
import kotlin.Pair;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    /**
     * Kept so a test can recreate, pause, stop or destroy the same activity it opened.
     */
    private ActivityController<LandingActivity> controller;
    private LandingActivity activity;

    @Before
    public void signIn() throws Exception {
        TestBackend.start();
        TestBackend.signIn("landing-user");
        SharedPrefs.getNonDeletingInstance().prefs.edit().putString("FCM_TOKEN", "fcm-1").putString("gaid", "g").commit();
    }

    @After
    public void fastBackend() {
        // anOldAppIsAskedToUpdate raises the minimum to 2. Setting it back after every test keeps
        // that value from reaching the next test.
        TestBackend.backend.minAppVersion = 1;
    }

    private void open() throws Exception {
        controller = Robolectric.buildActivity(LandingActivity.class).setup();
        activity = controller.get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        // The balance text stays empty until the home data is applied, so this wait makes sure the
        // home response is in before any assertion.
        TestBackend.waitFor(() -> balance.getText().length() > 0);
    }

    @Test
    public void startShowsHomeDataAndThreeFilledTabs() throws Exception {
        open();
        assertEquals("Rs 120", ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("6", ((TextView) activity.findViewById(R.id.nav_avail_offer_info)).getText().toString());
        assertEquals("240", ((TextView) activity.findViewById(R.id.nav_avail_point_info)).getText().toString());
        // The home response is also written to the regular preferences, as the stored wallet
        // balance and invite URL show.
        assertEquals("120", SharedPrefs.getInstance().prefs.getString("KEY_WALLET_BALANCE", ""));
        assertTrue(SharedPrefs.getInstance().prefs.getString("KEY_INVITE_URL", "").startsWith("https://invite.example/"));
        assertTrue(SharedPrefs.getInstance().prefs.getBoolean("true", false));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Share and earn", tabs.getTabAt(1).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The offer wall is the first page the pager attached.
        RecyclerView offers = pager.getChildAt(0).findViewById(R.id.rv_offers);
        // The adapter can be set before its rows arrive, so the wait checks both the adapter and a
        // minimum count before the exact check below.
        TestBackend.waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() >= 7);
        // The invite header, the SMS card and the first page of five offers.
        assertEquals(7, offers.getAdapter().getItemCount());
        // The contest list on the third page fills from its own request, which is why it has a
        // separate wait.
        RecyclerView contests = pager.getChildAt(2).findViewById(R.id.rv_contest_list);
        TestBackend.waitFor(() -> contests.getAdapter().getItemCount() == 4);
        assertEquals(4, contests.getAdapter().getItemCount());

        // A rebuilt screen (rotation) gets the kept home data again before its first layout.
        activity = controller.recreate().get();
        // Idling the main looper runs the work the new instance has posted, so the drawer counts
        // are set before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6", ((TextView) activity.findViewById(R.id.nav_avail_offer_info)).getText().toString());
        assertEquals("240", ((TextView) activity.findViewById(R.id.nav_avail_point_info)).getText().toString());
    }

    @Test
    public void drawerOpensFromUpAndItsItemsOpenTheirScreens() throws Exception {
        open();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Returns true when the up press is handled, here by opening the drawer.
        assertTrue(activity.onSupportNavigateUp());
        // The drawer slides in as frames are drawn.
        for (int frame = 0; frame < 60 && !drawer.isOpen(); frame++) {
            // Each 16 ms step advances the clock by one frame and computeScroll moves the drawer
            // on. Sixty frames limit the wait to about one second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isOpen());

        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Only the eight entries that the listener handles.
        assertEquals(8, nav.getMenu().size());
        // performIdentifierAction goes through the menu's item-selected listener, just as a tap
        // would.
        nav.getMenu().performIdentifierAction(R.id.invite, 0);
        assertEquals(InviteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_wallet, 0);
        assertEquals(WalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        assertEquals("https://docs.example/privacy-policy/home", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.tv_balance).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With no active network, the earnings-report item shows the internet toast and starts
        // nothing.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        nav.getMenu().performIdentifierAction(R.id.nav_earning_report, 0);
        assertEquals(activity.getString(R.string.internet), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backShowsTheHintThenLeavesWithinTwoSeconds() throws Exception {
        open();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Moving off tab 0 shows that the first back press returns the pager to tab 0 and shows
        // the exit hint, without finishing the activity.
        pager.setCurrentItem(2);
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.back_to_exit), ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.isFinishing());
        // After 2.1 s, past the two-second window, backPressedOnce has been cleared again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(activity.backPressedOnce);

        // The first press arms the hint again, with the pager already on tab 0. The second press
        // comes inside the window and finishes the activity.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOldAppIsAskedToUpdate() throws Exception {
        // The test expects a minimum of 2 to be above the app's own version, so the version check
        // must show the update popup.
        TestBackend.backend.minAppVersion = 2;
        open();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The popup cannot be cancelled, and its yes button opens the app's market page.
        assertFalse(shadowOf(update).isCancelable());
        assertEquals(activity.getString(R.string.update_title), ((TextView) update.findViewById(R.id.popup_title)).getText().toString());
        update.findViewById(R.id.dialogButtonYes).performClick();
        assertEquals("market://details?id=com.taltelix.android", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anUnknownTokenLogsOutKeepingTheNonDeletingPreferences() throws Exception {
        // The backend does not know this token, so the landing screen's requests are refused.
        SharedPrefs.getInstance().prefs.edit().putString("token", "stale-token").commit();
        controller = Robolectric.buildActivity(LandingActivity.class).setup();
        activity = controller.get();
        Intent login = TestBackend.awaitStarted(activity);
        // Other activities may be started first, so the started-intent queue is drained until the
        // login intent comes up, or the queue is empty.
        while (login != null && !LoginActivity.class.getName().equals(login.getComponent().getClassName())) {
            login = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK leaves login as the only screen in a new task.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout empties the regular preferences but leaves the non-deleting store alone, so the
        // FCM token from setup survives.
        assertEquals("", SharedPrefs.getInstance().prefs.getString("token", ""));
        assertEquals("fcm-1", SharedPrefs.getNonDeletingInstance().prefs.getString("FCM_TOKEN", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPendingShareGoesToWhatsAppWithOrWithoutTheImage() throws Exception {
        open();
        // Setting a pending (image URL, text) pair first asks for storage permission, before any
        // share.
        activity.getViewModel().pendingTransferDetails.setValue(new Pair<>("http://127.0.0.1:8089/img/offer2.png", "Share this"));
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Discards one earlier start, so the next read is the share that follows the permission
        // answer.
        shadowOf(activity).getNextStartedActivity();
        // Request code 1 with both permissions denied falls back to a text-only share.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Intent textOnly = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", textOnly.getPackage());
        assertEquals("text/plain", textOnly.getType());
        assertEquals("Share this", textOnly.getStringExtra(Intent.EXTRA_TEXT));

        // With both storage permissions granted, the next pair's image is fetched and shared, so
        // the start is awaited.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.getViewModel().pendingTransferDetails.setValue(new Pair<>("http://127.0.0.1:8089/img/offer4.png", "Share that"));
        Intent withImage = TestBackend.awaitStarted(activity);
        assertEquals("com.whatsapp", withImage.getPackage());
        assertEquals("Share that", withImage.getStringExtra(Intent.EXTRA_TEXT));
        // The image goes out as a content URI, with read permission granted to the receiving app.
        assertEquals("content", ((android.net.Uri) withImage.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertTrue((withImage.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void postedCreditAndTransferEventsOpenThePopupsUntilDestroyed() throws Exception {
        open();
        // The activity stays registered on the default event bus while it is alive.
        assertTrue(EventBus.getDefault().isRegistered(activity));
        Bundle bundle = new Bundle();
        bundle.putString("MESSAGE", "Rs 20 credited");
        // A StateHolder event opens the task-complete popup and passes on the bundle's MESSAGE.
        EventBus.getDefault().post(new StateHolder(bundle));
        Intent task = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskCompleteNotificationActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("Rs 20 credited", task.getStringExtra("MESSAGE"));
        // An ArgsHolder event carrying the same bundle opens the money-transfer popup.
        EventBus.getDefault().post(new ArgsHolder(bundle));
        assertEquals(MoneyTransferNotificationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Destroying the activity unregisters it, so later posts no longer reach it.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }
}
