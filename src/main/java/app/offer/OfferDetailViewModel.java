/*
 * Keeps a per-view-model offer repository and the detail model that OfferDetailObserver records on
 * success.
 */
package app.offer;

import androidx.lifecycle.ViewModel;

import app.repository.OfferLiveData;

import com.taltelix.android.models.OfferDetailModel;

public final class OfferDetailViewModel extends ViewModel {
    public final OfferLiveData repository = new OfferLiveData();
    public OfferDetailModel offerDetail;
}
