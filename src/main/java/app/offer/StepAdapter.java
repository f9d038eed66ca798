/*
 * Renders the steps of an offer, with each row loading the step's icon and showing its headline
 * and formatted payout. The item list is fixed at construction. takeAction is kept on the adapter,
 * and each holder's row click listener receives that adapter. Every row uses item_offer_steps
 * whatever the view type.
 */
package app.offer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.PagedAdapter;
import app.base.PagedViewHolder;
import app.share.ImageUrls;
import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.models.Step;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

public final class StepAdapter extends PagedAdapter {

    /**
     * Action supplied by the caller. It is not invoked in this class but can be reached through
     * the adapter passed to each row's click listener.
     */
    public final Function0<Unit> takeAction;

    public StepAdapter(List<Step> list, Function0<Unit> takeAction) {
        // The list is copied, so later changes to the caller's list don't reach the adapter; null
        // falls back to an empty list.
        super(new ArrayList<>(list != null ? list : Collections.emptyList()));
        this.takeAction = takeAction;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_offer_steps;
    }

    @Override
    public PagedViewHolder createViewHolder(View itemView, int viewType) {
        return new StepViewHolder(itemView);
    }

    public final class StepViewHolder extends PagedViewHolder {

        public StepViewHolder(View itemView) {
            super(itemView);
            // Set once per holder. The listener gets the adapter, not the row or its step.
            itemView.setOnClickListener(new OfferWallRetryListener(StepAdapter.this));
        }

        @Override
        public void bind(Object data) {
            // Assumes every item in the list is a Step; anything else throws ClassCastException.
            Step step = (Step) data;
            ImageView iconView = (ImageView) itemView.findViewById(R.id.iv_step_icon);
            String icon = step.getIcon();
            // Icon from the CDN host, with a small blurred thumbnail shown while it loads
            RequestManager requestManager = Glide.with(iconView.getContext());
            // Same host swap as the offer banner: a null icon becomes an empty string, and the
            // 80x80 transform is joined with "?" or "&", so "i.png" becomes "i.png?tr=h-80,w-80".
            String iconUrl = icon == null ? null : StringsKt.replace(icon, ImageUrls.baseUrlOld, ImageUrls.baseUrlNew, false);
            if (iconUrl == null) {
                iconUrl = "";
            }
            boolean hasQuery = StringsKt.contains(iconUrl, "?", false);
            RequestBuilder<Drawable> request = requestManager.load(iconUrl + (hasQuery ? '&' : '?') + "tr=h-80,w-80");
            RequestManager thumbnailManager = Glide.with(iconView.getContext());
            String thumbnailUrl = icon == null ? null : StringsKt.replace(icon, ImageUrls.baseUrlOld, ImageUrls.baseUrlNew, false);
            if (thumbnailUrl == null) {
                thumbnailUrl = "";
            }
            // The blurred 100x100 thumbnail uses the same host swap and separator rule. ALL keeps
            // both the original download and the transformed result in the disk cache.
            request.thumbnail(thumbnailManager.load((StringsKt.contains(thumbnailUrl, "?", false) ? thumbnailUrl + '&' : thumbnailUrl + '?')
                    + "tr=h-100,w-100" + '&' + "tr=bl-10")).diskCacheStrategy(DiskCacheStrategy.ALL).into(iconView);
            ((TextView) itemView.findViewById(R.id.tv_step_headline)).setText(step.getHeadline());
            String amount = step.getAmount();
            TextView payoutView = (TextView) itemView.findViewById(R.id.tv_step_payout);
            // A null amount reaches the format string as null rather than being formatted.
            payoutView.setText(String.format(itemView.getContext().getResources().getString(R.string.amount_format), amount != null ? ViewUtils.formatAmount(amount) : null));
        }
    }
}
