/*
 * Shows the suggested first offer once it arrives. A non-null model ends the loading state and
 * makes the try_a_task text open that offer's detail screen. NoDataObserver registers it on
 * offerData.firstOffer when the in-progress list is empty.
 */
package app.inprogress;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersActivity;
import com.taltelix.android.models.FirstOfferRequestModel;

import androidx.lifecycle.Observer;

public final class OfferLoadedObserver implements Observer<FirstOfferRequestModel> {
    public final InProgressOffersActivity activity;

    public OfferLoadedObserver(InProgressOffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(FirstOfferRequestModel model) {
        InProgressOffersActivity activity = this.activity;
        // A null model leaves the progress bar and try_a_task untouched, so loading stays visible
        // until a non-null value comes.
        if (model != null) {
            ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progress_bar);
            ViewUtils.hide(bar);
            TextView view = (TextView) activity.findViewById(R.id.try_a_task);
            ViewUtils.show(view);
            String offerId = model.getOfferId();
            ((TextView) activity.findViewById(R.id.try_a_task)).setOnClickListener(new OfferClickListener(activity, offerId));
        }
    }
}
