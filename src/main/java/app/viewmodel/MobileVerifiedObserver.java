package app.viewmodel;

import androidx.lifecycle.Observer;

import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies non-null values into mobileVerified, which decides between a direct request and the
 * confirmation. Null keeps the previous flag.
 */
public final class MobileVerifiedObserver implements Observer<Boolean> {
    public final WalletActivity activity;

    public MobileVerifiedObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(Boolean value) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (value != null) {
            activity.mobileVerified = value.booleanValue();
        }
    }
}
