/*
 * Handles swipe-to-refresh on the earnings list.
 */
package app.earnings.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.earnings.EarningsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EarningsActivity activity;

    public RefreshListener(EarningsActivity earningsActivity) {
        this.activity = earningsActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        EarningsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The refresh is refused when the internet check fails or a load is already running;
        // isLoading is only read after the internet check passes. In either case the spinner is
        // turned off at once so it does not keep spinning.
        if (!activity.checkInternet(true) || activity.getViewModel().isLoading) {
            ((SwipeRefreshLayout) activity.findViewById(R.id.earnings_swipe_refresh)).setRefreshing(false);
            return;
        }
        ((SwipeRefreshLayout) activity.findViewById(R.id.earnings_swipe_refresh)).setRefreshing(true);
        activity.getViewModel().refresh();
    }
}
