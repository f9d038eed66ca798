/*
 * Observer for the maximum transfer amount: a non-empty string is written into the max-amount text
 * view and the view is passed to ViewUtils.show, while an empty string sends the view to
 * ViewUtils.hide.
 */
package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;
import app.splash.ViewUtils;

public final class MaxTransferAmountTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public MaxTransferAmountTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String amount) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null emission skips both branches, so the view keeps its previous text and state.
        if (amount != null) {
            if (!(amount.length() == 0)) {
                ((TextView) activity.findViewById(R.id.tv_max_transfer_amount)).setText(amount);
                TextView amountView = (TextView) activity.findViewById(R.id.tv_max_transfer_amount);
                Intrinsics.checkNotNullExpressionValue(amountView, "tv_max_transfer_amount");
                ViewUtils.show(amountView);
                // Returning here keeps the hide call below from undoing the show.
                return;
            }
            TextView amountView = (TextView) activity.findViewById(R.id.tv_max_transfer_amount);
            Intrinsics.checkNotNullExpressionValue(amountView, "tv_max_transfer_amount");
            ViewUtils.hide(amountView);
        }
    }
}
