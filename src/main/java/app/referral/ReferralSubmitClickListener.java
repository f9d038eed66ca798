/*
 * Handles taps on the referral screen's bottom button, whose label decides what happens. When it
 * reads referral_submit and checkInternet(true) returns true, the keyboard is hidden and the
 * trimmed code is sent through updateInviteCode. The result goes into a new MutableLiveData via
 * ApplyReferralCallback, and a ReferralStatusObserver bound to the activity reacts to it. Any
 * other label skips straight to the landing screen.
 */
package app.referral;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.taltelix.android.R;
import com.taltelix.android.landing.LandingActivity;
import com.taltelix.android.models.StatusMessageModel;
import com.taltelix.android.referral.ReferralActivity;

import app.network.ApiClient;
import app.repository.ApplyReferralCallback;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class ReferralSubmitClickListener implements View.OnClickListener {
    public final ReferralActivity activity;

    public ReferralSubmitClickListener(ReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReferralActivity referralActivity = activity;
        // The label set by ReferralCodeTextWatcher is the state being checked. Without a
        // connection, the tap does nothing more here.
        if (Intrinsics.areEqual(((TextView) referralActivity.findViewById(R.id.skip_btn)).getText(), referralActivity.getString(R.string.referral_submit))) {
            if (referralActivity.checkInternet(true)) {
                TextView skipButton = referralActivity.findViewById(R.id.skip_btn);
                InputMethodManager inputMethodManager = (InputMethodManager) referralActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The keyboard is hidden using the button's window token, with no extra flags.
                inputMethodManager.hideSoftInputFromWindow(skipButton.getWindowToken(), 0);
                ReferralViewModel viewModel = (ReferralViewModel) referralActivity.viewModelLazy.getValue();
                // Surrounding whitespace is removed, so "  AB12C " is sent as "AB12C".
                String code = StringsKt.trim(String.valueOf(((TextInputEditText) referralActivity.findViewById(R.id.referral_code_edit)).getText())).toString();
                // Throws NullPointerException before any request is sent if the view model or its
                // repository is missing.
                Objects.requireNonNull(viewModel);
                Objects.requireNonNull(viewModel.repository);
                MutableLiveData<StatusMessageModel> status = new MutableLiveData<>();
                ApiClient.getApiService().updateInviteCode(code).enqueue(new ApplyReferralCallback(status));
                // Each tap creates its own LiveData and observer. The observer is bound to the
                // activity lifecycle and removed when the activity is destroyed.
                status.observe(referralActivity, new ReferralStatusObserver(referralActivity));
            }
        } else {
            // Skip: open the landing screen as a new task
            Intent intent = new Intent(referralActivity, LandingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            referralActivity.startActivity(intent);
            referralActivity.finish();
        }
    }
}
