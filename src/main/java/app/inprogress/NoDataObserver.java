package app.inprogress;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.splash.ViewUtils;
import app.network.ApiClient;
import app.repository.FirstOfferCallback;
import app.repository.OffersLiveData;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersActivity;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class NoDataObserver implements Observer<Boolean> {
    public final InProgressOffersActivity activity;

    public NoDataObserver(InProgressOffersActivity activity) {
        this.activity = activity;
    }

    /**
     * The empty-state layout follows the value; only an empty list asks for a first offer.
     */
    @Override
    public final void onChanged(Boolean empty) {
        InProgressOffersActivity activity = this.activity;
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.no_inprogress_data_lyt);
        ViewUtils.setVisible(layout, empty);
        // A filled list needs no first offer.
        if (!Boolean.TRUE.equals(empty)) {
            return;
        }
        ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progress_bar);
        // The bar stays up until OfferLoadedObserver receives a non-null first offer.
        ViewUtils.show(bar);
        // Load the first offer to suggest while there is no offer in progress
        OffersLiveData offerData = activity.getViewModel().offerData;
        Objects.requireNonNull(offerData);
        // FirstOfferCallback fills offerData, whose firstOffer is observed below, by one observer.
        ApiClient.getApiService().getFirstOffer().enqueue(new FirstOfferCallback(offerData));
        offerData.firstOffer.removeObservers(activity);
        offerData.firstOffer.observe(activity, new OfferLoadedObserver(activity));
    }
}
