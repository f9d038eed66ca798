/*
 * Shows the winners of one contest, identified by the CONTEST_ID intent extra. onCreate sets up a
 * toolbar with title and share control, gives the no-data refresh text a
 * ContestResultsClickListener together with a shake animation, and calls loadResults when
 * checkInternet(true) succeeds. loadResults ends the screen with a Toast for a blank id; otherwise
 * it shows the loader, enqueues the winners request with a ContestResultsCallback bound to the
 * ViewModel's repository, and observes that repository's contestResults through
 * ContestResultsObserver. getPermissionPair answers the BaseActivity hook with the resultPair
 * field.
 */
package com.taltelix.android.contest;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.contest.ContestResultsClickListener;
import app.contest.ContestResultsObserver;
import app.contest.ContestWinnersViewModel;
import app.network.ApiClient;
import app.repository.ContestLiveData;
import app.repository.ContestResultsCallback;
import app.splash.ViewUtils;
import app.base.BaseActivity;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ContestResultsActivity extends BaseActivity {
   /**
    * ViewModelLazy resolves ContestWinnersViewModel from this activity's store on first getValue,
    * so the same instance is returned across configuration changes.
    */
   public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ContestWinnersViewModel.class), new ContestResultsStoreProvider(this), new ContestResultsFactoryProvider(this));
   public String contestId = "";
   public String contestName;
   public Pair<String, String> resultPair;
   public static final int DEFAULT_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_contest_results);
      Toolbar  toolbar = findViewById(R.id.toolbar);
      TextView titleView = toolbar.findViewById(R.id.tv_title);
      ViewUtils.show(titleView);
      LinearLayout shareView = toolbar.findViewById(R.id.lyt_share_contest);
      ViewUtils.show(shareView);
      this.setupToolbar(toolbar, R.string.contest_results, true);

      // Loaded once here and passed to the listener together with the activity.
      Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
     TextView tvRefreshNoData = findViewById(R.id.tv_refresh_no_data);
      tvRefreshNoData.setOnClickListener(new ContestResultsClickListener(this,animation));
     String contestIdExtra = this.getIntent().getStringExtra("CONTEST_ID");

      // A missing extra becomes "", so loadResults takes its error branch.
      if (contestIdExtra == null) {
         contestIdExtra = "";
      }

      this.contestId = contestIdExtra;
      boolean isConnected = this.checkInternet(true);
      if (isConnected) {
         this.loadResults();
      }

   }

   /**
    * Public and free of onCreate-only setup, so it can run again after the first load; each run
    * enqueues a new request and registers a new observer.
    */
   public final void loadResults() {
      if (StringsKt.isBlank(this.contestId)) {
         String message = "Something Went Wrong!";
         if (!StringsKt.isBlank(message)) {
            Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
         }

         this.finish();
      } else {
         RelativeLayout loaderLayout = findViewById(R.id.rl_loader);
         ViewUtils.show(loaderLayout);
         ContestWinnersViewModel contestWinnersViewModel = (ContestWinnersViewModel)this.viewModel.getValue();
         ContestLiveData repository = contestWinnersViewModel.repository;
         ApiClient.getApiService().getContestWinners(this.contestId).enqueue(new ContestResultsCallback(repository));
         repository.contestResults.observe(this, new ContestResultsObserver(this));
      }

   }

   /**
    * This class never assigns resultPair, so the message returned is null until something sets the
    * field.
    */
   @Override
   public Pair<String, String> getPermissionPair() {
      return this.resultPair;
   }


}
