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

/**
 * Single-row adapter that shows one SMS offer card from four string fields.
 */
public final class SmsOfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function0<Unit> itemClickListener;
    /**
     * These fields are set directly from outside; the row only updates after notifyDataSetChanged.
     */
    public String smsBanner;
    public String smsDescription;
    public String smsLogo;
    public String smsTitle;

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
            // The whole row is clickable, and each holder's listener points back to this adapter.
            view.setOnClickListener(new SmsOfferClickListener(SmsOfferAdapter.this));
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, even before any SMS offer data arrives.
        return 1;
    }

    public SmsOfferAdapter(Function0<Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
        // The fields start empty, so a bind before data arrives passes null to every view.
        this.smsBanner = "";
        this.smsLogo = "";
        this.smsTitle = "";
        this.smsDescription = "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // The view type is ignored because there is only one row type.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sms_offer, viewGroup, false);
        return new SmsOfferViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        // blank values are bound as null
        String str = this.smsTitle;
        if (str == null || StringsKt.isBlank(str)) {
            str = null;
        }
        TextView textView = ((SmsOfferViewHolder) holder).titleView;
        // Each view is shown before binding, so a view hidden elsewhere becomes visible again on
        // every bind.
        ViewUtils.show(textView);
        ((SmsOfferViewHolder) holder).titleView.setText(str);
        String str2 = this.smsDescription;
        if (str2 == null || StringsKt.isBlank(str2)) {
            str2 = null;
        }
        TextView textView2 = ((SmsOfferViewHolder) holder).taglineView;
        ViewUtils.show(textView2);
        ((SmsOfferViewHolder) holder).taglineView.setText(str2);
        String str3 = this.smsBanner;
        if (str3 == null || StringsKt.isBlank(str3)) {
            str3 = null;
        }
        ImageView imageView = ((SmsOfferViewHolder) holder).bannerView;
        ViewUtils.show(imageView);
        ImageView imageView2 = ((SmsOfferViewHolder) holder).bannerView;
        ViewUtils.loadImage(imageView2, str3);
        String str4 = this.smsLogo;
        if (str4 == null || StringsKt.isBlank(str4)) {
            str4 = null;
        }
        ImageView imageView3 = ((SmsOfferViewHolder) holder).logoView;
        ViewUtils.show(imageView3);
        ImageView imageView4 = ((SmsOfferViewHolder) holder).logoView;
        ViewUtils.loadLogo(imageView4, str4);
    }
}
