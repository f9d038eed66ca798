package app.offer;

import androidx.lifecycle.Observer;

import com.taltelix.android.offer.OfferWallFragment;

import app.invite.OfferInviteAdapter;

public final class InviteTextObserver implements Observer {
    public final OfferWallFragment fragment;

    public InviteTextObserver(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OfferWallFragment offerWallFragment = this.fragment;
        String it = (String) obj;
        OfferInviteAdapter helper = offerWallFragment.getHelper();
        helper.description = it;
        // Rebinds the invite adapter so the new description shows; setting the field alone leaves
        // visible rows stale.
        helper.notifyDataSetChanged();
    }
}
