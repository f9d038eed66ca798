package app.viewmodel;

import androidx.lifecycle.Observer;

import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stores each non-blank value as transferMode, which requestTransfer receives. Null or blank
 * values keep the previous mode.
 */
public final class WalletTextFieldObserver implements Observer<String> {
    public final WalletActivity activity;

    public WalletTextFieldObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String it) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            if (!StringsKt.isBlank(it)) {
                this$0.transferMode = it;
            }
        }
    }
}
