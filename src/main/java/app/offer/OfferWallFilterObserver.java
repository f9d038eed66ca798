/*
 * Passes each page result pair from the offer list to the fragment's offer wall view model, whose
 * PagedViewModel onResponse handles it.
 */
package app.offer;

import androidx.lifecycle.Observer;

import app.base.PagedViewModel;

import com.taltelix.android.offer.OfferWallFragment;

import kotlin.Pair;

public final class OfferWallFilterObserver implements Observer<Pair> {
    public final OfferWallFragment fragment;

    public OfferWallFilterObserver(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Pair page) {
        OfferWallFragment offerWallFragment = this.fragment;
        PagedViewModel offerWallViewModel = offerWallFragment.getOfferWallViewModel();
        // The view model is fetched through the fragment on every emission, not cached here.
        offerWallViewModel.onResponse(page);
    }
}
