package app.dialog.rating;

import android.view.View;

import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Task;

/**
 * Starts the review request. Success goes to ReviewRequestListener, and failure goes to
 * InAppReviewFailedListener run on TaskExecutors.MAIN_THREAD.
 */
public final class RequestReviewClickListener implements View.OnClickListener {
    public final MoneyTransferNotificationActivity activity;

    public RequestReviewClickListener(MoneyTransferNotificationActivity moneyTransferNotificationActivity) {
        this.activity = moneyTransferNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        ReviewManager manager = this.activity.reviewManager;
        // With no reviewManager the click does nothing and the activity stays open.
        Task requestTask = manager == null ? null : manager.requestReviewFlow();
        if (requestTask != null) {
            requestTask.addOnCompleteListener(new ReviewRequestListener(this.activity));
            InAppReviewFailedListener failureListener = new InAppReviewFailedListener(this.activity);
            requestTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
        }
    }
}
