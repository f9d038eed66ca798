/*
 * Click handler on the task-complete screen that starts the in-app review. It asks reviewManager
 * for a review flow and wires the resulting task to TaskReviewListener on completion. It also
 * wires TaskInAppReviewFailedListener, on the main-thread executor, for failure.
 * TaskReviewListener then launches the flow.
 */
package app.dialog.rating;

import android.view.View;

import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Task;

public final class TaskRequestReviewClickListener implements View.OnClickListener {
    public final TaskCompleteNotificationActivity activity;

    public TaskRequestReviewClickListener(TaskCompleteNotificationActivity taskCompleteNotificationActivity) {
        this.activity = taskCompleteNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        ReviewManager manager = this.activity.reviewManager;
        // A null reviewManager leaves requestTask null, so the click does nothing and the screen
        // stays open.
        Task requestTask = manager == null ? null : manager.requestReviewFlow();
        if (requestTask != null) {
            requestTask.addOnCompleteListener(new TaskReviewListener(this.activity));
            TaskInAppReviewFailedListener failureListener = new TaskInAppReviewFailedListener(this.activity);
            requestTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
        }
    }
}
