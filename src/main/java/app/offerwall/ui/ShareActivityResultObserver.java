package app.offerwall.ui;

import kotlin.Pair;

import com.taltelix.android.share_earn.ShareAndEarnActivity;
import androidx.lifecycle.Observer;

public final class ShareActivityResultObserver implements Observer<Pair> {
    public final ShareAndEarnActivity activity;

    public ShareActivityResultObserver(ShareAndEarnActivity shareAndEarnActivity) {
        this.activity = shareAndEarnActivity;
    }

    @Override
    public final void onChanged(Pair pair) {
        // The value is cast to Pair and passed unchanged to the earn view model's onResponse.
        this.activity.getEarnViewModel().onResponse(pair);
    }

}
