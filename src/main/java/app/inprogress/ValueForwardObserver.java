package app.inprogress;

import app.landing.ui.HomeViewModel;

import com.taltelix.android.inprogress.InProgressOffersFragment;

import g.q.q;

import j.f_2;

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
        f_2 message = (f_2) obj;
        ((HomeViewModel) fragment.homeViewModel.getValue()).offerMessages.j(message);
    }
}
