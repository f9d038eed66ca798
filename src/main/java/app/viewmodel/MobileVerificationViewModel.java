package app.viewmodel;

import android.content.res.Resources;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.taltelix.android.R;
import com.taltelix.android.models.StatusMessageModel;
import com.taltelix.android.wallet.WalletActivity;

import app.network.ApiClient;
import app.repository.StatusMessageCallback;
import app.splash.ViewUtils;
import androidx.lifecycle.MutableLiveData;

/**
 * Transfer calls of the wallet and the mobile verification dialog, and the amount rules.
 */
public final class MobileVerificationViewModel extends ViewModel {

    /** Asks the backend whether the amount can be transferred; the reply is the text to confirm. */
    public final MutableLiveData<StatusMessageModel> requestTransfer(String amount) {
        MutableLiveData<StatusMessageModel> liveData = new MutableLiveData<>();
        ApiClient.getApiService().initiateTransfer(amount).enqueue(new StatusMessageCallback(liveData));
        return liveData;
    }

    /** Sends the confirmed transfer. */
    public final MutableLiveData<StatusMessageModel> confirmTransfer(String amount) {
        MutableLiveData<StatusMessageModel> liveData = new MutableLiveData<>();
        ApiClient.getApiService().requestTransfer(amount).enqueue(new StatusMessageCallback(liveData));
        return liveData;
    }

    /**
     * The amount must be given, numeric, between min and max and no more than the available
     * balance; otherwise the reason is shown and false returned.
     */
    public final boolean validateTransfer(WalletActivity activity, String amountText, String available,
                                          float min, float max, Resources resources) {
        float amount;
        try {
            amount = Float.parseFloat(amountText == null ? "" : amountText.trim());
        } catch (NumberFormatException e) {
            return reject(activity, resources.getString(R.string.enter_amount));
        }
        if (amount < min) {
            return reject(activity, resources.getString(R.string.min_transfer_is, ViewUtils.formatAmount(String.valueOf(min))));
        }
        if (amount > max) {
            return reject(activity, resources.getString(R.string.max_transfer_is, ViewUtils.formatAmount(String.valueOf(max))));
        }
        if (available == null || amount > Float.parseFloat(available)) {
            return reject(activity, resources.getString(R.string.insufficient_balance));
        }
        return true;
    }

    private static boolean reject(WalletActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        return false;
    }
}
