/*
 * Handles the pull-to-refresh gesture on the in-progress offers list. It restarts paging through
 * the activity's view model, or stops the spinner at once when a reload cannot start.
 */
package app.inprogress;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InProgressOffersActivity activity;

    public RefreshListener(InProgressOffersActivity inProgressOffersActivity) {
        this.activity = inProgressOffersActivity;
    }

    @Override
    public final void onRefresh() {
        InProgressOffersActivity activity = this.activity;
        // Only reload when online and no page request is running
        if (activity.checkInternet(true) && !activity.getViewModel().isLoading) {
            ((SwipeRefreshLayout) activity.findViewById(R.id.offer_swipe_refresh)).setRefreshing(true);
            // Refreshing is left true here; only a later setRefreshing(false), such as
            // RefreshObserver's, clears it.
            activity.getViewModel().refresh();
        } else {
            ((SwipeRefreshLayout) activity.findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
        }
    }
}
