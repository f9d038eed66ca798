package app.earnings.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.earnings.EarningsFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stops the swipe-refresh spinner on every emission, whatever the Boolean holds. A true value also
 * ends the animation.
 */
public final class RefreshStopObserver implements Observer<Boolean> {
    public final EarningsFragment fragment;

    public RefreshStopObserver(EarningsFragment earningsFragment) {
        this.fragment = earningsFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        AppCompatActivity fragment2 = this.fragment;
        int i2 = EarningsFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        ((SwipeRefreshLayout) fragment2.findViewById(R.id.earnings_swipe_refresh)).setRefreshing(false);
    }
}
