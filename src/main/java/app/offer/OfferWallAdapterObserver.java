package app.offer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelix.android.offer.OfferWallFragment;

public final class OfferWallAdapterObserver implements Observer<Boolean> {
    public final OfferWallFragment fragment;

    public OfferWallAdapterObserver(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Boolean smsOffersDisabled) {
        OfferWallFragment offerWallFragment = this.fragment;
        // Null is ignored. True gives the invite adapter plus offers; false inserts the SMS offer
        // row between them.
        if (smsOffersDisabled != null) {
            if (smsOffersDisabled.booleanValue()) {
                offerWallFragment.adapter = new ConcatAdapter(offerWallFragment.getInviteAdapter(), offerWallFragment.getOfferWallViewModel().getOfferWallAdapter());
            } else {
                offerWallFragment.adapter = new ConcatAdapter(offerWallFragment.getInviteAdapter(), (SmsOfferAdapter) offerWallFragment.adapterDelegate.getValue(), offerWallFragment.getOfferWallViewModel().getOfferWallAdapter());
            }
            // fails when the fragment is not attached to a context
            offerWallFragment.requireContext();
            // Every emission builds a new layout manager and a new adapter; the scroll listener is
            // created from this same layout manager instance and replaces the earlier one.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(offerWallFragment.requireContext(), RecyclerView.VERTICAL, false);
            offerWallFragment.getRecyclerView().setLayoutManager(linearLayoutManager);
            offerWallFragment.getRecyclerView().setAdapter(offerWallFragment.adapter);
            offerWallFragment.getRecyclerView().clearOnScrollListeners();
            offerWallFragment.getRecyclerView().addOnScrollListener(offerWallFragment.getOfferWallViewModel().createScrollListener(linearLayoutManager));
        }
    }
}
