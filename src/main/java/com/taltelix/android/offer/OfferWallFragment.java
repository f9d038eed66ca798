/*
 * Shows the offer wall: a swipe-to-refresh list of offers loaded page by page, plus SMS offers
 * fetched by a separate request. OfferWallViewModel and SmsOfferViewModel are scoped to this
 * fragment, and HomeViewModel is scoped to the host activity so its state is shared within that
 * activity. All three are resolved lazily. onActivityCreated wires the refresh listener and
 * observes the view models' LiveData with the view lifecycle owner. It then starts a page load and
 * enqueues the SMS offer request. The invite and SMS adapters are also built lazily on first
 * access.
 */
package com.taltelix.android.offer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.splash.ViewUtils;
import app.base.BaseFragment;
import app.invite.OfferInviteAdapter;
import app.landing.ui.HomeViewModel;
import app.network.ApiClient;
import app.offer.EmptyStateObserver;
import app.offer.InviteTextObserver;
import app.offer.LoadingStateObserver;
import app.offer.OfferWallAdapterObserver;
import app.offer.OfferWallFilterObserver;
import app.offer.OfferWallForwardObserver;
import app.offer.OfferWallLoadAction;
import app.offer.OfferWallRefreshListener;
import app.offer.OfferWallRefreshingObserver;
import app.offer.OfferWallViewModel;
import app.offer.ProgressObserver;
import app.offer.SmsOfferAdapter;
import app.offer.SmsOfferObserver;
import app.offer.SmsOfferViewModel;
import app.repository.SmsOfferCallback;
import app.repository.SmsOfferLiveData;

