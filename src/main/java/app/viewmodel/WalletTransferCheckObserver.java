/*
 * Validates the amount typed into WalletActivity and decides how the transfer proceeds. The flag
 * picks the lower bound: the regular minimum once the first transfer is done, otherwise the
 * first-transfer amount. Both paths share the same maximum, wallet amount and edit-text input.
 * Once validateTransfer passes, a mobileVerified of false requests the transfer at once, and any
 * other value, null included, leads to showTransferConfirmation.
 */
package app.viewmodel;

import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WalletTransferCheckObserver implements Observer<Boolean> {
    public final WalletActivity activity;

    public WalletTransferCheckObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(Boolean firstTransferDone) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only Boolean.TRUE counts as done, so false and null both select the first-transfer
        // bound.
        boolean isTrue = Intrinsics.areEqual(firstTransferDone, Boolean.TRUE);
        // The verification view model is fetched once and used by both branches for validation.
        MobileVerificationViewModel mobileVerificationViewModel = activity.getMobileVerificationViewModel();
        if (isTrue) {
            // Validate against the regular minimum transfer amount
            String amountText = String.valueOf(((AppCompatEditText) activity.findViewById(R.id.et_amount)).getText());
            String transferAmount = activity.getViewModel().walletAmount.getValue();
            String minAmountText = activity.getViewModel().minTransferAmount.getValue();
            // A missing minimum becomes 0.0f, and Float.parseFloat throws on non-numeric text, so
            // this LiveData must hold plain numeric strings. Example: "100" gives 100.0f and null
            // gives 0.0f.
            float minAmount = minAmountText == null ? 0.0f : Float.parseFloat(minAmountText);
            String maxAmountText = activity.getViewModel().maxTransferAmount.getValue();
            float maxAmount = maxAmountText == null ? 0.0f : Float.parseFloat(maxAmountText);
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // A false result stops here, with no request and no confirmation.
            if (!mobileVerificationViewModel.validateTransfer(activity, amountText, transferAmount, minAmount, maxAmount, resources)) {
                return;
            }
            // When mobileVerified is false, the transfer is requested at once with the current
            // amount text. Otherwise control falls through to the confirmation.
            if (Intrinsics.areEqual(activity.mobileVerified, Boolean.FALSE)) {
                // requestTransfer receives the activity's mobileNumber and the current text of the
                // amount field.
                activity.requestTransfer(activity.mobileNumber, String.valueOf(((AppCompatEditText) activity.findViewById(R.id.et_amount)).getText()));
                return;
            }
        } else {
            // Validate against the first transfer minimum amount
            String amountText = String.valueOf(((AppCompatEditText) activity.findViewById(R.id.et_amount)).getText());
            String transferAmount = activity.getViewModel().walletAmount.getValue();
            String firstAmountText = activity.getViewModel().firstTransferAmount.getValue();
            // This uses the same conversion as the minimum: null gives 0.0f and "50" gives 50.0f.
            float firstAmount = firstAmountText == null ? 0.0f : Float.parseFloat(firstAmountText);
            String maxAmountText = activity.getViewModel().maxTransferAmount.getValue();
            float maxAmount = maxAmountText == null ? 0.0f : Float.parseFloat(maxAmountText);
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            if (!mobileVerificationViewModel.validateTransfer(activity, amountText, transferAmount, firstAmount, maxAmount, resources)) {
                return;
            }
            // This is the same short-circuit as in the other branch: only an explicit
            // Boolean.FALSE skips the confirmation.
            if (Intrinsics.areEqual(activity.mobileVerified, Boolean.FALSE)) {
                activity.requestTransfer(activity.mobileNumber, String.valueOf(((AppCompatEditText) activity.findViewById(R.id.et_amount)).getText()));
                return;
            }
        }
        // Reached only after validation passed and mobileVerified was not false.
        activity.showTransferConfirmation();
    }
}
