/*
 * Writes an offer-detail result into the offerDetail LiveData of an OfferLiveData holder. The same
 * holder's offerLists stream is fed by OfferListCallback. A body posts (true, body). A failure, a
 * null response or a null body posts (false, null).
 */
package app.repository;

import app.network.ApiResponseCallback;
import com.taltelix.android.models.OfferDetailModel;
import kotlin.Pair;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

public final class OfferDetailCallback extends ApiResponseCallback<OfferDetailModel> {
   public final OfferLiveData holder;

   public OfferDetailCallback(OfferLiveData holder) {
      super();
      this.holder = holder;
   }

   @Override
   public void onFailure(Call<OfferDetailModel> call, Throwable t) {
      // Posts the same pair as an empty reply, so observers cannot tell why no detail arrived.
      this.holder.offerDetail.setValue(new Pair<>(false, null));
   }

   @Override
   public void onSuccess(Call<OfferDetailModel> call, Response<OfferDetailModel> response) {
      // result stays null when there is no body, which triggers the fallback below
      Unit result;
      OfferDetailModel body;
      if (response != null && (body = response.body()) != null) {
         // The true flag is set only alongside a non-null body.
         this.holder.offerDetail.setValue(new Pair<>(true, body));
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         this.holder.offerDetail.setValue(new Pair<>(false, null));
      }

   }
}
