package app.contest;

import app.network.ApiClient;
import app.repository.StatusMessageCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Each emitted contest id starts a join request. A new MutableLiveData is created per request, which keeps
 * each response paired with the id that started it.
 */
public final class ContestLoadObserver implements Observer<String> {

    public final ContestListFragment fragment;

    public ContestLoadObserver(ContestListFragment contestListFragment) {
        this.fragment = contestListFragment;
    }

    @Override
    public final void onChanged(String contestId) {
        ContestListFragment contestListFragment = this.fragment;
        // A consumed id is null: its join was sent already.
        if (contestId == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(contestListFragment, "this$0");
        ContestListViewModel viewModel = contestListFragment.getViewModel();
        // The redirect observer receives the same id.
        String id = String.valueOf(contestId);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(id, "id");
        Objects.requireNonNull(viewModel.repository);
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData liveData = new MutableLiveData<>();
        ApiClient.getApiService().joinContest(id).enqueue(new StatusMessageCallback(liveData));
        liveData.observe(contestListFragment.getViewLifecycleOwner(), new ContestRedirectObserver(contestListFragment, contestId));
        // Consumed, so a view rebuilt around the same view model does not join again.
        viewModel.statusLiveData.setValue(null);
    }
}
