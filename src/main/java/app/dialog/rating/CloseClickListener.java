/*
 * Click handler for the money transfer notification screen that closes it by calling finish on the
 * activity passed to the constructor.
 */
package app.dialog.rating;

import android.view.View;

import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final MoneyTransferNotificationActivity activity;

    public CloseClickListener(MoneyTransferNotificationActivity moneyTransferNotificationActivity) {
        this.activity = moneyTransferNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Nothing else happens on click, and the clicked view is not read.
        this.activity.finish();
    }
}
