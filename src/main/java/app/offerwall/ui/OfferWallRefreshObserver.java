/*
 * Stops the swipe-refresh spinner whenever the offer wall view model's loadingState changes; the
 * Boolean is ignored, so any value, true included, ends the spinner started by
 * OfferWallRefreshListener.
 */
package app.offerwall.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import androidx.lifecycle.Observer;

public final class OfferWallRefreshObserver implements Observer<Boolean> {
    public final ShareAndEarnFragment fragment;

    public OfferWallRefreshObserver(ShareAndEarnFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Boolean value) {
        ShareAndEarnFragment fragment = this.fragment;
        ((SwipeRefreshLayout) fragment.requireView().findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
    }

}
