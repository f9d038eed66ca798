/*
 * Mirrors a Boolean stream onto tv_no_data in ContestListFragment's view: true shows it and false
 * hides it.
 */
package app.contest;

import android.widget.TextView;

import app.splash.ViewUtils;
import com.taltelix.android.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;

public final class ContestNoDataObserver implements Observer<Boolean> {

    public final ContestListFragment fragment;

    public ContestNoDataObserver(ContestListFragment contestListFragment) {
        this.fragment = contestListFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireView() throws IllegalStateException when the fragment has no view, so an emission
        // after the view is gone fails here.
        TextView textView = (TextView) fragment.requireView().findViewById(R.id.tv_no_data);
        Intrinsics.checkNotNullExpressionValue(textView, "requireView().tv_no_data");
        // A null value throws here rather than being read as false.
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        ViewUtils.setVisible(textView, visible.booleanValue());
    }
}
