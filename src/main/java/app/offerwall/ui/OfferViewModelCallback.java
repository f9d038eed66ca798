package app.offerwall.ui;

import app.offer.OfferAdapter;

public final class OfferViewModelCallback implements OfferAdapter.OfferInteractionListener {

    public final OfferWallViewModel viewModel;


    public OfferViewModelCallback(final OfferWallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onOfferClicked(String offerName, String offerId) {

        g.q.p<j.f_2<String, String>> inviteData = this.viewModel.inviteData;

        // A null name or id becomes "" before posting, so inviteData never carries null from this
        // callback.
        offerName = offerName == null ? "" : offerName;

        inviteData.j(new j.f_2<>(offerName, offerId == null ? "" : offerId));
    }

}
