/*
 * Handles the pull-to-refresh gesture on contest_swipe_refresh in ContestListFragment. It calls
 * refresh() on the view model only when checkInternet(true) passes and no load is in progress.
 * Otherwise it turns the spinner off at once.
 */
package app.contest;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ContestRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ContestListFragment fragment;

    public ContestRefreshListener(ContestListFragment contestListFragment) {
        this.fragment = contestListFragment;
    }

    @Override
    public final void onRefresh() {
        ContestListFragment contestListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(contestListFragment, "this$0");
        // checkInternet runs first, so a refresh while offline returns before isLoading is read.
        if (!contestListFragment.checkInternet(true) || contestListFragment.getViewModel().isLoading) {
            ((SwipeRefreshLayout) contestListFragment.requireView().findViewById(R.id.contest_swipe_refresh)).setRefreshing(false);
            return;
        }
        ((SwipeRefreshLayout) contestListFragment.requireView().findViewById(R.id.contest_swipe_refresh)).setRefreshing(true);
        // The spinner was switched on just before this request. ContestStopRefreshObserver sets it
        // back to false when its stream emits.
        contestListFragment.getViewModel().refresh();
    }
}
