/*
 * This is the last step of the transfer flow, run when the confirmTransfer reply arrives. The
 * progress bar shown by ToggleLoadingLambda is hidden first, on every path. The result variable
 * acts as a flag: only the non-null branch sets it, so if it is still null afterwards, the
 * something_went_wrong toast is shown.
 */
package app.share;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.StatusMessageModel;
import com.taltelix.android.wallet.TransactionSuccessfulActivity;

import app.splash.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.Observer;

/**
 * Handles the confirm-transfer reply. A non-null reply toasts its message, opens
 * TransactionSuccessfulActivity and calls dismiss().
 */
public final class TransactionSuccessObserver implements Observer<StatusMessageModel> {
    public final MobileVerificationDialog fragment;

    @Override
    public final void onChanged(final StatusMessageModel statusMessageModel) {
        final MobileVerificationDialog dialog = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        View view = dialog.getView();
        Unit result = null;
        View progressBar = (view == null) ? null : view.findViewById(R.id.progress_bar);
        // The dialog's view must still hold the progress bar; otherwise this check throws before
        // either branch runs.
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
        ViewUtils.hide(progressBar);
        if (statusMessageModel != null) {
            String message = statusMessageModel.getMessage();
            String string = message;
            // A null message, or one for which StringsKt.isBlank returns true, skips the toast but still
            // opens the success screen.
            boolean blank = string != null && !StringsKt.isBlank(string) ? false : true;
            Boolean hasMessage = !blank;
            if (hasMessage) {
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }
            // requireContext throws if the dialog is no longer attached, so the success screen can
            // open only while it is attached.
            Context ctx = dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            Intrinsics.checkNotNullParameter(ctx, "context");
            ctx.startActivity(new Intent(ctx, TransactionSuccessfulActivity.class));
            // The dialog is dismissed only after the activity is started, so the context is used
            // while the dialog is still attached.
            dialog.dismiss();
            result = Unit.INSTANCE;
        }
        // result stays null only when the reply was null, so this is the failure path.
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

    public TransactionSuccessObserver(MobileVerificationDialog fragment) {
        this.fragment = fragment;
    }
}
