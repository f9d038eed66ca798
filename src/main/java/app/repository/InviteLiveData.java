package app.repository;

import androidx.lifecycle.MutableLiveData;
import com.taltelix.android.models.InviteDataModel;
import kotlin.Pair;

/**
 * Holds the single LiveData written by InviteCallback; a false flag always comes with a null body.
 */
public final class InviteLiveData {
   public final MutableLiveData<Pair<Boolean, InviteDataModel>> invite = new MutableLiveData<>();
}
