package app.offer;

import androidx.lifecycle.Observer;

import com.taltelix.android.offer.OfferWallFragment;

import kotlin.Pair;

public final class OfferWallForwardObserver implements Observer<Pair> {
    public final OfferWallFragment fragment;

    public OfferWallForwardObserver(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Pair pair) {
        OfferWallFragment offerWallFragment = this.fragment;
        // Passes each pair on unchanged to the shared view model's pendingTransferDetails; this observer
        // keeps no state.
        offerWallFragment.getSharedViewModel().pendingTransferDetails.setValue(pair);
    }
}
