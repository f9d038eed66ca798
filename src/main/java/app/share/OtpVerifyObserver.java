/*
 * Handles the verify-OTP reply that VerifyOtpClickListener posts. It hides the keyboard first. A
 * reply with a non-null message then leads to a toast of that message, the mobile number and
 * verified flag being saved in SharedPrefs, and the progress bar being shown. After that it
 * requests a transfer of dialog.amount (answered in TransferRequestObserver), hides the frame and
 * cancels the resend timer. A null reply or null message gives the otp_wrong toast instead.
 */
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

public final class OtpVerifyObserver implements Observer<OtpResponseModel> {
    public final MobileVerificationDialog fragment;

    @Override
    public final void onChanged(final OtpResponseModel otpResponseModel) {
        final MobileVerificationDialog dialog = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Context ctx = dialog.getContext();

        View root = dialog.getView();
        InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The dialog's view must still exist, because the window token comes from the
                // verify button found in it.
                inputMethodManager.hideSoftInputFromWindow((root == null ? null : root.findViewById(R.id.dialog_btn_mobile_verify)).getWindowToken(), 0);

        String string = otpResponseModel == null ? null : otpResponseModel.getMessage();
        // Success is chosen only by whether the message is null. The verified flag is saved, but
        // nothing checks it here.
        if (string != null) {
            String message = otpResponseModel.getMessage();
            String text = message;
            boolean blank = text == null || StringsKt.isBlank(text) ? true : false;
            Boolean hasMessage = !blank;
            if (hasMessage) {
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }

            SharedPrefs sharedPrefs = SharedPrefs.getInstance();
            String mobileNumber = otpResponseModel.getMobileNumber();
            sharedPrefs.prefs.edit().putString("KEY_MY_MOBILE_NO", mobileNumber).apply();
            String verifyStatus = String.valueOf(otpResponseModel.getMobilenumberVerified());
            sharedPrefs.prefs.edit().putString("KEY_MY_MOBILE_VERIFY_STATUS", verifyStatus).apply();

            View progressBar = dialog.getView() == null ? null : dialog.getView().findViewById(R.id.progress_bar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
            // The bar stays visible until TransferRequestObserver hides it when the transfer reply
            // arrives.
            ViewUtils.show(progressBar);

            ((MobileVerificationViewModel) dialog.viewModel.getValue()).requestTransfer(String.valueOf(dialog.amount)).observe(dialog.getViewLifecycleOwner(), new TransferRequestObserver(dialog));

            View frameRoot = dialog.getView();
            View frame = frameRoot == null ? null : frameRoot.findViewById(R.id.frame);
            Intrinsics.checkNotNullExpressionValue(frame, "frame");
            ViewUtils.hide(frame);

            //Stop/cancel countdown timer
            CountDownTimer timer = dialog.resendTimer;
            // The field may be null, for example when resend was never tapped, so it is checked
            // before cancelling.
            if (timer != null) {
                timer.cancel();
            }
        } else {
            // Reached when the reply or its message is null, whatever the verified flag would have
            // said.
            String errorMessage = dialog.getString(R.string.otp_wrong);
            String text = errorMessage;
            boolean blank = text == null || StringsKt.isBlank(text) ? true : false;
            Boolean hasMessage = !blank;
            if (hasMessage) {
                Toast.makeText(TalteLixApplication.appContext, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public OtpVerifyObserver(MobileVerificationDialog fragment) {
        this.fragment = fragment;
    }
}
