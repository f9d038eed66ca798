package app.inprogress;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.inprogress.InProgressOffersFragment;

import g.q.q;

public final class RefreshObserver implements q {
    public final InProgressOffersFragment fragment;

    public RefreshObserver(InProgressOffersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any emitted value stops the swipe-refresh spinner, whatever it contains.
     */
    @Override
    public final void a(Object obj) {
        InProgressOffersFragment fragment = this.fragment;
        ((SwipeRefreshLayout) fragment.findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
    }
}
