/*
 * Delivers the outcome of one StatusMessageModel request to the LiveData handed in at
 * construction. On success it posts the response body as is. On failure it posts a model built
 * from the throwable's message.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import app.network.ApiResponseCallback;
import com.taltelix.android.models.StatusMessageModel;
import retrofit2.Call;
import retrofit2.Response;

public final class ApplyReferralCallback extends ApiResponseCallback<StatusMessageModel> {
   public final MutableLiveData<StatusMessageModel> liveData;

   public ApplyReferralCallback(MutableLiveData<StatusMessageModel> liveData) {
      super();
      this.liveData = liveData;
   }

   /**
    * A null throwable posts null rather than a model, so observers get null both here and for an
    * empty success reply.
    */
   @Override
   public void onFailure(Call<StatusMessageModel> call, Throwable t) {
      // A rejected code carries the server's message and no status.
      this.liveData.setValue(t == null ? null : new StatusMessageModel(t.getMessage(), null));
   }

   @Override
   public void onSuccess(Call<StatusMessageModel> call, Response<StatusMessageModel> response) {
      // A null response or a null body posts null, the same value a null-throwable failure gives.
      this.liveData.setValue(response != null ? response.body() : null);
   }
}
