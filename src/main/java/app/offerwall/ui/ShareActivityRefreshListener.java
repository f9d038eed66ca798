/*
 * Swipe-to-refresh handler for ShareAndEarnActivity: it starts a refresh of the activity's earn
 * view model only when the connectivity check passes and that view model is not already loading;
 * otherwise the spinner stops at once.
 */
package app.offerwall.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.share_earn.ShareAndEarnActivity;

public final class ShareActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ShareAndEarnActivity activity;

    public ShareActivityRefreshListener(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void onRefresh() {
        ShareAndEarnActivity activity = this.activity;

        if (activity.checkInternet(true) && !activity.getEarnViewModel().isLoading) {
            ((SwipeRefreshLayout) activity.findViewById(R.id.offer_swipe_refresh)).setRefreshing(true);
            // ShareActivityRefreshObserver, when its source changes, sets refreshing back to
            // false.
            activity.getEarnViewModel().refresh();
            return;
        }
        ((SwipeRefreshLayout) activity.findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
    }

}
