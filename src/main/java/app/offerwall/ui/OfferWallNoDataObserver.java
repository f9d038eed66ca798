/*
 * Shows or hides the fragment's no-data text view from each Boolean of the offer wall view model's
 * errorState, as wired in onActivityCreated.
 */
package app.offerwall.ui;

import android.widget.TextView;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import androidx.lifecycle.Observer;

public final class OfferWallNoDataObserver implements Observer<Boolean> {
    public final ShareAndEarnFragment fragment;

    public OfferWallNoDataObserver(ShareAndEarnFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        ShareAndEarnFragment offerWallFragment = this.fragment;

        // requireView throws IllegalStateException if the fragment has no view at that moment.
        ViewUtils.setVisible((TextView) offerWallFragment.requireView().findViewById(R.id.tv_no_data), visible);
    }

}
