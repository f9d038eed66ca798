/*
 * Checks the share offers under Robolectric, both on the landing screen's share tab and on the
 * standalone share-and-earn screen, against a signed-in test account. Tapping an offer's button
 * records a pair holding the offer's image URL and the share text with its link, then asks for
 * storage permission. The share itself runs after the permission result, and the second test
 * follows it to the share intent.
 */
package com.taltelix.android.share_earn;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltelix.android.R;
import com.taltelix.android.landing.LandingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.offerwall.ui.ShareActivityRefreshListener;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareAndEarnTest {
    @Before
    public void signIn() throws Exception {
        TestBackend.start();
        TestBackend.signIn("share-user");
    }

    @Test
    public void shareTabListsShareOffersAndItsButtonSharesThroughLanding() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // Page index 1 of the landing pager holds the share tab; its offer list loads
        // asynchronously.
        RecyclerView list = ((ViewPager) landing.findViewById(R.id.viewPager)).getChildAt(1).findViewById(R.id.rv_offers);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The invite header and the two share offers.
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 2 is the second share offer, after the header and the first offer. Its button stores
        // that offer's image and asks for write storage first.
        TestBackend.row(list, 2).findViewById(R.id.tv_cta).performClick();
        assertEquals("http://127.0.0.1:8089/img/offer4.png", landing.getPermissionPair().getFirst());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(landing).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void shareAndEarnScreenListsRefreshesAndShares() throws Exception {
        ShareAndEarnActivity activity = Robolectric.buildActivity(ShareAndEarnActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_offers);
        // The standalone screen has no invite header, so the same two offers give a count of 2.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.offer_swipe_refresh).getVisibility());

        // The refresh listener reloads through the screen's view model. Waiting for isLoading to
        // clear ensures the list has been refilled, still with two rows.
        new ShareActivityRefreshListener(activity).onRefresh();
        TestBackend.waitFor(() -> !activity.getEarnViewModel().isLoading);
        assertEquals(2, list.getAdapter().getItemCount());

        TestBackend.row(list, 0).findViewById(R.id.tv_cta).performClick();
        assertTrue(activity.getPermissionPair().getSecond().endsWith("https://offers.example/track/2"));
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Both permissions come back denied (-1 is the platform's denied code). The share is still
        // sent, just without writing the image.
        activity.onRequestPermissionsResult(1, asked, new int[]{-1, -1});
        Intent share;
        // Other activities may have been started on the way, so started intents are drained until
        // the one pinned to the share package shows up. If none is found, share ends as null.
        do {
            share = shadowOf(activity).getNextStartedActivity();
        } while (share != null && !"com.whatsapp".equals(share.getPackage()));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Share with friends"));
    }
}
