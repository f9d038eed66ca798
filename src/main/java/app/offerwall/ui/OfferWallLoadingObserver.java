package app.offerwall.ui;

import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import androidx.lifecycle.Observer;

public final class OfferWallLoadingObserver implements Observer<Boolean> {

    public final ShareAndEarnFragment fragment;

    public OfferWallLoadingObserver(ShareAndEarnFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(final Boolean value) {
        // This reverses the initial state set in onActivityCreated: the progress bar is hidden and the swipe
        // layout shown, whatever the value.
        ShareAndEarnFragment offerWallFragment = this.fragment;

        ViewUtils.hide((ProgressBar) offerWallFragment.requireView().findViewById(R.id.progress_bar));
        ViewUtils.show((SwipeRefreshLayout) offerWallFragment.requireView().findViewById(R.id.offer_swipe_refresh));
    }

}
