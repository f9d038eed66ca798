package app.inprogress;

import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersFragment;

import androidx.lifecycle.Observer;

public final class LoadingObserver implements Observer<Boolean> {
    public final InProgressOffersFragment fragment;

    public LoadingObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value is ignored. Any emission hides the progress bar and shows the swipe-refresh list.
     */
    @Override
    public final void onChanged(Boolean value) {
        InProgressOffersFragment fragment = this.fragment;
        ProgressBar bar = (ProgressBar) fragment.findViewById(R.id.progress_bar);
        ViewUtils.hide(bar);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) fragment.findViewById(R.id.offer_swipe_refresh);
        ViewUtils.show(layout);
    }
}
