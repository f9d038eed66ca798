/*
 * Observer of Pair values that the in-progress activity uses to hand data to a view model shared
 * beyond that activity.
 */
package app.inprogress;

import app.landing.ui.HomeViewModel;

import com.taltelix.android.inprogress.InProgressOffersActivity;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class ValueForwardObserver implements Observer<Pair> {
    public final InProgressOffersActivity activity;

    public ValueForwardObserver(InProgressOffersActivity activity) {
        this.activity = activity;
    }

    /**
     * Relays each offer message to HomeViewModel.pendingTransferDetails, so the host screen handles it.
     */
    @Override
    public final void onChanged(Pair message) {
        // getValue returns the shared view model object; the cast throws ClassCastException if it
        // is not a HomeViewModel.
        InProgressOffersActivity activity = this.activity;
        ((HomeViewModel) activity.sharedViewModel.getValue()).pendingTransferDetails.setValue(message);
    }
}
