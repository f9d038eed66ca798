package app.viewmodel;

import androidx.lifecycle.Observer;

import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies non-null values into isFirstTransfer, which decides between a direct request and the
 * confirmation. Null keeps the previous flag.
 */
public final class WalletBooleanFieldObserver implements Observer<Boolean> {
    public final WalletActivity activity;

    public WalletBooleanFieldObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(Boolean it) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            this$0.isFirstTransfer = it.booleanValue();
        }
    }
}
