/*
 * Implements Retrofit's Callback directly rather than ApiResponseCallback. It posts the
 * force-update body only for responses whose status code is in the 2xx range.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import com.taltelix.android.models.ForceUpdateModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForceUpdateCallback implements Callback<ForceUpdateModel> {
   public final MutableLiveData<ForceUpdateModel> forceUpdateLiveData;

   public ForceUpdateCallback(MutableLiveData<ForceUpdateModel> forceUpdateLiveData) {
      super();
      this.forceUpdateLiveData = forceUpdateLiveData;
   }

   /**
    * Nothing is posted, so observers keep whatever value they already had, possibly none.
    */
   @Override
   public void onFailure(Call<ForceUpdateModel> call, Throwable t) {
      // failures are ignored
   }

   @Override
   public void onResponse(Call<ForceUpdateModel> call, Response<ForceUpdateModel> response) {
      // Non-2xx replies are dropped as well. A 2xx reply whose body() is null posts null.
      if (response.isSuccessful()) {
         this.forceUpdateLiveData.setValue(response.body());
      }

   }
}
