/*
 * Opens the invite screen on click by starting InviteActivity with an explicit intent built from
 * the held offer detail activity.
 */
package app.offer;

import android.content.Intent;
import android.view.View;

import com.taltelix.android.invite.InviteActivity;
import com.taltelix.android.offer.OfferDetailActivity;

public final class InviteClickListener implements View.OnClickListener {
    public final OfferDetailActivity activity;

    public InviteClickListener(OfferDetailActivity offerDetailActivity) {
        this.activity = offerDetailActivity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        OfferDetailActivity offerDetailActivity = this.activity;
        // The activity is both the intent's context and the caller, so the new screen joins the
        // activity's own task.
        offerDetailActivity.startActivity(new Intent(offerDetailActivity, InviteActivity.class));
    }
}
