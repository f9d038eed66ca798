package app.inprogress;

import android.widget.ProgressBar;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersFragment;

import g.q.q;

public final class ProgressObserver implements q {
    public final InProgressOffersFragment fragment;

    public ProgressObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value must be a Boolean. It drives progress_bar visibility, a bar that other observers
     * on this fragment also show and hide.
     */
    @Override
    public final void a(Object obj) {
        InProgressOffersFragment fragment = this.fragment;
        Boolean loading = (Boolean) obj;
        ProgressBar bar = (ProgressBar) fragment.findViewById(R.id.progress_bar);
        ViewUtils.setVisible(bar, loading);
    }
}
