package app.offerwall.ui;

import android.widget.ProgressBar;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.share_earn.ShareAndEarnActivity;

public final class ShareActivityProgressObserver implements g.q.q {
    public final ShareAndEarnActivity activity;

    public ShareActivityProgressObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void a(Object obj) {
        ShareAndEarnActivity activity = this.activity;

        // The value must be a Boolean. It sets whether the activity's progress_bar is visible.
        ViewUtils.setVisible((ProgressBar) activity.findViewById(R.id.progress_bar), (Boolean) obj);
    }

}
