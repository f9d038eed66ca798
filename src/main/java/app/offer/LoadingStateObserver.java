/*
 * Ends the first load on the offer wall by hiding the full-screen progress bar and showing the
 * swipe-refresh container, which holds the list.
 */
package app.offer;

import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.offer.OfferWallFragment;

public final class LoadingStateObserver implements Observer<Boolean> {
    public final OfferWallFragment fragment;

    public LoadingStateObserver(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Boolean value) {
        // The emitted value is never read, so true, false and null all cause the same swap; both
        // views are fetched through requireView(), which throws if the fragment has no view.
        Fragment offerWallFragment = this.fragment;
        ProgressBar progressBar = (ProgressBar) offerWallFragment.requireView().findViewById(R.id.progress_bar);
        ViewUtils.hide(progressBar);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) offerWallFragment.requireView().findViewById(R.id.offer_swipe_refresh);
        ViewUtils.show(swipeRefreshLayout);
    }
}
