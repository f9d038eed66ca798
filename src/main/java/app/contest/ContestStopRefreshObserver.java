/*
 * Stops the pull-to-refresh spinner on contest_swipe_refresh in ContestListFragment whenever its
 * stream emits. The Boolean value, including null, is ignored.
 */
package app.contest;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;

public final class ContestStopRefreshObserver implements Observer<Boolean> {

    public final ContestListFragment fragment;

    public ContestStopRefreshObserver(ContestListFragment contestListFragment) {
        this.fragment = contestListFragment;
    }

    @Override
    public final void onChanged(Boolean value) {
        Fragment fragment = this.fragment;
        // The view is found through requireView(), so an emission after the fragment's view is
        // destroyed throws IllegalStateException.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((SwipeRefreshLayout) fragment.requireView().findViewById(R.id.contest_swipe_refresh)).setRefreshing(false);
    }
}
