/*
 * Completion handler for the review flow launched on the money transfer screen.
 * ReviewRequestListener attaches it, together with ReviewFailedListener, to the task returned by
 * launchReviewFlow. onComplete never inspects the task, so it runs whether the launch succeeded or
 * failed. It shows rating_successful as a long toast through the application context and then
 * closes the activity.
 */
package app.dialog.rating;

import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import kotlin.text.StringsKt;

public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    public final MoneyTransferNotificationActivity activity;

    public ReviewCompleteListener(MoneyTransferNotificationActivity moneyTransferNotificationActivity) {
        this.activity = moneyTransferNotificationActivity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // getString resolves against the activity's resources, so the text follows its current
        // configuration.
        CharSequence string = this.activity.getString(R.string.rating_successful);
        boolean hasMessage = true;
        // The toast is skipped when the string is null or StringsKt.isBlank returns true. Finishing happens
        // either way.
        if (string == null || StringsKt.isBlank(string)) {
            hasMessage = false;
        }
        if (hasMessage) {
            Toast.makeText(TalteLixApplication.appContext, string, Toast.LENGTH_LONG).show();
        }
        this.activity.finish();
    }
}
