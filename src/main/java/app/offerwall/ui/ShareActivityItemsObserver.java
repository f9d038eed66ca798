package app.offerwall.ui;

import kotlin.Pair;

import app.landing.ui.HomeViewModel;

import com.taltelix.android.share_earn.ShareAndEarnActivity;

public final class ShareActivityItemsObserver implements g.q.q {
    public final ShareAndEarnActivity activity;

    public ShareActivityItemsObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void a(Object obj) {
        ShareAndEarnActivity activity = this.activity;
        // Values are forwarded unchanged into pendingTransferDetails on the HomeViewModel held by
        // the activity's rewardViewModel.
        Pair pair = (Pair) obj;

        ((HomeViewModel) activity.rewardViewModel.getValue()).pendingTransferDetails.setValue(pair);
    }

}
