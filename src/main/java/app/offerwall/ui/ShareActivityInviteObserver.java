package app.offerwall.ui;

import com.taltelix.android.share_earn.ShareAndEarnActivity;

public final class ShareActivityInviteObserver implements g.q.q {
    public final ShareAndEarnActivity activity;

    public ShareActivityInviteObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void a(Object obj) {
        // The value is cast to j.f_2 and passed unchanged to the earn view model's onPageLoaded.
        this.activity.getEarnViewModel().onPageLoaded((j.f_2) obj);
    }

}
