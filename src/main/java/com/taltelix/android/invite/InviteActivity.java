/*
 * Builds the invite screen by showing the toolbar title and, when the connectivity check passes,
 * loading the invite details. It shows a progress bar, queues an API request whose InviteCallback
 * writes into the view model's repository, and then observes that repository's invite data with an
 * observer bound to this activity. The view model is resolved lazily, from this activity's store
 * and default factory, on the first getValue call in onCreate.
 */
package com.taltelix.android.invite;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;

import app.invite.InviteObserver;
import app.invite.InviteViewModel;
import app.network.ApiClient;
import app.repository.InviteCallback;
import app.repository.InviteLiveData;
import app.splash.ViewUtils;
import app.base.BaseActivity;

import com.taltelix.android.R;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Activity used for inviting new users to app.
 */
public final class InviteActivity extends BaseActivity {

    public final Lazy viewModel;

    public InviteActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        // Nothing is created here: the store and factory lambdas are only invoked on the first
        // getValue, which happens after the activity is attached.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(InviteViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleView = toolbar.findViewById(R.id.tv_title);
        ViewUtils.showView(titleView);
        setupToolbar(toolbar, R.string.invite_toolbar_title, true);

        // When the check fails, no request is queued and no observer is attached, so only the
        // toolbar is set up.
        if (checkInternet(true)) {
            ProgressBar progressBar = findViewById(R.id.progress_bar);
            ViewUtils.showView(progressBar);

            InviteLiveData repo = ((InviteViewModel) viewModel.getValue()).repository;
            Objects.requireNonNull(repo);
            ApiClient.getApiService()
                    .getInviteScreenDetails()
                    .enqueue(new InviteCallback(repo));

            // The observer is attached after the asynchronous request is queued; LiveData hands
            // its latest value to an observer once it becomes active, so a reply that arrives
            // first is still delivered.
            repo.invite.observe(this, new InviteObserver(this));
        }

    }
}
