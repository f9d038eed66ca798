/*
 * Shows one contest's details, identified by the CONTEST_ID intent extra. After the toolbar is set
 * up, a failed checkInternet(true) stops there, a blank id shows a Toast and closes the screen,
 * and a usable id shows the loader, asks the API for the details and observes the outcome. The
 * request's ContestDetailsCallback is given the ViewModel's repository, and
 * ContestDetailsObserver, bound to this activity's lifecycle, watches that repository's
 * contestDetails, so the two meet only through that shared object.
 */
package com.taltelix.android.contest;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.contest.ContestDetailsObserver;
import app.contest.ContestPrizesViewModel;
import app.network.ApiClient;
import app.repository.ContestDetailsCallback;
import app.repository.ContestLiveData;
import app.splash.ViewUtils;
import app.base.BaseActivity;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ContestDetailsActivity extends BaseActivity {
   /**
    * Resolved on first getValue through the store and factory providers, so the ViewModel lives in
    * this activity's ViewModelStore and survives configuration changes.
    */
   public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ContestPrizesViewModel.class), new ContestDetailsStoreProvider(this), new ContestDetailsFactoryProvider(this));
   public final String upcomingStatus = "Upcoming";
   public final String liveStatus = "Live";
   public String contestId = "";
   public static final int DEFAULT_POSITION = 0;

    //When activity opens
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_contest_details);
      Toolbar toolbar = findViewById(R.id.toolbar);
      TextView titleView = toolbar.findViewById(R.id.tv_title);
      ViewUtils.show(titleView);
      this.setupToolbar(toolbar, R.string.contest_details, true);
      String contestIdExtra = this.getIntent().getStringExtra("CONTEST_ID");
      // A missing extra becomes "", which the blank check below treats as an error.
      if (contestIdExtra == null) {
         contestIdExtra = "";
      }
      this.contestId = contestIdExtra;
      boolean isConnected = this.checkInternet(true);
      if (isConnected) {
         if (StringsKt.isBlank(this.contestId)) {
            String message = "Something Went Wrong!";
            if (!StringsKt.isBlank(message)) {
               Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }

            this.finish();
         } else {
            RelativeLayout loaderLayout = findViewById(R.id.rl_loader);
            ViewUtils.show(loaderLayout);
            ContestPrizesViewModel prizesViewModel = (ContestPrizesViewModel)this.viewModel.getValue();
            ContestLiveData repository = prizesViewModel.repository;
            ApiClient.getApiService().getContestDetails(this.contestId).enqueue(new ContestDetailsCallback(repository));
            // Observing after enqueueing loses nothing: LiveData hands its latest value to an
            // observer once it becomes active.
            repository.contestDetails.observe(this, new ContestDetailsObserver(this));
         }
      }
   }
}
