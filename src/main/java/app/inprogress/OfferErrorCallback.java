package app.inprogress;

import app.offer.OfferWallAdapter;

import g.q.p;

import kotlin.Pair;

public final class OfferErrorCallback implements OfferWallAdapter.OfferInteractionListener {
    public final OffersViewModel viewModel;

    public OfferErrorCallback(OffersViewModel offersViewModel) {
        this.viewModel = offersViewModel;
    }

    /**
     * Null arguments become empty strings, so observers of messageLiveData never receive null
     * halves.
     */
    @Override // app.offer.OfferWallAdapter.OfferInteractionListener
    public final void onOfferClicked(String str, String str2) {
        p messages = viewModel.messageLiveData;
        str = str == null ? "" : str;
        messages.j(new Pair<>(str, str2 == null ? "" : str2));
    }
}
