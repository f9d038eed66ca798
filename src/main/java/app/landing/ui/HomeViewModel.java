/*
 * Holds the landing screen's home data. fetchHomeData sends an asynchronous home request with the
 * token stored under FCM_TOKEN and returns the repository's LiveData, which is handed to the
 * request callback. publishHomeData copies a received model into preferences and into one
 * MutableLiveData per field for the views to observe. The usual order is: fetch, observe the
 * returned LiveData, then pass each non-null model to publishHomeData. Every write uses setValue,
 * so publishHomeData has to run on the main thread.
 */
package app.landing.ui;

import androidx.lifecycle.LiveData;

import com.taltelix.android.models.HomeDataModel;

import app.network.ApiClient;
import app.network.ApiService;
import app.prefs.SharedPrefs;
import app.repository.HomeCallback;
import app.repository.HomeLiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;
import kotlin.Triple;

public final class HomeViewModel extends ViewModel {

    /**
     * Triple of (has pending transfers, transfer request phone number, pending amount). It becomes
     * (false, null, null) when the pending count is zero or missing.
     */
    public final MutableLiveData<Triple<Boolean, String, String>> pendingTransferInfo = new MutableLiveData();
    public final MutableLiveData<String> walletAmount = new MutableLiveData();
    public final MutableLiveData<String> walletAmountText = new MutableLiveData();
    public final MutableLiveData<String> totalEarned = new MutableLiveData();
    public final MutableLiveData<String> totalTransferred = new MutableLiveData();
    public final MutableLiveData<String> minTransferAmount = new MutableLiveData();
    public final MutableLiveData<String> maxTransferAmount = new MutableLiveData();
    public final MutableLiveData<String> firstTransferAmount = new MutableLiveData();
    public final MutableLiveData<String> inviteText = new MutableLiveData();
    public final MutableLiveData<String> availableOffer = new MutableLiveData();
    public final MutableLiveData<String> availablePoint = new MutableLiveData();
    public final MutableLiveData<Boolean> mobileVerified = new MutableLiveData();
    public final MutableLiveData<String> currency = new MutableLiveData();
    public final MutableLiveData<String> mobileNumber = new MutableLiveData();
    public final MutableLiveData<String> minTransferAmountText = new MutableLiveData();
    public final MutableLiveData<String> maxTransferAmountText = new MutableLiveData();
    public final MutableLiveData<String> firstTransferAmountText = new MutableLiveData();
    public final MutableLiveData<String> walletHeadlineText = new MutableLiveData();
    public final MutableLiveData<String> walletButtonText = new MutableLiveData();
    public final MutableLiveData<String> walletValidDateText = new MutableLiveData();
    public final MutableLiveData<Boolean> smsOffersDisabled = new MutableLiveData();
    public final MutableLiveData<Boolean> transferRequests = new MutableLiveData();
    public final MutableLiveData<String> contestBannerImage = new MutableLiveData();
    public final MutableLiveData<Pair<String, String>> pendingTransferDetails = new MutableLiveData();
    /**
     * This one repository object goes to every HomeCallback, and its home field is what
     * fetchHomeData hands back.
     */
    public final HomeLiveData repository = new HomeLiveData();

    /**
     * Enqueues the request and returns at once, before any response exists. Callers have to
     * observe the returned LiveData rather than read its value right away. A missing token is sent
     * as the empty default.
     */
    public final LiveData<Pair<Boolean, HomeDataModel>> fetchHomeData() {
        HomeLiveData homeRepository = repository;
        // The token is read through the non-deleting accessor, while publishHomeData writes
        // through getInstance.
        String fcmToken = SharedPrefs.getNonDeletingInstance().prefs.getString("FCM_TOKEN", "");
        ApiService apiService = ApiClient.getApiService();
        apiService.getHome(fcmToken).enqueue(new HomeCallback(homeRepository));
        return homeRepository.home;
    }

