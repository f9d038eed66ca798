/*
 * Failure handler for the review flow launched on the money transfer screen. ReviewRequestListener
 * registers it on the main-thread executor for the launchReviewFlow task. It toasts rating_failed
 * through the application context unless that string is null or blank, then finishes the activity
 * in every case.
 */
package app.dialog.rating;

import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;

import com.google.android.play.core.tasks.OnFailureListener;
import kotlin.text.StringsKt;

public final class ReviewFailedListener implements OnFailureListener {
    public final MoneyTransferNotificationActivity activity;

    public ReviewFailedListener(MoneyTransferNotificationActivity moneyTransferNotificationActivity) {
        this.activity = moneyTransferNotificationActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        CharSequence string = this.activity.getString(R.string.rating_failed);
        boolean hasMessage = true;
        if (string == null || StringsKt.isBlank(string)) {
            hasMessage = false;
        }
        if (hasMessage) {
            Toast.makeText(TalteLixApplication.appContext, string, Toast.LENGTH_LONG).show();
        }
        this.activity.finish();
    }
}
