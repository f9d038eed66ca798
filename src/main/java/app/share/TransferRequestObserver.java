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

/**
 * Handles the transfer-request reply by asking the user to confirm in a popup. ToggleLoadingLambda
 * receives the user's choice.
 */
public final class TransferRequestObserver implements Observer<StatusMessageModel> {
    public final MobileVerificationDialog fragment;

    @Override
    public final void onChanged(final StatusMessageModel statusMessageModel) {
        final MobileVerificationDialog this$0 = this.fragment;
        int requestCode = MobileVerificationDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = this$0.getView();
        Unit unitValue = null;
        View progressBar = (view == null) ? null : view.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
        // Hidden before the popup appears. ToggleLoadingLambda shows it again if the user
        // confirms.
        ViewUtils.hide(progressBar);
        if (statusMessageModel != null) {
            Context ctx = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            String message = this$0.getString(R.string.transfer_req);
            // String.valueOf turns a null message into the text "null" rather than failing.
            String message2 = String.valueOf(statusMessageModel.getMessage());
            PopupDialogs.showPopup(ctx, message, message2, this$0.getString(R.string.confirm_transfer), this$0.getString(R.string.cancel), true, new ToggleLoadingLambda(this$0));
            unitValue = Unit.INSTANCE;
        }
        // Only a null reply reaches this branch. It shows something_went_wrong instead of the
        // popup.
        if (unitValue == null) {
            String message3 = this$0.getString(R.string.something_went_wrong);
            String string2 = message3;
            boolean nullOrEmpty = string2 == null || StringsKt.isBlank(string2) ? true : false;
            Boolean valueOf = !nullOrEmpty;
            if (valueOf) {
                Toast.makeText(TalteLixApplication.appContext, message3, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public TransferRequestObserver(MobileVerificationDialog fragment) {
        this.fragment = fragment;
    }
}
