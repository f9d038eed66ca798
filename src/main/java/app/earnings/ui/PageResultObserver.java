package app.earnings.ui;

import kotlin.Pair;

import com.taltelix.android.earnings.EarningsFragment;

import app.base.PagedViewModel;
import g.q.q;
import kotlin.jvm.internal.Intrinsics;

public final class PageResultObserver implements q {
    public final EarningsFragment fragment;

    public PageResultObserver(EarningsFragment earningsFragment) {
        this.fragment = earningsFragment;
    }

    @Override // g.q.q
    public final void a(Object obj) {
        EarningsFragment fragment2 = this.fragment;
        Pair result = (Pair) obj;
        int i2 = EarningsFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        PagedViewModel viewModel = fragment2.getViewModel();
        Intrinsics.checkNotNullExpressionValue(result, "it");
        // Every page result goes unchanged to the view model's onResponse. This observer keeps no
        // state and filters nothing.
        viewModel.onResponse(result);
    }
}
