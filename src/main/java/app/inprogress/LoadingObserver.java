/*
 * Reacts to a Boolean LiveData by leaving the loading state: on each change the progress bar is
 * passed to ViewUtils.hide and the offer swipe-refresh layout to ViewUtils.show.
 */
package app.inprogress;

import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersActivity;

import androidx.lifecycle.Observer;

public final class LoadingObserver implements Observer<Boolean> {
    public final InProgressOffersActivity activity;

    public LoadingObserver(InProgressOffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean value) {
        // The value is never read, so true, false and null all take the same path.
        InProgressOffersActivity activity = this.activity;
        ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progress_bar);
        ViewUtils.hide(bar);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) activity.findViewById(R.id.offer_swipe_refresh);
        ViewUtils.show(layout);
    }
}
