package app.repository;

import androidx.lifecycle.MutableLiveData;
import com.taltelix.android.models.SMSOfferRequestModel;
import kotlin.Pair;

/**
 * Holds the smsOffer LiveData written by SmsOfferCallback, plus a static instance slot.
 */
public final class SmsOfferLiveData {
   /**
    * Null until some code assigns it.
    */
   public static SmsOfferLiveData instance;
   public final MutableLiveData<Pair<Boolean, SMSOfferRequestModel>> smsOffer = new MutableLiveData<>();
}
