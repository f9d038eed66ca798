/*
 * Shows a paged list of in-progress offers from OffersViewModel, with pull-to-refresh, a progress
 * bar and state observers. A second view model, HomeViewModel, holds a pending pair of strings.
 * When the pair changes, the activity starts its storage permission request, and getPermissionPair
 * hands the same pair back to BaseActivity. Both view models come from this activity's
 * ViewModelStore through the package's getter helpers. onCreate shows the progress bar and hides
 * the refresh container before asking for the first page.
 */
package com.taltelix.android.inprogress;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.models.OfferListModel;

import app.splash.ViewUtils;
import app.base.BaseActivity;
import app.inprogress.LoadingObserver;
import app.inprogress.NoDataObserver;
import app.inprogress.OffersViewModel;
import app.inprogress.ProgressObserver;
import app.inprogress.RefreshListener;
import app.inprogress.RefreshObserver;
import app.inprogress.ResultObserver;
import app.inprogress.ValueForwardObserver;
import app.landing.ui.HomeViewModel;
import app.offer.OfferWallAdapter;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class InProgressOffersActivity extends BaseActivity {
    public LiveData<Pair<Integer, ArrayList<OfferListModel>>> offersLiveData;
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OffersViewModel.class),
            new ViewModelStoreGetter(this), new DefaultFactoryGetter(this));
    /**
     * Uses its own getter instances, but they return the same activity store and default factory,
     * so both lazies resolve against one store.
     */
    public final Lazy sharedViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new ViewModelStoreGetter(this), new DefaultFactoryGetter(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_inprogress_wall);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ViewUtils.showView(toolbar.findViewById(R.id.tv_title));
        setupToolbar(toolbar, R.string.tab_inProgress, true);

        ((SwipeRefreshLayout) findViewById(R.id.offer_swipe_refresh))
                .setOnRefreshListener(new RefreshListener(this));

        getViewModel().emptyState
                .observe(this, new ProgressObserver(this));
        getViewModel().errorState
                .observe(this, new NoDataObserver(this));
        // After this observer, the next one ignores the pair it receives and calls
        // requestStoragePermissions(true) on every change of pendingTransferDetails.
        getViewModel().shareMessage
                .observe(this, new ValueForwardObserver(this));
        // An offer's share, forwarded into the shared pair, goes out with the permission flow.
        ((HomeViewModel) sharedViewModel.getValue()).pendingTransferDetails.observe(this, pair -> requestStoragePermissions(true));
        getViewModel().refreshingState
                .observe(this, new LoadingObserver(this));
        getViewModel().loadingState
                .observe(this, new RefreshObserver(this));

        // A ConcatAdapter wrapping the single adapter taken from the view model; the list sees the
        // view model's rows through it.
        ConcatAdapter adapter = new ConcatAdapter((OfferWallAdapter) getViewModel().adapter.getValue());
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        getRecyclerView().setLayoutManager(manager);
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().addOnScrollListener(getViewModel().createScrollListener(manager));

        // The screen starts in its loading look, with the progress bar visible and the refresh
        // container holding the list hidden.
        ViewUtils.showView(findViewById(R.id.progress_bar));
        ViewUtils.hideView(findViewById(R.id.offer_swipe_refresh));

        // On the first pass the page LiveData is stored and observed once. A later pass only
        // requests the next page without adding another observer. A null result from loadNextPage
        // leaves nothing observed.
        if (offersLiveData == null) {
            offersLiveData = getViewModel().loadNextPage();
            if (offersLiveData != null) {
                offersLiveData.observe(this, new ResultObserver(this));
            }
        } else {
            getViewModel().loadNextPage();
        }
    }

    @Override
    public Pair<String, String> getPermissionPair() {
        // Current value of the pending pair, null if none has been set yet; LiveData.getValue
        // returns at once and does not wait for a value.
        return ((HomeViewModel) sharedViewModel.getValue()).pendingTransferDetails.getValue();
    }

    public final OffersViewModel getViewModel() {
        return (OffersViewModel) viewModel.getValue();
    }

    public final RecyclerView getRecyclerView() {
        // Looked up by id on each call; onCreate calls it three times, all after setContentView,
        // which it needs to find the view.
        return findViewById(R.id.rv_offers);
    }
}
