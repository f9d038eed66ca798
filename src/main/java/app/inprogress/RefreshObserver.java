package app.inprogress;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersFragment;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer<Boolean> {
    public final InProgressOffersFragment fragment;

    public RefreshObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any emitted value stops the swipe-refresh spinner, whatever it contains.
     */
    @Override
    public final void onChanged(Boolean value) {
        InProgressOffersFragment fragment = this.fragment;
        ((SwipeRefreshLayout) fragment.findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
    }
}
