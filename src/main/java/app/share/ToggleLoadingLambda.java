/*
 * Receives the confirm/cancel answer from the transfer popup that TransferRequestObserver opens. A
 * true answer shows the progress bar and calls confirmTransfer with the dialog's amount, and the
 * reply goes to TransactionSuccessObserver. A false answer does nothing.
 */
package app.share;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;

import com.taltelix.android.R;

import app.splash.ViewUtils;
import app.viewmodel.MobileVerificationViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleLoadingLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MobileVerificationDialog fragment;

    public ToggleLoadingLambda(MobileVerificationDialog fragment) {
        // An arity of 1 matches the single Boolean parameter of Function1.
        super(1);
        this.fragment = fragment;
    }

    // Called with the popup's choice; on confirm, shows progress and confirms the transfer
    @Override
    public Unit invoke(Boolean confirmed) {
        boolean loading = confirmed.booleanValue();
        if (loading) {
            View view = this.fragment.getView();
            View progressBar = view == null ? null : view.findViewById(R.id.progress_bar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
            ViewUtils.show(progressBar);

            MobileVerificationViewModel mobileVerificationViewModel = (MobileVerificationViewModel) this.fragment.viewModel.getValue();
            // The amount is sent as its String.valueOf text, the same form OtpVerifyObserver used
            // for requestTransfer.
            String amount = String.valueOf(this.fragment.amount);
            mobileVerificationViewModel.confirmTransfer(amount).observe(
                    this.fragment.getViewLifecycleOwner(),
                    new TransactionSuccessObserver(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
