/*
 * Shows or hides the offer wall's no-data text on each Boolean emission, looking the view up
 * through requireView() every time, so it may only fire while the fragment has a view.
 */
package app.offer;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.offer.OfferWallFragment;

public final class EmptyStateObserver implements Observer<Boolean> {
    public final OfferWallFragment fragment;

    public EmptyStateObserver(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        Fragment offerWallFragment = this.fragment;
        // requireView() throws IllegalStateException once the fragment's view is destroyed.
        TextView textView = (TextView) offerWallFragment.requireView().findViewById(R.id.tv_no_data);
        ViewUtils.setVisible(textView, visible);
    }
}
