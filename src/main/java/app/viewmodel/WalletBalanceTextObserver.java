/*
 * Observer for the wallet balance text. A non-empty string is written into the balance view and
 * the view goes to ViewUtils.show. Null or empty sends the view to ViewUtils.hide without changing
 * its text.
 */
package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;
import app.splash.ViewUtils;

public final class WalletBalanceTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public WalletBalanceTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String balance) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Unlike the max-amount observer, null also reaches the hide branch here.
        if (!(balance == null || balance.length() == 0)) {
            ((TextView) activity.findViewById(R.id.tv_wallet_balance)).setText(balance.toString());
            TextView balanceView = (TextView) activity.findViewById(R.id.tv_wallet_balance);
            Intrinsics.checkNotNullExpressionValue(balanceView, "tv_wallet_balance");
            ViewUtils.show(balanceView);
            // The early return keeps the hide call below from running after a show.
            return;
        }
        TextView balanceView = (TextView) activity.findViewById(R.id.tv_wallet_balance);
        Intrinsics.checkNotNullExpressionValue(balanceView, "tv_wallet_balance");
        ViewUtils.hide(balanceView);
    }
}
