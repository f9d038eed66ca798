package app.offer;

import androidx.lifecycle.Observer;

import com.taltelix.android.offer.OfferWallFragment;

import kotlin.Pair;

public final class OfferWallForwardObserver implements Observer {
    public final OfferWallFragment fragment;

    public OfferWallForwardObserver(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OfferWallFragment offerWallFragment = this.fragment;
        Pair it = (Pair) obj;
        // Passes each pair on unchanged to the shared view model's forwardEvents; this observer
        // keeps no state.
        offerWallFragment.getSharedViewModel().pendingTransferDetails.setValue(it);
    }
}
