package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.splash.ViewUtils;

/**
 * Replaces the currency symbol label with the given text.
 */
public final class RupeeSymbolTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public RupeeSymbolTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String it) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Null, blank, or any value for which ViewUtils.isNumeric is true leaves the label
        // unchanged.
        if (it != null && !StringsKt.isBlank(it) && it.length() > 0 && !ViewUtils.isNumeric(it)) {
            TextView tv_ruppee_symbol = (TextView) this$0.findViewById(R.id.tv_ruppee_symbol);
            tv_ruppee_symbol.setText(String.format(it));
        }
    }
}
