package app.inprogress;

import com.taltelix.android.inprogress.InProgressOffersActivity;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class ResultObserver implements Observer<Pair> {
    public final InProgressOffersActivity activity;

    public ResultObserver(InProgressOffersActivity activity) {
        this.activity = activity;
    }

    /**
     * The value must be an Pair. It is passed unchanged to the view model.
     */
    @Override
    public final void onChanged(Pair result) {
        InProgressOffersActivity activity = this.activity;
        activity.getViewModel().onResponse(result);
    }
}
