/*
 * Shows or hides the offer wall's progress bar to match each Boolean emission through
 * ViewUtils.setVisible.
 */
package app.offer;

import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.offer.OfferWallFragment;

public final class ProgressObserver implements Observer<Boolean> {
    public final OfferWallFragment fragment;

    public ProgressObserver(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        Fragment offerWallFragment = this.fragment;
        // Unlike LoadingStateObserver, this one uses the value; the bar is looked up through
        // requireView(), which throws without a view.
        ProgressBar progressBar = (ProgressBar) offerWallFragment.requireView().findViewById(R.id.progress_bar);
        ViewUtils.setVisible(progressBar, visible);
    }
}
