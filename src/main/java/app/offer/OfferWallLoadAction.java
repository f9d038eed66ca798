package app.offer;

import com.taltelix.android.offer.OfferWallFragment;

import app.network.ApiClient;
import app.repository.StatusMessageCallback;
import app.repository.SmsOfferLiveData;

import g.q.p;

import kotlin.Unit;
import j.q.a.a;
import j.q.b.h_2;

import java.util.Objects;

public final class OfferWallLoadAction extends h_2 implements a<Unit> {
    public final OfferWallFragment fragment;

    public OfferWallLoadAction(OfferWallFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Each call sends a new offers request and observes a new LiveData, so repeated calls add
     * requests and observers.
     */
    @Override
    public Object a() {
        OfferWallFragment offerWallFragment = this.fragment;
        Objects.requireNonNull(offerWallFragment);
        // Create the shared repository on first use
        SmsOfferLiveData repository = SmsOfferLiveData.instance;
        // Only the first call creates the shared instance; the fetch below does not go through it.
        if (repository == null) {
            SmsOfferLiveData.instance = new SmsOfferLiveData();
        }
        if (SmsOfferLiveData.instance != null) {
            p offers = new p<>();
            ApiClient.getApiService().sendSmsOffer().enqueue(new StatusMessageCallback(offers));
            offers.e(offerWallFragment.C(), new OfferWallStatusObserver(offerWallFragment));
        }
        return Unit.INSTANCE;
    }
}
