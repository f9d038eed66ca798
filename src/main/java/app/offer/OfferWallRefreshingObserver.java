/*
 * Turns off the offer wall's swipe-refresh spinner on every emission, whatever the Boolean value
 * is.
 */
package app.offer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.offer.OfferWallFragment;

public final class OfferWallRefreshingObserver implements Observer<Boolean> {
    public final OfferWallFragment fragment;

    public OfferWallRefreshingObserver(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Boolean value) {
        // requireView() throws if the fragment's view is gone when the value arrives.
        Fragment offerWallFragment = this.fragment;
        ((SwipeRefreshLayout) offerWallFragment.requireView().findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
    }
}
