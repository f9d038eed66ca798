package app.inprogress;

import app.offer.OfferWallAdapter;

import androidx.lifecycle.MutableLiveData;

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
        MutableLiveData messages = viewModel.messageLiveData;
        str = str == null ? "" : str;
        messages.setValue(new Pair<>(str, str2 == null ? "" : str2));
    }
}
