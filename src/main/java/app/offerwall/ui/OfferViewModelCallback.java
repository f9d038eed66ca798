package app.offerwall.ui;

import kotlin.Pair;

import app.offer.OfferWallAdapter;
import androidx.lifecycle.MutableLiveData;

public final class OfferViewModelCallback implements OfferWallAdapter.OfferInteractionListener {

    public final OfferWallViewModel viewModel;


    public OfferViewModelCallback(final OfferWallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onOfferClicked(String offerName, String offerId) {

        MutableLiveData<Pair<String, String>> inviteData = this.viewModel.inviteData;

        // A null name or id becomes "" before posting, so inviteData never carries null from this
        // callback.
        offerName = offerName == null ? "" : offerName;

        inviteData.setValue(new Pair<>(offerName, offerId == null ? "" : offerId));
    }

}
