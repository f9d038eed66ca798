package app.contest;

import kotlin.Pair;

import app.base.PagedViewModel;

import j.q.b.g_2;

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
        g_2.e(contestListFragment, "this$0");
        PagedViewModel pagedViewModel = contestListFragment.getViewModel();
        g_2.d(homeDataHolder, "it");
        pagedViewModel.onResponse(homeDataHolder);
    }
}
