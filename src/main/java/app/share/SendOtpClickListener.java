/*
 * Sends the entered phone number to the update-mobile-number API. It shows the progress bar, reads
 * the phone field and enqueues the call with a StatusMessageCallback that posts into a new
 * MutableLiveData. That LiveData is then observed with an OtpStatusObserver that uses the fragment
 * as lifecycle owner.
 */
package app.share;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.taltelix.android.R;

import app.network.ApiClient;
import app.repository.OtpRepository;
import app.repository.StatusMessageCallback;
import app.splash.ViewUtils;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class SendOtpClickListener implements View.OnClickListener {
    public final MobileVerificationDialog fragment;

    public SendOtpClickListener(MobileVerificationDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MobileVerificationDialog fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view2 = fragment.getView();
        View progressBar = view2 == null ? null : view2.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress_bar");
        ViewUtils.show(progressBar);
        // Creates the shared OtpRepository the first time it is needed; the request itself goes
        // through ApiClient.
        OtpRepository repository = OtpRepository.instance;
        if (repository == null) {
            OtpRepository.instance = new OtpRepository();
        }
        if (OtpRepository.instance != null) {
            View view3 = fragment.getView();
            // String.valueOf turns a null Editable into the text "null", so the phone string
            // passed on is never null.
            String phoneNo = String.valueOf(((AppCompatEditText) (view3 == null ? null : view3.findViewById(R.id.dialog_et_phone_no))).getText());
            Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
            // A new LiveData is made for each click, so repeated clicks each add their own
            // observer on the same fragment.
            MutableLiveData liveData = new MutableLiveData();
            ApiClient.getApiService().updateMobileNumber(phoneNo).enqueue(new StatusMessageCallback(liveData));
            liveData.observe(fragment, new OtpStatusObserver(fragment));
        }
    }
}
