package app.offerwall.ui;

import app.invite.OfferInviteAdapter;
import androidx.lifecycle.Observer;

public final class OfferWallInviteObserver implements Observer<String> {
    public final ShareAndEarnFragment fragment;

    public OfferWallInviteObserver(ShareAndEarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String inviteText) {
        ShareAndEarnFragment fragment = this.fragment;

        // This reads the same lazy holder whose adapter is placed first in the list'inviteText adapter
        // array in onActivityCreated, so the new text reaches that adapter.
        OfferInviteAdapter inviteAdapter = (OfferInviteAdapter) fragment.inviteAdapterLazy.getValue();


        // store the new invite text and let the adapter'inviteText observers redraw
        inviteAdapter.description = inviteText;
        inviteAdapter.notifyDataSetChanged();
    }

}
