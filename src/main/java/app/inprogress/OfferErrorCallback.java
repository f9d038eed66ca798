package app.inprogress;

import app.offer.OfferAdapter;

import g.q.p;

import j.f_2;

public final class OfferErrorCallback implements OfferAdapter.OfferInteractionListener {
    public final OffersViewModel viewModel;

    public OfferErrorCallback(OffersViewModel offersViewModel) {
        this.viewModel = offersViewModel;
    }

    /**
     * Null arguments become empty strings, so observers of messageLiveData never receive null
     * halves.
     */
    @Override // app.offer.OfferAdapter.OfferInteractionListener
    public final void onOfferClicked(String str, String str2) {
        p messages = viewModel.messageLiveData;
        str = str == null ? "" : str;
        messages.j(new f_2<>(str, str2 == null ? "" : str2));
    }
}
