package app.offerwall.ui;

import kotlin.Pair;

import com.taltelix.android.share_earn.ShareAndEarnActivity;

public final class ShareActivityInviteObserver implements g.q.q {
    public final ShareAndEarnActivity activity;

    public ShareActivityInviteObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void a(Object obj) {
        // The value is cast to Pair and passed unchanged to the earn view model's onPageLoaded.
        this.activity.getEarnViewModel().onResponse((Pair) obj);
    }

}
