/*
 * Click listener that reuses WalletTransferCheckObserver outside LiveData. It builds a new check
 * for each click and feeds it the value that the view model's transferRequests holds at that
 * moment.
 */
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
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // getValue may be null before any emission, and the check then treats it as false.
        new WalletTransferCheckObserver(activity).onChanged(activity.getViewModel().transferRequests.getValue());
    }
}
