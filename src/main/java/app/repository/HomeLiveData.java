package app.repository;

import androidx.lifecycle.MutableLiveData;
import com.taltelix.android.models.HomeDataModel;
import kotlin.Pair;

/**
 * Holds the single LiveData that HomeCallback writes; a true flag always comes with a non-null
 * body.
 */
public final class HomeLiveData {
   public final MutableLiveData<Pair<Boolean, HomeDataModel>> home = new MutableLiveData<>();
}
