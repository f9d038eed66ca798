/*
 * Copies the SMS offer from a pair's second element into the fragment's SmsOfferAdapter and
 * redraws it. When that element is null, a short "Something Went Wrong!" toast is shown instead.
 */
package app.offer;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.SMSOfferRequestModel;
import com.taltelix.android.offer.OfferWallFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SmsOfferObserver implements Observer<Pair> {
    public final OfferWallFragment fragment;

    public SmsOfferObserver(OfferWallFragment offerWallFragment) {
        this.fragment = offerWallFragment;
    }

    @Override
    public final void onChanged(Pair pair) {
        OfferWallFragment offerWallFragment = this.fragment;
        // Only the second element is read; the first is ignored.
        SMSOfferRequestModel smsOffer = (SMSOfferRequestModel) pair.getSecond();
        // unit stays null unless an offer was applied, and that decides the toast.
        Unit unit = null;
        if (smsOffer != null) {
            // This is the same adapterDelegate that OfferWallAdapterObserver puts into the list's
            // ConcatAdapter.
            SmsOfferAdapter smsOfferAdapter = (SmsOfferAdapter) offerWallFragment.adapterDelegate.getValue();
            // A missing field stays null, which the adapter binds as an empty view.
            String banner = smsOffer.getBanner();
            String logo = smsOffer.getLogo();
            String headline = smsOffer.getHeadline();
            String description = smsOffer.getDescription();
            smsOfferAdapter.smsBanner = banner;
            smsOfferAdapter.smsLogo = logo;
            smsOfferAdapter.smsTitle = headline;
            smsOfferAdapter.smsDescription = description;
            smsOfferAdapter.notifyDataSetChanged();
            unit = Unit.INSTANCE;
        }
        // The literal is not blank, so only unit decides whether the toast shows.
        if (unit == null && !StringsKt.isBlank("Something Went Wrong!")) {
            // The application context lets the toast show without the fragment being attached.
            Toast.makeText(TalteLixApplication.appContext, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }
}
