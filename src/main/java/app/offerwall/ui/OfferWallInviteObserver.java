package app.offerwall.ui;

import app.invite.OfferInviteAdapter;
import androidx.lifecycle.Observer;

public final class OfferWallInviteObserver implements Observer<String> {
    public final OfferWallFragment2 offerWallFragment2;

    public OfferWallInviteObserver(OfferWallFragment2 offerWallFragment2) {
        this.offerWallFragment2 = offerWallFragment2;
    }

    @Override
    public final void onChanged(String s) {
        OfferWallFragment2 offerWallFragment2 = this.offerWallFragment2;

        // This reads the same lazy holder whose adapter is placed first in the list's adapter
        // array in onActivityCreated, so the new text reaches that adapter.
        OfferInviteAdapter invite_adapter = (OfferInviteAdapter) offerWallFragment2.offerAdapterLazy.getValue();


        // store the new invite text and let the adapter's observers redraw
        invite_adapter.description = s;
        invite_adapter.notifyDataSetChanged();
    }

}
