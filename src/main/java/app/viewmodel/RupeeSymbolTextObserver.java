/*
 * Observer that writes a currency symbol string into the symbol text view of its WalletActivity,
 * but only when the value passes the filter in onChanged.
 */
package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.splash.ViewUtils;

public final class RupeeSymbolTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public RupeeSymbolTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String symbol) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Null, blank and any value that ViewUtils.isNumeric accepts are skipped, which leaves the
        // previous symbol in place.
        if (symbol != null && !StringsKt.isBlank(symbol) && symbol.length() > 0 && !ViewUtils.isNumeric(symbol)) {
            TextView symbolView = (TextView) activity.findViewById(R.id.tv_ruppee_symbol);
            symbolView.setText(String.format(symbol));
        }
    }
}
