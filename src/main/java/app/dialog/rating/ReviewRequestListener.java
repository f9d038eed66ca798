package app.dialog.rating;

import com.google.android.play.core.review.ReviewInfo;
import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;

import d.d.a.f.a.f.c;
import d.d.a.f.a.h.a;
import d.d.a.f.a.h.e;
import d.d.a.f.a.h.r;

/**
 * Listener for the review request task. When task.g() is true it hands the ReviewInfo to the
 * presenter's a() and attaches the failure and completion listeners.
 */
public final class ReviewRequestListener implements a {
    public final MoneyTransferNotificationActivity activity;

    public ReviewRequestListener(MoneyTransferNotificationActivity moneyTransferNotificationActivity) {
        this.activity = moneyTransferNotificationActivity;
    }

    @Override
    public final void a(r task) {
        // If task.g() is false, nothing runs and the activity stays open.
        if (task.g()) {
            Object result = task.f();
            ReviewInfo reviewInfo = (ReviewInfo) result;
            c manager = this.activity.moneyTransferNotificationPresenter;
            r launchTask = null;
            // A null presenter leaves launchTask null, so no listener is attached.
            if (manager != null) {
                launchTask = manager.a(this.activity, reviewInfo);
            }
            if (launchTask != null) {
                ReviewFailedListener failureListener = new ReviewFailedListener(this.activity);
                launchTask.c(e.a, failureListener);
                launchTask.b(new ReviewCompleteListener(this.activity));
            }
        }
    }
}