    /**
     * Saves the identity, balance and contact fields to preferences first, then pushes each
     * displayed field into its LiveData. Active observers of each LiveData run during its setValue
     * call. The model must be non-null.
     */
    public final void publishHomeData(HomeDataModel homeData) {
        SharedPrefs prefs = SharedPrefs.getInstance();
        String image = homeData.getImage();
        // Each putString gets its own editor and apply(), so the writes are queued one by one and
        // not grouped into a single commit. SharedPreferences still updates its in-memory values
        // at once, so a read right after this method sees them.
        prefs.prefs.edit().putString("KEY_MY_IMAGE", image).apply();
        String name = homeData.getName();
        prefs.prefs.edit().putString("KEY_MY_NAME", name).apply();
        String userId = homeData.getUserId();
        prefs.prefs.edit().putString("KEY_MY_UID", userId).apply();
        String minTransfer = homeData.getMintransferAmount();
        prefs.prefs.edit().putString("KEY_MIN_TRANSFER_AMOUNT", minTransfer).apply();
        String walletBalance = homeData.getWalletAmount();
        prefs.prefs.edit().putString("KEY_WALLET_BALANCE", walletBalance).apply();
        String earnedAmount = homeData.getTotal_earned_amount();
        prefs.prefs.edit().putString("KEY_EARNED_AMOUNT", earnedAmount).apply();
        String transferredAmount = homeData.getTotal_transferred_amount();
        prefs.prefs.edit().putString("KEY_TRANSFERRED_AMOUNT", transferredAmount).apply();
        String walletBalanceAgain = homeData.getWalletAmount();
        prefs.prefs.edit().putString("KEY_WALLET_BALANCE", walletBalanceAgain).apply();
        String coins = homeData.getCoin();
        prefs.prefs.edit().putString("KEY_COINS", coins).apply();
        String inviteUrl = homeData.getInviteUrl();
        prefs.prefs.edit().putString("KEY_INVITE_URL", inviteUrl).apply();
        // String.valueOf stores the verified flag as its text form, for example true or false.
        String mobileVerifyStatus = String.valueOf(homeData.getMobilenumberVerified());
        prefs.prefs.edit().putString("KEY_MY_MOBILE_VERIFY_STATUS", mobileVerifyStatus).apply();
        String mobileNo = homeData.getMobileNumber();
        prefs.prefs.edit().putString("KEY_MY_MOBILE_NO", mobileNo).apply();
        String currencySign = homeData.getCurrency();
        prefs.prefs.edit().putString("KEY_MY_CURRENCY_SIGN", currencySign).apply();
        this.contestBannerImage.setValue(homeData.getContestBannerimage());
        this.walletAmount.setValue(homeData.getWalletAmount());
        this.walletAmountText.setValue(homeData.getWalletAmounttext());
        this.minTransferAmount.setValue(homeData.getMintransferAmount());
        this.maxTransferAmount.setValue(homeData.getMaxtransferAmount());
        this.firstTransferAmount.setValue(homeData.getFirsttransferAmount());
        this.totalEarned.setValue(homeData.getTotal_earned_amount());
        this.totalTransferred.setValue(homeData.getTotal_transferred_amount());
        this.inviteText.setValue(homeData.getInviteText());
        this.availableOffer.setValue(homeData.getAvailable_offer());
        this.availablePoint.setValue(homeData.getAvailable_point());
        this.mobileVerified.setValue(homeData.getMobilenumberVerified());
        this.currency.setValue(homeData.getCurrency());
        this.mobileNumber.setValue(homeData.getMobileNumber());
        this.minTransferAmountText.setValue(homeData.getMintransferAmounttext());
        this.maxTransferAmountText.setValue(homeData.getMaxtransferAmounttext());
        this.firstTransferAmountText.setValue(homeData.getFirsttransferAmounttext());
        this.walletHeadlineText.setValue(homeData.getWalletHeadlinetext());
        this.walletButtonText.setValue(homeData.getWalletButtontext());
        this.walletValidDateText.setValue(homeData.getWalletvalidDatetext());
        this.smsOffersDisabled.setValue(homeData.is_sms_offers_disabled());
        this.transferRequests.setValue(homeData.getTransferRequests());

        // Pending transfer details are only exposed when there are pending transactions
        Integer pendingTransferCount = homeData.getPending_transactions_count();
        // Null and zero both become 0. For example, a count of 3 takes the branch below and
        // publishes (true, phone, amount). A null or 0 count leaves pendingCount null and
        // publishes (false, null, null).
        int count = pendingTransferCount != null ? pendingTransferCount.intValue() : 0;
        Number pendingCount;
        if ((pendingCount = count != 0 ? count : null) != null) {
            count = pendingCount.intValue();
            this.pendingTransferInfo.setValue(new Triple<>(Boolean.TRUE, homeData.getTransfer_request_phone_number(), homeData.getPending_transfer_amount()));
        }

        // pendingCount is null exactly when count is 0, so only one of the two setValue calls runs
        // and observers get one emission per publish.
        if (pendingCount == null) {
            this.pendingTransferInfo.setValue(new Triple<>(Boolean.FALSE, null, null));
        }

    }
}
