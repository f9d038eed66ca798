package app.viewmodel;

import android.view.View;

import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each click runs the transfer check once, with the current first-transfer-done flag.
 */
public final class TransferClickListener implements View.OnClickListener {
    public final WalletActivity activity;

    public TransferClickListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        new WalletTransferCheckObserver(this$0).onChanged(this$0.getViewModel().transferRequests.getValue());
    }
}
