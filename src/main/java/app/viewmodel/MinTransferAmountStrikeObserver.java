package app.viewmodel;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the regular minimum amount struck through. It is registered when the first-transfer-done
 * flag is not true.
 */
public final class MinTransferAmountStrikeObserver implements Observer<String> {
    public final WalletActivity activity;

    public MinTransferAmountStrikeObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(String amount) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (amount != null) {
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing keeps the other paint flags;
            // TransferAmountVisibilityObserver clears the strike once the first transfer is done.
            TextView amountView = (TextView) activity.findViewById(R.id.tv_min_transfer_amount);
            // Strike through the regular minimum amount
            amountView.setPaintFlags(((TextView) activity.findViewById(R.id.tv_min_transfer_amount)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) activity.findViewById(R.id.tv_min_transfer_amount)).setText(amount);
        }
    }
}
