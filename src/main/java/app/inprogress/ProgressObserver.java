package app.inprogress;

import android.widget.ProgressBar;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersFragment;

import androidx.lifecycle.Observer;

public final class ProgressObserver implements Observer<Boolean> {
    public final InProgressOffersFragment fragment;

    public ProgressObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value must be a Boolean. It drives progress_bar visibility, a bar that other observers
     * on this fragment also show and hide.
     */
    @Override
    public final void onChanged(Boolean loading) {
        InProgressOffersFragment fragment = this.fragment;
        ProgressBar bar = (ProgressBar) fragment.findViewById(R.id.progress_bar);
        ViewUtils.setVisible(bar, loading);
    }
}
