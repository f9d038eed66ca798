/*
 * Handles the verify tap on MobileVerificationDialog. It reads the OTP and phone-number fields and
 * sends both to the verifyOtp API. OtpCallback puts the reply into a fresh LiveData, and
 * OtpVerifyObserver handles it. If the repository singleton is missing, it is created first.
 */
package app.share;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.taltelix.android.R;
import com.taltelix.android.models.OtpResponseModel;

import app.network.ApiClient;
import app.repository.MobileVerificationRepository;
import app.repository.OtpCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class VerifyOtpClickListener implements View.OnClickListener {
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
            // Both fields are read at the moment of the click. A null Editable becomes the text
            // "null" through String.valueOf and is sent as-is.
            String otp = String.valueOf(((AppCompatEditText) (view2 == null ? null : view2.findViewById(R.id.dialog_et_otp))).getText());

            View view3 = dialog.getView();
            String mobileNo = String.valueOf(((AppCompatEditText) (view3 == null ? null : view3.findViewById(R.id.dialog_et_phone_no))).getText());

            Intrinsics.checkNotNullParameter(otp, "otp");
            Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
            MutableLiveData<OtpResponseModel> responseLiveData = new MutableLiveData<>();
            ApiClient.getApiService().verifyOtp(otp, mobileNo).enqueue(new OtpCallback(responseLiveData));
            // Each tap adds a new LiveData and observer, tied to the dialog's lifecycle rather
            // than its view lifecycle.
            responseLiveData.observe(dialog, new OtpVerifyObserver(dialog));
        }
    }

    public VerifyOtpClickListener(MobileVerificationDialog fragment) {
        this.fragment = fragment;
    }
}
