/*
 * Posts one offer list into the offerLists LiveData of an OfferListLiveData holder, tagged with
 * the listType fixed at construction. A null second value in the Pair means failure or no body,
 * while an empty list means the reply held no items.
 */
package app.repository;

import app.network.ApiResponseCallback;
import kotlin.Pair;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class ShareOfferListCallback extends ApiResponseCallback {
   public final OfferListLiveData holder;
   /**
    * Repeated as the first value of every Pair this callback posts.
    */
   public final int listType;

   public ShareOfferListCallback(OfferListLiveData holder, int listType) {
      super();
      this.holder = holder;
      this.listType = listType;
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      this.holder.offerLists.setValue(new Pair(this.listType, null));
   }

   @Override
   public void onSuccess(Call call, Response response) {
      // result stays null when there is no body, which triggers the fallback below
      Unit result;
      List list;
      // The raw cast assumes the body is a List.
      if (response != null && (list = (List)response.body()) != null) {
         // The body is copied into a new ArrayList to match the field type. For example, listType
         // 0 with two items posts (0, list of 2).
         this.holder.offerLists.setValue(new Pair(this.listType, new ArrayList(list)));
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         this.holder.offerLists.setValue(new Pair(this.listType, null));
      }

   }
}
