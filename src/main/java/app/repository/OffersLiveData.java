package app.repository;

import androidx.lifecycle.MutableLiveData;
import com.taltelix.android.models.FirstOfferRequestModel;
import com.taltelix.android.models.OfferListModel;
import kotlin.Pair;

import java.util.ArrayList;

/**
 * Holder shared by FirstOfferCallback and OffersListCallback; each callback writes only its own
 * field.
 */
public final class OffersLiveData {
   /**
    * Holds the bare model, or null when the request failed or returned no body.
    */
   public final MutableLiveData<FirstOfferRequestModel> firstOffer = new MutableLiveData<>();
   public final MutableLiveData<Pair<Integer, ArrayList<OfferListModel>>> offerLists = new MutableLiveData<>();
}
