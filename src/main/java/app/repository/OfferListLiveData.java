package app.repository;

import androidx.lifecycle.MutableLiveData;
import com.taltelix.android.models.OfferListModel;
import kotlin.Pair;

import java.util.ArrayList;

public final class OfferListLiveData {
   /**
    * The Integer tags the list type. A null list means the request failed or had no body.
    */
   public final MutableLiveData<Pair<Integer, ArrayList<OfferListModel>>> offerLists = new MutableLiveData<>();

   public OfferListLiveData() {
      // a second live data is created here but never kept
      new MutableLiveData<>();
   }
}
