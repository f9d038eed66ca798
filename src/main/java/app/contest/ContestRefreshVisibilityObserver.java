/*
 * Swaps the initial progress_bar for the swipe-refresh layout in ContestListFragment whenever its
 * Boolean stream emits. The value is ignored: true, false and null all hide the progress bar and
 * show contest_swipe_refresh.
 */
package app.contest;

import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.splash.ViewUtils;
import com.taltelix.android.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;

public final class ContestRefreshVisibilityObserver implements Observer<Boolean> {

    public final ContestListFragment fragment;

    public ContestRefreshVisibilityObserver(ContestListFragment contestListFragment) {
        this.fragment = contestListFragment;
    }

    @Override
    public final void onChanged(Boolean refreshing) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both views are found through requireView(), which throws if the fragment's view is
        // already gone.
        ProgressBar progressBar = (ProgressBar) fragment.requireView().findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "requireView().progress_bar");
        // Afterwards the progress bar is hidden and the refresh layout shown, whatever state
        // either view had before.
        ViewUtils.hide(progressBar);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) fragment.requireView().findViewById(R.id.contest_swipe_refresh);
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "requireView().contest_swipe_refresh");
        ViewUtils.show(swipeRefreshLayout);
    }
}
