/*
 * Observer on TransactionSuccessfulActivity for a triple that describes a pending transfer
 * request. When the first element is true, the in-progress layout is passed to ViewUtils.show and
 * its description is built from the transfer_req_in_progress string, with the second and third
 * elements as format arguments. Otherwise the layout goes to ViewUtils.hide.
 */
package app.viewmodel;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.splash.ViewUtils;
import com.taltelix.android.R;
import com.taltelix.android.wallet.TransactionSuccessfulActivity;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionSuccessfulProgressObserver implements Observer<Triple> {
    public final TransactionSuccessfulActivity activity;

    public TransactionSuccessfulProgressObserver(TransactionSuccessfulActivity transactionSuccessfulActivity) {
        this.activity = transactionSuccessfulActivity;
    }

    @Override
    public final void onChanged(Triple pendingTransfer) {
        TransactionSuccessfulActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The first element must be a non-null Boolean: the cast throws on any other type, and the
        // unboxing in the check below throws on null.
        Boolean first = (Boolean) pendingTransfer.getFirst();
        Unit result = null;
        // The progress banner is only shown while the first value is true
        if (!first) {
            // After this, first is null exactly when the flag was false, so result stays null and
            // the hide branch below runs.
            first = null;
        }
        if (first != null) {
            first.booleanValue();
            LinearLayout requestInProgressView = (LinearLayout) activity.findViewById(R.id.ll_request_in_progress);
            Intrinsics.checkNotNullExpressionValue(requestInProgressView, "ll_request_in_progress");
            ViewUtils.show(requestInProgressView);
            TextView descView = (TextView) activity.findViewById(R.id.tv_desc);
            // The second and third elements fill the resource's format arguments in that order.
            String string = activity.getString(R.string.transfer_req_in_progress, pendingTransfer.getSecond(), pendingTransfer.getThird());
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n                        R.string.transfer_req_in_progress, it.second, it.third)");
            descView.setText(String.format(string));
            result = Unit.INSTANCE;
        }
        if (result == null) {
            LinearLayout requestInProgressView = (LinearLayout) activity.findViewById(R.id.ll_request_in_progress);
            Intrinsics.checkNotNullExpressionValue(requestInProgressView, "ll_request_in_progress");
            ViewUtils.hide(requestInProgressView);
        }
    }
}
