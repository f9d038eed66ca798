/*
 * Passes each emitted result pair to the activity's PagedViewModel.onResponse.
 */
package app.earnings.ui;

import kotlin.Pair;

import com.taltelix.android.earnings.EarningsActivity;

import app.base.PagedViewModel;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PageResultObserver implements Observer<Pair> {
    public final EarningsActivity activity;

    public PageResultObserver(EarningsActivity earningsActivity) {
        this.activity = earningsActivity;
    }

    @Override
    public final void onChanged(Pair result) {
        EarningsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The view model is fetched from the activity on each change rather than kept in a field.
        PagedViewModel viewModel = activity.getViewModel();
        // A null pair throws here, before onResponse is reached.
        Intrinsics.checkNotNullExpressionValue(result, "it");
        viewModel.onResponse(result);
    }
}
