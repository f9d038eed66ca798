/*
 * Writes the home-screen data result into the home LiveData of a HomeLiveData holder as a (flag,
 * body) pair. A reply carrying a body posts (true, body). A failure, a null response or a null
 * body posts (false, null), so observers branch on the Boolean.
 */
package app.repository;

import app.network.ApiResponseCallback;
import com.taltelix.android.models.HomeDataModel;
import kotlin.Pair;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

public final class HomeCallback extends ApiResponseCallback<HomeDataModel> {
   public final HomeLiveData holder;

   public HomeCallback(HomeLiveData holder) {
      super();
      this.holder = holder;
   }

   @Override
   public void onFailure(Call<HomeDataModel> call, Throwable t) {
      // This is the same pair an empty reply produces, so the cause of the missing data is lost.
      this.holder.home.setValue(new Pair<>(false, null));
   }

   @Override
   public void onSuccess(Call<HomeDataModel> call, Response<HomeDataModel> response) {
      // result stays null when there is no body, which triggers the fallback below
      Unit result;
      HomeDataModel body;
      if (response != null && (body = response.body()) != null) {
         // The true flag guarantees a non-null body in the second value.
         this.holder.home.setValue(new Pair<>(true, body));
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         this.holder.home.setValue(new Pair<>(false, null));
      }

   }
}