import com.taltelix.android.R;
import com.taltelix.android.models.OfferListModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class OfferWallFragment extends BaseFragment {
   public static final int DEFAULT_VALUE;
   /**
    * Null until the first onActivityCreated; after that it keeps the LiveData returned by the
    * first loadNextPage call.
    */
   public LiveData<Pair<Integer, ArrayList<OfferListModel>>> offersLiveData;
   public final Lazy offerWallViewModelDelegate;
   public final Lazy sharedViewModelDelegate;
   public final Lazy smsOfferViewModelDelegate;
   public final Lazy inviteAdapterDelegate;
   public ConcatAdapter adapter;
   public final Lazy adapterDelegate;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Resolves the activity-scoped view model on first call; requireActivity throws
    * IllegalStateException if the fragment is not attached.
    */
   public final HomeViewModel getSharedViewModel() {
      return (HomeViewModel) this.sharedViewModelDelegate.getValue();
   }

   public final OfferInviteAdapter getInviteAdapter() {
      return (OfferInviteAdapter) this.inviteAdapterDelegate.getValue();
   }

   public final OfferWallViewModel getOfferWallViewModel() {
      return (OfferWallViewModel) this.offerWallViewModelDelegate.getValue();
   }

   /**
    * Looks the list up on every call; requireView throws IllegalStateException when no view
    * exists, before onCreateView or after the view is destroyed.
    */
   public final RecyclerView getRecyclerView() {
      RecyclerView recyclerView = (RecyclerView) this.requireView().findViewById(R.id.rv_offers);
      return recyclerView;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_offer_wall, container, false);
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      View root = this.getView();
      View toolbar;
      // getView can be null here, so the toolbar lookup is guarded and a null is handed to
      // hideView in that case.
      if (root == null) {
         toolbar = null;
      } else {
         toolbar = root.findViewById(R.id.toolbar_actionbar);
      }
      ViewUtils.hideView(toolbar);

      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) this.requireView().findViewById(R.id.offer_swipe_refresh);
      OfferWallRefreshListener refreshListener = new OfferWallRefreshListener(this);
      swipeRefresh.setOnRefreshListener(refreshListener);
      // Each observer below uses the view lifecycle owner, so LiveData removes it when the view is
      // destroyed.
      this.getSharedViewModel().smsOffersDisabled.observe(this.getViewLifecycleOwner(), new OfferWallAdapterObserver(this));
      this.getSharedViewModel().inviteText.observe(this.getViewLifecycleOwner(), new InviteTextObserver(this));
      this.getOfferWallViewModel().emptyState.observe(this.getViewLifecycleOwner(), new ProgressObserver(this));
      this.getOfferWallViewModel().errorState.observe(this.getViewLifecycleOwner(), new EmptyStateObserver(this));
      this.getOfferWallViewModel().shareMessage.observe(this.getViewLifecycleOwner(), new OfferWallForwardObserver(this));
      this.getOfferWallViewModel().refreshingState.observe(this.getViewLifecycleOwner(), new LoadingStateObserver(this));
      this.getOfferWallViewModel().loadingState.observe(this.getViewLifecycleOwner(), new OfferWallRefreshingObserver(this));
      // The progress bar is shown and the whole swipe-refresh container hidden before any load
      // starts.
      ProgressBar progressBar = (ProgressBar) this.requireView().findViewById(R.id.progress_bar);
      ViewUtils.showView(progressBar);
      SwipeRefreshLayout offerSwipeRefresh = (SwipeRefreshLayout) this.requireView().findViewById(R.id.offer_swipe_refresh);
      ViewUtils.hideView(offerSwipeRefresh);
      // On the first pass the LiveData from loadNextPage is kept and observed, and a null return
      // attaches nothing. When the field is already set, only another load is started and no new
      // observer is attached.
      if (this.offersLiveData == null) {
         LiveData data = this.getOfferWallViewModel().loadNextPage();
         this.offersLiveData = data;
         if (data != null) {
            data.observe(this.getViewLifecycleOwner(), new OfferWallFilterObserver(this));
         }
      } else {
         this.getOfferWallViewModel().loadNextPage();
      }

      ProgressBar loadingBar = (ProgressBar) this.requireView().findViewById(R.id.progress_bar);
      ViewUtils.showView(loadingBar);
      SmsOfferViewModel smsOfferViewModel = (SmsOfferViewModel) this.smsOfferViewModelDelegate.getValue();
      SmsOfferLiveData repository = smsOfferViewModel.repository;
      // Runs asynchronously; its callback writes into the repository whose smsOffer LiveData is
      // observed on the next line.
      ApiClient.getApiService().getSmsOfferDetails().enqueue(new SmsOfferCallback(repository));
      repository.smsOffer.observe(this.getViewLifecycleOwner(), new SmsOfferObserver(this));
   }

   public OfferWallFragment() {
      Function0<ViewModelStoreOwner> offerWallOwnerProducer = () -> this;
      // The owner producer returns the fragment itself and the null factory producer selects the
      // fragment's default factory, so this view model lives as long as this fragment.
      this.offerWallViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OfferWallViewModel.class),
            () -> offerWallOwnerProducer.invoke().getViewModelStore(), null);
      // Store and factory both come from the host activity, so this fragment gets the same
      // HomeViewModel instance as any other user of that class in the activity.
      this.sharedViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), () -> {
         ComponentActivity activity = this.requireActivity();
         return activity.getViewModelStore();
      }, () -> {
         ComponentActivity activity = this.requireActivity();
         return activity.getDefaultViewModelProviderFactory();
      });
      Function0<ViewModelStoreOwner> smsOfferOwnerProducer = () -> this;
      this.smsOfferViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SmsOfferViewModel.class),
            () -> smsOfferOwnerProducer.invoke().getViewModelStore(), null);
      // Both adapters are created on their first getValue, not when the fragment is constructed.
      this.inviteAdapterDelegate = ViewUtils.lazy(InviteAdapterFactory.INSTANCE);
      Function0<SmsOfferAdapter> adapterProducer = new OfferWallFactoryProducer();
      this.adapterDelegate = ViewUtils.lazy(adapterProducer);
   }

   /**
    * Builds the SMS offer adapter with an OfferWallLoadAction that holds the enclosing fragment
    * instance.
    */
   private final class OfferWallFactoryProducer extends Lambda<SmsOfferAdapter> implements Function0<SmsOfferAdapter> {
      OfferWallFactoryProducer() {
         super(0);
      }

      @Override
      public SmsOfferAdapter invoke() {
         return new SmsOfferAdapter(new OfferWallLoadAction(OfferWallFragment.this));
      }
   }
}
