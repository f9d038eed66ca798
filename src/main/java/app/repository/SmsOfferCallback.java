/*
 * Writes an SMS offer request result into the smsOffer LiveData of a SmsOfferLiveData holder as a
 * (flag, body) pair. A reply with a body posts (true, body). A failure, a null response or a null
 * body posts (false, null), so observers check the Boolean before using the model.
 */
package app.repository;

import app.network.ApiResponseCallback;
import com.taltelix.android.models.SMSOfferRequestModel;
import kotlin.Pair;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

public final class SmsOfferCallback extends ApiResponseCallback<SMSOfferRequestModel> {
   public final SmsOfferLiveData holder;

   public SmsOfferCallback(SmsOfferLiveData holder) {
      super();
      this.holder = holder;
   }

   @Override
   public void onFailure(Call<SMSOfferRequestModel> call, Throwable t) {
      // Identical to the empty-reply pair, so observers cannot tell the two cases apart.
      this.holder.smsOffer.setValue(new Pair<>(false, null));
   }

   @Override
   public void onSuccess(Call<SMSOfferRequestModel> call, Response<SMSOfferRequestModel> response) {
      // result stays null when there is no body, which triggers the fallback below
      Unit result;
      SMSOfferRequestModel body;
      if (response != null && (body = response.body()) != null) {
         // True is posted only with a non-null body.
         this.holder.smsOffer.setValue(new Pair<>(true, body));
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         this.holder.smsOffer.setValue(new Pair<>(false, null));
      }

   }
}
