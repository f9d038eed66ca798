package app.share;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.OtpResponseModel;

import app.prefs.SharedPrefs;
import app.splash.ViewUtils;
import app.viewmodel.MobileVerificationViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.Observer;

/**
 * Handles the verify-OTP reply. A non-null message counts as success: it saves the number and
 * verified flag, requests the transfer and cancels the resend timer. Otherwise it toasts
 * otp_wrong.
 */
public final class OtpVerifyObserver implements Observer<OtpResponseModel> {
    public final MobileVerificationDialog fragment;

    @Override
    public final void onChanged(final OtpResponseModel otpResponseModel) {
        final MobileVerificationDialog this$0 = this.fragment;
        int requestCode = MobileVerificationDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context ctx = this$0.getContext();

        View btn = this$0.getView();
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard using the verify button's window token before any toast or
                // popup appears.
                imm.hideSoftInputFromWindow((btn == null ? null : btn.findViewById(R.id.dialog_btn_mobile_verify)).getWindowToken(), 0);

        String string = otpResponseModel == null ? null : otpResponseModel.getMessage();
        // Success is judged only by a non-null message, not by the verified flag in the reply.
        if (string != null) {
            String message = otpResponseModel.getMessage();
            String string_1 = message;
            boolean nullOrEmpty_1 = string_1 == null || StringsKt.isBlank(string_1) ? true : false;
            Boolean valueOf = !nullOrEmpty_1;
            if (valueOf) {
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }

            SharedPrefs sharedPrefs = SharedPrefs.getInstance();
            String mobileNumber = otpResponseModel.getMobileNumber();
            // Each key is written with its own apply(), and both are stored asynchronously.
            sharedPrefs.prefs.edit().putString("KEY_MY_MOBILE_NO", mobileNumber).apply();
            String verifyStatus = String.valueOf(otpResponseModel.getMobilenumberVerified());
            sharedPrefs.prefs.edit().putString("KEY_MY_MOBILE_VERIFY_STATUS", verifyStatus).apply();

            View progressBar = this$0.getView() == null ? null : this$0.getView().findViewById(R.id.progress_bar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
            // Stays visible until TransferRequestObserver hides it when the transfer-request reply
            // arrives.
            ViewUtils.show(progressBar);

            ((MobileVerificationViewModel) this$0.viewModel.getValue()).requestTransfer(String.valueOf(this$0.amount)).observe(this$0.getViewLifecycleOwner(), new TransferRequestObserver(this$0));

            View frameRoot = this$0.getView();
            View frame = frameRoot == null ? null : frameRoot.findViewById(R.id.frame);
            Intrinsics.checkNotNullExpressionValue(frame, "frame");
            ViewUtils.hide(frame);

            //Stop/cancel countdown timer
            CountDownTimer timer = this$0.resendTimer;
            // Guarded because the timer field may not have been set on this dialog.
            if (timer != null) {
                timer.cancel();
            }
        } else {
            String message2 = this$0.getString(R.string.otp_wrong);
            String string_2 = message2;
            boolean nullOrEmpty = string_2 == null || StringsKt.isBlank(string_2) ? true : false;
            Boolean valueOf_1 = !nullOrEmpty;
            if (valueOf_1) {
                Toast.makeText(TalteLixApplication.appContext, message2, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public OtpVerifyObserver(MobileVerificationDialog fragment) {
        this.fragment = fragment;
    }
}
