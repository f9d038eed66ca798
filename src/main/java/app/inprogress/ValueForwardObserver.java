package app.inprogress;

import app.landing.ui.HomeViewModel;

import com.taltelix.android.inprogress.InProgressOffersFragment;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class ValueForwardObserver implements Observer<Pair> {
    public final InProgressOffersFragment fragment;

    public ValueForwardObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Relays each offer message to HomeViewModel.pendingTransferDetails, so the host screen handles it.
     */
    @Override
    public final void onChanged(Pair message) {
        InProgressOffersFragment fragment = this.fragment;
        ((HomeViewModel) fragment.sharedViewModel.getValue()).pendingTransferDetails.setValue(message);
    }
}
