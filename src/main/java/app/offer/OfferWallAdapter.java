/*
 * Renders each offer row. bind casts the item to OfferListModel, loads its banner and logo, and
 * fills in the name, action, payout, tagline and call-to-action texts. Click handling is wired
 * once per holder in its constructor. There, the CTA text and the whole row each get a listener
 * built from the holder, this adapter and the row view. The adapter starts with an empty list, and
 * every row uses the single item_offer layout.
 */
package app.offer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.base.PagedAdapter;
import app.base.PagedViewHolder;
import app.share.ImageUrls;
import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.models.OfferListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class OfferWallAdapter extends PagedAdapter {

    /**
     * Callback for offer clicks, kept in a public field. The row listeners are given the adapter
     * itself rather than this object.
     */
    public final OfferInteractionListener listener;

    public interface OfferInteractionListener {
        void onOfferClicked(String banner, String shareText);
    }

    public OfferWallAdapter(OfferInteractionListener offerInteractionListener) {
        super(new ArrayList<>());
        this.listener = offerInteractionListener;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_offer;
    }

    @Override
    public PagedViewHolder createViewHolder(View itemView, int viewType) {
        return new OfferViewHolder(itemView);
    }

    public final class OfferViewHolder extends PagedViewHolder {

        /**
         * Runs once per inflated row, so the two listeners set here stay in place while the holder
         * is rebound to other offers.
         */
        public OfferViewHolder(View itemView) {
            super(itemView);
            ((TextView) itemView.findViewById(R.id.tv_cta)).setOnClickListener(new OfferActionClickListener(this,OfferWallAdapter.this,itemView));
            itemView.setOnClickListener(new OfferItemClickListener(this,OfferWallAdapter.this,itemView));
        }

        @Override
        public void bind(Object data) {
            // The cast assumes every item in the list is an OfferListModel; any other type throws
            // ClassCastException here.
            OfferListModel offerModel = (OfferListModel) data;
            final ImageView bannerView = (ImageView) itemView.findViewById(R.id.iv_offer_banner);
            String banner = offerModel.getBanner();
            // Banner from the CDN host, with a small blurred thumbnail shown while it loads
            RequestManager requestManager = Glide.with(bannerView.getContext());
            // The old host prefix is replaced with the new one, case-sensitively and at every
            // occurrence. A null banner becomes an empty string so the request can still be built.
            String bannerUrl = banner == null ? null : StringsKt.replace(banner, ImageUrls.baseUrlOld, ImageUrls.baseUrlNew, false);
            if (bannerUrl == null) {
                bannerUrl = "";
            }
            // Adds the size transform with the right separator: "a.jpg" becomes
            // "a.jpg?tr=h-400,w-400", while "a.jpg?v=2" becomes "a.jpg?v=2&tr=h-400,w-400".
            boolean hasQuery = StringsKt.contains(bannerUrl, "?", false);
            RequestBuilder<Drawable> request = requestManager.load(bannerUrl + (hasQuery ? '&' : '?') + "tr=h-400,w-400");
            RequestManager thumbnailManager = Glide.with(bannerView.getContext());
            String thumbnailUrl = banner == null ? null : StringsKt.replace(banner, ImageUrls.baseUrlOld, ImageUrls.baseUrlNew, false);
            if (thumbnailUrl == null) {
                thumbnailUrl = "";
            }
            // The thumbnail repeats the same host swap and adds a 100x100 size plus a blur
            // transform, for example "a.jpg?tr=h-100,w-100&tr=bl-10". RESOURCE keeps only the
            // transformed result in the disk cache, not the original download.
            request.thumbnail(thumbnailManager.load((StringsKt.contains(thumbnailUrl, "?", false) ? thumbnailUrl + '&' : thumbnailUrl + '?')
                    + "tr=h-100,w-100" + '&' + "tr=bl-10")).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(bannerView);
            ImageView logoView = (ImageView) itemView.findViewById(R.id.iv_offer_logo);
            ViewUtils.loadImage(logoView,offerModel.getLogo());
            ((TextView) itemView.findViewById(R.id.tv_offer_name)).setText(offerModel.getName());
            ((TextView) itemView.findViewById(R.id.tv_offer_action)).setText(offerModel.getAction());
            // A null amount is passed to the format string as null instead of going through
            // ViewUtils.formatAmount.
            String amount=offerModel.getAmount();
            ((TextView) itemView.findViewById(R.id.tv_offer_payout)).setText(String.format(itemView.getContext().getResources().
                    getString(R.string.amount_format), amount==null?null:ViewUtils.formatAmount(amount)));
            ((TextView) itemView.findViewById(R.id.tv_offer_tagline)).setText(offerModel.getTagline());
            ((TextView) itemView.findViewById(R.id.tv_cta)).setText(offerModel.getCall_to_action());
            // ViewUtils.show is called on the rating bar and the CTA on every bind, whatever the
            // offer's data.
            RatingBar ratingView = (RatingBar) itemView.findViewById(R.id.rb_offer_rating);
            ViewUtils.show(ratingView);
            TextView ctaView = (TextView) itemView.findViewById(R.id.tv_cta);
            ViewUtils.show(ctaView);
        }
    }
}
