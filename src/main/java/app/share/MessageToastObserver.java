/*
 * Turns the resend-OTP status reply into a short toast shown through the application context. A
 * null reply or a null message falls back to the something_went_wrong string.
 */
package app.share;

import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.models.StatusMessageModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.Observer;

public final class MessageToastObserver implements Observer<StatusMessageModel> {
    public final MobileVerificationDialog fragment;

    @Override
    public final void onChanged(StatusMessageModel statusMessageModel) {
        MobileVerificationDialog dialog = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        String current = statusMessageModel == null ? null : statusMessageModel.getMessage();
        boolean isEmpty = current == null;
        // The fallback covers only a null message. An empty or whitespace message gets past it and
        // is then dropped by the blank check, so no toast is shown.
        String message = isEmpty ? dialog.getString(R.string.something_went_wrong) : statusMessageModel.getMessage();
        String string = message;
        boolean blank = string != null && !StringsKt.isBlank(string) ? false : true;
        Boolean hasMessage = !blank;
        if (!hasMessage) {
            return;
        }
        Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
    }

    public MessageToastObserver(MobileVerificationDialog fragment) {
        this.fragment = fragment;
    }
}
