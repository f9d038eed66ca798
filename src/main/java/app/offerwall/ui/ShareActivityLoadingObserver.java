package app.offerwall.ui;

import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.share_earn.ShareAndEarnActivity;

public final class ShareActivityLoadingObserver implements g.q.q {
    public final ShareAndEarnActivity activity;

    public ShareActivityLoadingObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void a(Object obj) {
        // The value is ignored. Any update hides progress_bar and shows the offer_swipe_refresh
        // layout in its place.
        ShareAndEarnActivity activity = this.activity;

        ViewUtils.hide((ProgressBar) activity.findViewById(R.id.progress_bar));
        ViewUtils.show((SwipeRefreshLayout) activity.findViewById(R.id.offer_swipe_refresh));
    }

}
