/*
 * Observer that writes each non-null minimum transfer amount into the min-amount text view without
 * touching its paint flags; TransferAmountVisibilityObserver registers it once the first transfer
 * is done.
 */
package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MinTransferAmountTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public MinTransferAmountTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String amount) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Null emissions are ignored, while an empty string is written and empties the view.
        if (amount != null) {
            TextView amountView = (TextView) activity.findViewById(R.id.tv_min_transfer_amount);
            amountView.setText(amount);
        }
    }
}
