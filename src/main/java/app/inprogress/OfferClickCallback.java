/*
 * Relays an offer-wall click to the view model by publishing the banner and share text together as
 * one pair on shareMessage.
 */
package app.inprogress;

import app.offer.OfferWallAdapter;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

public final class OfferClickCallback implements OfferWallAdapter.OfferInteractionListener {
    public final OffersViewModel viewModel;

    public OfferClickCallback(OffersViewModel offersViewModel) {
        this.viewModel = offersViewModel;
    }

    /**
     * Null arguments become empty strings, so observers of shareMessage never receive null
     * halves.
     */
    @Override // app.offer.OfferWallAdapter.OfferInteractionListener
    public final void onOfferClicked(String banner, String shareText) {
        MutableLiveData messages = viewModel.shareMessage;
        banner = banner == null ? "" : banner;
        // setValue must run on the main thread and reaches active observers at once; for example,
        // (null, "Hi") arrives as ("", "Hi").
        messages.setValue(new Pair<>(banner, shareText == null ? "" : shareText));
    }
}
