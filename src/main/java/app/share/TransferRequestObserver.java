/*
 * Handles the requestTransfer reply sent from OtpVerifyObserver. For a non-null reply it opens a
 * popup titled with transfer_req that shows the reply's message, with confirm_transfer and cancel
 * buttons. The popup's answer goes to ToggleLoadingLambda. A null reply leaves the result flag
 * unset, which leads to the something_went_wrong toast.
 */
package app.share;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.StatusMessageModel;

import app.splash.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.Observer;

public final class TransferRequestObserver implements Observer<StatusMessageModel> {
    public final MobileVerificationDialog fragment;

    @Override
    public final void onChanged(final StatusMessageModel statusMessageModel) {
        final MobileVerificationDialog dialog = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        View view = dialog.getView();
        Unit result = null;
        View progressBar = (view == null) ? null : view.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
        // The bar is hidden before branching, so both outcomes leave it hidden after
        // OtpVerifyObserver showed it.
        ViewUtils.hide(progressBar);
        if (statusMessageModel != null) {
            Context ctx = dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            String message = dialog.getString(R.string.transfer_req);
            // String.valueOf shows a null message as the text "null" in the popup instead of
            // failing.
            String popupMessage = String.valueOf(statusMessageModel.getMessage());
            PopupDialogs.showPopup(ctx, message, popupMessage, dialog.getString(R.string.confirm_transfer), dialog.getString(R.string.cancel), true, new ToggleLoadingLambda(dialog));
            result = Unit.INSTANCE;
        }
        if (result == null) {
            String errorMessage = dialog.getString(R.string.something_went_wrong);
            String text = errorMessage;
            boolean blank = text == null || StringsKt.isBlank(text) ? true : false;
            Boolean hasMessage = !blank;
            if (hasMessage) {
                Toast.makeText(TalteLixApplication.appContext, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public TransferRequestObserver(MobileVerificationDialog fragment) {
        this.fragment = fragment;
    }
}
