/*
 * After a transfer request, this screen observes the home view model's pending transfer info from
 * creation. On every start it fetches the home data again and observes what comes back, so each
 * return to the screen reloads it.
 */
package com.taltelix.android.wallet;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.taltelix.android.R;

import app.base.BaseActivity;
import app.landing.ui.HomeViewModel;
import app.viewmodel.TransactionSuccessfulHomeDataObserver;
import app.viewmodel.TransactionSuccessfulProgressObserver;
import kotlin.Lazy;

/**
 * Shown after a transfer request: reloads the home data and shows the pending request.
 */
public final class TransactionSuccessfulActivity extends BaseActivity {
    public final Lazy viewModel = lazyViewModel(HomeViewModel.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_successful);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), 0, true);
        getViewModel().pendingTransferInfo.observe(this, new TransactionSuccessfulProgressObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs in onStart, each start adds a new fetch and observer. All of them stay
        // tied to this activity's lifecycle.
        getViewModel().fetchHomeData().observe(this, new TransactionSuccessfulHomeDataObserver(this));
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }
}
