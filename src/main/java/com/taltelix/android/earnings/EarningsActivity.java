/*
 * Shows the wallet balance, the total earned and the total transferred amounts read from shared
 * preferences, plus a paged earnings list fed by EarningsViewModel. The view model is created
 * lazily from this activity's ViewModelStore and default factory through the two getter helpers,
 * so every getViewModel call returns the same instance. onCreate wires refresh and state
 * observers, attaches the view model's adapter and scroll listener to the list, shows the loader
 * and requests the first page.
 */
package com.taltelix.android.earnings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltelix.android.R;
import com.taltelix.android.models.EarningsModel;

import app.splash.ViewUtils;
import app.base.BaseActivity;
import app.earnings.ui.EarningsAdapter;
import app.earnings.ui.EarningsViewModel;
import app.earnings.ui.LoaderVisibilityObserver;
import app.earnings.ui.PageResultObserver;
import app.earnings.ui.ProgressObserver;
import app.earnings.ui.RefreshListener;
import app.earnings.ui.RefreshStopObserver;
import app.prefs.SharedPrefs;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class EarningsActivity extends BaseActivity {
    public LiveData<Pair<Integer, ArrayList<EarningsModel>>> earningsLiveData;
    /**
     * Nothing is built until getValue is first called, which happens in onCreate after
     * setContentView.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EarningsViewModel.class),
            new ViewModelStoreGetter(this), new DefaultFactoryGetter(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_earnings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ViewUtils.showView(toolbar.findViewById(R.id.tv_title));
        // The three amounts below come from stored strings; a missing key puts an empty string
        // into the amount format.
        setupToolbar(toolbar, R.string.tab_earning, true);

        ((SwipeRefreshLayout) findViewById(R.id.earnings_swipe_refresh)).setOnRefreshListener(
                new RefreshListener(this));

        ((TextView) findViewById(R.id.tv_wallet_balance)).setText(
                String.format(getString(R.string.amount_format),
                        SharedPrefs.getInstance().prefs.getString("KEY_WALLET_BALANCE", "")));
        ((TextView) findViewById(R.id.tv_total_earned)).setText(
                String.format(getString(R.string.amount_format),
                        SharedPrefs.getInstance().prefs.getString("KEY_EARNED_AMOUNT", "")));
        ((TextView) findViewById(R.id.tv_total_transferred)).setText(
                String.format(getString(R.string.amount_format),
                        SharedPrefs.getInstance().prefs.getString("KEY_TRANSFERRED_AMOUNT", "")));

        // Each state LiveData gets an observer bound to this activity. Using the activity as
        // lifecycle owner stops delivery once it is destroyed.
        getViewModel().emptyState
                .observe(this, new ProgressObserver(this));
        getViewModel().refreshingState
                .observe(this, new LoaderVisibilityObserver(this));
        getViewModel().loadingState
                .observe(this, new RefreshStopObserver(this));

        // Vertical; false keeps items in normal, non-reversed order.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        getRecyclerView().setLayoutManager(manager);
        // The adapter is taken from the view model, so the list and the view model work on the
        // same adapter object.
        getRecyclerView().setAdapter((EarningsAdapter) getViewModel().adapter.getValue());
        // The scroll listener is built from the same manager that was just set on the list.
        getRecyclerView().addOnScrollListener(getViewModel().createScrollListener(manager));

        ViewUtils.showView(findViewById(R.id.ll_loader));

        // On the first pass the page LiveData is stored and observed once. A later pass only asks
        // for the next page, so no second observer is added. If loadNextPage returns null, nothing
        // is observed.
        if (earningsLiveData == null) {
            earningsLiveData = getViewModel().loadNextPage();
            if (earningsLiveData != null) {
                earningsLiveData.observe(this, new PageResultObserver(this));
            }
        } else {
            getViewModel().loadNextPage();
        }
    }

    public final EarningsViewModel getViewModel() {
        // The cast is needed because the Lazy field is raw; the first call creates or fetches the
        // view model.
        return (EarningsViewModel) viewModel.getValue();
    }

    public final RecyclerView getRecyclerView() {
        // Looked up by id on each call, not cached, so it only works after setContentView.
        return findViewById(R.id.rv_earnings);
    }
}
