package app.dialog.rating;

import android.view.View;

import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;

import d.d.a.f.a.f.c;
import d.d.a.f.a.h.e;
import d.d.a.f.a.h.r;

/**
 * Task-screen counterpart of RequestReviewClickListener using reviewManager. Success goes to
 * TaskReviewListener, and failure goes to TaskInAppReviewFailedListener.
 */
public final class TaskRequestReviewClickListener implements View.OnClickListener {
    public final TaskCompleteNotificationActivity activity;

    public TaskRequestReviewClickListener(TaskCompleteNotificationActivity taskCompleteNotificationActivity) {
        this.activity = taskCompleteNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        c manager = this.activity.reviewManager;
        // A null reviewManager makes the click a no-op and leaves the activity open.
        r requestTask = manager == null ? null : manager.b();
        if (requestTask != null) {
            requestTask.b(new TaskReviewListener(this.activity));
            TaskInAppReviewFailedListener failureListener = new TaskInAppReviewFailedListener(this.activity);
            requestTask.c(e.a, failureListener);
        }
    }
}
