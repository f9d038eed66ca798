/*
 * Paged view model for the offer wall. It supplies a lazily built OfferWallAdapter as
 * PagedViewModel's adapter, and loadPage enqueues the offers request for a page with a callback
 * that feeds the repository's offerLists LiveData. Offer clicks in the adapter reach shareMessage
 * through ViewModelCallback.
 */
package app.offer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.splash.ViewUtils;
import app.base.PagedAdapter;
import app.base.PagedViewHolder;
import app.base.PagedViewModel;
import app.network.ApiClient;
import app.repository.OfferListCallback;
import app.repository.OfferLiveData;

import com.taltelix.android.models.OfferListModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class OfferWallViewModel extends PagedViewModel<OfferListModel> {
    public final OfferLiveData repository;
    public final MutableLiveData<Pair<String, String>> shareMessage = new MutableLiveData<>();
    /**
     * AdapterFactory is passed to ViewUtils.lazy, and both adapter getters read the adapter
     * through this Lazy.
     */
    public final Lazy lazyAdapter = ViewUtils.lazy(new AdapterFactory());

    public OfferWallViewModel() {
        this.repository = new OfferLiveData();
    }

    public final OfferWallAdapter getOfferWallAdapter() {
        return (OfferWallAdapter) this.lazyAdapter.getValue();
    }

    @Override
    public PagedAdapter<OfferListModel, PagedViewHolder<OfferListModel>> getAdapter() {
        // The cast through raw PagedAdapter is unchecked; it widens the concrete adapter to the
        // generic type PagedViewModel expects.
        return (PagedAdapter<OfferListModel, PagedViewHolder<OfferListModel>>) (PagedAdapter) getOfferWallAdapter();
    }

    @Override
    public LiveData<Pair<Integer, ArrayList<OfferListModel>>> loadPage(int page) {
        OfferLiveData offerLiveData = this.repository;
        // The request is asynchronous; OfferListCallback is built with the same repository and
        // page number, so results arrive later.
        ApiClient.getApiService().getOffers(page).enqueue(new OfferListCallback(offerLiveData, page));
        // Every page returns the same offerLists LiveData, so a caller observes one stream for all
        // pages.
        return offerLiveData.offerLists;
    }

    private final class AdapterFactory extends Lambda<OfferWallAdapter> implements Function0<OfferWallAdapter> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public OfferWallAdapter invoke() {
            // ViewModelCallback binds the adapter's offer clicks to this view model's
            // shareMessage.
            return new OfferWallAdapter(new ViewModelCallback(OfferWallViewModel.this));
        }
    }
}
