package app.contest;

import app.network.ApiClient;
import app.repository.StatusMessageCallback;

import j.q.b.g_2;

import java.util.Objects;

/**
 * Each emitted contest id starts a join request. A new g.q.p is created per request, which keeps
 * each response paired with the id that started it.
 */
public final class ContestLoadObserver implements g.q.q {

    public final ContestListFragment fragment;

    public ContestLoadObserver(ContestListFragment contestListFragment) {
        this.fragment = contestListFragment;
    }

    @Override
    public final void a(Object obj) {
        ContestListFragment contestListFragment = this.fragment;
        String str = (String) obj;
        int pageStart = ContestListFragment.PAGE_START;
        g_2.e(contestListFragment, "this$0");
        ContestListViewModel viewModel = contestListFragment.getViewModel();
        // A null id is sent as the string "null", while the redirect observer still receives the
        // raw value.
        String id = String.valueOf(str);
        Objects.requireNonNull(viewModel);
        g_2.e(id, "id");
        Objects.requireNonNull(viewModel.repository);
        g_2.e(id, "id");
        g.q.p liveData = new g.q.p<>();
        ApiClient.getApiService().joinContest(id).enqueue(new StatusMessageCallback(liveData));
        liveData.e(contestListFragment.C(), new ContestRedirectObserver(contestListFragment, str));
    }
}
