/*
 * Click listener tied to one WalletActivity. Each click asks that activity for a connectivity
 * check and, on success, starts the earnings screen from the same activity.
 */
package app.viewmodel;

import android.content.Intent;
import android.view.View;

import com.taltelix.android.earnings.EarningsActivity;
import com.taltelix.android.wallet.WalletActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens EarningsActivity only when checkInternet(true) returns true. Otherwise the click has no
 * effect here.
 */
public final class EarningsOpenClickListener implements View.OnClickListener {
    public final WalletActivity activity;

    public EarningsOpenClickListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        WalletActivity activity = this.activity;
        // Fails at once if the stored activity is null, before any check or launch runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.checkInternet(true)) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            activity.startActivity(new Intent(activity, EarningsActivity.class));
        }
    }
}
