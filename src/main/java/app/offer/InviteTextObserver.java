/*
 * Stores each new invite text as the description of the fragment's invite adapter and redraws that
 * adapter.
 */
package app.offer;

import androidx.lifecycle.Observer;

import com.taltelix.android.offer.OfferWallFragment;

import app.invite.OfferInviteAdapter;

public final class InviteTextObserver implements Observer<String> {
    public final OfferWallFragment fragment;

    public InviteTextObserver(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(String inviteText) {
        OfferWallFragment offerWallFragment = this.fragment;
        OfferInviteAdapter inviteAdapter = offerWallFragment.getInviteAdapter();
        inviteAdapter.description = inviteText;
        // The description is a plain field, so without this notify the shown invite row keeps its
        // old text until it happens to be rebound.
        inviteAdapter.notifyDataSetChanged();
    }
}
