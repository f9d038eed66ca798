package app.base;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.share.EndlessRecyclerScrollListener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * ViewModels for paged list of items with loadingState, refreshingState, emptyState and
 * errorState. Creates scroll listener for endless load of items.
 *
 * @param <T> Type of item in list.
 */
public abstract class PagedViewModel<T> extends ViewModel {

    /**
     * page is the last requested page; it is 0 before any load, and the first load requests page
     * 1.
     */
    public boolean isLoading;
    public boolean isLastPage;
    public int page;

    public MutableLiveData<Boolean> loadingState;
    public MutableLiveData<Boolean> refreshingState;
    public MutableLiveData<Boolean> emptyState;
    public MutableLiveData<Boolean> errorState;

    public PagedViewModel() {
        loadingState = new MutableLiveData<>();
        refreshingState = new MutableLiveData<>();
        emptyState = new MutableLiveData<>();
        errorState = new MutableLiveData<>();
    }

    /**
     * Creates endless recycler scroll listener using provided layoutManager.
     */
    public final EndlessRecyclerScrollListener createScrollListener(LinearLayoutManager layoutManager) {
        // Each call makes a new listener that reads this model's flags at call time.
        return new EndlessRecyclerScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                return PagedViewModel.this.isLoading;
            }

            @Override
            public boolean isLastPage() {
                return PagedViewModel.this.isLastPage;
            }

            @Override
            public void loadMoreItems() {
                PagedViewModel.this.loadNextPage();
            }
        };
    }

    /**
     * Refreshes list by resetting page and other variables and calls loadNextPage()
     */
    public final LiveData<Pair<Integer, ArrayList<T>>> refresh() {
        // Resetting to 0 makes the following loadNextPage request page 1, which onResponse treats
        // as replacing the list.
        page = 0;
        isLoading = false;
        isLastPage = false;
        return loadNextPage();
    }

    /**
     * Loads next page, sets emptyState to true if it's not first page  and calls loadPage()
     */
    public final LiveData<Pair<Integer, ArrayList<T>>> loadNextPage() {
        // isLoading stays true until onResponse clears it.
        isLoading = true;
        page = page + 1;
        if (page != 1) {
            emptyState.setValue(true);
        }
        // The subclass is given the incremented page number, e.g. 0 to 1 on refresh.
        return loadPage(page);
    }

    /**
     * To be defined by subclasses to load items in list.
     *
     * @param page Page to be loaded.
     */
    public abstract LiveData<Pair<Integer, ArrayList<T>>> loadPage(int page);

    /**
     * Releases loading and refreshing states, set errorState to false if valid response is
     * obtained and appropriately calls adapter's addItems()
     *
     * @param response Data holder containing response data.
     */
    public final void onResponse(Pair<Integer,
            ? extends ArrayList<T>> response) {
        // response.getFirst() is the page number and response.getSecond() the items for that page.
        isLoading = false;
        emptyState.setValue(false);
        refreshingState.setValue(false);
        loadingState.setValue(false);
        if (response.getFirst() == 1) {
            ArrayList<T> firstPage = response.getSecond();
            // An empty first page sets errorState, clears the adapter and stops; a null first page
            // falls through.
            if (Intrinsics.areEqual(firstPage == null ? null : firstPage.isEmpty(), Boolean.TRUE)) {
                errorState.setValue(true);
                getAdapter().addItems(new ArrayList<>(), true);
                return;
            }
            errorState.setValue(false);
        }
        boolean needClear = false;
        // A null list leaves the adapter untouched; an empty list marks the last page but is still
        // passed on.
        if (response.getSecond() != null) {
            if (response.getSecond().isEmpty()) {
                isLastPage = true;
            }
            PagedAdapter<T, PagedViewHolder<T>> adapter = getAdapter();
            ArrayList<T> items = response.getSecond();
            // Page 1 replaces the adapter contents, and later pages append.
            if (response.getFirst() == 1) {
                needClear = true;
            }
            adapter.addItems(items, needClear);
        }
    }

    /**
     * To be defined by subclasses to get the adapter for this model.
     */
    public abstract PagedAdapter<T, PagedViewHolder<T>> getAdapter();
}
