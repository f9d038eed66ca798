package app.offerwall.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.share_earn.ShareAndEarnActivity;

public final class ShareActivityRefreshObserver implements g.q.q {
    public final ShareAndEarnActivity activity;

    public ShareActivityRefreshObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void a(Object obj) {
        // Any update, whatever its value, stops the swipe spinner, ending a refresh started by
        // ShareActivityRefreshListener.
        ShareAndEarnActivity activity = this.activity;

        ((SwipeRefreshLayout) activity.findViewById(R.id.offer_swipe_refresh)).setRefreshing(false);
    }

}
