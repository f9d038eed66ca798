/*
 * Opens the offer detail screen for one offer when a view is clicked, passing the id as the string
 * extra OFFER_ID. OfferLoadedObserver attaches it to try_a_task with the loaded first offer's id.
 */
package app.inprogress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltelix.android.inprogress.InProgressOffersActivity;
import com.taltelix.android.offer.OfferDetailActivity;

public final class OfferClickListener implements View.OnClickListener {
    public final InProgressOffersActivity activity;
    public final String offerId;

    public OfferClickListener(InProgressOffersActivity activity, String offerId) {
        this.activity = activity;
        this.offerId = offerId;
    }

    /**
     * The activity is used as the launching Context.
     */
    public final void onClick(View view) {
        Context context = this.activity;
        // String.valueOf turns a null offerId into the text "null" rather than failing, so the
        // detail screen then receives that text as its id.
        String id = String.valueOf(this.offerId);
        Intent intent = new Intent(context, OfferDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OFFER_ID", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
