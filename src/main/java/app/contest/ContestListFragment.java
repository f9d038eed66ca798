/*
 * Shows the paged contest list. The fragment reaches its own ContestListViewModel and the
 * activity-wide HomeViewModel through lazies. Once the activity exists, it wires swipe refresh,
 * the state observers and the RecyclerView, using the view model's adapter and scroll listener,
 * and then starts loading. Pages arrive through the LiveData returned by loadNextPage, join
 * requests come back through statusLiveData, and the banner image is observed on HomeViewModel.
 * Every observer uses the view lifecycle owner, so it stops when the view is destroyed.
 */
package app.contest;

import kotlin.Pair;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.models.ContestListModel;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.landing.ui.HomeViewModel;
import app.splash.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final
class ContestListFragment
    extends BaseFragment {
    /**
     * ContestListViewModel kept in this fragment's own store; it is created on the first getValue,
     * not here.
     */
    public final Lazy viewModel;
    /**
     * HomeViewModel from the activity's store, so it is the same instance other fragments of that
     * activity get.
     */
    public final Lazy activityViewModel;
    /**
     * The page LiveData, kept on the fragment across view recreations; it is null until the first
     * load.
     */
    public LiveData<Pair<Integer, ArrayList<ContestListModel>>> pagedData;
    public static final int PAGE_START = 0;

    public
    ContestListFragment() {
        final FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // The store comes from the fragment itself through FragmentOwnerProducer. A null factory
        // producer makes createViewModelLazy fall back to the fragment's default factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContestListViewModel.class), new OwnerViewModelStoreProducer(ownerProducer), null);
        // Both the store and the factory come from the host activity, and are looked up only when
        // the lazy is first read.
        this.activityViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityViewModelFactoryProducer(this));
    }

    public final
    ContestListViewModel getViewModel() {
        return (ContestListViewModel) this.viewModel.getValue();
    }

    @Override
    public
    View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(com.taltelix.android.R.layout.fragment_contest, viewGroup, false);
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        ((HomeViewModel) this.activityViewModel.getValue()).contestBannerImage.observe(this.getViewLifecycleOwner(), new ContestBannerObserver(this));
        ((SwipeRefreshLayout) this.requireView().findViewById(com.taltelix.android.R.id.contest_swipe_refresh)).setOnRefreshListener(new ContestRefreshListener(this));
        // Each of these is registered against the view lifecycle, so a recreated view registers
        // fresh observers while the old ones end with the previous view.
        this.getViewModel().emptyState.observe(this.getViewLifecycleOwner(), new ContestProgressBarObserver(this));
        this.getViewModel().errorState.observe(this.getViewLifecycleOwner(), new ContestNoDataObserver(this));
        this.getViewModel().refreshingState.observe(this.getViewLifecycleOwner(), new ContestRefreshVisibilityObserver(this));
        this.getViewModel().loadingState.observe(this.getViewLifecycleOwner(), new ContestStopRefreshObserver(this));
        this.requireContext();
        // A vertical list, not reversed.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false);
        this.getRecyclerView().setLayoutManager(linearLayoutManager);
        // The adapter lives in the view model, so rows loaded before a view recreation are still
        // there when it is set on the new RecyclerView.
        this.getRecyclerView().setAdapter((ContestAdapter) this.getViewModel().adapter.getValue());
        // The view model builds the scroll listener around this same layout manager.
        this.getRecyclerView().addOnScrollListener(this.getViewModel().createScrollListener(linearLayoutManager));
        // ViewUtils.show is applied to the progress bar and ViewUtils.hide to the swipe-refresh
        // layout before any page is requested.
        ViewUtils.show((ProgressBar) this.requireView().findViewById(com.taltelix.android.R.id.progress_bar));
        final View viewById = this.requireView().findViewById(com.taltelix.android.R.id.contest_swipe_refresh);
        Intrinsics.checkNotNullExpressionValue(viewById, "requireView().contest_swipe_refresh");
        ViewUtils.hide((SwipeRefreshLayout) viewById);
        // For the first view, the page LiveData is fetched and observed. For later views, the
        // saved LiveData is kept and only another page load is started, with no observer added in
        // this method.
        if (this.pagedData == null) {
            this.pagedData = this.getViewModel().loadNextPage();
            final LiveData<Pair<Integer, ArrayList<ContestListModel>>> pagedData = this.pagedData;
            if (pagedData != null) {
                pagedData.observe(this.getViewLifecycleOwner(), new ContestDataObserver(this));
            }
        }
        else {
            this.getViewModel().loadNextPage();
        }
        // Join requests posted by ContestJoinCallback reach this observer.
        this.getViewModel().statusLiveData.observe(this.getViewLifecycleOwner(), new ContestLoadObserver(this));
    }

    public final
    RecyclerView getRecyclerView() {
        // getView is null before onCreateView returns and after the view is destroyed; the check
        // below then throws instead of returning null.
        final View view = getView();
        View viewById;
        if (view == null) {
            viewById = null;
        }
        else {
            viewById = view.findViewById(com.taltelix.android.R.id.rv_contest_list);
        }
        Intrinsics.checkNotNullExpressionValue(viewById, "rv_contest_list");
        return (RecyclerView) viewById;
    }
}
