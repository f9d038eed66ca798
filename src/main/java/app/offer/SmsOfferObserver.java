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
        // The first element of the pair is not read.
        SMSOfferRequestModel sMSOfferRequestModel = (SMSOfferRequestModel) pair.getSecond();
        Unit unit = null;
        if (sMSOfferRequestModel != null) {
            SmsOfferAdapter smsOfferAdapter = (SmsOfferAdapter) offerWallFragment.adapterDelegate.getValue();
            // A missing field stays null, which the adapter binds as an empty view.
            String valueOf = sMSOfferRequestModel.getBanner();
            String valueOf2 = sMSOfferRequestModel.getLogo();
            String valueOf3 = sMSOfferRequestModel.getHeadline();
            String valueOf4 = sMSOfferRequestModel.getDescription();
            smsOfferAdapter.smsBanner = valueOf;
            smsOfferAdapter.smsLogo = valueOf2;
            smsOfferAdapter.smsTitle = valueOf3;
            smsOfferAdapter.smsDescription = valueOf4;
            smsOfferAdapter.notifyDataSetChanged();
            unit = Unit.INSTANCE;
        }
        // The literal is never blank, so the toast shows whenever the model was null; it uses the
        // application context, not the fragment's.
        if (unit == null && !StringsKt.isBlank("Something Went Wrong!")) {
            Toast.makeText(TalteLixApplication.appContext, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }
}
