/*
 * Failure handler for the task-complete screen's review request. TaskRequestReviewClickListener
 * registers it on the main-thread executor for the requestReviewFlow task. It shows
 * inapp_rating_failed as a long toast via the application context, then closes the activity.
 */
package app.dialog.rating;

import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

import com.google.android.play.core.tasks.OnFailureListener;
import kotlin.text.StringsKt;

public final class TaskInAppReviewFailedListener implements OnFailureListener {
    public final TaskCompleteNotificationActivity activity;

    public TaskInAppReviewFailedListener(TaskCompleteNotificationActivity taskCompleteNotificationActivity) {
        this.activity = taskCompleteNotificationActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        CharSequence string = this.activity.getString(R.string.inapp_rating_failed);
        boolean hasMessage = true;
        // A null or blank string, as judged by isBlank, skips the toast. The finish below still
        // runs.
        if (string == null || StringsKt.isBlank(string)) {
            hasMessage = false;
        }
        if (hasMessage) {
            Toast.makeText(TalteLixApplication.appContext, string, Toast.LENGTH_LONG).show();
        }
        this.activity.finish();
    }
}
