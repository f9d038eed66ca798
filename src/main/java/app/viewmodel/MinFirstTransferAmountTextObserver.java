/*
 * Observer that writes each non-empty string into the min-first-transfer amount text view of its
 * WalletActivity.
 */
package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MinFirstTransferAmountTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public MinFirstTransferAmountTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String text) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both null and empty strings are ignored, so the view keeps whatever text it last showed
        // instead of being blanked.
        if (!(text == null || text.length() == 0)) {
            ((TextView) activity.findViewById(R.id.tv_min_first_transfer_amount_text)).setText(text.toString());
        }
    }
}
