/*
 * Single-row RecyclerView adapter for one SMS offer card with title, tagline, banner and logo.
 * SmsOfferObserver writes the four string fields and then calls notifyDataSetChanged. A tap on the
 * card runs itemClickListener through SmsOfferClickListener.
 */
package app.offer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.splash.ViewUtils;

import com.taltelix.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SmsOfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Runs on each tap of the card.
     */
    public final Function0<Unit> itemClickListener;
    /**
     * The four fields start as empty strings and may later be set to null; binding treats null and
     * blank alike.
     */
    public String smsBanner;
    public String smsDescription;
    public String smsLogo;
    public String smsTitle;

    /**
     * Caches the four child views once per created holder, so binding does no view lookups.
     */
    public final class SmsOfferViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bannerView;
        public final ImageView logoView;
        public final TextView taglineView;
        public final TextView titleView;

        public SmsOfferViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tv_sms_title);
            this.taglineView = (TextView) view.findViewById(R.id.tv_sms_tagline);
            this.bannerView = (ImageView) view.findViewById(R.id.iv_sms_banner);
            this.logoView = (ImageView) view.findViewById(R.id.iv_sms_logo);
            // The listener is set once at creation, so rebinding the row never stacks listeners.
            view.setOnClickListener(new SmsOfferClickListener(SmsOfferAdapter.this));
        }
    }

    @Override
    public int getItemCount() {
        // The card always counts as one row, even before any offer arrives, in which case it binds
        // empty text.
        return 1;
    }

    public SmsOfferAdapter(Function0<Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.smsBanner = "";
        this.smsLogo = "";
        this.smsTitle = "";
        this.smsDescription = "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sms_offer, viewGroup, false);
        return new SmsOfferViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // blank values are bound as null
        String titleText = this.smsTitle;
        // For example "   " becomes null, and setText(null) shows empty text.
        if (titleText == null || StringsKt.isBlank(titleText)) {
            titleText = null;
        }
        TextView titleView = ((SmsOfferViewHolder) holder).titleView;
        // Each view is made visible before it is bound.
        ViewUtils.show(titleView);
        ((SmsOfferViewHolder) holder).titleView.setText(titleText);
        // The description field feeds the tagline view.
        String descriptionText = this.smsDescription;
        if (descriptionText == null || StringsKt.isBlank(descriptionText)) {
            descriptionText = null;
        }
        TextView taglineView = ((SmsOfferViewHolder) holder).taglineView;
        ViewUtils.show(taglineView);
        ((SmsOfferViewHolder) holder).taglineView.setText(descriptionText);
        String bannerUrl = this.smsBanner;
        if (bannerUrl == null || StringsKt.isBlank(bannerUrl)) {
            bannerUrl = null;
        }
        ImageView bannerView = ((SmsOfferViewHolder) holder).bannerView;
        ViewUtils.show(bannerView);
        ImageView bannerTarget = ((SmsOfferViewHolder) holder).bannerView;
        // A blank banner URL reaches loadImage as null.
        ViewUtils.loadImage(bannerTarget, bannerUrl);
        String logoUrl = this.smsLogo;
        if (logoUrl == null || StringsKt.isBlank(logoUrl)) {
            logoUrl = null;
        }
        ImageView logoView = ((SmsOfferViewHolder) holder).logoView;
        ViewUtils.show(logoView);
        ImageView logoTarget = ((SmsOfferViewHolder) holder).logoView;
        ViewUtils.loadLogo(logoTarget, logoUrl);
    }
}
