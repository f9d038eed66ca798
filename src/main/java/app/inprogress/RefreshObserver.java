/*
 * Stops the swipe-refresh spinner whenever its Boolean LiveData changes, ending a refresh that
 * RefreshListener started.
 */
package app.inprogress;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersActivity;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer<Boolean> {
    public final InProgressOffersActivity activity;

    public RefreshObserver(InProgressOffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean value) {
        // The value is ignored, so true, false and null all clear refreshing.
        InProgressOffersActivity activity = this.activity;
        ((SwipeRefreshLayout) activity.findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
    }
}
