/*
 * Writes a FirstOfferRequestModel result into the firstOffer LiveData of a shared OffersLiveData
 * holder. Unlike the pair-based callbacks, it posts the bare model. A body is posted as is. A
 * failure, a null response or a null body posts null, so null is the only sign that nothing usable
 * came back.
 */
package app.repository;

import app.network.ApiResponseCallback;
import com.taltelix.android.models.FirstOfferRequestModel;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

public final class FirstOfferCallback extends ApiResponseCallback<FirstOfferRequestModel> {
   public final OffersLiveData holder;

   public FirstOfferCallback(OffersLiveData holder) {
      super();
      this.holder = holder;
   }

   @Override
   public void onFailure(Call<FirstOfferRequestModel> call, Throwable t) {
      // This is the same null an empty success posts, so the two cases look alike to observers.
      this.holder.firstOffer.setValue(null);
   }

   @Override
   public void onSuccess(Call<FirstOfferRequestModel> call, Response<FirstOfferRequestModel> response) {
      // result stays null when there is no body, which triggers the fallback below
      Unit result;
      FirstOfferRequestModel body;
      if (response != null && (body = response.body()) != null) {
         // Only a non-null body reaches here, so a non-null value on the LiveData always means a
         // real reply.
         this.holder.firstOffer.setValue(body);
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         this.holder.firstOffer.setValue(null);
      }

   }
}
