package app.inprogress;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InProgressOffersFragment fragment;

    public RefreshListener(InProgressOffersFragment inProgressOffersFragment) {
        this.fragment = inProgressOffersFragment;
    }

    /**
     * The swipe gesture has already started the spinner, so the else branch must clear it.
     * Otherwise it would keep spinning with no request running.
     */
    @Override
    public final void onRefresh() {
        InProgressOffersFragment fragment = this.fragment;
        // Only reload when online and no page request is running
        if (fragment.checkInternet(true) && !fragment.getViewModel().isLoading) {
            ((SwipeRefreshLayout) fragment.findViewById(R.id.offer_swipe_refresh)).setRefreshing(true);
            fragment.getViewModel().refresh();
        } else {
            ((SwipeRefreshLayout) fragment.findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
        }
    }
}
