/*
 * Holds an SmsOfferLiveData created together with the ViewModel and kept across configuration
 * changes.
 */
package app.offer;

import app.repository.SmsOfferLiveData;

import androidx.lifecycle.ViewModel;

public final class SmsOfferViewModel extends ViewModel {
    public final SmsOfferLiveData repository=new SmsOfferLiveData();
}
