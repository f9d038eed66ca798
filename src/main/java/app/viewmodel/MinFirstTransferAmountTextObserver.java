package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the minimum first-transfer text from non-empty values. Null or empty input keeps the
 * previous text, and visibility is never changed.
 */
public final class MinFirstTransferAmountTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public MinFirstTransferAmountTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String it) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String str = it;
        if (!(str == null || str.length() == 0)) {
            ((TextView) this$0.findViewById(R.id.tv_min_first_transfer_amount_text)).setText(it.toString());
        }
    }
}
