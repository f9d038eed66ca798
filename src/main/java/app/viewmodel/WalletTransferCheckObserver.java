package app.viewmodel;

import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Validates the entered amount once the first-transfer-done flag arrives. True checks against the
 * regular minimum, and false or null checks against the first-transfer minimum.
 */
public final class WalletTransferCheckObserver implements Observer<Boolean> {
    public final WalletActivity activity;

    public WalletTransferCheckObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // areEqual treats a null flag as not true, so a missing value takes the first-transfer
        // branch.
        boolean isTrue = Intrinsics.areEqual(bool, Boolean.TRUE);
        MobileVerificationViewModel mobileVerificationViewModel = this$0.getMobileVerificationViewModel();
        if (isTrue) {
            // Validate against the regular minimum transfer amount
            String amountText = String.valueOf(((AppCompatEditText) this$0.findViewById(R.id.et_amount)).getText());
            String transferAmount = this$0.getViewModel().walletAmount.getValue();
            String minAmountText = this$0.getViewModel().minTransferAmount.getValue();
            // A missing limit counts as 0. A non-numeric limit string makes parseFloat throw
            // NumberFormatException.
            float minAmount = minAmountText == null ? 0.0f : Float.parseFloat(minAmountText);
            String maxAmountText = this$0.getViewModel().maxTransferAmount.getValue();
            float maxAmount = maxAmountText == null ? 0.0f : Float.parseFloat(maxAmountText);
            Resources resources = this$0.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // A failed validation ends here, with no request and no confirmation.
            if (!mobileVerificationViewModel.validateTransfer(this$0, amountText, transferAmount, minAmount, maxAmount, resources)) {
                return;
            }
            // When isFirstTransfer is false, the transfer is requested at once with the current
            // amount text. Otherwise control falls through to the confirmation.
            if (Intrinsics.areEqual(this$0.isFirstTransfer, Boolean.FALSE)) {
                this$0.requestTransfer(this$0.transferMode, String.valueOf(((AppCompatEditText) this$0.findViewById(R.id.et_amount)).getText()));
                return;
            }
        } else {
            // Validate against the first transfer minimum amount
            String amountText2 = String.valueOf(((AppCompatEditText) this$0.findViewById(R.id.et_amount)).getText());
            String transferAmount2 = this$0.getViewModel().walletAmount.getValue();
            String firstAmountText = this$0.getViewModel().firstTransferAmount.getValue();
            float firstAmount = firstAmountText == null ? 0.0f : Float.parseFloat(firstAmountText);
            String maxAmountText2 = this$0.getViewModel().maxTransferAmount.getValue();
            float maxAmount2 = maxAmountText2 == null ? 0.0f : Float.parseFloat(maxAmountText2);
            Resources resources2 = this$0.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "resources");
            if (!mobileVerificationViewModel.validateTransfer(this$0, amountText2, transferAmount2, firstAmount, maxAmount2, resources2)) {
                return;
            }
            if (Intrinsics.areEqual(this$0.isFirstTransfer, Boolean.FALSE)) {
                this$0.requestTransfer(this$0.transferMode, String.valueOf(((AppCompatEditText) this$0.findViewById(R.id.et_amount)).getText()));
                return;
            }
        }
        // Reached only after validation passed and isFirstTransfer was not false.
        this$0.showTransferConfirmation();
    }
}
