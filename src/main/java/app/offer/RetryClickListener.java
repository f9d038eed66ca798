/*
 * Opens the offer detail activity's share dialog on click; OfferDetailObserver attaches it to the
 * offer's call-to-action button.
 */
package app.offer;

import android.view.View;

import com.taltelix.android.offer.OfferDetailActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final OfferDetailActivity activity;

    public RetryClickListener(OfferDetailActivity offerDetailActivity) {
        this.activity = offerDetailActivity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        OfferDetailActivity offerDetailActivity = this.activity;
        offerDetailActivity.showShareDialog();
    }
}
