/*
 * Handles the swipe-to-refresh gesture on the offer wall. It reloads only when the fragment
 * reports internet and no load is running; otherwise it stops the spinner at once.
 */
package app.offer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.offer.OfferWallFragment;

public final class OfferWallRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OfferWallFragment fragment;

    public OfferWallRefreshListener(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onRefresh() {
        OfferWallFragment offerWallFragment = this.fragment;
        // The && short-circuits, so isLoading is read only after the internet check passes; a load
        // in progress turns the gesture into a no-op.
        if (offerWallFragment.checkInternet(true) && !offerWallFragment.getOfferWallViewModel().isLoading) {
            ((SwipeRefreshLayout) offerWallFragment.requireView().findViewById(R.id.offer_swipe_refresh)).setRefreshing(true);
            // The spinner stays on until OfferWallRefreshingObserver turns it off.
            offerWallFragment.getOfferWallViewModel().refresh();
        } else {
            ((SwipeRefreshLayout) offerWallFragment.requireView().findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
        }
    }
}
