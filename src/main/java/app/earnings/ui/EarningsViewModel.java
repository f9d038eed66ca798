/*
 * Supplies the earnings screen with its adapter and its page loading. The adapter is held in a
 * Lazy from AdapterFactory, and getAdapter returns that value. loadPage only enqueues a request
 * for the page and returns the same earnings LiveData from the single EarningsLiveData source on
 * every call, so one observer receives every page's results.
 */
package app.earnings.ui;

import kotlin.Pair;

import androidx.lifecycle.LiveData;

import com.taltelix.android.models.EarningsModel;

import app.base.PagedAdapter;
import app.base.PagedViewHolder;
import app.base.PagedViewModel;
import app.network.ApiClient;
import app.repository.EarningsListCallback;
import app.repository.EarningsLiveData;
import app.splash.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EarningsViewModel extends PagedViewModel<EarningsModel> {
    public final EarningsLiveData source = new EarningsLiveData();
    public final Lazy adapter = ViewUtils.lazy(AdapterFactory.INSTANCE);

    @Override
    public PagedAdapter<EarningsModel, PagedViewHolder<EarningsModel>> getAdapter() {
        // The cast holds because AdapterFactory only ever returns EarningsAdapter.
        return (EarningsAdapter) adapter.getValue();
    }

    @Override
    public LiveData<Pair<Integer, ArrayList<EarningsModel>>> loadPage(int page) {
        EarningsLiveData liveData = source;
        Objects.requireNonNull(liveData);
        // Each call sends the request for the page and hands the callback both the source and the
        // page number.
        ApiClient.getApiService().getEarningHistories(page)
                .enqueue(new EarningsListCallback(liveData, page));
        // Returned as soon as the request is enqueued, before any response for this page has
        // arrived.
        return liveData.earnings;
    }

    /**
     * Stateless zero-argument factory shared through INSTANCE; each invoke builds a new
     * EarningsAdapter.
     */
    public static final class AdapterFactory extends Lambda<EarningsAdapter> implements Function0<EarningsAdapter> {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        public AdapterFactory() {
            super(0);
        }

        @Override
        public EarningsAdapter invoke() {
            return new EarningsAdapter();
        }
    }
}
