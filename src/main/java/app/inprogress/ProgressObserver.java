package app.inprogress;

import android.widget.ProgressBar;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersActivity;

import androidx.lifecycle.Observer;

public final class ProgressObserver implements Observer<Boolean> {
    public final InProgressOffersActivity activity;

    public ProgressObserver(InProgressOffersActivity activity) {
        this.activity = activity;
    }

    /**
     * The value must be a Boolean. It drives progress_bar visibility, a bar that other observers
     * on this activity also show and hide.
     */
    @Override
    public final void onChanged(Boolean loading) {
        InProgressOffersActivity activity = this.activity;
        ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progress_bar);
        ViewUtils.setVisible(bar, loading);
    }
}
