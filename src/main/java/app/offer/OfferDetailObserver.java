/*
 * Fills the offer detail screen from a pair whose first element is a success flag and second the
 * offer detail model. On success it hides the no-data text, records the model on the activity's
 * view model, hides the CTA text, rating bar and loader, loads banner and logo, sets the text
 * fields and payout, and builds the steps list. On failure it only shows the no-data text.
 */
package app.offer;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.splash.ViewUtils;

import com.taltelix.android.R;
import com.taltelix.android.models.OfferDetailModel;
import com.taltelix.android.models.Step;
import com.taltelix.android.offer.OfferDetailActivity;

import kotlin.Pair;

import java.util.Arrays;
import java.util.List;

public final class OfferDetailObserver implements Observer<Pair> {
    public final OfferDetailActivity activity;

    public OfferDetailObserver(OfferDetailActivity offerDetailActivity) {
        this.activity = offerDetailActivity;
    }

    @Override
    public final void onChanged(Pair pair) {
        OfferDetailActivity offerDetailActivity = this.activity;
        // The first element is cast and unboxed, so a null flag throws NullPointerException.
        if (((Boolean) pair.getFirst()).booleanValue()) {
            TextView noDataView = (TextView) offerDetailActivity.findViewById(R.id.tv_no_data);
            ViewUtils.hide(noDataView);
            OfferDetailModel offerDetailModel = (OfferDetailModel) pair.getSecond();
            // Success with no model stops here, with only the no-data text hidden and the loader
            // left as it was.
            if (offerDetailModel == null) {
                return;
            }
            // The model is recorded before any view is filled, so it is set even if a later view
            // update throws.
            offerDetailActivity.getViewModel().offerDetail = offerDetailModel;
            TextView ctaView = (TextView) offerDetailActivity.findViewById(R.id.tv_cta);
            ViewUtils.hide(ctaView);
            RatingBar ratingBar = (RatingBar) offerDetailActivity.findViewById(R.id.rb_offer_rating);
            ViewUtils.hide(ratingBar);
            RelativeLayout loaderView = (RelativeLayout) offerDetailActivity.findViewById(R.id.rl_loader);
            ViewUtils.hide(loaderView);
            ImageView bannerView = (ImageView) offerDetailActivity.findViewById(R.id.iv_offer_banner);
            ViewUtils.loadImage(bannerView, offerDetailModel.getBanner());
            ImageView logoView = (ImageView) offerDetailActivity.findViewById(R.id.iv_offer_logo);
            ViewUtils.loadLogo(logoView, offerDetailModel.getLogo());
            ((TextView) offerDetailActivity.findViewById(R.id.tv_offer_name)).setText(offerDetailModel.getName());
            ((TextView) offerDetailActivity.findViewById(R.id.tv_offer_action)).setText(offerDetailModel.getAction());
            TextView payoutView = (TextView) offerDetailActivity.findViewById(R.id.tv_offer_payout);
            String amountFormat = offerDetailActivity.getString(R.string.amount_format);
            Object[] formatArgs = new Object[1];
            String amount = offerDetailModel.getAmount();
            // A null amount is passed to the format as null instead of going through formatAmount.
            formatArgs[0] = amount == null ? null : ViewUtils.formatAmount(amount);
            // copyOf makes a one-element copy that String.format takes as its varargs.
            String payout = String.format(amountFormat, Arrays.copyOf(formatArgs, 1));
            payoutView.setText(payout);
            ((TextView) offerDetailActivity.findViewById(R.id.tv_offer_tagline)).setText(offerDetailModel.getTagline());
            ((Button) offerDetailActivity.findViewById(R.id.btn_offer_cta)).setText(offerDetailModel.getCall_to_action());
            ((TextView) offerDetailActivity.findViewById(R.id.tv_offer_description)).setText(offerDetailModel.getDescription());
            // Each successful emission builds a new layout manager and a new StepAdapter, whose
            // action opens the share dialog.
            List<Step> steps = offerDetailModel.getSteps();
            ((RecyclerView) offerDetailActivity.findViewById(R.id.rv_steps)).setLayoutManager(new LinearLayoutManager(offerDetailActivity, RecyclerView.VERTICAL, false));
            ((RecyclerView) offerDetailActivity.findViewById(R.id.rv_steps)).setAdapter(new StepAdapter(steps, new OfferDetailRefreshAction(offerDetailActivity)));
            ((Button) offerDetailActivity.findViewById(R.id.btn_offer_cta)).setOnClickListener(new RetryClickListener(offerDetailActivity));
            // This return keeps the success path from falling into the failure branch and showing
            // the no-data text.
            return;
        }
        // The failure path touches only the no-data text, so loader and other views keep their
        // state.
        TextView noDataView = (TextView) offerDetailActivity.findViewById(R.id.tv_no_data);
        ViewUtils.show(noDataView);
    }
}
