package app.earnings.ui;

import kotlin.Pair;

import com.taltelix.android.earnings.EarningsFragment;

import app.base.PagedViewModel;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PageResultObserver implements Observer<Pair> {
    public final EarningsFragment fragment;

    public PageResultObserver(EarningsFragment earningsFragment) {
        this.fragment = earningsFragment;
    }

    @Override
    public final void onChanged(Pair result) {
        EarningsFragment fragment2 = this.fragment;
        int i2 = EarningsFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        PagedViewModel viewModel = fragment2.getViewModel();
        Intrinsics.checkNotNullExpressionValue(result, "it");
        // Every page result goes unchanged to the view model's onResponse. This observer keeps no
        // state and filters nothing.
        viewModel.onResponse(result);
    }
}
