package app.contest;

import kotlin.Pair;

import app.base.PagedViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each emitted holder unchanged to the fragment's PagedViewModel through handleResponse. No
 * views are touched here.
 */
public final class ContestDataObserver implements g.q.q {

    public final ContestListFragment fragment;

    public ContestDataObserver(ContestListFragment contestListFragment) {
        this.fragment = contestListFragment;
    }

    @Override
    public final void a(Object obj) {
        ContestListFragment contestListFragment = this.fragment;
        Pair homeDataHolder = (Pair) obj;
        int pageStart = ContestListFragment.PAGE_START;
        Intrinsics.checkNotNullParameter(contestListFragment, "this$0");
        PagedViewModel pagedViewModel = contestListFragment.getViewModel();
        Intrinsics.checkNotNullExpressionValue(homeDataHolder, "it");
        pagedViewModel.onResponse(homeDataHolder);
    }
}
