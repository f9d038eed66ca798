/*
 * Share offers are shown page by page. Observers go on the offer-wall view model's states,
 * pull-to-refresh and a paging scroll listener are wired to the list, and a spinner shows while
 * the list is hidden, before the first page load starts. A transfer pair published by the home
 * view model starts the storage-permission request, and getPermissionPair hands that same pair
 * back to the base activity.
 */
package com.taltelix.android.share_earn;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;

import app.base.BaseActivity;
import app.landing.ui.HomeViewModel;
import app.offerwall.ui.OfferWallViewModel;
import app.offerwall.ui.ShareActivityResultObserver;
import app.offerwall.ui.ShareActivityItemsObserver;
import app.offerwall.ui.ShareActivityLoadingObserver;
import app.offerwall.ui.ShareActivityNoDataObserver;
import app.offerwall.ui.ShareActivityProgressObserver;
import app.offerwall.ui.ShareActivityRefreshListener;
import app.offerwall.ui.ShareActivityRefreshObserver;
import app.splash.ViewUtils;
import kotlin.Lazy;
import kotlin.Pair;

/**
 * The share-and-earn offers as a screen of their own: paged share offers whose button shares the
 * offer to WhatsApp.
 */
public final class ShareAndEarnActivity extends BaseActivity {
    /**
     * Both view models resolve lazily. The home one only supplies the pending transfer pair.
     */
    public final Lazy earnViewModel = lazyViewModel(OfferWallViewModel.class);
    public final Lazy rewardViewModel = lazyViewModel(HomeViewModel.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_and_earn);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), R.string.tab_share_earn, true);
        ((SwipeRefreshLayout) findViewById(R.id.offer_swipe_refresh)).setOnRefreshListener(new ShareActivityRefreshListener(this));
        // Every state LiveData gets its own observer built around this activity, and all are
        // registered before loadNextPage runs at the end.
        OfferWallViewModel model = getEarnViewModel();
        model.emptyState.observe(this, new ShareActivityProgressObserver(this));
        model.errorState.observe(this, new ShareActivityNoDataObserver(this));
        model.shareMessage.observe(this, new ShareActivityItemsObserver(this));
        model.refreshingState.observe(this, new ShareActivityLoadingObserver(this));
        model.loadingState.observe(this, new ShareActivityRefreshObserver(this));
        ((HomeViewModel) rewardViewModel.getValue()).pendingTransferDetails.observe(this, pair -> requestStoragePermissions(true));
        RecyclerView list = findViewById(R.id.rv_offers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(model.getOfferWallAdapter());
        // The view model builds the paging listener from this layout manager, so it has to be the
        // one set on the list just above.
        list.addOnScrollListener(model.createScrollListener(layoutManager));
        // The spinner shows and the refresh layout stays hidden until the result observer reacts
        // to the first page.
        ViewUtils.show((ProgressBar) findViewById(R.id.progress_bar));
        ViewUtils.hide((SwipeRefreshLayout) findViewById(R.id.offer_swipe_refresh));
        // loadNextPage is called and its result observed on every onCreate, so a recreated
        // activity also starts a load.
        model.loadNextPage().observe(this, new ShareActivityResultObserver(this));
    }

    public final OfferWallViewModel getEarnViewModel() {
        return (OfferWallViewModel) earnViewModel.getValue();
    }

    /**
     * This is null while the home view model holds no transfer pair.
     */
    @Override
    public Pair<String, String> getPermissionPair() {
        return ((HomeViewModel) rewardViewModel.getValue()).pendingTransferDetails.getValue();
    }
}
