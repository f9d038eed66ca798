package app.dialog.rating;

import android.view.View;

import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;

import d.d.a.f.a.f.c;
import d.d.a.f.a.h.e;
import d.d.a.f.a.h.r;

/**
 * Starts the review request. Success goes to ReviewRequestListener, and failure goes to
 * InAppReviewFailedListener run on e.a.
 */
public final class RequestReviewClickListener implements View.OnClickListener {
    public final MoneyTransferNotificationActivity activity;

    public RequestReviewClickListener(MoneyTransferNotificationActivity moneyTransferNotificationActivity) {
        this.activity = moneyTransferNotificationActivity;
    }

    @Override
    public final void onClick(View view) {
        c manager = this.activity.moneyTransferNotificationPresenter;
        // With no presenter the click does nothing and the activity stays open.
        r requestTask = manager == null ? null : manager.b();
        if (requestTask != null) {
            requestTask.b(new ReviewRequestListener(this.activity));
            InAppReviewFailedListener failureListener = new InAppReviewFailedListener(this.activity);
            requestTask.c(e.a, failureListener);
        }
    }
}
