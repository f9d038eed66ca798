/*
 * Drives the progress bar's visibility in ShareAndEarnActivity from each observed Boolean, in the
 * same way OfferWallProgressObserver does for the fragment, but looking the view up through the
 * activity's own layout.
 */
package app.offerwall.ui;

import android.widget.ProgressBar;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.share_earn.ShareAndEarnActivity;
import androidx.lifecycle.Observer;

public final class ShareActivityProgressObserver implements Observer<Boolean> {
    public final ShareAndEarnActivity activity;

    public ShareActivityProgressObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void onChanged(Boolean visible) {
        ShareAndEarnActivity activity = this.activity;

        ViewUtils.setVisible((ProgressBar) activity.findViewById(R.id.progress_bar), visible);
    }

}
