/*
 * The contest screens run against the test backend with a freshly named user in each test. The
 * landing test finds the contest list on the third pager page, checks a live row's label and
 * colour, and checks that tapping a row opens results, details or a join dialog. A join succeeds
 * once and fails the second time, and a recreate sends nothing again. The details test checks
 * prizes and that the result button shows only for a live contest. The results test covers winners
 * with the user's points, the wait message for a live contest, and a contest with no winners.
 */
package com.taltelix.android.contest;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltelix.android.R;
import com.taltelix.android.landing.LandingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContestsTest {
    @Before
    public void signIn() throws Exception {
        TestBackend.start();
        // System.nanoTime makes each user name unique, so no join made under another test's user
        // applies to this one.
        TestBackend.signIn("contest-user-" + System.nanoTime());
    }

    /**
     * Describes the next started activity as its short class name plus its CONTEST_ID extra, for
     * example ".contest.ContestDetailsActivity c3". getNextStartedActivity also takes that start
     * off the queue, so each call sees the next one.
     */
    private static String started(LandingActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getShortClassName() + " " + intent.getStringExtra("CONTEST_ID");
    }

    @Test
    public void contestTabActsByStatusAndJoinsLiveContests() throws Exception {
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class).setup();
        LandingActivity landing = controller.get();
        // Child 2 of the pager is the contest page, which relies on the pager having built that
        // page's view during setup.
        RecyclerView list = ((ViewPager) landing.findViewById(R.id.viewPager)).getChildAt(2).findViewById(R.id.rv_contest_list);
        // The wait ends once the adapter is set and holds the four seeded contests, c1 to c4 in
        // row order.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        TextView liveStatus = TestBackend.row(list, 0).findViewById(R.id.tv_contest_status);
        assertEquals("Live", liveStatus.getText().toString());
        // The status label's background is a ColorDrawable, and a live row uses the green colour
        // resource.
        assertEquals(ContextCompat.getColor(landing, R.color.green), ((ColorDrawable) liveStatus.getBackground()).getColor());

        // Row 1 opens results and row 2 opens details, each with its contest id. Row 0 is live and
        // opens a join dialog instead.
        TestBackend.row(list, 1).performClick();
        assertEquals(".contest.ContestResultsActivity c2", started(landing));
        TestBackend.row(list, 2).performClick();
        assertEquals(".contest.ContestDetailsActivity c3", started(landing));

        TestBackend.row(list, 0).performClick();
        Dialog join = ShadowDialog.getLatestDialog();
        assertEquals("Weekly sprint", ((TextView) join.findViewById(R.id.dialog_tv_contest_title)).getText().toString());
        join.findViewById(R.id.dialog_btn_contest_join).performClick();
        // The join answer arrives asynchronously, so the test waits for the details screen to be
        // queued before reading the toast.
        TestBackend.waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        assertEquals("You have joined Weekly sprint", ShadowToast.getTextOfLatestToast());
        assertEquals(".contest.ContestDetailsActivity c1", started(landing));

        // Joining c1 again as the same user fails and shows the generic error toast.
        TestBackend.row(list, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_contest_join).performClick();
        TestBackend.waitFor(() -> landing.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(landing.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());

        // Rebuilt around the same view model, the screen sends no join again.
        int toasts = ShadowToast.shownToastCount();
        // settle lets any pending work finish before the toast count is compared with the one
        // taken above.
        controller.recreate();
        TestBackend.settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void detailsShowPrizesAndTheResultButtonOnlyWhenLive() throws Exception {
        // Contest c1 is live and c3 is upcoming. Only the live one shows the result button.
        ContestDetailsActivity live = Robolectric.buildActivity(ContestDetailsActivity.class,
                new Intent().putExtra("CONTEST_ID", "c1")).setup().get();
        TextView title = live.findViewById(R.id.tv_contest_detail_title);
        TestBackend.waitFor(() -> title.getText().length() > 0);
        assertEquals("Weekly sprint", title.getText().toString());
        // c1 has two prizes seeded.
        assertEquals(2, ((RecyclerView) live.findViewById(R.id.rv_contest_prize)).getAdapter().getItemCount());
        View results = live.findViewById(R.id.lyt_view_result_btn);
        assertEquals(View.VISIBLE, results.getVisibility());
        results.performClick();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(ContestResultsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("CONTEST_ID"));

        ContestDetailsActivity upcoming = Robolectric.buildActivity(ContestDetailsActivity.class,
                new Intent().putExtra("CONTEST_ID", "c3")).setup().get();
        TextView title3 = upcoming.findViewById(R.id.tv_contest_detail_title);
        TestBackend.waitFor(() -> title3.getText().length() > 0);
        assertEquals(View.GONE, upcoming.findViewById(R.id.lyt_view_result_btn).getVisibility());
    }

    @Test
    public void resultsShowWinnersTheWaitMessageOrARetry() throws Exception {
        // The user joins c1 before any results screen opens, so they have joined one contest but
        // not c2.
        ApiClient.getApiService().joinContest("c1").execute();
        ContestResultsActivity ended = Robolectric.buildActivity(ContestResultsActivity.class,
                new Intent().putExtra("CONTEST_ID", "c2")).setup().get();
        TextView name = ended.findViewById(R.id.tv_contest_name);
        TestBackend.waitFor(() -> name.getText().length() > 0);
        assertEquals("November cup", name.getText().toString());
        assertEquals(2, ((RecyclerView) ended.findViewById(R.id.rv_contest_winners)).getAdapter().getItemCount());
        // The seeded credit of 2 Nov falls within November's contest; this user joined only another.
        assertEquals("50", ((TextView) ended.findViewById(R.id.contest_point)).getText().toString());
        // The position reads as a dash since the user has no place in c2, and the participant
        // count is 2.
        assertEquals("-", ((TextView) ended.findViewById(R.id.contest_position)).getText().toString());
        assertEquals("2", ((TextView) ended.findViewById(R.id.contest_participant)).getText().toString());
        ended.findViewById(R.id.lyt_share_contest).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // Sharing to others goes through the system chooser.
        share.findViewById(R.id.tv_share_others).performClick();
        Intent chooser = shadowOf(ended).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        ContestResultsActivity live = Robolectric.buildActivity(ContestResultsActivity.class,
                new Intent().putExtra("CONTEST_ID", "c1")).setup().get();
        TextView wait = live.findViewById(R.id.tv_no_winner_data);
        TestBackend.waitFor(() -> wait.getText().length() > 0);
        // A live contest has no winners yet, so the date its results will be declared is shown
        // instead.
        assertEquals("Results will be declared on 2026-12-21", wait.getText().toString());

        ContestResultsActivity empty = Robolectric.buildActivity(ContestResultsActivity.class,
                new Intent().putExtra("CONTEST_ID", "c4")).setup().get();
        TextView emptyName = empty.findViewById(R.id.tv_contest_name);
        TestBackend.waitFor(() -> emptyName.getText().length() > 0);
        // Contest c4 has no winners: the refresh prompt and no-winners text show, points read 0
        // and the winner list is hidden.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_refresh_no_data).getVisibility());
        TextView noWinners = empty.findViewById(R.id.tv_contest_no_data);
        assertEquals(View.VISIBLE, noWinners.getVisibility());
        assertEquals("No winners for this contest", noWinners.getText().toString());
        assertEquals("0", ((TextView) empty.findViewById(R.id.contest_point)).getText().toString());
        assertEquals(View.GONE, empty.findViewById(R.id.lyt_contest_winner_list).getVisibility());
    }
}
