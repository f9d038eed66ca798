/*
 * Observer that copies each non-null amount string it receives into the first-transfer amount text
 * view of the WalletActivity it was built with.
 */
package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FirstTransferAmountTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public FirstTransferAmountTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String amount) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null emission leaves the text view unchanged, while an empty string is still written.
        if (amount != null) {
            TextView amountView = (TextView) activity.findViewById(R.id.tv_first_transfer_amount);
            amountView.setText(amount);
        }
    }
}
