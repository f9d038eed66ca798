/*
 * Handles swipe-to-refresh on the offer list: a refresh starts only if the connectivity check
 * passes and no load is running; otherwise the spinner is stopped at once.
 */
package app.offerwall.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;

public final class OfferWallRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ShareAndEarnFragment fragment;

    public OfferWallRefreshListener(ShareAndEarnFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onRefresh() {
        ShareAndEarnFragment fragment = this.fragment;

        if (fragment.checkInternet(true) && !fragment.getViewModel().isLoading) {
            ((SwipeRefreshLayout) fragment.requireView().findViewById(R.id.offer_swipe_refresh)).setRefreshing(true);
            // OfferWallRefreshObserver clears this spinner on the next loadingState change.
            fragment.getViewModel().refresh();
            return;
        }
        ((SwipeRefreshLayout) fragment.requireView().findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
    }

}
