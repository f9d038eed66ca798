/*
 * Click handler that closes the money transfer notification screen. It behaves the same as
 * CloseClickListener: it calls finish on the stored activity.
 */
package app.dialog.rating;

import android.view.View;

import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final MoneyTransferNotificationActivity activity;

    public DismissClickListener(MoneyTransferNotificationActivity moneyTransferNotificationActivity) {
        this.activity = moneyTransferNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
