/*
 * Forwards each shareMessage pair emitted by the fragment's OfferWallViewModel into
 * pendingTransferDetails of the HomeViewModel shared with the host activity, which is how offer
 * clicks leave the fragment.
 */
package app.offerwall.ui;

import kotlin.Pair;

import app.landing.ui.HomeViewModel;
import androidx.lifecycle.Observer;

public final class OfferWallItemsObserver implements Observer<Pair> {
    public final ShareAndEarnFragment fragment;

    public OfferWallItemsObserver(ShareAndEarnFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(final Pair pair) {
        ShareAndEarnFragment fragment = this.fragment;

        ((HomeViewModel) fragment.shareViewModelLazy.getValue()).pendingTransferDetails.setValue(pair);
    }

}
