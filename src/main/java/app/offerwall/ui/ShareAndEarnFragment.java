package app.offerwall.ui;

import kotlin.Pair;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.splash.ViewUtils;
import app.base.BaseFragment;
import app.invite.OfferInviteAdapter;
import app.landing.ui.HomeViewModel;

import com.taltelix.android.R;
import com.taltelix.android.models.OfferListModel;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ShareAndEarnFragment extends BaseFragment {


    public static final int DEFAULT_FLAG = 0;

    /**
     * This is null until the first onActivityCreated call. Once set, it means OfferWallResultObserver is already
     * attached, so it is not added again.
     */
    public LiveData<Pair<Integer, ArrayList<OfferListModel>>> offersLiveData;

    // view model scoped to this fragment
    public final Lazy offerWallViewModelLazy =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OfferWallViewModel.class),
                    new OfferWallStoreOwnerProvider(new OfferWallOwnerProvider(this)),
                    null);

    // view model shared with the host activity
    public final Lazy shareViewModelLazy =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                    new OfferWallViewModelStoreProvider(this),
                    new OfferWallViewModelFactoryProvider(this));

    /**
     * This holds the invite adapter, built by the shared InviteAdapterFactory.
     * OfferWallInviteObserver also reads it to update the invite text.
     */
    public final Lazy inviteAdapterLazy =
            ViewUtils.lazy(InviteAdapterFactory.INSTANCE);

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);

        // getView() may be null here. In that case hide receives null instead of the toolbar view.
        ViewUtils.hide(getView() == null ? null : getView().findViewById(R.id.toolbar_actionbar));

        ((SwipeRefreshLayout) requireView().findViewById(R.id.offer_swipe_refresh)).setOnRefreshListener(
                new OfferWallRefreshListener(this)
        );

        ((HomeViewModel) this.shareViewModelLazy.getValue()).inviteText.observe(
                getViewLifecycleOwner(), new OfferWallInviteObserver(this));
        // Each observer casts the value it receives, so each state's value type must match its
        // observer: Boolean for the visibility ones, Pair for shareMessage.
        this.getViewModel().emptyState.observe(getViewLifecycleOwner(), new OfferWallProgressObserver(this));
        this.getViewModel().errorState.observe(getViewLifecycleOwner(), new OfferWallNoDataObserver(this));
        this.getViewModel().shareMessage.observe(getViewLifecycleOwner(), new OfferWallItemsObserver(this));
        this.getViewModel().refreshingState.observe(getViewLifecycleOwner(), new OfferWallLoadingObserver(this));
        this.getViewModel().loadingState.observe(getViewLifecycleOwner(), new OfferWallRefreshObserver(this));

        // The invite adapter is listed ahead of the view model's paging loader. Both come from the
        // same sources the observers and view model update.
        ConcatAdapter concatAdapter = new ConcatAdapter(new RecyclerView.Adapter[]{(OfferInviteAdapter) this.inviteAdapterLazy.getValue(), this.getViewModel().getOfferWallAdapter()});
        requireContext();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        this.getOffersRecyclerView().setLayoutManager(linearLayoutManager);
        this.getOffersRecyclerView().setAdapter(concatAdapter);
        // The scroll listener is built from the same layout manager that was set on the list just
        // above.
        this.getOffersRecyclerView().addOnScrollListener(
                this.getViewModel().createScrollListener(linearLayoutManager));

        // The list starts hidden behind the progress bar until OfferWallLoadingObserver swaps
        // them.
        ViewUtils.show((ProgressBar) requireView().findViewById(R.id.progress_bar));
        ViewUtils.hide((SwipeRefreshLayout) requireView().findViewById(R.id.offer_swipe_refresh));

        // On the first run, load a page and attach the result observer once. Later runs only load,
        // so results are not delivered to duplicate observers. A null return attaches nothing.
        if (this.offersLiveData == null) {
            this.offersLiveData = this.getViewModel().loadNextPage();
            if (offersLiveData != null) {
                offersLiveData.observe(getViewLifecycleOwner(), new OfferWallResultObserver(this));
            }
        } else {
            this.getViewModel().loadNextPage();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // With attachToRoot false, inflate returns the fragment's own view rather than viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.fragment_offer_wall, viewGroup, false);
        return inflate;
    }

    public final OfferWallViewModel getViewModel() {
        return (OfferWallViewModel) this.offerWallViewModelLazy.getValue();
    }

    /**
     * The view is looked up on every call rather than cached.
     */
    public final RecyclerView getOffersRecyclerView() {
        RecyclerView view = (RecyclerView) requireView().findViewById(R.id.rv_offers);
        return view;
    }
}
