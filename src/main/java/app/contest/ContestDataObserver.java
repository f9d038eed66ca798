/*
 * Forwards each result Pair to the paging logic of the ContestListFragment it was built with. The
 * view model is fetched from the fragment on every emission rather than cached.
 */
package app.contest;

import kotlin.Pair;

import app.base.PagedViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Passes each emitted holder unchanged to the fragment's PagedViewModel through onResponse. No
 * views are touched here.
 */
public final class ContestDataObserver implements Observer<Pair> {

    public final ContestListFragment fragment;

    public ContestDataObserver(ContestListFragment contestListFragment) {
        this.fragment = contestListFragment;
    }

    @Override
    public final void onChanged(Pair result) {
        ContestListFragment contestListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(contestListFragment, "this$0");
        // getViewModel() is typed as ContestListViewModel elsewhere and is used here through its
        // PagedViewModel type.
        PagedViewModel pagedViewModel = contestListFragment.getViewModel();
        // A null Pair throws here before the view model is reached.
        Intrinsics.checkNotNullExpressionValue(result, "it");
        pagedViewModel.onResponse(result);
    }
}
