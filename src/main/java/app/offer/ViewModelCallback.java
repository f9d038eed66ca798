/*
 * Connects the offer wall adapter's click interface to the view model by publishing each (banner,
 * share text) pair to shareMessage.
 */
package app.offer;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

public final class ViewModelCallback implements OfferWallAdapter.OfferInteractionListener {
    public final OfferWallViewModel viewModel;

    public ViewModelCallback(OfferWallViewModel offerWallViewModel) {
        this.viewModel = offerWallViewModel;
    }

    @Override
    public void onOfferClicked(String banner, String shareText) {
        MutableLiveData<Pair<String, String>> shareMessage = this.viewModel.shareMessage;
        // Nulls become "", so observers always receive two non-null strings.
        if (banner == null) {
            banner = "";
        }
        if (shareText == null) {
            shareText = "";
        }
        // setValue must run on the main thread, as LiveData requires.
        shareMessage.setValue(new Pair<>(banner, shareText));
    }
}
