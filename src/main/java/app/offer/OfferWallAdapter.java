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

import d.c.a.b;
import d.c.a.h_2;
import d.c.a.i_2;
import d.c.a.m.u.k_2;

import j.v.e;

import java.util.ArrayList;

/**
 * Paged list of offers; each row shows banner, logo, texts and payout, and reports clicks to the
 * listener.
 */
public final class OfferWallAdapter extends PagedAdapter {

    public final OfferInteractionListener listener;

    public interface OfferInteractionListener {
        void onOfferClicked(String name, String url);
    }

    /**
     * Starts with an empty list.
     */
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

        public OfferViewHolder(View itemView) {
            super(itemView);
            ((TextView) itemView.findViewById(R.id.tv_cta)).setOnClickListener(new OfferActionClickListener(this,OfferWallAdapter.this,itemView));
            // The CTA view gets its own listener just above, so taps on it are handled there and
            // not by this whole-row listener.
            itemView.setOnClickListener(new OfferItemClickListener(this,OfferWallAdapter.this,itemView));
        }

        @Override
        public void bindData(Object data) {
            OfferListModel offerModel = (OfferListModel) data;
            final ImageView iv_offer_banner = (ImageView) a_4.findViewById(R.id.iv_offer_banner);
            String banner = offerModel.getBanner();
            // Banner from the CDN host, with a small blurred thumbnail shown while it loads
            i_2 requestManager = b.d(iv_offer_banner.getContext());
            // A null banner still yields a request, with an empty base URL.
            String bannerUrl = banner == null ? null : e.r(banner, ImageUrls.originalUrl, ImageUrls.cdnUrl, false, 4);
            if (bannerUrl == null) {
                bannerUrl = "";
            }
            boolean hasQuery = e.b(bannerUrl, "?", false, 2);
            // If hasQuery is set, base u becomes u&tr=h-400,w-400; otherwise it becomes
            // u?tr=h-400,w-400.
            h_2<Drawable> request = requestManager.l(bannerUrl + (hasQuery ? '&' : '?') + "tr=h-400,w-400");
            i_2 thumbnailManager = b.d(iv_offer_banner.getContext());
            // Built the same way as bannerUrl, so both requests start from the same base.
            String thumbnailUrl = banner == null ? null : e.r(banner, ImageUrls.originalUrl, ImageUrls.cdnUrl, false, 4);
            if (thumbnailUrl == null) {
                thumbnailUrl = "";
            }
            // The thumbnail adds blur as a second tr parameter, e.g. u?tr=h-100,w-100&tr=bl-10.
            request.F(thumbnailManager.l((e.b(thumbnailUrl, "?", false, 2) ? thumbnailUrl + '&' : thumbnailUrl + '?')
                    + "tr=h-100,w-100" + '&' + "tr=bl-10")).g(k_2.d_5).B(iv_offer_banner);
            ImageView iv_offer_logo = (ImageView) a_4.findViewById(R.id.iv_offer_logo);
            ViewUtils.loadImage(iv_offer_logo,offerModel.getLogo());
            ((TextView) a_4.findViewById(R.id.tv_offer_name)).setText(offerModel.getName());
            ((TextView) a_4.findViewById(R.id.tv_offer_action)).setText(offerModel.getAction());
            // A null amount reaches the format as null instead of going through formatAmount.
            String amt=offerModel.getAmount();
            ((TextView) a_4.findViewById(R.id.tv_offer_payout)).setText(String.format(a_4.getContext().getResources().
                    getString(R.string.amount_format), amt==null?null:ViewUtils.formatAmount(amt)));
            ((TextView) a_4.findViewById(R.id.tv_offer_tagline)).setText(offerModel.getTagline());
            ((TextView) a_4.findViewById(R.id.tv_cta)).setText(offerModel.getCall_to_action());
            // Rating bar and CTA are shown on every bind, so a recycled row that had them hidden
            // shows them again.
            RatingBar rb_offer_rating = (RatingBar) a_4.findViewById(R.id.rb_offer_rating);
            ViewUtils.show(rb_offer_rating);
            TextView tv_cta = (TextView) a_4.findViewById(R.id.tv_cta);
            ViewUtils.show(tv_cta);
        }
    }
}
