/*
 * Writes the result of a contest-results request into the contestResults LiveData of a shared
 * ContestLiveData holder. A reply with a body becomes (true, body). A failure, a null response or
 * a null body becomes (false, null), so the Boolean alone says whether usable data came back.
 */
package app.repository;

import app.network.ApiResponseCallback;
import com.taltelix.android.models.ContestResultsModel;
import kotlin.Pair;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

public final class ContestResultsCallback extends ApiResponseCallback<ContestResultsModel> {
   public final ContestLiveData holder;

   public ContestResultsCallback(ContestLiveData holder) {
      super();
      this.holder = holder;
   }

   @Override
   public void onFailure(Call<ContestResultsModel> call, Throwable t) {
      // This is the same pair as an empty reply, so a network error looks identical to a missing
      // body.
      this.holder.contestResults.setValue(new Pair<>(false, null));
   }

   @Override
   public void onSuccess(Call<ContestResultsModel> call, Response<ContestResultsModel> response) {
      // result stays null when there is no body, which triggers the fallback below
      Unit result;
      ContestResultsModel body;
      if (response != null && (body = response.body()) != null) {
         // LiveData's setValue must run on the main thread, so this callback relies on being
         // invoked there.
         this.holder.contestResults.setValue(new Pair<>(true, body));
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         this.holder.contestResults.setValue(new Pair<>(false, null));
      }

   }
}
