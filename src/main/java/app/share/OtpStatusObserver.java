/*
 * Updates the OTP dialog from the result of the mobile-number request. A model that carries a
 * message moves the dialog to the OTP step: the message, OTP field, divider, verify and resend are
 * shown, and submit and the progress bar are hidden. A null model or null message shows an error
 * toast and returns the dialog to the submit step. Views are looked up afresh through the
 * fragment's current view on each call.
 */
package app.share;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.StatusMessageModel;

import app.splash.ViewUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OtpStatusObserver implements Observer<StatusMessageModel> {
    /**
     * Dialog whose views are changed; SendOtpClickListener registers this observer with the same
     * fragment as lifecycle owner.
     */
    public final MobileVerificationDialog fragment;

    public OtpStatusObserver(MobileVerificationDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(StatusMessageModel statusMessageModel) {
        MobileVerificationDialog fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only a null message fails this test, so an empty message still takes the success path
        // and is shown as it is.
        if ((statusMessageModel == null ? null : statusMessageModel.getMessage()) != null) {
            View view = fragment.getView();
            View otpMessage = view == null ? null : view.findViewById(R.id.dialog_tv_otp_msg);
            // Each looked-up view is null-checked, so a fragment with no view, or a layout without
            // this id, throws here instead of skipping the update.
            Intrinsics.checkNotNullExpressionValue(otpMessage, "dialog_tv_otp_msg");
            ViewUtils.show(otpMessage);
            View view2 = fragment.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.dialog_tv_otp_msg))).setText(statusMessageModel.getMessage());
            View view3 = fragment.getView();
            View otpInput = view3 == null ? null : view3.findViewById(R.id.dialog_et_otp);
            Intrinsics.checkNotNullExpressionValue(otpInput, "dialog_et_otp");
            ViewUtils.show(otpInput);
            View view4 = fragment.getView();
            View otpDivider = view4 == null ? null : view4.findViewById(R.id.dialog_view_divider_otp);
            Intrinsics.checkNotNullExpressionValue(otpDivider, "dialog_view_divider_otp");
            ViewUtils.show(otpDivider);
            View view5 = fragment.getView();
            View submitButton = view5 == null ? null : view5.findViewById(R.id.dialog_btn_mobile_submit);
            Intrinsics.checkNotNullExpressionValue(submitButton, "dialog_btn_mobile_submit");
            // Hiding submit while verify and resend are shown leaves only the OTP actions
            // available in this step.
            ViewUtils.hide(submitButton);
            View view6 = fragment.getView();
            View verifyButton = view6 == null ? null : view6.findViewById(R.id.dialog_btn_mobile_verify);
            Intrinsics.checkNotNullExpressionValue(verifyButton, "dialog_btn_mobile_verify");
            ViewUtils.show(verifyButton);
            View view7 = fragment.getView();
            View resendButton = view7 == null ? null : view7.findViewById(R.id.dialog_btn_resend);
            Intrinsics.checkNotNullExpressionValue(resendButton, "dialog_btn_resend");
            ViewUtils.show(resendButton);
            View view8 = fragment.getView();
            View progressBar = view8 == null ? null : view8.findViewById(R.id.progress_bar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
            // The progress bar that SendOtpClickListener showed is hidden on both outcomes.
            ViewUtils.hide(progressBar);
            return;
        }
        // A null model or a null message lands here; the toast uses the application context and
        // appears only if the string is neither null nor blank per StringsKt.isBlank.
        String string = fragment.getString(R.string.something_went_wrong);
        if (!(string == null || StringsKt.isBlank(string))) {
            Toast.makeText(TalteLixApplication.appContext, string, Toast.LENGTH_SHORT).show();
        }
        // On failure, submit is restored and verify and the message are hidden. The OTP field,
        // divider and resend button are left with whatever visibility they already had.
        View view9 = fragment.getView();
        View submitButton = view9 == null ? null : view9.findViewById(R.id.dialog_btn_mobile_submit);
        Intrinsics.checkNotNullExpressionValue(submitButton, "dialog_btn_mobile_submit");
        ViewUtils.show(submitButton);
        View view10 = fragment.getView();
        View verifyButton = view10 == null ? null : view10.findViewById(R.id.dialog_btn_mobile_verify);
        Intrinsics.checkNotNullExpressionValue(verifyButton, "dialog_btn_mobile_verify");
        ViewUtils.hide(verifyButton);
        View view11 = fragment.getView();
        View otpMessage = view11 == null ? null : view11.findViewById(R.id.dialog_tv_otp_msg);
        Intrinsics.checkNotNullExpressionValue(otpMessage, "dialog_tv_otp_msg");
        ViewUtils.hide(otpMessage);
        View view12 = fragment.getView();
        View progressBar = view12 != null ? view12.findViewById(R.id.progress_bar) : null;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
        ViewUtils.hide(progressBar);
    }
}
