package app.inprogress;

import com.taltelix.android.inprogress.InProgressOffersFragment;

import g.q.q;

import j.f_2;

public final class ResultObserver implements q {
    public final InProgressOffersFragment fragment;

    public ResultObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value must be an f_2. It is passed unchanged to the view model.
     */
    @Override
    public final void a(Object obj) {
        InProgressOffersFragment fragment = this.fragment;
        f_2 result = (f_2) obj;
        fragment.getViewModel().handleResult(result);
    }
}
