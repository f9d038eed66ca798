package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taltelix.android.wallet.WalletActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import j.q.b.g_2;

/**
 * Opens WalletActivity, then finishes the launching activity and dismisses the dialog, so Back
 * does not return to that screen.
 */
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
        g_2.e(context, "$context");
        g_2.e(dialog, "$dialog");
        // Precondition: context must be an Activity; otherwise this cast throws before anything
        // starts.
        Activity activity = (Activity) context;
        g_2.e(activity, "activity");
        activity.startActivity(new Intent(activity, WalletActivity.class));
        if (!(context instanceof Activity)) {
            activity = null;
        }
        if (activity != null) {
            activity.finish();
        }
        dialog.dismiss();
    }
}
