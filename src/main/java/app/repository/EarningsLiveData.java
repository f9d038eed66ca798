package app.repository;

import androidx.lifecycle.MutableLiveData;
import com.taltelix.android.models.EarningsModel;
import kotlin.Pair;

import java.util.ArrayList;

/**
 * Holds one LiveData of (listType, earnings list) pairs, written by EarningsListCallback.
 */
public final class EarningsLiveData {
   public final MutableLiveData<Pair<Integer, ArrayList<EarningsModel>>> earnings = new MutableLiveData<>();
}
