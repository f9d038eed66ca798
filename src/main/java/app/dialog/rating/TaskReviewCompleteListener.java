/*
 * TaskReviewListener attaches this, together with TaskReviewFailedListener, to the task from
 * launchReviewFlow. onComplete never looks at the task, so it runs for failed launches as well as
 * successful ones. The toast is built on the application context rather than the activity.
 */
package app.dialog.rating;

import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import kotlin.text.StringsKt;

/**
 * Completion handler on the task screen. It toasts rating_successful unless the string is null or
 * StringsKt.isBlank is true, then always finishes.
 */
public final class TaskReviewCompleteListener implements OnCompleteListener<Void> {
    public final TaskCompleteNotificationActivity activity;

    public TaskReviewCompleteListener(TaskCompleteNotificationActivity taskCompleteNotificationActivity) {
        this.activity = taskCompleteNotificationActivity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // getString resolves against the activity's resources, so the text follows its current
        // configuration.
        CharSequence string = this.activity.getString(R.string.rating_successful);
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
