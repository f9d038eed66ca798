package app.inprogress;

import com.taltelix.android.inprogress.InProgressOffersFragment;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class ResultObserver implements Observer<Pair> {
    public final InProgressOffersFragment fragment;

    public ResultObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value must be an Pair. It is passed unchanged to the view model.
     */
    @Override
    public final void onChanged(Pair result) {
        InProgressOffersFragment fragment = this.fragment;
        fragment.getViewModel().onResponse(result);
    }
}
