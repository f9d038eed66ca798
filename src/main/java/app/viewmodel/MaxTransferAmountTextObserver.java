package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;
import app.splash.ViewUtils;

/**
 * Shows the maximum-amount label for non-empty text and hides it for an empty string.
 */
public final class MaxTransferAmountTextObserver implements Observer<String> {
    public final WalletActivity activity;

    public MaxTransferAmountTextObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String it) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Null is ignored entirely, so text and visibility stay as they were. Only an empty string
        // hides the label.
        if (it != null) {
            if (!(it.length() == 0)) {
                ((TextView) this$0.findViewById(R.id.tv_max_transfer_amount)).setText(it);
                TextView textView = (TextView) this$0.findViewById(R.id.tv_max_transfer_amount);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_max_transfer_amount");
                ViewUtils.show(textView);
                return;
            }
            TextView textView2 = (TextView) this$0.findViewById(R.id.tv_max_transfer_amount);
            Intrinsics.checkNotNullExpressionValue(textView2, "tv_max_transfer_amount");
            ViewUtils.hide(textView2);
        }
    }
}
