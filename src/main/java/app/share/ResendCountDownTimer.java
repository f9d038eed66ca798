/*
 * A 30-second countdown ticking each second. It writes the remaining seconds onto the dialog's
 * resend view and puts back the resend label when time runs out.
 */
package app.share;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.taltelix.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResendCountDownTimer extends CountDownTimer {
    public final MobileVerificationDialog dialogFragment;

    public ResendCountDownTimer(MobileVerificationDialog dialogFragment) {
        // 30000 ms in total, with a tick every 1000 ms.
        super(30000L, 1000L);
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onFinish() {
        View view = this.dialogFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.dialog_btn_resend))).setText(R.string.btn_mobile_resend_otp);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        View view = this.dialogFragment.getView();
        TextView resendView = (TextView) (view == null ? null : view.findViewById(R.id.dialog_btn_resend));
        // Remaining seconds are cut by integer division and appended straight after the
        // seconds_remaining text; for example, 29400 ms shows as 29.
        String text = Intrinsics.stringPlus(this.dialogFragment.getString(R.string.seconds_remaining), Long.valueOf(millisUntilFinished / 1000));
        // formats the text and sets it on the resend view
        resendView.setText(String.format(text));
    }
}
