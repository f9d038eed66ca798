/*
 * Runs the SMS offer adapter's itemClickListener on each tap; the adapter attaches one to each
 * card holder it creates.
 */
package app.offer;

import android.view.View;

public final class SmsOfferClickListener implements View.OnClickListener {
    public final SmsOfferAdapter adapter;

    public SmsOfferClickListener(SmsOfferAdapter smsOfferAdapter) {
        this.adapter = smsOfferAdapter;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        SmsOfferAdapter smsOfferAdapter = this.adapter;
        smsOfferAdapter.itemClickListener.invoke();
    }
}
