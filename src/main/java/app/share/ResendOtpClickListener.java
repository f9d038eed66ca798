/*
 * Handles the resend-OTP tap on MobileVerificationDialog. The typed phone number goes to the
 * resendOtp API, and StatusMessageCallback fills a fresh LiveData that MessageToastObserver turns
 * into a toast. The resend countdown then restarts.
 */
package app.share;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.taltelix.android.R;
import com.taltelix.android.models.StatusMessageModel;

import app.network.ApiClient;
import app.repository.MobileVerificationRepository;
import app.repository.StatusMessageCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResendOtpClickListener implements View.OnClickListener {
    public final MobileVerificationDialog fragment;

    @Override
    public final void onClick(View view) {
        MobileVerificationDialog dialog = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        MobileVerificationRepository repository = MobileVerificationRepository.INSTANCE;
        if (repository == null) {
            MobileVerificationRepository.INSTANCE = new MobileVerificationRepository();
        }
        if (MobileVerificationRepository.INSTANCE != null) {
            View view2 = dialog.getView();
            // The text is read at click time. String.valueOf turns a null Editable into the text
            // "null", which is then sent.
            String phoneNo = String.valueOf(((AppCompatEditText) (view2 == null ? null : view2.findViewById(R.id.dialog_et_phone_no))).getText());
            Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
            // Each click makes its own LiveData and observer. They are tied to the dialog's
            // lifecycle, not to its view lifecycle.
            MutableLiveData<StatusMessageModel> authResponseLiveData = new MutableLiveData<>();
            ApiClient.getApiService().resendOtp(phoneNo).enqueue(new StatusMessageCallback(authResponseLiveData));
            authResponseLiveData.observe(dialog, new MessageToastObserver(dialog));
        }
        // Stored on the dialog so OtpVerifyObserver can cancel it after a successful verify. Each
        // click cancels the earlier timer and replaces the field with a new one.
        if (dialog.resendTimer != null) {
            dialog.resendTimer.cancel();
        }
        dialog.resendTimer = new ResendCountDownTimer(dialog).start();
    }

    public ResendOtpClickListener(MobileVerificationDialog fragment) {
        this.fragment = fragment;
    }
}
