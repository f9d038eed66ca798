/*
 * Stops the activity's swipe-refresh spinner on every change it observes; the Boolean is ignored,
 * so whatever value arrives, the spinner that ShareActivityRefreshListener turned on is ended.
 */
package app.offerwall.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.share_earn.ShareAndEarnActivity;
import androidx.lifecycle.Observer;

public final class ShareActivityRefreshObserver implements Observer<Boolean> {
    public final ShareAndEarnActivity activity;

    public ShareActivityRefreshObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void onChanged(Boolean value) {
        ShareAndEarnActivity activity = this.activity;

        ((SwipeRefreshLayout) activity.findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
    }

}
