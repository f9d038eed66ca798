package app.inprogress;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersFragment;
import com.taltelix.android.models.FirstOfferRequestModel;

import androidx.lifecycle.Observer;

public final class OfferLoadedObserver implements Observer<FirstOfferRequestModel> {
    public final InProgressOffersFragment fragment;

    public OfferLoadedObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null model changes nothing, so the progress bar stays visible and try_a_task stays in its
     * current state.
     */
    @Override
    public final void onChanged(FirstOfferRequestModel model) {
        InProgressOffersFragment fragment = this.fragment;
        if (model != null) {
            ProgressBar bar = (ProgressBar) fragment.findViewById(R.id.progress_bar);
            ViewUtils.hide(bar);
            TextView view = (TextView) fragment.findViewById(R.id.try_a_task);
            ViewUtils.show(view);
            // The button opens the detail screen for this offer's id.
            String offerId = model.getOfferId();
            ((TextView) fragment.findViewById(R.id.try_a_task)).setOnClickListener(new OfferClickListener(fragment, offerId));
        }
    }
}
