package app.repository;

import androidx.lifecycle.MutableLiveData;
import com.taltelix.android.models.OfferDetailModel;
import com.taltelix.android.models.OfferListModel;
import kotlin.Pair;

import java.util.ArrayList;

/**
 * Holder shared by OfferListCallback, which writes offerLists, and OfferDetailCallback, which
 * writes offerDetail; the two streams are updated independently.
 */
public final class OfferLiveData {
   /**
    * Lists of every type share this stream, so a plain read of its value sees only the latest
    * list.
    */
   public final MutableLiveData<Pair<Integer, ArrayList<OfferListModel>>> offerLists = new MutableLiveData<>();
   public final MutableLiveData<Pair<Boolean, OfferDetailModel>> offerDetail = new MutableLiveData<>();
}
