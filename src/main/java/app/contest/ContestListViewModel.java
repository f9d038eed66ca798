/*
 * Loads contests page by page. loadPage asks the API client for one page and returns the
 * repository's LiveData, which a ContestListCallback fills when the response arrives. The view
 * model also owns the single ContestAdapter, which is created lazily, and its join clicks are
 * posted to statusLiveData.
 */
package app.contest;

import retrofit2.Callback;

import kotlin.Pair;

import androidx.lifecycle.LiveData;

import com.taltelix.android.models.ContestListModel;

import java.util.ArrayList;
import java.util.List;

import app.base.PagedAdapter;
import app.base.PagedViewHolder;
import app.base.PagedViewModel;
import app.network.ApiClient;
import app.repository.ContestListCallback;
import app.repository.ContestLiveData;
import app.splash.ViewUtils;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final
class ContestListViewModel
    extends PagedViewModel<ContestListModel> {
    /**
     * Owns the contestLists LiveData that every loadPage call returns.
     */
    public final ContestLiveData repository;
    public final Lazy adapter;
    /**
     * Receives the id of each contest the user confirms joining.
     */
    public final MutableLiveData<String> statusLiveData;

    public
    ContestListViewModel() {
        this.repository = new ContestLiveData();
        this.statusLiveData = new MutableLiveData<String>();
        // Creates the adapter lazily, wiring join clicks back to this view model
        final class AdapterInitializer extends Lambda<ContestAdapter> implements Function0<ContestAdapter> {
            @Override
            public ContestAdapter invoke() {
                return new ContestAdapter(new ContestJoinCallback(ContestListViewModel.this));
            }

            AdapterInitializer() {
                super(0);
            }
        }
        // The Lazy builds the adapter on the first getValue and returns that same instance
        // afterwards, so the fragment and getAdapter share one adapter.
        this.adapter = ViewUtils.lazy(new AdapterInitializer());
    }

    @Override
    public
    LiveData<Pair<Integer, ArrayList<ContestListModel>>> loadPage(final int page) {
        final ContestLiveData repository = this.repository;
        repository.getClass();
        // The request is asynchronous. The LiveData returned below is the same object for every
        // page, and it changes only when the callback for this page number handles the response.
        ApiClient.getApiService().getContests(page).enqueue((Callback<List<ContestListModel>>) (Callback) new ContestListCallback(repository, page));
        return repository.contestLists;
    }

    @Override
    public PagedAdapter<ContestListModel, PagedViewHolder<ContestListModel>> getAdapter() {
        return (ContestAdapter) adapter.getValue();
    }

}
