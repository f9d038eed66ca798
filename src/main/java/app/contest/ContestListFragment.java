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

/**
 * Paged contest list screen. It also shows the contest banner from the activity-scoped
 * HomeViewModel.
 */
public final
class ContestListFragment
    extends BaseFragment {
    public final Lazy viewModel;
    public final Lazy activityViewModel;
    public LiveData<Pair<Integer, ArrayList<ContestListModel>>> pagedData;
    public static final int PAGE_START = 0;

    public
    ContestListFragment() {
        final FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // ContestListViewModel lives in this fragment's own store. HomeViewModel lives in the
        // activity's store, so other fragments of that activity share it.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContestListViewModel.class), new OwnerViewModelStoreProducer(ownerProducer), null);
        this.activityViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityViewModelFactoryProducer(this));
    }

    public final
    ContestListViewModel getViewModel() {
        return (ContestListViewModel) this.viewModel.getValue();
    }

    @Override
    public
    View Q(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(com.taltelix.android.R.layout.fragment_contest, viewGroup, false);
    }

    @Override
    public void H(final Bundle bundle) {
        Q = true;
        ((HomeViewModel) this.activityViewModel.getValue()).contestBannerImage.observe(this.C(), new ContestBannerObserver(this));
        ((SwipeRefreshLayout) this.r0().findViewById(com.taltelix.android.R.id.contest_swipe_refresh)).setOnRefreshListener(new ContestRefreshListener(this));
        this.getViewModel().emptyState.observe(this.C(), new ContestProgressBarObserver(this));
        this.getViewModel().errorState.observe(this.C(), new ContestNoDataObserver(this));
        this.getViewModel().refreshingState.observe(this.C(), new ContestRefreshVisibilityObserver(this));
        this.getViewModel().loadingState.observe(this.C(), new ContestStopRefreshObserver(this));
        this.q0();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.q0(), 1, false);
        this.getRecyclerView().setLayoutManager(linearLayoutManager);
        this.getRecyclerView().setAdapter((ContestAdapter) this.getViewModel().adapter.getValue());
        // The scroll listener receives the same layout manager that was set on the list.
        this.getRecyclerView().addOnScrollListener(this.getViewModel().createScrollListener(linearLayoutManager));
        ViewUtils.showLoading((ProgressBar) this.r0().findViewById(com.taltelix.android.R.id.progress_bar));
        final View viewById = this.r0().findViewById(com.taltelix.android.R.id.contest_swipe_refresh);
        Intrinsics.checkNotNullExpressionValue(viewById, "requireView().contest_swipe_refresh");
        ViewUtils.prepareRefreshLayout((SwipeRefreshLayout) viewById);
        // Only the first call fetches and observes the paged LiveData. Later calls reuse it and
        // just request another page.
        if (this.pagedData == null) {
            this.pagedData = this.getViewModel().loadNextPage();
            final LiveData<Pair<Integer, ArrayList<ContestListModel>>> pagedData = this.pagedData;
            if (pagedData != null) {
                pagedData.observe(this.C(), new ContestDataObserver(this));
            }
        }
        else {
            this.getViewModel().loadNextPage();
        }
        // statusLiveData carries the ids that ContestJoinCallback posts when a join is clicked.
        this.getViewModel().statusLiveData.observe(this.C(), new ContestLoadObserver(this));
    }

    public final
    RecyclerView getRecyclerView() {
        // Call only while the fragment has a view; otherwise viewById stays null.
        final View s = S;
        View viewById;
        if (s == null) {
            viewById = null;
        }
        else {
            viewById = s.findViewById(com.taltelix.android.R.id.rv_contest_list);
        }
        Intrinsics.checkNotNullExpressionValue(viewById, "rv_contest_list");
        return (RecyclerView) viewById;
    }
}
