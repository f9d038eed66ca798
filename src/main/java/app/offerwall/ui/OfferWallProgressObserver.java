/*
 * Sets the fragment's progress bar visibility from each Boolean that the offer wall view model's
 * emptyState emits; the fragment attaches it under its view lifecycle owner in onActivityCreated.
 */
package app.offerwall.ui;

import android.widget.ProgressBar;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import androidx.lifecycle.Observer;

public final class OfferWallProgressObserver implements Observer<Boolean> {
    public final ShareAndEarnFragment fragment;

    public OfferWallProgressObserver(ShareAndEarnFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        ShareAndEarnFragment fragment = this.fragment;

        ViewUtils.setVisible((ProgressBar) fragment.requireView().findViewById(R.id.progress_bar), visible);

    }

}
