package app.dialog.rating;

import com.google.android.play.core.review.ReviewInfo;
import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

import d.d.a.f.a.f.c;
import d.d.a.f.a.h.a;
import d.d.a.f.a.h.e;
import d.d.a.f.a.h.r;

/**
 * Task-screen counterpart of ReviewRequestListener. It passes the ReviewInfo to reviewManager's
 * a() and wires the failure and completion listeners.
 */
public final class TaskReviewListener implements a {
    public final TaskCompleteNotificationActivity activity;

    public TaskReviewListener(TaskCompleteNotificationActivity taskCompleteNotificationActivity) {
        this.activity = taskCompleteNotificationActivity;
    }

    @Override
    public final void a(r task) {
        // A false task.g() ends here with nothing shown and the activity still open.
        if (task.g()) {
            Object result = task.f();
            ReviewInfo reviewInfo = (ReviewInfo) result;
            c manager = this.activity.reviewManager;
            r launchTask = null;
            if (manager != null) {
                launchTask = manager.a(this.activity, reviewInfo);
            }
            if (launchTask != null) {
                TaskReviewFailedListener failureListener = new TaskReviewFailedListener(this.activity);
                launchTask.c(e.a, failureListener);
                launchTask.b(new TaskReviewCompleteListener(this.activity));
            }
        }
    }
}
