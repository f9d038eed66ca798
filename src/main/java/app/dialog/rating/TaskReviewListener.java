package app.dialog.rating;

import com.google.android.play.core.review.ReviewInfo;
import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Task;

/**
 * Task-screen counterpart of ReviewRequestListener. It passes the ReviewInfo to reviewManager's
 * launchReviewFlow and wires the failure and completion listeners.
 */
public final class TaskReviewListener implements OnCompleteListener<ReviewInfo> {
    public final TaskCompleteNotificationActivity activity;

    public TaskReviewListener(TaskCompleteNotificationActivity taskCompleteNotificationActivity) {
        this.activity = taskCompleteNotificationActivity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // A false task.isSuccessful() ends here with nothing shown and the activity still open.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            ReviewManager manager = this.activity.reviewManager;
            Task launchTask = null;
            if (manager != null) {
                launchTask = manager.launchReviewFlow(this.activity, reviewInfo);
            }
            if (launchTask != null) {
                TaskReviewFailedListener failureListener = new TaskReviewFailedListener(this.activity);
                launchTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
                launchTask.addOnCompleteListener(new TaskReviewCompleteListener(this.activity));
            }
        }
    }
}
