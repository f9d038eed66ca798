/*
 * Reacts to the result of applying a referral code. A null result shows the generic
 * something_went_wrong toast. A non-null result shows its own message when that is not blank, then
 * moves to the landing screen only if its status is set. Toasts use the application context, so
 * they don't depend on the activity outliving finish.
 */
package app.referral;

import android.content.Intent;
import android.widget.Toast;

import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.landing.LandingActivity;
import com.taltelix.android.models.StatusMessageModel;
import com.taltelix.android.referral.ReferralActivity;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ReferralStatusObserver implements Observer<StatusMessageModel> {

    public final ReferralActivity activity;

    public ReferralStatusObserver(ReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(StatusMessageModel statusMessageModel) {
        ReferralActivity referralActivity = this.activity;
        // Stays null only when no model arrived, and that alone triggers the generic error toast
        // below.
        Unit result;
        if (statusMessageModel == null) {
            result = null;
        } else {
            String message = statusMessageModel.getMessage();
            if (!(message == null || StringsKt.isBlank(message))) {
                Toast.makeText(TalteLixApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }
            // A rejected code only shows its message, so another can be tried.
            if (statusMessageModel.getStatus() == null) {
                return;
            }
            // Accepted code: NEW_TASK with CLEAR_TASK removes this activity and anything beneath
            // it from the back stack, and finish closes this one at once.
            Intent intent = new Intent(referralActivity, LandingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            referralActivity.startActivity(intent);
            referralActivity.finish();
            result = Unit.INSTANCE;
        }
        // Never true after the success branch, and the rejected-code branch has already returned,
        // so the generic text follows only a null model.
        if (result == null) {
            String string = referralActivity.getString(R.string.something_went_wrong);
            if (!(string == null || StringsKt.isBlank(string))) {
                Toast.makeText(TalteLixApplication.appContext, string, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
