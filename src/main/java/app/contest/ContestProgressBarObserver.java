/*
 * Drives the visibility of progress_bar in ContestListFragment from a Boolean stream, showing it
 * on true and hiding it on false.
 */
package app.contest;

import android.widget.ProgressBar;

import app.splash.ViewUtils;
import com.taltelix.android.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;

public final class ContestProgressBarObserver implements Observer<Boolean> {

    public final ContestListFragment fragment;

    public ContestProgressBarObserver(ContestListFragment contestListFragment) {
        this.fragment = contestListFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Looked up on every emission through requireView(), so an emission that arrives after the
        // fragment's view is gone throws IllegalStateException.
        ProgressBar progressBar = (ProgressBar) fragment.requireView().findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "requireView().progress_bar");
        // Null values are rejected here rather than defaulting to hidden.
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        ViewUtils.setVisible(progressBar, visible.booleanValue());
    }
}
