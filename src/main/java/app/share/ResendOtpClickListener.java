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

/**
 * Click handler that sends an OTP to the number typed in the dialog. The reply is shown as a toast
 * by MessageToastObserver.
 */
public final class ResendOtpClickListener implements View.OnClickListener {
    public final MobileVerificationDialog fragment;

    @Override
    public final void onClick(View view) {
        MobileVerificationDialog this$0 = this.fragment;
        int requestCode = MobileVerificationDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MobileVerificationRepository regRepository = MobileVerificationRepository.INSTANCE;
        if (regRepository == null && regRepository == null) {
            MobileVerificationRepository.INSTANCE = new MobileVerificationRepository();
        }
        if (MobileVerificationRepository.INSTANCE != null) {
            View view2 = this$0.getView();
            String phoneNo = String.valueOf(((AppCompatEditText) (view2 == null ? null : view2.findViewById(R.id.dialog_et_phone_no))).getText());
            Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
            MutableLiveData<StatusMessageModel> authResponseLiveData = new MutableLiveData<>();
            // StatusMessageCallback fills authResponseLiveData when the call completes, and the
            // observer below reads it.
            ApiClient.getApiService().resendOtp(phoneNo).enqueue(new StatusMessageCallback(authResponseLiveData));
            authResponseLiveData.observe(this$0, new MessageToastObserver(this$0));
        }
        // Stored on the dialog so OtpVerifyObserver can cancel it after a successful verify. Each
        // click cancels the earlier timer and replaces the field with a new one.
        if (this$0.resendTimer != null) {
            this$0.resendTimer.cancel();
        }
        this$0.resendTimer = new ResendCountDownTimer(this$0).start();
    }

    public ResendOtpClickListener(MobileVerificationDialog fragment) {
        this.fragment = fragment;
    }
}
