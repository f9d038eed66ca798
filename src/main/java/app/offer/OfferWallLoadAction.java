package app.offer;

import com.taltelix.android.offer.OfferWallFragment;

import app.network.ApiClient;
import app.repository.OfferListCallback;
import app.repository.SmsOfferLiveData;

import g.q.p;

import j.l_2;
import j.q.a.a;
import j.q.b.h_2;

import java.util.Objects;

public final class OfferWallLoadAction extends h_2 implements a<l_2> {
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
            ApiClient.getApiService().getOffers().A(new OfferListCallback(offers));
            offers.e(offerWallFragment.C(), new OfferListObserver(offerWallFragment));
        }
        return l_2.a;
    }
}
