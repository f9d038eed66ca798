package app.offerwall.ui;

import retrofit2.Callback;

import kotlin.Pair;

import androidx.lifecycle.LiveData;

import com.taltelix.android.models.OfferListModel;

import app.splash.ViewUtils;
import app.base.PagedAdapter;
import app.base.PagedViewHolder;
import app.base.PagedViewModel;
import app.network.ApiClient;
import app.offer.OfferWallAdapter;
import app.repository.ShareOfferListCallback;
import app.repository.OfferListLiveData;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;

public final class OfferWallViewModel extends PagedViewModel<OfferListModel> {

    /**
     * The offer adapter's click callback points back at this view model, so offer clicks end up in
     * shareMessage.
     */
    public final Lazy adapterLazy =
            ViewUtils.lazy(new Function0<OfferWallAdapter>() {

                @Override
                public OfferWallAdapter invoke() {

                    return new OfferWallAdapter(new OfferViewModelCallback(OfferWallViewModel.this));
                }
            });

    public final OfferListLiveData repository = new OfferListLiveData();

    /**
     * LiveData to listen for onClick of offer item.
     */
    public final MutableLiveData<Pair<String, String>> shareMessage = new MutableLiveData<>();

    /**
     * function to get the current offer adapter
     */
    public final OfferWallAdapter getOfferWallAdapter() {
        return (OfferWallAdapter) adapterLazy.getValue();
    }


    /**
     * The cast goes through raw PagedAdapter so the compiler accepts the view holder type. It is
     * unchecked: only the PagedAdapter type is verified at run time.
     */
    @Override
    public PagedAdapter<OfferListModel, PagedViewHolder<OfferListModel>> getAdapter() {
        return (PagedAdapter<OfferListModel, PagedViewHolder<OfferListModel>>) (PagedAdapter) getOfferWallAdapter();
    }

    /**
     * Requests a particular page from the service and returns
     * the observable the result is delivered to.
     *
     * @param page number of page
     */
    @Override
    public LiveData<Pair<Integer, ArrayList<OfferListModel>>> loadPage(int page) {
        // This returns at once, before the request completes. The page result arrives later
        // through ShareOfferListCallback, and every page returns the repository's offerLists field
        // rather than a per-page object.
        OfferListLiveData repository = this.repository;
        ApiClient.getApiService().getShareOffers(page).enqueue((Callback<List<OfferListModel>>) (Callback) new ShareOfferListCallback(repository, page));
        return repository.offerLists;
    }

}
