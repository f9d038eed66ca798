/*
 * Click handler that opens WalletActivity, finishes the current activity and dismisses the dialog.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taltelix.android.wallet.WalletActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

public final class WalletRedirectListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog dialog;

    public WalletRedirectListener(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The captured context must be an Activity: it is cast here and then used to start
        // WalletActivity.
        Activity activity = (Activity) context;
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(new Intent(activity, WalletActivity.class));
        if (!(context instanceof Activity)) {
            activity = null;
        }
        // finish closes the calling activity, so back from WalletActivity does not return to it.
        if (activity != null) {
            activity.finish();
        }
        // The dialog is dismissed last, after the switch to the wallet has been requested.
        dialog.dismiss();
    }
}
