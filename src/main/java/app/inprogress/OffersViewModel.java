package app.inprogress;

import retrofit2.Callback;

import androidx.lifecycle.LiveData;

import app.splash.ViewUtils;
import app.base.PagedAdapter;
import app.base.PagedViewHolder;
import app.base.PagedViewModel;
import app.network.ApiClient;
import app.offer.OfferWallAdapter;
import app.repository.OffersListCallback;
import app.repository.OffersLiveData;

import com.taltelix.android.models.OfferListModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OffersViewModel extends PagedViewModel<OfferListModel> {

    /**
     * Container for fetched data from network.
     */
    public final OffersLiveData offerData;
    /**
     * Data public holder for observation.
     */
    public final MutableLiveData<Pair<String, String>> shareMessage = new MutableLiveData<>();
    /**
     * Adapter, created lazily.
     */
    public final Lazy<OfferWallAdapter> adapter;

    /**
     * The adapter is built once, on the first getAdapter call. offerData is shared by all page
     * requests.
     */
    public OffersViewModel() {
        this.adapter = ViewUtils.lazy(new AdapterFactory());
        this.offerData = new OffersLiveData();
    }

    /**
     * Network request factory method; responsible for fetching page data.
     *
     * @param page page number to laod
     * @return container requested data is put into
     */
    @Override
    public LiveData<Pair<Integer, ArrayList<OfferListModel>>> loadPage(final int page) {
        // Every page writes into the same offerData, and the callback receives the page number.
        // Callers therefore get the same offerLists container each time and must tell pages apart
        // by the Integer in each pair.
        final OffersLiveData liveData = this.offerData;
        Objects.requireNonNull(liveData);
        ApiClient.getApiService().getInProgressOffers(page).enqueue((Callback<List<OfferListModel>>) (Callback) new OffersListCallback(liveData, page));
        return liveData.offerLists;
    }

    /**
     * RecycleView adapter with desired params.
     *
     * @return required recycle adapter
     */
    @Override
    public PagedAdapter<OfferListModel, PagedViewHolder<OfferListModel>> getAdapter() {
        // Returns the same adapter instance on every call.
        return adapter.getValue();
    }

    /**
     * Creates the adapter on first use.
     */
    private final class AdapterFactory extends Lambda<OfferWallAdapter> implements Function0<OfferWallAdapter> {

        AdapterFactory() {
            super(0);
        }

        @Override
        public OfferWallAdapter invoke() {
            // Item interactions are routed into this view model's shareMessage.
            return new OfferWallAdapter(new OfferClickCallback(OffersViewModel.this));
        }
    }
}
