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
    public void onOfferClicked(String banner, String shareText) {

        MutableLiveData<Pair<String, String>> shareMessage = this.viewModel.shareMessage;

        // A null banner or text becomes "" before posting, so shareMessage never carries null from this
        // callback.
        banner = banner == null ? "" : banner;

        shareMessage.setValue(new Pair<>(banner, shareText == null ? "" : shareText));
    }

}
