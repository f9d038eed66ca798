/*
 * Robolectric tests for the earnings screen. Setup starts the test backend and signs in. It seeds
 * the stored wallet, earned and transferred amounts, builds the activity, and waits until its view
 * model has reached the last page with no load running. The tests read the totals and history rows
 * from the views and pull to refresh. They also feed pages straight into the view model's
 * onResponse to show that an empty page ends paging and that a first page replaces the list.
 */
package com.taltelix.android.earnings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelix.android.R;
import com.taltelix.android.models.EarningsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.earnings.ui.RefreshListener;
import app.prefs.SharedPrefs;
import kotlin.Pair;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EarningsActivityTest {
    private EarningsActivity activity;
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        TestBackend.start();
        TestBackend.signIn("earnings-user");
        // The amounts are stored as strings, and the screen formats them: the wallet value 120
        // shows as "Rs 120" and the earned value 150 shows as "Rs 150".
        SharedPrefs.getInstance().prefs.edit().putString("KEY_WALLET_BALANCE", "120")
                .putString("KEY_EARNED_AMOUNT", "150").putString("KEY_TRANSFERRED_AMOUNT", "30").commit();
        // setup() runs the activity through create, start and resume, so the views exist for the
        // findViewById calls below.
        activity = Robolectric.buildActivity(EarningsActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_earnings);
        // The list's end shows at once, so the next (empty) page is asked for too.
        TestBackend.waitFor(() -> activity.getViewModel().isLastPage && !activity.getViewModel().isLoading);
    }

    /**
     * Reads the text of view id inside the list row at position, so position must be a row the
     * list holds.
     */
    private String text(int position, int id) throws Exception {
        return ((TextView) TestBackend.row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void earningsShowTheTotalsAndTheHistory() throws Exception {
        assertEquals("Rs 120", ((TextView) activity.findViewById(R.id.tv_wallet_balance)).getText().toString());
        assertEquals("Rs 150", ((TextView) activity.findViewById(R.id.tv_total_earned)).getText().toString());
        // The backend's first page gives two history rows, and the empty second page adds none.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("credit - Open a savings account", text(0, R.id.tv_data_1));
        assertEquals("Status: Credited", text(0, R.id.tv_data_2));
        assertEquals("Install wallet by Rs 50", text(0, R.id.tv_data_3));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_loader).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        // A refresh reloads from the first page. The count stays at 2, so the reloaded rows
        // replace the old ones instead of being appended.
        new RefreshListener(activity).onRefresh();
        TestBackend.waitFor(() -> !activity.getViewModel().isLoading);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyPageEndsPagingAndAFirstPageReplacesTheList() throws Exception {
        // After setup the page is 2: page 1 held the rows and page 2 came back empty, which set
        // isLastPage.
        assertEquals(2, activity.getViewModel().page);
        assertTrue(activity.getViewModel().isLastPage);
        assertEquals(2, list.getAdapter().getItemCount());
        // A row without an amount or a colour, bound where an amount was shown.
        ArrayList<EarningsModel> bare = new ArrayList<>();
        bare.add(new EarningsModel("Install", null, null, null, "Open a savings account", "Pending", null, "credit", null, "120"));
        // Page number 1 replaces the list, so the bare row lands at position 0, where "Install
        // wallet by Rs 50" was bound. tv_data_3 must be cleared to "" and must not keep that text.
        activity.getViewModel().onResponse(new Pair<>(1, bare));
        assertEquals("", text(0, R.id.tv_data_3));
        // An empty first page leaves an empty list and does not keep the previous row.
        activity.getViewModel().onResponse(new Pair<>(1, new ArrayList<>()));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
