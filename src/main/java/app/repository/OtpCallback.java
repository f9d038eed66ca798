/*
 * Delivers an OtpResponseModel result straight to the LiveData passed in at construction. A
 * failure, a null response or a null body all post null.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import app.network.ApiResponseCallback;
import com.taltelix.android.models.OtpResponseModel;
import retrofit2.Call;
import retrofit2.Response;

public final class OtpCallback extends ApiResponseCallback<OtpResponseModel> {
   public final MutableLiveData<OtpResponseModel> liveData;

   public OtpCallback(MutableLiveData<OtpResponseModel> liveData) {
      super();
      this.liveData = liveData;
   }

   @Override
   public void onFailure(Call<OtpResponseModel> call, Throwable t) {
      // Observers cannot tell this null from an empty success reply.
      this.liveData.setValue(null);
   }

   @Override
   public void onSuccess(Call<OtpResponseModel> call, Response<OtpResponseModel> response) {
      // The body is posted without wrapping; a non-null value always means a reply body was
      // received.
      this.liveData.setValue(response != null ? response.body() : null);
   }
}
