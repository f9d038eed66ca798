package app.inprogress;

import com.taltelix.android.inprogress.InProgressOffersFragment;

import g.q.q;

import kotlin.Pair;

public final class ResultObserver implements q {
    public final InProgressOffersFragment fragment;

    public ResultObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value must be an Pair. It is passed unchanged to the view model.
     */
    @Override
    public final void a(Object obj) {
        InProgressOffersFragment fragment = this.fragment;
        Pair result = (Pair) obj;
        fragment.getViewModel().onResponse(result);
    }
}
