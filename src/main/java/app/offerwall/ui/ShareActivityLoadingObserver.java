/*
 * Ends the activity's initial loading view: on each change it hides the progress bar and shows the
 * swipe refresh layout, both found by id in the activity.
 */
package app.offerwall.ui;

import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.share_earn.ShareAndEarnActivity;
import androidx.lifecycle.Observer;

public final class ShareActivityLoadingObserver implements Observer<Boolean> {
    public final ShareAndEarnActivity activity;

    public ShareActivityLoadingObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void onChanged(Boolean value) {
        ShareAndEarnActivity activity = this.activity;

        // The Boolean is ignored; false and true give the same result.
        ViewUtils.hide((ProgressBar) activity.findViewById(R.id.progress_bar));
        ViewUtils.show((SwipeRefreshLayout) activity.findViewById(R.id.offer_swipe_refresh));
    }

}
