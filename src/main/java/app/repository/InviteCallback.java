/*
 * Writes the invite data result into the invite LiveData of an InviteLiveData holder. A reply
 * carrying a body posts (true, body). A failure, a null response or a null body posts (false,
 * null), so the flag alone tells observers whether there is data to show.
 */
package app.repository;

import app.network.ApiResponseCallback;
import com.taltelix.android.models.InviteDataModel;
import kotlin.Pair;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

public final class InviteCallback extends ApiResponseCallback<InviteDataModel> {
   public final InviteLiveData holder;

   public InviteCallback(InviteLiveData holder) {
      super();
      this.holder = holder;
   }

   @Override
   public void onFailure(Call<InviteDataModel> call, Throwable t) {
      // Same pair as the empty-reply path, so failure and an empty body are not distinguished.
      this.holder.invite.setValue(new Pair<>(false, null));
   }

   @Override
   public void onSuccess(Call<InviteDataModel> call, Response<InviteDataModel> response) {
      // result stays null when there is no body, which triggers the fallback below
      Unit result;
      InviteDataModel body;
      if (response != null && (body = response.body()) != null) {
         // Only reached with a non-null body, so true never pairs with null.
         this.holder.invite.setValue(new Pair<>(true, body));
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         this.holder.invite.setValue(new Pair<>(false, null));
      }

   }
}
