/*
 * Failure handler for the money transfer screen's review request. RequestReviewClickListener
 * registers it on the main-thread executor for the requestReviewFlow task. It shows
 * inapp_rating_failed as a long toast through the application context, then closes the activity.
 */
package app.dialog.rating;

import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;

import com.google.android.play.core.tasks.OnFailureListener;
import kotlin.text.StringsKt;

public final class InAppReviewFailedListener implements OnFailureListener {
    public final MoneyTransferNotificationActivity activity;

    public InAppReviewFailedListener(MoneyTransferNotificationActivity moneyTransferNotificationActivity) {
        this.activity = moneyTransferNotificationActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        CharSequence string = this.activity.getString(R.string.inapp_rating_failed);
        boolean hasMessage = true;
        // A null string, or one that isBlank accepts (empty or whitespace-only), skips the toast.
        // The activity still finishes below.
        if (string == null || StringsKt.isBlank(string)) {
            hasMessage = false;
        }
        if (hasMessage) {
            Toast.makeText(TalteLixApplication.appContext, string, Toast.LENGTH_LONG).show();
        }
        this.activity.finish();
    }
}
