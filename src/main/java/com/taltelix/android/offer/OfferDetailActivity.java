/*
 * Shows one offer's details, loaded by the id passed in the OFFER_ID intent extra, and lets the
 * user share it. onCreate checks the id, starts an asynchronous detail request and observes the
 * repository's LiveData. The view model is created lazily on first access and lives in this
 * activity's ViewModelStore. showShareDialog reads the offer already held by the view model, so it
 * does nothing until the detail is there. A WhatsApp share stores its pair in shareData before
 * asking for storage permission, and getPermissionPair returns it.
 */
package com.taltelix.android.offer;

import androidx.appcompat.app.AlertDialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.splash.ViewUtils;
import app.base.BaseActivity;
import app.network.ApiClient;
import app.offer.InviteClickListener;
import app.offer.OfferDetailObserver;
import app.offer.OfferDetailViewModel;
import app.repository.OfferDetailCallback;
import app.repository.OfferLiveData;
import app.share.OpenLinkClickListener;
import app.share.TextShareClickListener;
import app.share.WhatsAppShareClickListener;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.OfferDetailModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

public final class OfferDetailActivity extends BaseActivity {
   public static final int DEFAULT_VALUE;
   public String offerId = "";
   /**
    * Stays null until a WhatsApp share is chosen. getPermissionPair hands this value on, so toolbar can
    * return null.
    */
   public Pair<String, String> shareData;
   /**
    * Set in the constructor; the view model itself is only created on the first getViewModel call.
    */
   public final Lazy viewModelDelegate;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Returns without doing anything if the offer detail has not yet been stored in the view model.
    */
   public final void showShareDialog() {
      OfferDetailModel offerDetail = this.getViewModel().offerDetail;
      if (offerDetail != null) {
         Integer offerType = offerDetail.getOfferType();
         // Offers of type 1 open their tracking link directly instead of the share dialog
         if (offerType == null || offerType.intValue() != 1) {
            String title = offerDetail.getCall_to_action();
            String link = offerDetail.getTrackingUrl();
            String imageUrl = offerDetail.getBanner();
            String shareMessage = offerDetail.getShare_text();
            // Keeps the chosen WhatsApp share data and asks for storage access before sharing
            Function1<Pair<? extends String, ? extends String>, Unit> whatsAppShareListener = whatsAppData -> {
               this.shareData = (Pair<String, String>) whatsAppData;
               // shareData has to be set before this call, because the permission flow reads toolbar
               // back through getPermissionPair.
               this.requestStoragePermissions(true);
               return Unit.INSTANCE;
            };
            OfferDetailActivity activity = this;
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_share, null);
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(true).create();
            // Requested before show(), since window features must be set before the dialog's
            // content is installed.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
               // A transparent window background lets the share layout's own background show
               // instead of the default dialog frame.
               window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            TextView titleView = (TextView) view.findViewById(R.id.tv_title);
            titleView.setText(title);
            String format = activity.getString(R.string.share_desc);
            // A missing share text becomes an empty string, so the format call does not insert the
            // word null; the link is inserted as is.
            String shareText = String.format(format, shareMessage == null ? "" : shareMessage, link);
            // Without a tracking link none of the three buttons gets a listener, yet the dialog is
            // still shown with its title.
            if (link != null) {
               AppCompatTextView whatsApp = (AppCompatTextView) view.findViewById(R.id.tv_share_whatsapp);
               whatsApp.setOnClickListener(new WhatsAppShareClickListener(imageUrl, shareText, whatsAppShareListener, dialog));
               AppCompatTextView facebook = (AppCompatTextView) view.findViewById(R.id.tv_share_fb);
               facebook.setOnClickListener(new OpenLinkClickListener(activity, link, dialog));
               AppCompatTextView others = (AppCompatTextView) view.findViewById(R.id.tv_share_others);
               others.setOnClickListener(new TextShareClickListener(activity, shareText, dialog));
            }

            dialog.show();
         } else {
            // Type 1 offers skip the dialog and open their tracking URL directly.
            ViewUtils.openUrl(this, offerDetail.getTrackingUrl());
         }

      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_offer_detail);
      Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
      TextView titleView = (TextView) toolbar.findViewById(R.id.tv_title);
      ViewUtils.showView(titleView);
      ImageView shareIcon = (ImageView) toolbar.findViewById(R.id.iv_share);
      ViewUtils.showView(shareIcon);
      this.setupToolbar(toolbar, R.string.task_details, true);
      ImageView shareButton = (ImageView) toolbar.findViewById(R.id.iv_share);
      shareButton.setOnClickListener(new InviteClickListener(this));
      // A missing extra is treated as an empty id, so the blank check below catches it.
      String offerIdExtra = this.getIntent().getStringExtra("OFFER_ID");
      if (offerIdExtra == null) {
         offerIdExtra = "";
      }

      this.offerId = offerIdExtra;
      // When checkInternet returns false nothing else runs, so the screen stays open with its
      // layout but sends no request.
      if (this.checkInternet(true)) {
         if (StringsKt.isBlank(this.offerId)) {
            if (!StringsKt.isBlank("Something Went Wrong!")) {
               Toast.makeText(TalteLixApplication.appContext, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }

            // A blank id cannot be requested, so the user sees a short error toast and the
            // activity closes.
            this.finish();
         } else {
            RelativeLayout loaderView = (RelativeLayout) this.findViewById(R.id.rl_loader);
            ViewUtils.showView(loaderView);
            OfferDetailViewModel viewModel = this.getViewModel();
            String offerId = this.offerId;
            OfferLiveData repository = viewModel.repository;
            // The request runs asynchronously, and its callback writes the result into the
            // repository. The next line observes that LiveData with this activity as lifecycle
            // owner, so updates stop once the activity is destroyed.
            ApiClient.getApiService().getOfferDetails(offerId).enqueue(new OfferDetailCallback(repository));
            repository.offerDetail.observe(this, new OfferDetailObserver(this));
         }

      }
   }

   @Override
   public Pair<String, String> getPermissionPair() {
      return this.shareData;
   }

   public OfferDetailActivity() {
      Function0<ViewModelProvider.Factory> factoryProducer = () -> this.getDefaultViewModelProviderFactory();
      // Uses this activity's ViewModelStore and default factory, so the same view model instance
      // survives configuration changes.
      this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OfferDetailViewModel.class), () -> this.getViewModelStore(), factoryProducer);
   }

   public final OfferDetailViewModel getViewModel() {
      return (OfferDetailViewModel) this.viewModelDelegate.getValue();
   }
}
