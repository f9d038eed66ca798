/*
 * Failure handler for the review flow launched on the task-complete screen. TaskReviewListener
 * registers it on the main-thread executor for the launchReviewFlow task. It toasts rating_failed
 * through the application context unless that string is null or blank, then always finishes the
 * activity.
 */
package app.dialog.rating;

import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

import com.google.android.play.core.tasks.OnFailureListener;
import kotlin.text.StringsKt;

public final class TaskReviewFailedListener implements OnFailureListener {
    public final TaskCompleteNotificationActivity activity;

    public TaskReviewFailedListener(TaskCompleteNotificationActivity taskCompleteNotificationActivity) {
        this.activity = taskCompleteNotificationActivity;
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
