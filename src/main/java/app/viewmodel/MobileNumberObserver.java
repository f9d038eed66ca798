package app.viewmodel;

import androidx.lifecycle.Observer;

import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stores each non-blank value as mobileNumber, which requestTransfer receives. Null or blank
 * values keep the previous mode.
 */
public final class MobileNumberObserver implements Observer<String> {
    public final WalletActivity activity;

    public MobileNumberObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String value) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (value != null) {
            if (!StringsKt.isBlank(value)) {
                activity.mobileNumber = value;
            }
        }
    }
}
