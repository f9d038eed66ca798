package app.inprogress;

import app.landing.ui.HomeViewModel;

import com.taltelix.android.inprogress.InProgressOffersFragment;

import g.q.q;

import kotlin.Pair;

public final class ValueForwardObserver implements q {
    public final InProgressOffersFragment fragment;

    public ValueForwardObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Relays each offer message to HomeViewModel.offerMessages, so the host screen handles it.
     */
    @Override
    public final void a(Object obj) {
        InProgressOffersFragment fragment = this.fragment;
        Pair message = (Pair) obj;
        ((HomeViewModel) fragment.sharedViewModel.getValue()).pendingTransferDetails.setValue(message);
    }
}
