/*
 * Observer of the first-transfer-done flag in WalletActivity that rewires how the minimum and
 * first-transfer amounts are displayed. Each emission drops every observer this activity holds on
 * both amount LiveData, arranges the two amount views for the new flag, and then attaches fresh
 * observers. After a first transfer it attaches the plain MinTransferAmountTextObserver. Before
 * one it attaches the strike observer on the minimum plus FirstTransferAmountTextObserver on the
 * first-transfer amount.
 */
package app.viewmodel;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;
import app.splash.ViewUtils;

public final class TransferAmountVisibilityObserver implements Observer<Boolean> {
    public final WalletActivity activity;

    public TransferAmountVisibilityObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(Boolean firstTransferDone) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LiveData<String> liveData = null;
        Observer<? super String> observer = null;
        // The amount observers of an earlier value go, so each later amount is handled once.
        activity.getViewModel().minTransferAmount.removeObservers(activity);
        // Without this clearing, a change from false to true would leave the first-transfer text
        // observer writing into a view that is now hidden, and repeated false values would stack
        // duplicate observers.
        activity.getViewModel().firstTransferAmount.removeObservers(activity);
        // A null flag takes the else branch, the same as false.
        if (Intrinsics.areEqual(firstTransferDone, Boolean.TRUE)) {
            TextView minAmountView = (TextView) activity.findViewById(R.id.tv_min_transfer_amount);
            Intrinsics.checkNotNullExpressionValue(minAmountView, "tv_min_transfer_amount");
            ViewUtils.show(minAmountView);
            // The minimum is no longer struck through once the first transfer is done.
            minAmountView.setPaintFlags(minAmountView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            TextView firstAmountView = (TextView) activity.findViewById(R.id.tv_first_transfer_amount);
            Intrinsics.checkNotNullExpressionValue(firstAmountView, "tv_first_transfer_amount");
            ViewUtils.hide(firstAmountView);
            liveData = activity.getViewModel().minTransferAmount;
            observer = new MinTransferAmountTextObserver(activity);

        } else {
            TextView minAmountView = (TextView) activity.findViewById(R.id.tv_min_transfer_amount);
            Intrinsics.checkNotNullExpressionValue(minAmountView, "tv_min_transfer_amount");
            ViewUtils.show(minAmountView);
            TextView firstAmountView = (TextView) activity.findViewById(R.id.tv_first_transfer_amount);
            Intrinsics.checkNotNullExpressionValue(firstAmountView, "tv_first_transfer_amount");
            ViewUtils.show(firstAmountView);
            // Only this branch observes the first-transfer amount; the true branch leaves it with
            // no observer from this class.
            activity.getViewModel().firstTransferAmount.observe(activity, new FirstTransferAmountTextObserver(activity));
            liveData = activity.getViewModel().minTransferAmount;
            // Before the first transfer, the minimum is shown struck through next to the
            // first-transfer amount.
            observer = new MinTransferAmountStrikeObserver(activity);

        }
        // Later emissions of the minimum amount reach the observer added for this value.
        liveData.observe(activity, observer);
    }
}
