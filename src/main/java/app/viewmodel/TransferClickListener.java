package app.viewmodel;

import android.view.View;

import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each click registers a new check observer, and LiveData hands it the current value once the
 * activity is started, which runs the transfer check.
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
        this$0.getViewModel().firstTransferDoneLiveData.observe(this$0, new WalletTransferCheckObserver(this$0));
    }
}
