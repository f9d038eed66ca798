/*
 * Observer on WalletActivity for the status returned before a transfer. Each emission passes the
 * loader view to ViewUtils.hide. A non-null status then opens a popup titled with the transfer_req
 * string, showing the status message with confirm and cancel buttons and a TransferConfirmAction
 * bound to the activity. A null status gives the something_went_wrong toast instead.
 */
package app.viewmodel;

import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.StatusMessageModel;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.share.PopupDialogs;
import app.splash.ViewUtils;

public final class WalletStatusMessageObserver implements Observer<StatusMessageModel> {
    public final WalletActivity activity;

    public WalletStatusMessageObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(StatusMessageModel status) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LinearLayout loaderView = (LinearLayout) activity.findViewById(R.id.ll_loader);
        Intrinsics.checkNotNullExpressionValue(loaderView, "ll_loader");
        // The loader is hidden first, so it goes down on both the popup path and the error path.
        ViewUtils.hide(loaderView);
        Unit result = null;
        if (status == null) {
            result = null;
        } else {
            // The message is shown as written; String.valueOf turns a null message into the text
            // "null".
            PopupDialogs.showPopup(activity, activity.getString(R.string.transfer_req), String.valueOf(status.getMessage()), activity.getString(R.string.confirm_transfer), activity.getString(R.string.cancel), true, new TransferConfirmAction(activity));
            result = Unit.INSTANCE;
        }
        if (result == null) {
            String string = activity.getString(R.string.something_went_wrong);
            // The toast goes through the application context and is skipped if the resource string
            // is blank.
            if (!(string == null || StringsKt.isBlank(string))) {
                Toast.makeText(TalteLixApplication.appContext, string, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
