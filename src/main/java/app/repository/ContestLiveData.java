package app.repository;

import androidx.lifecycle.MutableLiveData;
import com.taltelix.android.models.ContestDetailsModel;
import com.taltelix.android.models.ContestListModel;
import com.taltelix.android.models.ContestResultsModel;
import kotlin.Pair;

import java.util.ArrayList;

/**
 * Groups the three LiveData streams that ContestListCallback, ContestDetailsCallback and
 * ContestResultsCallback write into, so a single holder instance is shared by all of them.
 */
public final class ContestLiveData {
   /**
    * Every list type lands in this one stream, so a read of its current value sees only the last
    * list posted.
    */
   public final MutableLiveData<Pair<Integer, ArrayList<ContestListModel>>> contestLists = new MutableLiveData<>();
   public final MutableLiveData<Pair<Boolean, ContestDetailsModel>> contestDetails = new MutableLiveData<>();
   public final MutableLiveData<Pair<Boolean, ContestResultsModel>> contestResults = new MutableLiveData<>();
}
