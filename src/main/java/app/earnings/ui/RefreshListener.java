package app.earnings.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.earnings.EarningsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EarningsFragment fragment;

    public RefreshListener(EarningsFragment earningsFragment) {
        this.fragment = earningsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        EarningsFragment fragment2 = this.fragment;
        int i = EarningsFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        // When offline, or while a load is already running, the spinner the pull started is turned
        // off at once and no second refresh is started.
        if (!fragment2.checkInternet(true) || fragment2.getViewModel().isLoading) {
            ((SwipeRefreshLayout) fragment2.findViewById(R.id.earnings_swipe_refresh)).setRefreshing(false);
            return;
        }
        ((SwipeRefreshLayout) fragment2.findViewById(R.id.earnings_swipe_refresh)).setRefreshing(true);
        fragment2.getViewModel().refresh();
    }
}
