package app.dialog.rating;

import com.google.android.play.core.review.ReviewInfo;
import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Task;

/**
 * Listener for the review request task. When task.isSuccessful() is true it hands the ReviewInfo to the
 * review manager's launchReviewFlow and attaches the failure and completion listeners.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final MoneyTransferNotificationActivity activity;

    public ReviewRequestListener(MoneyTransferNotificationActivity moneyTransferNotificationActivity) {
        this.activity = moneyTransferNotificationActivity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // If task.isSuccessful() is false, nothing runs and the activity stays open.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            ReviewManager manager = this.activity.reviewManager;
            Task launchTask = null;
            // A null reviewManager leaves launchTask null, so no listener is attached.
            if (manager != null) {
                launchTask = manager.launchReviewFlow(this.activity, reviewInfo);
            }
            if (launchTask != null) {
                ReviewFailedListener failureListener = new ReviewFailedListener(this.activity);
                launchTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
                launchTask.addOnCompleteListener(new ReviewCompleteListener(this.activity));
            }
        }
    }
}
