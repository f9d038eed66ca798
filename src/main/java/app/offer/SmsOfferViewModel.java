package app.offer;

import app.repository.SmsOfferLiveData;

import g.q.x;

/**
 * Holds its own SmsOfferLiveData, separate from the shared SmsOfferLiveData.instance.
 */
public final class SmsOfferViewModel extends x {
    public final SmsOfferLiveData repository=new SmsOfferLiveData();
}
