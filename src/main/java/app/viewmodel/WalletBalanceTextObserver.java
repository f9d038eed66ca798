package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;
import app.splash.ViewUtils;

/**
 * Shows the balance label with the given text, or hides it for null or empty input.
 */
public final class WalletBalanceTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public WalletBalanceTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String it) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String str = it;
        // Whitespace-only text has a non-zero length, so it is still shown.
        if (!(str == null || str.length() == 0)) {
            ((TextView) this$0.findViewById(R.id.tv_wallet_balance)).setText(it.toString());
            TextView textView = (TextView) this$0.findViewById(R.id.tv_wallet_balance);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_wallet_balance");
            ViewUtils.show(textView);
            return;
        }
        // Reached only for null or an empty string.
        TextView textView2 = (TextView) this$0.findViewById(R.id.tv_wallet_balance);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_wallet_balance");
        ViewUtils.hide(textView2);
    }
}
