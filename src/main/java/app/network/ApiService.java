/*
 * Declares the backend HTTP endpoints for Retrofit. ApiClient builds the implementation, whose
 * calls resolve against BuildConfig.BASE_URL and carry AuthHeaderInterceptor's headers. Each
 * method returns a Call that sends nothing until execute or enqueue. @Query values go in the query
 * string, @Path values fill the {id} segment, and login sends its model as a Gson-serialized JSON
 * body.
 */
package app.network;

import com.taltelix.android.models.ContestDetailsModel;
import com.taltelix.android.models.ContestListModel;
import com.taltelix.android.models.ContestResultsModel;
import com.taltelix.android.models.EarningsModel;
import com.taltelix.android.models.FirstOfferRequestModel;
import com.taltelix.android.models.ForceUpdateModel;
import com.taltelix.android.models.HomeDataModel;
import com.taltelix.android.models.InviteDataModel;
import com.taltelix.android.models.LoginRequestModel;
import com.taltelix.android.models.LoginResponseModel;
import com.taltelix.android.models.OfferDetailModel;
import com.taltelix.android.models.OfferListModel;
import com.taltelix.android.models.OtpResponseModel;
import com.taltelix.android.models.SMSOfferRequestModel;
import com.taltelix.android.models.StatusMessageModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * pageNum becomes ?pagination=N; for example, getContests(2) requests
     * /v1/contests?pagination=2. The other list methods page the same way.
     */
    @GET("/v1/contests")
    Call<List<ContestListModel>> getContests(@Query("pagination") int pageNum);


    @GET("/v1/{id}/contest_winners")
    Call<ContestResultsModel> getContestWinners(@Path("id") String contestId);


    @POST("/v1/join_contest/{id}")
    Call<StatusMessageModel> joinContest(@Path("id") String contestId);


    @GET("/v1/contests/{id}")
    Call<ContestDetailsModel> getContestDetails(@Path("id") String contestId);


    @GET("/v1/offers")
    Call<List<OfferListModel>> getOffers(@Query("pagination") int pageNum);


    @GET("/v1/offers/{id}")
    Call<OfferDetailModel> getOfferDetails(@Path("id") String offerId);


    @GET("/v1/inprogress_offers")
    Call<List<OfferListModel>> getInProgressOffers(@Query("pagination") int pageNum);


    @GET("/v1/get_first_offer")
    Call<FirstOfferRequestModel> getFirstOffer();


    @GET("/v1/sms_offer_details")
    Call<SMSOfferRequestModel> getSmsOfferDetails();


    @POST("/v1/send_sms_offer")
    Call<StatusMessageModel> sendSmsOffer();


    /**
     * Here the token travels in the query string as well as in the userid header the interceptor
     * adds.
     */
    @GET("/v1/home")
    Call<HomeDataModel> getHome(@Query("token") String usertoken);


    /**
     * LoginResponseCallback handles the reply to this call.
     */
    @POST("/v1/login")
    Call<LoginResponseModel> login(@Body LoginRequestModel loginParams);


    @POST("/v1/update_invite_code")
    Call<StatusMessageModel> updateInviteCode(@Query("invite_code") String inviteCode);


    @POST("/v1/resend_otp")
    Call<StatusMessageModel> resendOtp(@Query("mobile_number") String mobile);


    @POST("/v1/verify_otp")
    Call<OtpResponseModel> verifyOtp(@Query("otp") String otp, @Query("mobile_number") String mobile);


    @GET("/v1/invite_screen_details")
    Call<InviteDataModel> getInviteScreenDetails();


    @POST("/v1/update_mobile_number")
    Call<StatusMessageModel> updateMobileNumber(@Query("mobile_number") String mobile);


    /**
     * InstallReferrerListener calls this with the saved referrer and the device id. Retrofit
     * leaves out a query parameter whose value is null.
     */
    @GET("/v1/post_click_id")
    Call<StatusMessageModel> postClickId(@Query("referer") String referer, @Query("device_id") String deviceId);


    @GET("/v1/initiate_transfer_request")
    Call<StatusMessageModel> initiateTransfer(@Query("amount") String amount);


    /**
     * This path has no leading "/", so it resolves against the full base URL, path included,
     * rather than the host root.
     */
    @POST("v1/transfer_amount_request")
    Call<StatusMessageModel> requestTransfer(@Query("amount") String amount);


    @GET("/v1/share_offers")
    Call<List<OfferListModel>> getShareOffers(@Query("pagination") int pageNum);


    @GET("/v1/on_start")
    Call<ForceUpdateModel> fetchForceUpdate(@Query("gaid") String advertisingId);


    @GET("/v1/earning_histories")
    Call<List<EarningsModel>> getEarningHistories(@Query("pagination") int pageNum);
}
