/*
 * Activity-side counterpart of OfferWallItemsObserver: each pair it receives is written to
 * pendingTransferDetails of the HomeViewModel held by the activity's rewardViewModel lazy.
 */
package app.offerwall.ui;

import kotlin.Pair;

import app.landing.ui.HomeViewModel;

import com.taltelix.android.share_earn.ShareAndEarnActivity;
import androidx.lifecycle.Observer;

public final class ShareActivityItemsObserver implements Observer<Pair> {
    public final ShareAndEarnActivity activity;

    public ShareActivityItemsObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void onChanged(Pair pair) {
        ShareAndEarnActivity activity = this.activity;

        ((HomeViewModel) activity.rewardViewModel.getValue()).pendingTransferDetails.setValue(pair);
    }

}
