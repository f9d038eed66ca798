/*
 * Shows or hides the activity's no-data text view from each Boolean it observes, mirroring
 * OfferWallNoDataObserver but looking the view up through the activity instead of the fragment's
 * view.
 */
package app.offerwall.ui;

import android.widget.TextView;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.share_earn.ShareAndEarnActivity;
import androidx.lifecycle.Observer;

public final class ShareActivityNoDataObserver implements Observer<Boolean> {
    public final ShareAndEarnActivity activity;

    public ShareActivityNoDataObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void onChanged(Boolean visible) {
        ShareAndEarnActivity activity = this.activity;

        ViewUtils.setVisible((TextView) activity.findViewById(R.id.tv_no_data), visible);
    }

}
