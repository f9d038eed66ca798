package app.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;
import app.splash.ViewUtils;

/**
 * Switches the amount labels on the first-transfer-done flag. True shows only the plain minimum,
 * while false or null shows both the minimum and the first-transfer amount.
 */
public final class TransferAmountVisibilityObserver implements Observer<Boolean> {
    public final WalletActivity activity;

    public TransferAmountVisibilityObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(Boolean it) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LiveData<String> liveData = null;
        Observer<? super String> observer = null;
        // The amount observers of an earlier value go, so each later amount is handled once.
        this$0.getViewModel().minTransferAmount.removeObservers(this$0);
        this$0.getViewModel().firstTransferAmount.removeObservers(this$0);
        // A null flag takes the else branch, just as false does.
        if (Intrinsics.areEqual(it, Boolean.TRUE)) {
            TextView tv_min_transfer_amount = (TextView) this$0.findViewById(R.id.tv_min_transfer_amount);
            Intrinsics.checkNotNullExpressionValue(tv_min_transfer_amount, "tv_min_transfer_amount");
            ViewUtils.show(tv_min_transfer_amount);
            // The minimum is no longer struck through once the first transfer is done.
            tv_min_transfer_amount.setPaintFlags(tv_min_transfer_amount.getPaintFlags() & ~16);
            TextView tv_first_transfer_amount = (TextView) this$0.findViewById(R.id.tv_first_transfer_amount);
            Intrinsics.checkNotNullExpressionValue(tv_first_transfer_amount, "tv_first_transfer_amount");
            ViewUtils.hide(tv_first_transfer_amount);
            liveData = this$0.getViewModel().minTransferAmount;
            observer = new MinTransferAmountTextObserver(this$0);

        } else {
            TextView tv_min_transfer_amount2 = (TextView) this$0.findViewById(R.id.tv_min_transfer_amount);
            Intrinsics.checkNotNullExpressionValue(tv_min_transfer_amount2, "tv_min_transfer_amount");
            ViewUtils.show(tv_min_transfer_amount2);
            TextView tv_first_transfer_amount2 = (TextView) this$0.findViewById(R.id.tv_first_transfer_amount);
            Intrinsics.checkNotNullExpressionValue(tv_first_transfer_amount2, "tv_first_transfer_amount");
            ViewUtils.show(tv_first_transfer_amount2);
            this$0.getViewModel().firstTransferAmount.observe(this$0, new FirstTransferAmountTextObserver(this$0));
            liveData = this$0.getViewModel().minTransferAmount;
            observer = new MinTransferAmountStrikeObserver(this$0);

        }
        // Later emissions of the minimum amount reach the observer added for this value.
        liveData.observe(this$0, observer);
    }
}
