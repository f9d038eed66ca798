package app.inprogress;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersFragment;
import com.taltelix.android.models.FirstOfferRequestModel;

import g.q.q;

public final class OfferLoadedObserver implements q {
    public final InProgressOffersFragment fragment;

    public OfferLoadedObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null model changes nothing, so the progress bar stays visible and try_a_task stays in its
     * current state.
     */
    @Override
    public final void a(Object obj) {
        InProgressOffersFragment fragment = this.fragment;
        FirstOfferRequestModel model = (FirstOfferRequestModel) obj;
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
