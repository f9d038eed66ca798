/*
 * Observer for the result of starting a transfer in WalletActivity. Each emission first passes the
 * loader view to ViewUtils.hide. A non-null status then opens TransactionSuccessfulActivity, after
 * a short toast of its message if that message has text. A null status gives a generic error toast
 * instead.
 */
package app.viewmodel;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.StatusMessageModel;
import com.taltelix.android.wallet.TransactionSuccessfulActivity;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.splash.ViewUtils;

public final class TransactionStartObserver implements Observer<StatusMessageModel> {
    public final WalletActivity activity;

    public TransactionStartObserver(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onChanged(StatusMessageModel status) {
        WalletActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LinearLayout loaderView = (LinearLayout) activity.findViewById(R.id.ll_loader);
        Intrinsics.checkNotNullExpressionValue(loaderView, "ll_loader");
        ViewUtils.hide(loaderView);
        // result stays null only when status is null, and that null selects the error toast below.
        Unit result = null;
        if (status == null) {
            result = null;
        } else {
            String message = status.getMessage();
            if (!(message == null || StringsKt.isBlank(message))) {
                // A null or blank message skips the toast, but the success screen below still
                // opens.
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }
            Intrinsics.checkNotNullParameter(activity, "context");
            activity.startActivity(new Intent(activity, TransactionSuccessfulActivity.class));
            result = Unit.INSTANCE;
        }
        if (result == null) {
            String string = activity.getString(R.string.something_went_wrong);
            // The error toast goes through the application context and is also skipped if the
            // resource string is blank.
            if (!(string == null || StringsKt.isBlank(string))) {
                Toast.makeText(TalteLixApplication.appContext, string, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
