/*
 * Stops the earnings_swipe_refresh spinner whenever the observed Boolean changes.
 */
package app.earnings.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.earnings.EarningsActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshStopObserver implements Observer<Boolean> {
    public final EarningsActivity activity;

    public RefreshStopObserver(EarningsActivity earningsActivity) {
        this.activity = earningsActivity;
    }

    @Override
    public final void onChanged(Boolean value) {
        AppCompatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((SwipeRefreshLayout) activity.findViewById(R.id.earnings_swipe_refresh)).setRefreshing(false);
    }
}
