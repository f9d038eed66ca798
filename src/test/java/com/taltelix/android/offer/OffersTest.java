/*
 * Robolectric tests for the offer wall inside the landing screen, the offer detail screen and the
 * in-progress offers screen. openWall builds the landing screen, finds its OfferWallFragment and
 * the list on the first pager page, and waits for the wall to fill. Other tests build
 * OfferDetailActivity and InProgressOffersActivity directly. One test feeds pages straight into a
 * new OfferWallViewModel to check its paging rules without any view.
 */
package com.taltelix.android.offer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersActivity;
import com.taltelix.android.invite.InviteActivity;
import com.taltelix.android.landing.LandingActivity;
import com.taltelix.android.models.SMSOfferRequestModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.offer.OfferWallRefreshListener;
import app.offer.SmsOfferObserver;
import kotlin.Pair;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    private LandingActivity landing;
    private OfferWallFragment wall;
    private RecyclerView list;

    @Before
    public void signIn() throws Exception {
        TestBackend.start();
        // The nanoTime suffix gives each test a user the backend has not seen, so offers opened by
        // one test do not show up in another.
        TestBackend.signIn("offers-user-" + System.nanoTime());
    }

    private void openWall() throws Exception {
        landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // The fragment is found by type among the attached fragments, and get() fails the test if
        // none is there.
        wall = (OfferWallFragment) landing.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OfferWallFragment).findFirst().get();
        list = ((ViewPager) landing.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.rv_offers);
        // Seven rows: the invite header, the SMS card and a first page of five offers.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
    }

    @Test
    public void offerWallPagesRefreshesAndShowsTheInviteAndSmsCards() throws Exception {
        openWall();
        assertEquals(View.GONE, wall.requireView().findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, wall.requireView().findViewById(R.id.tv_no_data).getVisibility());
        assertEquals("Invite friends and earn Rs 10 for each friend who joins",
                ((TextView) TestBackend.row(list, 0).findViewById(R.id.tv_invite_desc)).getText().toString());
        TextView smsTitle = TestBackend.row(list, 1).findViewById(R.id.tv_sms_title);
        // The SMS card fills from its own request, separately from the list.
        TestBackend.waitFor(() -> smsTitle.getText().length() > 0);
        assertEquals("Get Rs 5 by SMS", smsTitle.getText().toString());
        ImageView smsBanner = TestBackend.row(list, 1).findViewById(R.id.iv_sms_banner);
        TestBackend.waitFor(() -> smsBanner.getDrawable() != null);
        // The banner is loaded from its URL and decoded into a bitmap drawable.
        assertTrue(smsBanner.getDrawable() instanceof BitmapDrawable);
        // An SMS offer without a headline shows no title.
        new SmsOfferObserver(wall).onChanged(new Pair<>(null, new SMSOfferRequestModel(null, "Send an SMS", null, null)));
        // The observer's change shows up on a later bind, so the test waits for row 1 to carry the
        // new tagline.
        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null && "Send an SMS".equals(((TextView)
                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_sms_tagline)).getText().toString()));
        // A null headline clears the title; it does not keep "Get Rs 5 by SMS".
        assertEquals("", ((TextView) TestBackend.row(list, 1).findViewById(R.id.tv_sms_title)).getText().toString());

        // Showing the last row asks for page 2, which adds one offer and takes the count from 7 to
        // 8.
        list.scrollToPosition(6);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 8);
        assertEquals(8, list.getAdapter().getItemCount());
        // A refresh reloads page 1, which replaces the list and brings it back to 7.
        new OfferWallRefreshListener(wall).onRefresh();
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void pagingRulesFollowThePageNumber() {
        // A bare view model with no fragment; onResponse takes (page number, items) pairs.
        app.offer.OfferWallViewModel offers = new app.offer.OfferWallViewModel();
        java.util.ArrayList<com.taltelix.android.models.OfferListModel> empty = new java.util.ArrayList<>();
        // Page 1 with 3 items, then page 2 with 2 items, appends to 5 items and ends loading.
        offers.onResponse(new Pair(1, list(3)));
        offers.onResponse(new Pair(2, list(2)));
        assertEquals(5, offers.getAdapter().getItemCount());
        assertEquals(Boolean.FALSE, offers.loadingState.getValue());
        // Any page-1 response replaces what is held, so 5 items become 1 and paging is open again.
        offers.onResponse(new Pair(1, list(1)));
        assertEquals(1, offers.getAdapter().getItemCount());
        assertFalse(offers.isLastPage);
        // An empty later page only sets isLastPage.
        offers.onResponse(new Pair(2, empty));
        assertTrue(offers.isLastPage);
        // An empty first page means there are no offers at all: the error state is set and the
        // list is emptied.
        offers.onResponse(new Pair(1, empty));
        assertEquals(Boolean.TRUE, offers.errorState.getValue());
        assertEquals(0, offers.getAdapter().getItemCount());
    }

    /**
     * Builds n offers that differ only by their index i, used as String.valueOf(i) and in "Offer "
     * + i. The other fields are null or the constants "1" and 1.
     */
    private static java.util.ArrayList<com.taltelix.android.models.OfferListModel> list(int n) {
        java.util.ArrayList<com.taltelix.android.models.OfferListModel> items = new java.util.ArrayList<>();
        for (int i = 0; i < n; i++) {
            items.add(new com.taltelix.android.models.OfferListModel(null, "1", null, null, null, null, String.valueOf(i),
                    null, "Offer " + i, 1, null, null, null, null));
        }
        return items;
    }

    @Test
    public void tappingTheSmsCardSendsTheOfferAndShowsThePopup() throws Exception {
        openWall();
        // Tapping the SMS card sends the offer through the backend, which answers with a popup, so
        // the dialog is awaited.
        TestBackend.row(list, 1).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("The offer link has been sent to you by SMS",
                ((TextView) popup.findViewById(R.id.popup_txt)).getText().toString());
    }

    @Test
    public void offerRowsOpenDetailsAndTheirButtonsActByType() throws Exception {
        openWall();
        // Row 0 is the invite header and opens InviteActivity.
        TestBackend.row(list, 0).performClick();
        assertEquals(InviteActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        // Row 2 is the first offer; its id, 1, goes out as OFFER_ID.
        TestBackend.row(list, 2).performClick();
        Intent detail = shadowOf(landing).getNextStartedActivity();
        assertEquals(OfferDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("OFFER_ID"));

        // The first offer's button opens its tracking link. The button in row 3 instead starts a
        // share and records the image URL and the text ending in the link as the landing screen's
        // permission pair.
        TestBackend.row(list, 2).findViewById(R.id.tv_cta).performClick();
        assertEquals("https://offers.example/track/1", shadowOf(landing).getNextStartedActivity().getDataString());
        TestBackend.row(list, 3).findViewById(R.id.tv_cta).performClick();
        Intent share = shadowOf(landing).getNextStartedActivity();
        assertNotNull(share);
        assertEquals("http://127.0.0.1:8089/img/offer2.png", landing.getPermissionPair().getFirst());
        assertTrue(landing.getPermissionPair().getSecond().endsWith("https://offers.example/track/2"));
    }

    @Test
    public void offerDetailShowsTheOfferAndActsByType() throws Exception {
        // Offer 5 is a tracking offer with two steps; its share icon opens the invite screen.
        OfferDetailActivity tracking = Robolectric.buildActivity(OfferDetailActivity.class,
                new Intent().putExtra("OFFER_ID", "5")).setup().get();
        TextView name = tracking.findViewById(R.id.tv_offer_name);
        TestBackend.waitFor(() -> name.getText().length() > 0);
        assertEquals("Book a ride", name.getText().toString());
        RecyclerView steps = tracking.findViewById(R.id.rv_steps);
        assertEquals(2, steps.getAdapter().getItemCount());
        ((Button) tracking.findViewById(R.id.btn_offer_cta)).performClick();
        assertEquals("https://offers.example/track/5", shadowOf(tracking).getNextStartedActivity().getDataString());
        tracking.findViewById(R.id.iv_share).performClick();
        assertEquals(InviteActivity.class.getName(), shadowOf(tracking).getNextStartedActivity().getComponent().getClassName());

        // Offer 2 acts by sharing: its button opens a dialog offering the share targets.
        OfferDetailActivity sharing = Robolectric.buildActivity(OfferDetailActivity.class,
                new Intent().putExtra("OFFER_ID", "2")).setup().get();
        TextView name2 = sharing.findViewById(R.id.tv_offer_name);
        TestBackend.waitFor(() -> name2.getText().length() > 0);
        ((Button) sharing.findViewById(R.id.btn_offer_cta)).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tv_share_whatsapp));

        // An unknown id shows the not-available message in tv_no_data.
        OfferDetailActivity missing = Robolectric.buildActivity(OfferDetailActivity.class,
                new Intent().putExtra("OFFER_ID", "99")).setup().get();
        TextView noData = missing.findViewById(R.id.tv_no_data);
        TestBackend.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("This offer is not available", noData.getText().toString());
    }

    @Test
    public void inProgressOffersListTheOpenedOnesOrSuggestAFirstOffer() throws Exception {
        // A new user has no in-progress offers, so the empty layout shows and try_a_task suggests
        // a first offer.
        InProgressOffersActivity empty = Robolectric.buildActivity(InProgressOffersActivity.class).setup().get();
        TextView tryTask = empty.findViewById(R.id.try_a_task);
        // The click listener is attached only once the suggestion arrives, so its presence marks
        // the load as done.
        TestBackend.waitFor(() -> tryTask.hasOnClickListeners());
        assertEquals(View.VISIBLE, tryTask.getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_inprogress_data_lyt).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.progress_bar).getVisibility());
        tryTask.performClick();
        Intent detail = shadowOf(empty).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra("OFFER_ID"));

        // Fetching offer 2's details through the API makes it the one in-progress offer the next
        // screen is expected to list.
        app.network.ApiClient.getApiService().getOfferDetails("2").execute();
        InProgressOffersActivity filled = Robolectric.buildActivity(InProgressOffersActivity.class).setup().get();
        RecyclerView offers = filled.findViewById(R.id.rv_offers);
        // The list's end shows at once, so the next (empty) page is asked for too.
        TestBackend.waitFor(() -> filled.getViewModel().isLastPage && !filled.getViewModel().isLoading);
        assertEquals(1, offers.getAdapter().getItemCount());
        assertEquals(View.GONE, filled.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, filled.findViewById(R.id.try_a_task).getVisibility());

        // Offer 2's button shares with an image, so it records the image URL and asks for storage
        // permission first.
        TestBackend.row(offers, 0).findViewById(R.id.tv_cta).performClick();
        assertEquals("http://127.0.0.1:8089/img/offer2.png", filled.getPermissionPair().getFirst());
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE",
                shadowOf(filled).getLastRequestedPermission().requestedPermissions[0]);
    }
}
